/* Stand-in for the runtime library, which no registry serves: a plot that runs pressaction on a mouse press. */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  private final PlottingPanel2D plot;

  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
    plot = (PlottingPanel2D) panel;
    plot.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        act("pressaction");
        act("_ejs_SecondAction_");
      }
    });
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "TRmessage": plot.topRightMessage = value.toString(); break;
      case "BRmessage": plot.bottomRightMessage = value.toString(); break;
      case "interiorBackground": plot.interiorBackground = toColor(value); break;
      default: super.set(property, value);
    }
  }
}
