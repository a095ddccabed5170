/*
 * Stand-in for the runtime library, which no registry serves: a field that shows a double variable
 * in its format. Typing blocks the variable; Enter commits a number (in the format or plain), and
 * refuses anything else, showing the value again.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;
  private boolean editing;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() == '\n' || editing || variable() == null) return;
        editing = true;
        control.blockVariable(variable());
      }
    });
    field.addActionListener(event -> commit());
  }

  private void commit() {
    editing = false;
    String text = field.getText();
    ParsePosition position = new ParsePosition(0);
    Number formatted = format.parse(text, position);
    try {
      changed(formatted != null && position.getIndex() == text.length()
          ? formatted.doubleValue() : Double.parseDouble(text.trim()));
    } catch (NumberFormatException refused) {
      if (variable() != null) control.read(variable());
      field.setText(format.format(value));
    }
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object newValue) {
    if ("variable".equals(property)) value = toDouble(newValue);
    else if ("format".equals(property)) format = new DecimalFormat(newValue.toString());
    else setSwing(field, property, newValue);
    if (!editing) field.setText(format.format(value));
  }
}
