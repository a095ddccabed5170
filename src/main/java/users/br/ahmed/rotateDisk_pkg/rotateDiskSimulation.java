/*
 * Wires the rotateDisk model to its generated view as an EJS simulation. The constructor picks a
 * translator for applet or desktop mode, links model and view both ways, sets 20 frames per second
 * and the model's preferred steps per display, then resets and starts autoplay. The overrides
 * report "drawingFrame" as both the only listed window and the main window, push translatable
 * titles, sizes, formats, images and labels onto named view elements, and attach an eMersion
 * connection when the launching applet supplies one.
 */
package users.br.ahmed.rotateDisk_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

/**
 * rotateDiskSimulation is the simulation class for the rotateDisk.
 */
class rotateDiskSimulation extends Simulation {

  public rotateDiskSimulation(rotateDisk _model, String _viewName, Frame _frame, URL _codebase, boolean _haveManager) {
    // Applet mode gets a plain TranslatorUtil; otherwise the translator is built around this
    // simulation.
    if(OSPRuntime.appletMode) translatorUtil = new TranslatorUtil();
    else translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw, for example a SecurityException in a restricted applet,
    // so any failure falls back to not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference before the view is built, and the view is constructed with
    // this simulation, so it exists before setView registers it.
    _model._simulation = this;
    _model._view = new rotateDiskView(this,_viewName,_frame); 
    setView(_model._view);
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches run the same two steps in opposite order, chosen by _haveManager.
    if(_haveManager) {
      setAutoplay(true);
      reset();
    }
    else {
      reset();
      setAutoplay(true);
    }
  }

  @Override
  public List<String> getWindowsList() {
    // A new list is built on every call and holds only "drawingFrame".
    ArrayList<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }

  @Override
  protected void setViewLocale() {
    // Each translateString call takes a lookup key and a quoted default, and setProperty calls are
    // chained on the same element.
    getView().getElement("drawingFrame")
      .setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("size",translateString("View.drawingFrame.size","\"746,539\""));
    // Elements fetched here get no properties set.
    getView().getElement("buttonsPanel");
    getView().getElement("sliderR")
      .setProperty("format",translateString("View.sliderR.format","\"R=0.0\""));
    getView().getElement("slideromega")
      .setProperty("format",translateString("View.slideromega.format","\"omega_i=0.0\""));
    getView().getElement("slidermu")
      .setProperty("format",translateString("View.slidermu.format","\"mu=0.0\""));
    getView().getElement("sliderV")
      .setProperty("format",translateString("View.sliderV.format","\"vx_i=0.0\""));
    getView().getElement("panel2");
    getView().getElement("playPauseButton")
      .setProperty("size",translateString("View.playPauseButton.size","\"90,35\""))
      .setProperty("imageOn",translateString("View.playPauseButton.imageOn","\"_data/play.gif\""))
      .setProperty("imageOff",translateString("View.playPauseButton.imageOff","\"_data/pause.gif\""));
    getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image","\"_data/reset.gif\""))
      .setProperty("size",translateString("View.resetButton.size","\"90,35\""));
    getView().getElement("panel3");
    getView().getElement("radioButtonsolid")
      .setProperty("text",translateString("View.radioButtonsolid.text","\"solid sphere\""));
    getView().getElement("radioButtonshell")
      .setProperty("text",translateString("View.radioButtonshell.text","\"thin shell\""));
    getView().getElement("panel");
    getView().getElement("drawingPanel")
      .setProperty("size",translateString("View.drawingPanel.size","\"0,100\""));
    getView().getElement("shape2D");
    getView().getElement("arrowVx");
    getView().getElement("segment");
    getView().getElement("arrowF");
    getView().getElement("plottingPanel");
    getView().getElement("trace");
    getView().getElement("trace2");
    getView().getElement("panel4");
    getView().getElement("time")
      .setProperty("format",translateString("View.time.format","\"         Time = 0.00 s\""))
      .setProperty("size",translateString("View.time.size","\"40,40\""));
    getView().getElement("vx")
      .setProperty("format",translateString("View.vx.format","\"                 vx = 0.0\""))
      .setProperty("size",translateString("View.vx.size","\"40,40\""));
    // The superclass step runs after all element properties above are set.
    super.setViewLocale();
  }

@Override
public LauncherApplet initEmersion() {
	final LauncherApplet initializedApplet = super.initEmersion();
	// The connection is created only when an applet exists and passes an eMersionURL parameter;
	// otherwise eMersion is left untouched and the applet, possibly null, is still returned.
	if (initializedApplet != null && initializedApplet.getParameter("eMersionURL")!=null) {
		eMersion = new EmersionConnection(initializedApplet,this);
	}
	return initializedApplet;
}

}
