/* Stand-in for the runtime library, which no registry serves: a button that runs its action. */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> changed(null)); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("image".equals(property)) button.setIcon(toIcon(value));
    else setSwing(button, property, value);
  }
}
