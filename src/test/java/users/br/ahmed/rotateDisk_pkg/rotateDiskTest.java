/*
 * Tests build the model with a null applet, so it runs as a standalone program with its own
 * window, then drive it through the view's Swing elements on the event thread. start() records
 * whether the program began playing, then pauses and resets, so each test starts paused at t = 0
 * with the sliders and radio buttons enabled. run() steps the simulation by hand between two
 * play/pause clicks, so the number of model steps is exact. The last test hosts rotateDiskApplet
 * in AppletHost to check the page path and the eMersion connection.
 */
package users.br.ahmed.rotateDisk_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.AppletHost;

/** Drives the program through its window's elements; the tests step the simulation themselves. */
@SuppressWarnings("removal")
class rotateDiskTest {

  private rotateDisk model;
  private rotateDiskView view;
  private boolean startedPlaying;

  interface Action { void run() throws Exception; }

  private static void onEdt(Action action) throws Exception {
    // A Runnable cannot throw checked exceptions, so the lambda stores any failure here and the
    // caller rethrows it on the test thread, where JUnit reports it.
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try { action.run(); } catch (Exception exc) { failure[0] = exc; }
    });
    if (failure[0] != null) throw failure[0];
  }

  @BeforeEach
  void start() throws Exception {
    model = new rotateDisk(null);
    view = model._view;
    // Read before the pause below; this is the only record of whether the program started by
    // itself.
    startedPlaying = model._simulation.isPlaying();
    onEdt(() -> {
      // Pausing first keeps a timer step from landing between the reset and the test's own
      // actions.
      model._simulation.pause();
      model._simulation.reset();
    });
  }

  @AfterEach
  void close() throws Exception {
    onEdt(() -> {
      model._simulation.pause();
      ((Window) view.drawingFrame).dispose();
    });
  }

  /** Plays for the given simulated seconds, then pauses; the timer can't fire meanwhile. */
  private void run(double seconds) throws Exception {
    onEdt(() -> {
      view.playPauseButton.doClick();
      // seconds/dt rounded gives the step count: run(0.05) is 1 step and run(10) is 200 steps,
      // each advancing t by dt = 0.05.
      for (int i = 0; i < Math.round(seconds / model.dt); i++) model._simulation.step();
      view.playPauseButton.doClick();
    });
  }

  @Test
  void startOpensTheWindowWithEveryElementAndRuns() {
    Frame frame = (Frame) view.drawingFrame;
    assertEquals("Frame", frame.getTitle());
    assertTrue(frame.isShowing());
    assertTrue(view.sliderR.isShowing() && view.radioButtonshell.isShowing() && view.drawingPanel.isShowing());
    assertTrue(view.plottingPanel.isShowing() && view.time.isShowing() && view.vx.isShowing());
    assertTrue(startedPlaying);
  }

  @Test
  void playPauseButtonTogglesTheRun() throws Exception {
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void resetButtonRestoresTheInitialState() throws Exception {
    run(2);
    onEdt(() -> view.resetButton.doClick());
    // After 40 steps, reset runs _resetModel again, so x returns to xmin + 2R = 20.
    assertEquals(0, model.t);
    assertEquals(model.vx0, model.vx);
    assertEquals(2 * model.R, model.x);
    assertEquals("         Time = 0.00 s", view.time.getText());
  }

  @Test
  void slidersSetTheInitialConditionsUntilTheRunStarts() throws Exception {
    onEdt(() -> {
      view.sliderR.setValue(view.sliderR.getMaximum());
      view.slideromega.setValue(view.slideromega.getMaximum());
      view.slidermu.setValue(309);
      view.sliderV.setValue(view.sliderV.getMaximum() / 4);
    });
    assertEquals((model.ymax - model.ymin) / 2, model.R);
    assertEquals(2 * model.R, model.size);
    assertEquals(model.ymin + model.R, model.y);
    assertEquals(300, model.omega0);
    assertEquals(0.4, model.mu, 1e-9, "mu snaps to the closest tick");
    assertEquals(0.4 * model.g, model.kv, 1e-9);
    // The expected kw uses 0.4 because the ball is still the solid sphere, whose inertia factor is
    // 2/5, not because mu is 0.4.
    assertEquals(0.4 * model.g / (0.4 * model.R), model.kw, 1e-9);
    assertEquals(50, model.vx);
    assertTrue(view.sliderR.isEnabled());
    run(0.1);
    assertFalse(view.sliderR.isEnabled() || view.slidermu.isEnabled() || view.radioButtonshell.isEnabled());
    // With R = 15 and omega0 = 300, the contact point moves at 50 - 15*300*pi/180 ≈ -28.5. Each
    // step shrinks the slip by (kv + R*kw)*dt ≈ 0.69, so after 2 steps it is still negative and
    // the arrow, -sign(slip)*F*size2, is positive.
    assertTrue(view.arrowF.sizeX > 0, "friction drives forward a ball that spins faster than it slides");
  }

  @Test
  void radioButtonsChooseOneKindOfBall() throws Exception {
    onEdt(() -> view.radioButtonshell.doClick());
    assertTrue(model.shell && !model.solid);
    assertEquals(model.lightgray, model.clr);
    assertEquals(model.kv / (2.0 / 3 * model.R), model.kw, 1e-9);
    // The shell action only clears solid, so clicking it again leaves shell true.
    onEdt(() -> view.radioButtonshell.doClick());
    assertTrue(model.shell && view.radioButtonshell.isSelected(), "clicking the chosen kind keeps it");
    onEdt(() -> view.radioButtonsolid.doClick());
    assertTrue(model.solid && !model.shell && !view.radioButtonshell.isSelected());
    assertEquals(model.gray, model.clr);
  }

  @Test
  void theBallSlidesAgainstFrictionThenRolls() throws Exception {
    // After one step the slip is 50 - 0 > 0, so the arrow is negative, and its y, y - R, is the
    // ground, ymin.
    run(0.05);
    assertTrue(view.arrowF.visible);
    assertTrue(view.arrowF.sizeX < 0, "friction points against the forward slip");
    assertEquals(model.ymin, view.arrowF.y);
    run(10);
    // Friction leaves vx + (2/5)*R*omega unchanged, so 50 + 0 = vx*(1 + 2/5), giving 50/1.4 ≈
    // 35.714, shown as 35.7. Shrinking by about 0.51 per step, the slip is gone after roughly 97
    // of the 201 steps.
    double rolling = 50 / (1 + 2.0 / 5);
    assertEquals(rolling, model.vx, 1e-9);
    assertEquals(rolling, model.R * model.omega * Math.PI / 180, 1e-9);
    assertFalse(view.arrowF.visible);
    assertTrue(model.x >= model.xmin && model.x <= model.xmax);
    // 1 + 200 steps of 0.05 s give 10.05 s.
    assertEquals("         Time = 10.05 s", view.time.getText());
    assertEquals("                 vx = 35.7", view.vx.getText());
    assertEquals(10.05, view.trace.getBounds().getMaxX(), 1e-9);
    assertEquals(50, view.trace.getBounds().getMaxY(), 1e-9);
  }

  @Test
  void aBackspinShellRollsBackAndComesInFromTheRight() throws Exception {
    onEdt(() -> {
      view.radioButtonshell.doClick();
      view.slideromega.setValue(0);
      view.sliderV.setValue(0);
    });
    assertEquals(-120, model.omega0);
    run(0.05);
    assertTrue(view.arrowF.sizeX < 0 && model.vx < 0, "friction drives the ball backward");
    run(10);
    // Starting from vx = 0 and omega = -120, the kept quantity is (2/3)*10*(-120*pi/180) ≈ -13.96,
    // so vx ends at about -13.96/(5/3) ≈ -8.38.
    double c = 2.0 / 3, rolling = c * model.R * -120 * Math.PI / 180 / (1 + c);
    assertEquals(rolling, model.vx, 1e-9);
    // From x = 20, moving left at several units per second takes the ball below xmin, where _step
    // adds range = 200.
    assertTrue(model.x > 2 * model.R && model.x <= model.xmax, "the ball left at xmin and came back at xmax");
  }

  @Test
  void numberFieldTakesANumberAndRefusesText() throws Exception {
    onEdt(() -> {
      // The typed key marks the field as being edited, so the step's update keeps the user's text
      // instead of writing the formatted time.
      view.time.dispatchEvent(new KeyEvent(view.time, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      view.time.setText("2");
      model._simulation.step();
      assertEquals("2", view.time.getText(), "an update leaves the text being typed alone");
      view.time.postActionEvent();
    });
    assertEquals(2, model.t);
    onEdt(() -> {
      // Text that is not a number is refused: t stays 2 and the field shows the formatted value
      // again.
      view.time.setText("abc");
      view.time.postActionEvent();
    });
    assertEquals(2, model.t);
    assertEquals("         Time = 2.00 s", view.time.getText());
  }

  @Test
  void pressingOnThePlotPausesTheRun() throws Exception {
    onEdt(() -> {
      view.playPauseButton.doClick();
      // A press on the plot runs the plotting panel's press action, which pauses the simulation.
      view.plottingPanel.dispatchEvent(new MouseEvent(view.plottingPanel, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false));
    });
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void closingTheWindowStopsTheRunAndClosesIt() throws Exception {
    Window frame = (Window) view.drawingFrame;
    onEdt(() -> {
      view.playPauseButton.doClick();
      // WINDOW_CLOSING must both stop the timer and dispose the frame, leaving it no longer
      // displayable.
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    assertTrue(model._simulation.isPaused());
    assertFalse(frame.isDisplayable());
  }

  @Test
  void theAppletShowsTheViewAndConnectsToEmersionWhenThePageAsks() throws Exception {
    // eMersion is protected in Simulation, so the test reads it by reflection.
    Field eMersion = Simulation.class.getDeclaredField("eMersion");
    eMersion.setAccessible(true);
    // The first pass gives the page an eMersionURL parameter and the second gives none, so the
    // stub's getParameter returns null and no connection is expected.
    for (String address : new String[] { "http://127.0.0.1:8080/emersion", null }) {
      Applet applet = AppletHost.open(address == null ? new String[] { rotateDiskApplet.class.getName() }
          : new String[] { rotateDiskApplet.class.getName(), "eMersionURL=" + address });
      rotateDisk appletModel = ((rotateDiskApplet) applet)._model;
      assertTrue(SwingUtilities.isDescendingFrom(appletModel._view.plottingPanel, applet));
      // captureWindow moved the frame's content into the applet, so the view's own window is never
      // shown.
      assertFalse(((Window) appletModel._view.drawingFrame).isVisible());
      assertTrue(appletModel._simulation.isPlaying());
      EmersionConnection connection = (EmersionConnection) eMersion.get(appletModel._simulation);
      assertEquals(address, connection == null ? null : connection.serverAddress);
      onEdt(() -> {
        appletModel._simulation.pause();
        // Calling dispose does not trigger the host window's exit-on-close operation, so the JVM
        // keeps running for the second pass and the other tests.
        SwingUtilities.getWindowAncestor(applet).dispose();
      });
    }
  }
}
