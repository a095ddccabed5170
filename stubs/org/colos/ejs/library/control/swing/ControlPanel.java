/* Stand-in for the runtime library, which no registry serves: a panel that holds other elements. */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(panel, value));
    else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(
        value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
    else setSwing(panel, property, value);
  }
}
