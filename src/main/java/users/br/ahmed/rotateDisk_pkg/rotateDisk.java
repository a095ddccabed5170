package users.br.ahmed.rotateDisk_pkg;

import java.awt.Color;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * rotateDisk is the model of the rotating-disk simulation and the program's start. A ball of
 * radius R, a solid sphere or a thin shell, is launched along the ground with speed vx and spin
 * omega. While its contact point slips, kinetic friction F = mu*m*g opposes the slip; once the
 * slip is gone it rolls at vx = R*omega. Spins and the angle cta are in degrees, so pi/180
 * converts them wherever they meet R.
 */
public class rotateDisk extends Model {

  /** Below this slip speed the ball counts as rolling. */
  private static final double ROLLING = 1e-9;

  public rotateDiskSimulation _simulation;
  public rotateDiskView _view;

  public double range, xmin, xmax, ymin, ymax;
  public double t, dt;
  public double size, size2;
  public int npt;
  public double pi, stroke;
  public double x, y, vx0, vx, cta;
  public double R, omega0, omega;
  public double mu, g, kv, kw;
  public Color red, green, yellow, clrv, clrw;
  public double m, F;
  public boolean solid, shell;
  public Color gray, lightgray, clr;

  public static void main(String[] _args) {
    new rotateDisk(null);
  }

  /** Creates the model, its simulation and its view; _applet is null outside a page. */
  public rotateDisk(LauncherApplet _applet) {
    super(_applet);
    new rotateDiskSimulation(this, null, null, null, false);
  }

  @Override
  public void _resetModel() {
    xmin = 0;
    xmax = 200;
    ymin = 0;
    ymax = 30;
    range = xmax - xmin;
    t = 0;
    dt = 0.05;
    npt = 100;
    pi = Math.PI;
    stroke = 2;
    // size2 is the length of the friction arrow per unit of force.
    size2 = 3;
    R = 10;
    size = 2 * R;
    x = xmin + 2 * R;
    y = ymin + R;
    vx0 = 50;
    vx = vx0;
    cta = 0;
    omega0 = 0;
    omega = omega0;
    mu = 0.3;
    g = 9.8;
    m = 1;
    red = Color.RED;
    green = Color.GREEN;
    yellow = Color.YELLOW;
    gray = Color.GRAY;
    lightgray = Color.LIGHT_GRAY;
    clrv = red;
    clrw = yellow;
    solid = true;
    shell = false;
    clr = gray;
    _method_for_slidermu_action();
  }

  /** The ratio of the moment of inertia to m*R*R. */
  private double inertiaFactor() {
    return solid ? 2.0 / 5 : 2.0 / 3;
  }

  /** The speed of the contact point over the ground. */
  private double slip() {
    return vx - R * omega * pi / 180;
  }

  private boolean slipping() {
    return Math.abs(slip()) > ROLLING;
  }

  @Override
  public void _step() {
    if (slipping()) {
      double direction = Math.signum(slip());
      if (Math.abs(slip()) <= (kv + R * kw) * dt) {
        // The slip ends within this step. Friction's torque about the contact point is zero, so
        // vx + c*R*omega holds, and the ball rolls on at the speed that keeps it.
        double c = inertiaFactor();
        vx = (vx + c * R * omega * pi / 180) / (1 + c);
        omega = vx / R * 180 / pi;
      }
      else {
        vx -= direction * kv * dt;
        omega += direction * kw * dt * 180 / pi;
      }
    }
    t += dt;
    x += vx * dt;
    cta += omega * dt;
    if (x > xmax) x -= range;
    else if (x < xmin) x += range;
  }

  public double _method_for_sliderR_minimum() {
    return (ymax - ymin) / 20;
  }

  public double _method_for_sliderR_maximum() {
    return (ymax - ymin) / 2;
  }

  public boolean _method_for_sliderR_enabled() {
    return t == 0;
  }

  public void _method_for_sliderR_action() {
    size = 2 * R;
    y = ymin + R;
    kw = kv / (inertiaFactor() * R);
  }

  public boolean _method_for_slideromega_enabled() {
    return t == 0;
  }

  public void _method_for_slideromega_action() {
    omega0 = omega;
  }

  public boolean _method_for_slidermu_enabled() {
    return t == 0;
  }

  public void _method_for_slidermu_action() {
    kv = mu * g;
    kw = kv / (inertiaFactor() * R);
    F = mu * m * g;
  }

  public boolean _method_for_sliderV_enabled() {
    return t == 0;
  }

  public void _method_for_sliderV_action() {
    vx = vx0;
  }

  public void _method_for_playPauseButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  public boolean _method_for_radioButtonsolid_enabled() {
    return t == 0;
  }

  public void _method_for_radioButtonsolid_action() {
    shell = false;
    kw = kv / (inertiaFactor() * R);
    clr = gray;
  }

  public boolean _method_for_radioButtonshell_enabled() {
    return t == 0;
  }

  public void _method_for_radioButtonshell_action() {
    solid = false;
    kw = kv / (inertiaFactor() * R);
    clr = lightgray;
  }

  /** Turns the wheel by cta, clockwise for a forward spin. */
  public double _method_for_shape2D_transformation() {
    return -cta * pi / 180;
  }

  public double _method_for_segment_sizeX() {
    return xmax - xmin;
  }

  /** The friction arrow starts at the contact point. */
  public double _method_for_arrowF_y() {
    return y - R;
  }

  /** Friction points against the slip. */
  public double _method_for_arrowF_sizeX() {
    return -Math.signum(slip()) * F * size2;
  }

  public boolean _method_for_arrowF_visible() {
    return slipping();
  }

  public void _method_for_plottingPanel_pressaction() {
    _simulation.pause();
  }

  public boolean _method_for_trace_active() {
    return _simulation.isPlaying();
  }

  /** Lines for the solid sphere, dots for the thin shell. */
  public boolean _method_for_trace_connected() {
    return solid;
  }

  /** R*omega, in the units of vx. */
  public double _method_for_trace2_y() {
    return R * omega * pi / 180;
  }

  public boolean _method_for_trace2_active() {
    return _simulation.isPlaying();
  }

  public boolean _method_for_trace2_connected() {
    return solid;
  }

  public void _onExit() {
    _simulation.pause();
  }
}
