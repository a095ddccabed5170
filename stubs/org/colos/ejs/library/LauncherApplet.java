/* Stand-in for the runtime library, which no registry serves: the applet that shows a view. */
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {
  /** Moves the content of the view's window of that name into this applet; the window stays hidden. */
  public void captureWindow(Model model, String windowName) {
    ControlElement window = model.simulation.getView().getElement(windowName);
    setPreferredSize(((Window) window.getObject()).getSize());
    setContentPane(((ControlFrame) window).capture());
  }
}
