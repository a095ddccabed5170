/*
 * Stand-in for the runtime library, which no registry serves: a button that, while its boolean
 * variable is true, shows imageOn and runs actionOn, and otherwise shows imageOff and runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean on;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      act(on ? "actionOn" : "actionOff");
      act("_ejs_SecondAction_");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      default: setSwing(button, property, value);
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
