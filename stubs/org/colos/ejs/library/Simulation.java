/*
 * Stand-in for the runtime library, which no registry serves: holds the model and the view and
 * runs the model on a Swing timer.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;
  protected EmersionConnection eMersion;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, event -> step());

  /** This stand-in runs alike under EJS or not. */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources come from the class path, so the codebase is not needed. */
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) {
    this.model = model;
    model.simulation = this;
  }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { if (autoplay) play(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Runs the model's steps for one display, then shows the result. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  }

  /** Resets the model and the view; a running simulation keeps running. */
  public void reset() {
    model._resetModel();
    view.reset();
    view.update();
  }

  /** There are no translation files: the default text is the text. */
  public String translateString(String key, String defaultText) { return defaultText; }

  /** Applies the texts of the locale to the view. */
  protected void setViewLocale() { }

  /** The names of the view's windows, closed when the program exits. */
  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The applet that may connect to an eMersion server, if the model runs in one. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
