/* Stand-in for the runtime library, which no registry serves: a radio button bound to a boolean. */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton radioButton = new JRadioButton();

  /** A click always selects: a radio button is unselected by choosing another. */
  public ControlRadioButton() {
    radioButton.setOpaque(false);
    radioButton.addActionListener(event -> {
      radioButton.setSelected(true);
      changed(true);
    });
  }

  @Override
  public Object getObject() { return radioButton; }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property)) radioButton.setSelected(toBoolean(value));
    else if ("text".equals(property)) radioButton.setText(value.toString());
    else setSwing(radioButton, property, value);
  }
}
