/* Stand-in for the runtime library, which no registry serves: the base of a simulation's model. */
package org.colos.ejs.library;

public abstract class Model {
  Simulation simulation;
  private final LauncherApplet applet;

  protected Model(LauncherApplet applet) { this.applet = applet; }

  public boolean _isApplet() { return applet != null; }

  public LauncherApplet _getApplet() { return applet; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /** Gives every variable its initial value. */
  public abstract void _resetModel();

  /** Advances the model by one step. */
  public abstract void _step();
}
