/* Stand-in for the runtime library, which no registry serves: a slider bound to a double variable. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble(this::changed);

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(new DecimalFormat(value.toString())); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": slider.setClosest(toBoolean(value)); break;
      default: setSwing(slider, property, value);
    }
  }
}
