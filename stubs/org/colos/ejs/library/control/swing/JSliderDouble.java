/*
 * Stand-in for the runtime library, which no registry serves: a slider over a range of doubles,
 * labelled with its value in a DecimalFormat, that can snap to the closest of its ticks.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.function.DoubleConsumer;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int POSITIONS = 1000;
  private final TitledBorder label = BorderFactory.createTitledBorder("");
  private double minimum, maximum = 1, value;
  private DecimalFormat format;
  private int ticks;
  private boolean closest, internal;

  /** userChange takes each value a user moves the knob to. */
  public JSliderDouble(DoubleConsumer userChange) {
    super(0, POSITIONS, 0);
    setBorder(label);
    addChangeListener(event -> {
      if (internal) return;
      double moved = minimum + getValue() * (maximum - minimum) / POSITIONS;
      if (closest && ticks > 1) {
        double tick = (maximum - minimum) / (ticks - 1);
        moved = minimum + Math.round((moved - minimum) / tick) * tick;
      }
      setDoubleValue(moved);
      userChange.accept(moved);
    });
  }

  public void setDoubleValue(double newValue) {
    value = newValue;
    internal = true;
    setValue((int) Math.round((value - minimum) * POSITIONS / (maximum - minimum)));
    internal = false;
    label.setTitle(format == null ? "" : format.format(value));
    repaint();
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  public void setFormat(DecimalFormat newFormat) {
    format = newFormat;
    setDoubleValue(value);
  }

  public void setTicks(int count) { ticks = count; }

  public void setClosest(boolean snapToClosest) { closest = snapToClosest; }
}
