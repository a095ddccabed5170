package users.br.ahmed.rotateDisk_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

/**
 * rotateDiskApplet starts the simulation in a page: the model is created with this applet, which
 * captures the view's window, and an eMersion connection is opened when the page asks for one.
 */
@SuppressWarnings("removal")
public class rotateDiskApplet extends LauncherApplet {

  rotateDisk _model;

  @Override
  public void init() {
    OSPRuntime.appletMode = true;
    _model = new rotateDisk(this);
    _model._simulation.initEmersion();
  }
}
