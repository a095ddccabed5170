/*
 * Builds a Swing view for a physics model and keeps the two in step, variable by variable. The
 * view has one frame holding four sliders, play/pause and reset buttons, two radio buttons, a
 * wheel-shaped body with arrows on a fixed-bounds drawing panel, an autoscaled plot with two
 * traces over t, and two number fields. Values travel by name both ways. read(String) copies a
 * view variable into the matching _model field. propagateValues() copies model fields back to the
 * view, but skips any variable whose flag blockVariable(String) has cleared, until read(String) or
 * reset() sets the flag again. The constructor links model and view, builds the elements on the
 * Swing event thread, turns simulation updates back on and then registers one listener per
 * variable.
 */
package users.br.ahmed.rotateDisk_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl, which supplies addElement, getElement, setValue and the typed getters used
 * here, and implements View. The constructor, read, blockVariable, propagateValues and reset all
 * work from the same list of 36 variable names.
 */
class rotateDiskView extends EjsControl implements View {

  /**
   * Typed handle to the simulation given to the constructor. propagateValues() asks it for
   * isPlaying() and isPaused() on every call. createControl() and reset() use its translateString
   * for titles, texts, sizes, formats and images.
   */
  private rotateDiskSimulation _simulation;
  /**
   * Model whose public fields mirror the view variables: read(String) writes them and
   * propagateValues() reads them. The constructor also stores this view in _model._view.
   */
  private rotateDisk _model;
  /**
   * Public handles to the built Swing and drawing objects, each cast from an element's
   * getObject(). They stay null until createControl() has run on the event thread.
   */
  public Component drawingFrame;
  public JPanel buttonsPanel;
  public JSliderDouble sliderR;
  public JSliderDouble slideromega;
  public JSliderDouble slidermu;
  public JSliderDouble sliderV;
  public JPanel panel2;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel panel3;
  public JRadioButton radioButtonsolid;
  public JRadioButton radioButtonshell;
  public JPanel panel;
  public DrawingPanel2D drawingPanel;
  public ElementShape shape2D;
  public ElementArrow arrowVx;
  public ElementSegment segment;
  public ElementArrow arrowF;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace trace;
  public InteractiveTrace trace2;
  public JPanel panel4;
  public JTextField time;
  public JTextField vx;

  public rotateDiskView (rotateDiskSimulation _simulation0, String _viewName, Frame _frame) {
    // The base class gets the simulation, view name and frame before any of the model linking
    // below.
    super(_simulation0, _viewName, _frame);
    _simulation = _simulation0;
    // getModel() is cast to rotateDisk, so a simulation holding any other model type fails here
    // with a ClassCastException.
    _model = (rotateDisk) _simulation0.getModel();
    // The back-link is set before _resetModel() runs, so that call already finds this view in
    // _model._view.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model. The action and
    // property strings in createControl(), such as _model._onExit(), use the name _model, so both
    // targets are added before any element is built.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
              // The model reset runs before initialize() and the first update(), so the first
              // values the view can take from the model are the ones left by _resetModel().
              _model._resetModel();
    initialize();
    // Simulation updates stay off while the view is being built. The matching
    // setUpdateSimulation(true) comes only after createControl() and the second update().
    setUpdateSimulation(false);
    // The URL is built from the jnlp.codebase system property. If the property is missing or not a
    // valid URL, the exception is swallowed and setUserCodebase is simply not called.
    try {  setUserCodebase (new URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception _exc) { };
    // update() runs both before and after createControl(). Only the second call can reach the
    // elements created there.
    update();
    // Swing components belong on the event dispatch thread, and invokeAndWait throws an Error if
    // called from that thread. So the code builds directly when already on it, and otherwise
    // blocks until createControl() has finished there.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // An exception thrown inside createControl() arrives wrapped in InvocationTargetException.
      // That and an interrupt are only printed, and the constructor carries on even if some
      // elements were never created.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      } catch (InvocationTargetException exc) { exc.printStackTrace();
      } catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    // Called only once all elements exist, after createControl() has returned on either path.
    addElementsMenuEntries();
    update();
    // Simulation updates are switched back on only after the elements are built and refreshed.
    setUpdateSimulation(true);
    // Each variable gets a listener whose action is apply with that same name. These 36 names are
    // the ones handled by read(String), blockVariable(String) and propagateValues(), and each has
    // its own flag field. A new variable therefore needs an entry in all four places plus a flag.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("npt","apply(\"npt\")");
    addListener("pi","apply(\"pi\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx0","apply(\"vx0\")");
    addListener("vx","apply(\"vx\")");
    addListener("cta","apply(\"cta\")");
    addListener("R","apply(\"R\")");
    addListener("omega0","apply(\"omega0\")");
    addListener("omega","apply(\"omega\")");
    addListener("mu","apply(\"mu\")");
    addListener("g","apply(\"g\")");
    addListener("kv","apply(\"kv\")");
    addListener("kw","apply(\"kw\")");
    addListener("red","apply(\"red\")");
    addListener("green","apply(\"green\")");
    addListener("yellow","apply(\"yellow\")");
    addListener("clrv","apply(\"clrv\")");
    addListener("clrw","apply(\"clrw\")");
    addListener("m","apply(\"m\")");
    addListener("F","apply(\"F\")");
    addListener("solid","apply(\"solid\")");
    addListener("shell","apply(\"shell\")");
    addListener("gray","apply(\"gray\")");
    addListener("lightgray","apply(\"lightgray\")");
    addListener("clr","apply(\"clr\")");
  }

  /**
   * The no-argument form does nothing. View changes reach the model one name at a time through
   * read(String).
   */
  public void read() { 
  }
  /** 
  *
  *  Reads data from variables and sets the value in the object
  */
  public void read(String _name) { 
    // The branches are separate ifs rather than else-if, so every call compares all 36 names.
    // Because the names differ, at most one branch runs, and an unknown or null name changes
    // nothing. Each branch uses the getter for its field's type: getInt for npt, getBoolean for
    // solid and shell, a Color cast for colours, getDouble otherwise. It then sets that variable's
    // flag back to true, so propagateValues() may overwrite it again. For example, read("t") after
    // blockVariable("t") copies the view's t into _model.t and makes t propagate again.
    if ("range".equals(_name)) {
      _model.range = getDouble("range"); // Variable: range
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin"); // Variable: xmin
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax"); // Variable: xmax
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin"); // Variable: ymin
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax"); // Variable: ymax
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t"); // Variable: t
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt"); // Variable: dt
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size"); // Variable: size
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_name)) {
      _model.size2 = getDouble("size2"); // Variable: size2
      __size2_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt is the only integer variable, so it alone is read with getInt.
      _model.npt = getInt("npt"); // Variable: npt
      __npt_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi"); // Variable: pi
      __pi_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke"); // Variable: stroke
      __stroke_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x"); // Variable: x
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y"); // Variable: y
      __y_canBeChanged__ = true;
    }
    if ("vx0".equals(_name)) {
      _model.vx0 = getDouble("vx0"); // Variable: vx0
      __vx0_canBeChanged__ = true;
    }
    if ("vx".equals(_name)) {
      _model.vx = getDouble("vx"); // Variable: vx
      __vx_canBeChanged__ = true;
    }
    if ("cta".equals(_name)) {
      _model.cta = getDouble("cta"); // Variable: cta
      __cta_canBeChanged__ = true;
    }
    if ("R".equals(_name)) {
      _model.R = getDouble("R"); // Variable: R
      __R_canBeChanged__ = true;
    }
    if ("omega0".equals(_name)) {
      _model.omega0 = getDouble("omega0"); // Variable: omega0
      __omega0_canBeChanged__ = true;
    }
    if ("omega".equals(_name)) {
      _model.omega = getDouble("omega"); // Variable: omega
      __omega_canBeChanged__ = true;
    }
    if ("mu".equals(_name)) {
      _model.mu = getDouble("mu"); // Variable: mu
      __mu_canBeChanged__ = true;
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g"); // Variable: g
      __g_canBeChanged__ = true;
    }
    if ("kv".equals(_name)) {
      _model.kv = getDouble("kv"); // Variable: kv
      __kv_canBeChanged__ = true;
    }
    if ("kw".equals(_name)) {
      _model.kw = getDouble("kw"); // Variable: kw
      __kw_canBeChanged__ = true;
    }
    if ("red".equals(_name)) {
      // Colour variables come from getObject and are cast to Color. An object of another type
      // stored under that name throws ClassCastException here.
      _model.red = (Color) getObject("red"); // Variable: red
      __red_canBeChanged__ = true;
    }
    if ("green".equals(_name)) {
      _model.green = (Color) getObject("green"); // Variable: green
      __green_canBeChanged__ = true;
    }
    if ("yellow".equals(_name)) {
      _model.yellow = (Color) getObject("yellow"); // Variable: yellow
      __yellow_canBeChanged__ = true;
    }
    if ("clrv".equals(_name)) {
      _model.clrv = (Color) getObject("clrv"); // Variable: clrv
      __clrv_canBeChanged__ = true;
    }
    if ("clrw".equals(_name)) {
      _model.clrw = (Color) getObject("clrw"); // Variable: clrw
      __clrw_canBeChanged__ = true;
    }
    if ("m".equals(_name)) {
      _model.m = getDouble("m"); // Variable: m
      __m_canBeChanged__ = true;
    }
    if ("F".equals(_name)) {
      _model.F = getDouble("F"); // Variable: F
      __F_canBeChanged__ = true;
    }
    if ("solid".equals(_name)) {
      // solid and shell are separate booleans, each bound to its own radio button. Reading one
      // never changes the other in this method.
      _model.solid = getBoolean("solid"); // Variable: solid
      __solid_canBeChanged__ = true;
    }
    if ("shell".equals(_name)) {
      _model.shell = getBoolean("shell"); // Variable: shell
      __shell_canBeChanged__ = true;
    }
    if ("gray".equals(_name)) {
      _model.gray = (Color) getObject("gray"); // Variable: gray
      __gray_canBeChanged__ = true;
    }
    if ("lightgray".equals(_name)) {
      _model.lightgray = (Color) getObject("lightgray"); // Variable: lightgray
      __lightgray_canBeChanged__ = true;
    }
    if ("clr".equals(_name)) {
      _model.clr = (Color) getObject("clr"); // Variable: clr
      __clr_canBeChanged__ = true;
    }
  }

  /**
  * Whether each model variable may currently be overwritten by propagateValues().
  */
  private boolean __range_canBeChanged__= true;
  /**
   * As with the range flag above it, each of the 36 flags starts true. blockVariable(String)
   * clears a flag. read(String) for the same name, or reset(), sets it again.
   */
  private boolean __xmin_canBeChanged__= true;
  private boolean __xmax_canBeChanged__= true;
  private boolean __ymin_canBeChanged__= true;
  private boolean __ymax_canBeChanged__= true;
  private boolean __t_canBeChanged__= true;
  private boolean __dt_canBeChanged__= true;
  private boolean __size_canBeChanged__= true;
  private boolean __size2_canBeChanged__= true;
  private boolean __npt_canBeChanged__= true;
  private boolean __pi_canBeChanged__= true;
  private boolean __stroke_canBeChanged__= true;
  private boolean __x_canBeChanged__= true;
  private boolean __y_canBeChanged__= true;
  private boolean __vx0_canBeChanged__= true;
  private boolean __vx_canBeChanged__= true;
  private boolean __cta_canBeChanged__= true;
  private boolean __R_canBeChanged__= true;
  private boolean __omega0_canBeChanged__= true;
  private boolean __omega_canBeChanged__= true;
  private boolean __mu_canBeChanged__= true;
  private boolean __g_canBeChanged__= true;
  private boolean __kv_canBeChanged__= true;
  private boolean __kw_canBeChanged__= true;
  private boolean __red_canBeChanged__= true;
  private boolean __green_canBeChanged__= true;
  private boolean __yellow_canBeChanged__= true;
  private boolean __clrv_canBeChanged__= true;
  private boolean __clrw_canBeChanged__= true;
  private boolean __m_canBeChanged__= true;
  private boolean __F_canBeChanged__= true;
  private boolean __solid_canBeChanged__= true;
  private boolean __shell_canBeChanged__= true;
  private boolean __gray_canBeChanged__= true;
  private boolean __lightgray_canBeChanged__= true;
  private boolean __clr_canBeChanged__= true;

  /**
  * Blocks the named variable so that propagateValues() no longer overwrites it until it is read again.
  */
  public void blockVariable(String _name) {
    // Uses the same name-by-name scan as read(String). A matching name clears only its own flag,
    // unknown names are ignored, and blocking an already blocked name keeps it blocked. Only the
    // model-to-view copy stops: read(String) still writes the model field and turns the flag back
    // on. For example, after blockVariable("omega"), propagateValues() skips setValue("omega",
    // ...) until read("omega") or reset() runs.
    if ("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if ("size2".equals(_name)) {
      __size2_canBeChanged__ = false;
    }
    if ("npt".equals(_name)) {
      __npt_canBeChanged__ = false;
    }
    if ("pi".equals(_name)) {
      __pi_canBeChanged__ = false;
    }
    if ("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("vx0".equals(_name)) {
      __vx0_canBeChanged__ = false;
    }
    if ("vx".equals(_name)) {
      __vx_canBeChanged__ = false;
    }
    if ("cta".equals(_name)) {
      __cta_canBeChanged__ = false;
    }
    if ("R".equals(_name)) {
      __R_canBeChanged__ = false;
    }
    if ("omega0".equals(_name)) {
      __omega0_canBeChanged__ = false;
    }
    if ("omega".equals(_name)) {
      __omega_canBeChanged__ = false;
    }
    if ("mu".equals(_name)) {
      __mu_canBeChanged__ = false;
    }
    if ("g".equals(_name)) {
      __g_canBeChanged__ = false;
    }
    if ("kv".equals(_name)) {
      __kv_canBeChanged__ = false;
    }
    if ("kw".equals(_name)) {
      __kw_canBeChanged__ = false;
    }
    if ("red".equals(_name)) {
      __red_canBeChanged__ = false;
    }
    if ("green".equals(_name)) {
      __green_canBeChanged__ = false;
    }
    if ("yellow".equals(_name)) {
      __yellow_canBeChanged__ = false;
    }
    if ("clrv".equals(_name)) {
      __clrv_canBeChanged__ = false;
    }
    if ("clrw".equals(_name)) {
      __clrw_canBeChanged__ = false;
    }
    if ("m".equals(_name)) {
      __m_canBeChanged__ = false;
    }
    if ("F".equals(_name)) {
      __F_canBeChanged__ = false;
    }
    if ("solid".equals(_name)) {
      __solid_canBeChanged__ = false;
    }
    if ("shell".equals(_name)) {
      __shell_canBeChanged__ = false;
    }
    if ("gray".equals(_name)) {
      __gray_canBeChanged__ = false;
    }
    if ("lightgray".equals(_name)) {
      __lightgray_canBeChanged__ = false;
    }
    if ("clr".equals(_name)) {
      __clr_canBeChanged__ = false;
    }
  }

  /** 
  *
  *  Writes data to variables from the object that can be changed
  */
  @Override
  public void propagateValues() { 
    // _isPlaying and _isPaused have no flags and are written on every call. playPauseButton is
    // bound to _isPaused, so its variable tracks _simulation.isPaused() at each propagation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model field goes to its view variable only while its flag is true, so a blocked
    // variable keeps whatever value the view holds. For example, with t blocked, _model.t may keep
    // changing while this method leaves the view's t alone.
    if (__range_canBeChanged__) {
      setValue("range",_model.range); // Variable: range
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin); // Variable: xmin
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax); // Variable: xmax
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin); // Variable: ymin
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax); // Variable: ymax
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t); // Variable: t
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt); // Variable: dt
    }
    if (__size_canBeChanged__) {
      setValue("size",_model.size); // Variable: size
    }
    if (__size2_canBeChanged__) {
      setValue("size2",_model.size2); // Variable: size2
    }
    if (__npt_canBeChanged__) {
      setValue("npt",_model.npt); // Variable: npt
    }
    if (__pi_canBeChanged__) {
      setValue("pi",_model.pi); // Variable: pi
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke); // Variable: stroke
    }
    if (__x_canBeChanged__) {
      setValue("x",_model.x); // Variable: x
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y); // Variable: y
    }
    if (__vx0_canBeChanged__) {
      setValue("vx0",_model.vx0); // Variable: vx0
    }
    if (__vx_canBeChanged__) {
      setValue("vx",_model.vx); // Variable: vx
    }
    if (__cta_canBeChanged__) {
      setValue("cta",_model.cta); // Variable: cta
    }
    if (__R_canBeChanged__) {
      setValue("R",_model.R); // Variable: R
    }
    if (__omega0_canBeChanged__) {
      setValue("omega0",_model.omega0); // Variable: omega0
    }
    if (__omega_canBeChanged__) {
      setValue("omega",_model.omega); // Variable: omega
    }
    if (__mu_canBeChanged__) {
      setValue("mu",_model.mu); // Variable: mu
    }
    if (__g_canBeChanged__) {
      setValue("g",_model.g); // Variable: g
    }
    if (__kv_canBeChanged__) {
      setValue("kv",_model.kv); // Variable: kv
    }
    if (__kw_canBeChanged__) {
      setValue("kw",_model.kw); // Variable: kw
    }
    if (__red_canBeChanged__) {
      setValue("red",_model.red); // Variable: red
    }
    if (__green_canBeChanged__) {
      setValue("green",_model.green); // Variable: green
    }
    if (__yellow_canBeChanged__) {
      setValue("yellow",_model.yellow); // Variable: yellow
    }
    if (__clrv_canBeChanged__) {
      setValue("clrv",_model.clrv); // Variable: clrv
    }
    if (__clrw_canBeChanged__) {
      setValue("clrw",_model.clrw); // Variable: clrw
    }
    if (__m_canBeChanged__) {
      setValue("m",_model.m); // Variable: m
    }
    if (__F_canBeChanged__) {
      setValue("F",_model.F); // Variable: F
    }
    if (__solid_canBeChanged__) {
      setValue("solid",_model.solid); // Variable: solid
    }
    if (__shell_canBeChanged__) {
      setValue("shell",_model.shell); // Variable: shell
    }
    if (__gray_canBeChanged__) {
      setValue("gray",_model.gray); // Variable: gray
    }
    if (__lightgray_canBeChanged__) {
      setValue("lightgray",_model.lightgray); // Variable: lightgray
    }
    if (__clr_canBeChanged__) {
      setValue("clr",_model.clr); // Variable: clr
    }
  }

  /** 
  *
  *  Creates all the elements that belong to the view (called from the constructor)
  */
  private void createControl() { 
    // An extra frame named _TOP_SECRET_ is added first, kept invisible at 100 by 100 and not
    // stored in any field. No other element here names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
                .setProperty("waitForReset","true")
                .setProperty("visible","false")
                .setProperty("background","green")
                .setProperty("size","100,100")
    ;
    // The main window has exit set to true and names _model._onExit() as its onExit action. Its
    // title and size come from translateString with a View.drawingFrame key and the quoted default
    // shown. Its border layout holds buttonsPanel at south and panel at center. Every element in
    // this method sets _ejs_SecondAction_ to updateAfterModelAction().
    drawingFrame = (Component)
    addElement(new ControlFrame(),"drawingFrame")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("exit","true")
                .setProperty("onExit","_model._onExit()")
                .setProperty("waitForReset","true")
                .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
                .setProperty("layout","border")
                .setProperty("visible","true")
                .setProperty("location","54,9")
                .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"746,539\""))
                .getObject();
    // The control strip at the bottom of drawingFrame. Its HBOX layout lines up its children, the
    // four sliders then panel2 and panel3, in the order they are added below.
    buttonsPanel = (JPanel)
    addElement(new ControlPanel(),"buttonsPanel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","south")
                .setProperty("parent","drawingFrame")
                .setProperty("layout","HBOX")
                .setProperty("borderType","LOWERED_ETCHED")
                .setProperty("background","DARKGRAY")
                .setProperty("foreground","CYAN")
                .getObject();
    // Slider bound to R. Its minimum, maximum and enabled state each come from a _model method
    // written between percent signs, not from a fixed number. Moving it runs
    // _method_for_sliderR_action(). reset() restores only its format.
    sliderR = (JSliderDouble)
    addElement(new ControlSlider(),"sliderR")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","buttonsPanel")
                .setProperty("variable","R")
                .setProperty("minimum","%_model._method_for_sliderR_minimum()%")
                .setProperty("maximum","%_model._method_for_sliderR_maximum()%")
                .setProperty("format",_simulation.translateString("View.sliderR.format","\"R=0.0\""))
                .setProperty("enabled","%_model._method_for_sliderR_enabled()%")
                .setProperty("action","_model._method_for_sliderR_action()")
                .getObject();
    // Bound to omega with literal bounds of -120 and 300, which reset() writes back. Its enabled
    // state and action come from model methods.
    slideromega = (JSliderDouble)
    addElement(new ControlSlider(),"slideromega")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","buttonsPanel")
                .setProperty("variable","omega")
                .setProperty("minimum","-120")
                .setProperty("maximum","300")
                .setProperty("format",_simulation.translateString("View.slideromega.format","\"omega_i=0.0\""))
                .setProperty("enabled","%_model._method_for_slideromega_enabled()%")
                .setProperty("action","_model._method_for_slideromega_action()")
                .getObject();
    // Bound to mu within 0.1 to 1.2, with 12 ticks and closest set. The literal value
    // 0.29997999999999997 lies inside that range. reset() sets value, range, ticks and closest
    // again.
    slidermu = (JSliderDouble)
    addElement(new ControlSlider(),"slidermu")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","buttonsPanel")
                .setProperty("variable","mu")
                .setProperty("value","0.29997999999999997")
                .setProperty("minimum","0.1")
                .setProperty("maximum","1.2")
                .setProperty("format",_simulation.translateString("View.slidermu.format","\"mu=0.0\""))
                .setProperty("ticks","12")
                .setProperty("closest","true")
                .setProperty("enabled","%_model._method_for_slidermu_enabled()%")
                .setProperty("action","_model._method_for_slidermu_action()")
                .getObject();
    // Bound to vx0 with a 0 to 200 range, not to vx. The running vx is shown by the vx number
    // field and by arrowVx.
    sliderV = (JSliderDouble)
    addElement(new ControlSlider(),"sliderV")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","buttonsPanel")
                .setProperty("variable","vx0")
                .setProperty("minimum","0.0")
                .setProperty("maximum","200")
                .setProperty("format",_simulation.translateString("View.sliderV.format","\"vx_i=0.0\""))
                .setProperty("enabled","%_model._method_for_sliderV_enabled()%")
                .setProperty("action","_model._method_for_sliderV_action()")
                .getObject();
    // GRID:0,1,0,0 gives one column with no gaps, so playPauseButton sits above resetButton.
    panel2 = (JPanel)
    addElement(new ControlPanel(),"panel2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","buttonsPanel")
                .setProperty("layout","GRID:0,1,0,0")
                .getObject();
    // Two-state button bound to _isPaused, which propagateValues() refreshes from the simulation
    // on every call. actionOn and actionOff run separate model methods. The size and both images
    // come from translateString keys with the defaults shown.
    playPauseButton = (JButton)
    addElement(new ControlTwoStateButton(),"playPauseButton")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel2")
                .setProperty("variable","_isPaused")
                .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"90,35\""))
                .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/play.gif\""))
                .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
                .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/pause.gif\""))
                .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
                .getObject();
    // Single-action button that runs _method_for_resetButton_action(). Its image path and size
    // come from translateString keys with the defaults shown.
    resetButton = (JButton)
    addElement(new ControlButton(),"resetButton")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel2")
                .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/reset.gif\""))
                .setProperty("action","_model._method_for_resetButton_action()")
                .setProperty("size",_simulation.translateString("View.resetButton.size","\"90,35\""))
                .getObject();
    // A second single-column grid, holding the two radio buttons. Its foreground is an RGB triple
    // that reset() applies again.
    panel3 = (JPanel)
    addElement(new ControlPanel(),"panel3")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","buttonsPanel")
                .setProperty("layout","GRID:0,1,0,0")
                .setProperty("foreground","192,255,64")
                .getObject();
    // solid and shell are two separate boolean variables, one per radio button. For each button,
    // the enabled state and the action come from its own model method.
    radioButtonsolid = (JRadioButton)
    addElement(new ControlRadioButton(),"radioButtonsolid")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","center")
                .setProperty("parent","panel3")
                .setProperty("variable","solid")
                .setProperty("text",_simulation.translateString("View.radioButtonsolid.text","\"solid sphere\""))
                .setProperty("enabled","%_model._method_for_radioButtonsolid_enabled()%")
                .setProperty("action","_model._method_for_radioButtonsolid_action()")
                .setProperty("foreground","192,255,64")
                .getObject();
    radioButtonshell = (JRadioButton)
    addElement(new ControlRadioButton(),"radioButtonshell")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel3")
                .setProperty("variable","shell")
                .setProperty("text",_simulation.translateString("View.radioButtonshell.text","\"thin shell\""))
                .setProperty("enabled","%_model._method_for_radioButtonshell_enabled()%")
                .setProperty("action","_model._method_for_radioButtonshell_action()")
                .setProperty("foreground","192,255,64")
                .getObject();
    // The center area of drawingFrame, itself in border layout: drawingPanel at north,
    // plottingPanel at center and panel4 at south.
    panel = (JPanel)
    addElement(new ControlPanel(),"panel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","center")
                .setProperty("parent","drawingFrame")
                .setProperty("layout","border")
                .getObject();
    // Autoscale is off on both axes, so the visible area is set by the model variables xmin, xmax,
    // ymin and ymax, and square is set to true. reset() restores only the literal settings here,
    // not the four bound limits.
    drawingPanel = (DrawingPanel2D)
    addElement(new ControlDrawingPanel(),"drawingPanel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","north")
                .setProperty("parent","panel")
                .setProperty("autoscaleX","false")
                .setProperty("autoscaleY","false")
                .setProperty("minimumX","xmin")
                .setProperty("maximumX","xmax")
                .setProperty("minimumY","ymin")
                .setProperty("maximumY","ymax")
                .setProperty("square","true")
                .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"0,100\""))
                .setProperty("background","BLACK")
                .getObject();
    // Drawn at (x, y) with both sizes taken from size, so its width always equals its height. The
    // transformation comes from a model method, the fill colour from clr and the line width from
    // stroke.
    shape2D = (ElementShape)
    addElement(new ControlShape2D(),"shape2D")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","x")
                .setProperty("y","y")
                .setProperty("sizeX","size")
                .setProperty("sizeY","size")
                .setProperty("transformation","%_model._method_for_shape2D_transformation()%")
                .setProperty("style","WHEEL")
                .setProperty("lineColor","BLACK")
                .setProperty("fillColor","clr")
                .setProperty("lineWidth","stroke")
                .getObject();
    // With sizeY fixed at 0 the arrow is horizontal and its x-extent is vx. For example, x = 10
    // and vx = 4 give an arrow from (10, y) to (14, y), and a negative vx points left.
    arrowVx = (ElementArrow)
    addElement(new ControlArrow2D(),"arrowVx")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","x")
                .setProperty("y","y")
                .setProperty("sizeX","vx")
                .setProperty("sizeY","0")
                .setProperty("lineColor","255,128,0")
                .setProperty("fillColor","255,128,0")
                .getObject();
    // A horizontal line starting at (xmin, ymin), with sizeY fixed at 0. Its length comes from a
    // model method and its width from stroke.
    segment = (ElementSegment)
    addElement(new ControlSegment2D(),"segment")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","xmin")
                .setProperty("y","ymin")
                .setProperty("sizeX","%_model._method_for_segment_sizeX()%")
                .setProperty("sizeY","0")
                .setProperty("lineColor","255,192,0")
                .setProperty("lineWidth","stroke")
                .getObject();
    // A horizontal arrow anchored at x. Its y, length and visibility all come from model methods,
    // so the model can hide it without removing the element.
    arrowF = (ElementArrow)
    addElement(new ControlArrow2D(),"arrowF")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","drawingPanel")
                .setProperty("x","x")
                .setProperty("y","%_model._method_for_arrowF_y()%")
                .setProperty("sizeX","%_model._method_for_arrowF_sizeX()%")
                .setProperty("sizeY","0")
                .setProperty("visible","%_model._method_for_arrowF_visible()%")
                .setProperty("lineColor","128,255,0")
                .setProperty("fillColor","128,255,0")
                .setProperty("lineWidth","stroke")
                .getObject();
    // Plot area for the two traces, with both axes autoscaled. A mouse press on it runs
    // _method_for_plottingPanel_pressaction().
    plottingPanel = (PlottingPanel2D)
    addElement(new ControlPlottingPanel(),"plottingPanel")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","center")
                .setProperty("parent","panel")
                .setProperty("autoscaleX","true")
                .setProperty("autoscaleY","true")
                .setProperty("pressaction","_model._method_for_plottingPanel_pressaction()")
                .setProperty("TRmessage","R*\u00a3s(t) and Vx(t)")
                .setProperty("BRmessage","t(s)")
                .setProperty("interiorBackground","128,192,0")
                .setProperty("background","DARKGRAY")
                .setProperty("foreground","255,192,0")
                .getObject();
    // Plots the pair (t, vx). memory 5 and norepeat are literals that reset() writes back. Whether
    // the trace is active and connected is decided by model methods.
    trace = (InteractiveTrace)
    addElement(new ControlTrace(),"trace")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","plottingPanel")
                .setProperty("x","t")
                .setProperty("y","vx")
                .setProperty("memory","5")
                .setProperty("active","%_model._method_for_trace_active()%")
                .setProperty("norepeat","true")
                .setProperty("connected","%_model._method_for_trace_connected()%")
                .setProperty("color","clrv")
                .setProperty("stroke","stroke")
                .getObject();
    // Set up like trace, but its y value comes from a model method and its colour from clrw
    // instead of clrv.
    trace2 = (InteractiveTrace)
    addElement(new ControlTrace(),"trace2")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","plottingPanel")
                .setProperty("x","t")
                .setProperty("y","%_model._method_for_trace2_y()%")
                .setProperty("memory","5")
                .setProperty("active","%_model._method_for_trace2_active()%")
                .setProperty("norepeat","true")
                .setProperty("connected","%_model._method_for_trace2_connected()%")
                .setProperty("color","clrw")
                .setProperty("stroke","stroke")
                .getObject();
    // The bottom strip of panel, laying out the time and vx number fields side by side.
    panel4 = (JPanel)
    addElement(new ControlPanel(),"panel4")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("position","south")
                .setProperty("parent","panel")
                .setProperty("layout","HBOX")
                .getObject();
    // Number field bound to t, shown through the format from the View.time.format key. The size
    // and format come from translateString, while the colours and the bold 25-point Dialog font
    // are literals.
    time = (JTextField)
    addElement(new ControlParsedNumberField(),"time")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel4")
                .setProperty("variable","t")
                .setProperty("format",_simulation.translateString("View.time.format","\"         Time = 0.00 s\""))
                .setProperty("size",_simulation.translateString("View.time.size","\"40,40\""))
                .setProperty("background","BLACK")
                .setProperty("foreground","192,128,0")
                .setProperty("font","Dialog,BOLD,25")
                .getObject();
    // This element is named vx, like the variable it shows. getElement("vx") in reset() returns
    // this field's element, not the model value.
    vx = (JTextField)
    addElement(new ControlParsedNumberField(),"vx")
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                .setProperty("parent","panel4")
                .setProperty("variable","vx")
                .setProperty("format",_simulation.translateString("View.vx.format","\"                 vx = 0.0\""))
                .setProperty("size",_simulation.translateString("View.vx.size","\"40,40\""))
                .setProperty("background","BLACK")
                .setProperty("foreground","192,128,0")
                .setProperty("font","Dialog,BOLD,25")
                .getObject();
  }

  /** 
  *
  *  Restores the constant properties of the elements and unblocks all variables
  */
  @Override
  public void reset() { 
    // Only properties given as literals or translateString results are set again here. Properties
    // bound to variables or model methods, such as the drawingPanel limits, the slider variables
    // or the shape's transformation, are left as they are.
    getElement("drawingFrame")
           .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")) 
           .setProperty("visible","true") 
           ;
    getElement("buttonsPanel")
           .setProperty("borderType","LOWERED_ETCHED") 
           .setProperty("background","DARKGRAY") 
           .setProperty("foreground","CYAN") 
           ;
    getElement("sliderR")
           .setProperty("format",_simulation.translateString("View.sliderR.format","\"R=0.0\"")) 
           ;
    getElement("slideromega")
           .setProperty("minimum","-120") 
           .setProperty("maximum","300") 
           .setProperty("format",_simulation.translateString("View.slideromega.format","\"omega_i=0.0\"")) 
           ;
    // value is among the restored literals, so each reset puts the slider's value property back to
    // 0.29997999999999997 along with its range, ticks and closest.
    getElement("slidermu")
           .setProperty("value","0.29997999999999997") 
           .setProperty("minimum","0.1") 
           .setProperty("maximum","1.2") 
           .setProperty("format",_simulation.translateString("View.slidermu.format","\"mu=0.0\"")) 
           .setProperty("ticks","12") 
           .setProperty("closest","true") 
           ;
    getElement("sliderV")
           .setProperty("minimum","0.0") 
           .setProperty("maximum","200") 
           .setProperty("format",_simulation.translateString("View.sliderV.format","\"vx_i=0.0\"")) 
           ;
    // panel2, panel and panel4 have no literal properties to restore, so these three chains set
    // nothing.
    getElement("panel2")
           ;
    getElement("playPauseButton")
           .setProperty("size",_simulation.translateString("View.playPauseButton.size","\"90,35\"")) 
           .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/play.gif\"")) 
           .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/pause.gif\"")) 
           ;
    getElement("resetButton")
           .setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/reset.gif\"")) 
           .setProperty("size",_simulation.translateString("View.resetButton.size","\"90,35\"")) 
           ;
    getElement("panel3")
           .setProperty("foreground","192,255,64") 
           ;
    getElement("radioButtonsolid")
           .setProperty("text",_simulation.translateString("View.radioButtonsolid.text","\"solid sphere\"")) 
           .setProperty("foreground","192,255,64") 
           ;
    getElement("radioButtonshell")
           .setProperty("text",_simulation.translateString("View.radioButtonshell.text","\"thin shell\"")) 
           .setProperty("foreground","192,255,64") 
           ;
    getElement("panel")
           ;
    getElement("drawingPanel")
           .setProperty("autoscaleX","false") 
           .setProperty("autoscaleY","false") 
           .setProperty("square","true") 
           .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"0,100\"")) 
           .setProperty("background","BLACK") 
           ;
    getElement("shape2D")
           .setProperty("style","WHEEL") 
           .setProperty("lineColor","BLACK") 
           ;
    getElement("arrowVx")
           .setProperty("sizeY","0") 
           .setProperty("lineColor","255,128,0") 
           .setProperty("fillColor","255,128,0") 
           ;
    getElement("segment")
           .setProperty("sizeY","0") 
           .setProperty("lineColor","255,192,0") 
           ;
    getElement("arrowF")
           .setProperty("sizeY","0") 
           .setProperty("lineColor","128,255,0") 
           .setProperty("fillColor","128,255,0") 
           ;
    getElement("plottingPanel")
           .setProperty("autoscaleX","true") 
           .setProperty("autoscaleY","true") 
           .setProperty("TRmessage","R*\u00a3s(t) and Vx(t)") 
           .setProperty("BRmessage","t(s)") 
           .setProperty("interiorBackground","128,192,0") 
           .setProperty("background","DARKGRAY") 
           .setProperty("foreground","255,192,0") 
           ;
    getElement("trace")
           .setProperty("memory","5") 
           .setProperty("norepeat","true") 
           ;
    getElement("trace2")
           .setProperty("memory","5") 
           .setProperty("norepeat","true") 
           ;
    getElement("panel4")
           ;
    getElement("time")
           .setProperty("format",_simulation.translateString("View.time.format","\"         Time = 0.00 s\"")) 
           .setProperty("size",_simulation.translateString("View.time.size","\"40,40\"")) 
           .setProperty("background","BLACK") 
           .setProperty("foreground","192,128,0") 
           .setProperty("font","Dialog,BOLD,25") 
           ;
    getElement("vx")
           .setProperty("format",_simulation.translateString("View.vx.format","\"                 vx = 0.0\"")) 
           .setProperty("size",_simulation.translateString("View.vx.size","\"40,40\"")) 
           .setProperty("background","BLACK") 
           .setProperty("foreground","192,128,0") 
           .setProperty("font","Dialog,BOLD,25") 
           ;
    // After the element properties, all 36 flags go back to true, so no variable blocked through
    // blockVariable(String) stays blocked past a reset.
    __range_canBeChanged__ = true; 
    __xmin_canBeChanged__ = true; 
    __xmax_canBeChanged__ = true; 
    __ymin_canBeChanged__ = true; 
    __ymax_canBeChanged__ = true; 
    __t_canBeChanged__ = true; 
    __dt_canBeChanged__ = true; 
    __size_canBeChanged__ = true; 
    __size2_canBeChanged__ = true; 
    __npt_canBeChanged__ = true; 
    __pi_canBeChanged__ = true; 
    __stroke_canBeChanged__ = true; 
    __x_canBeChanged__ = true; 
    __y_canBeChanged__ = true; 
    __vx0_canBeChanged__ = true; 
    __vx_canBeChanged__ = true; 
    __cta_canBeChanged__ = true; 
    __R_canBeChanged__ = true; 
    __omega0_canBeChanged__ = true; 
    __omega_canBeChanged__ = true; 
    __mu_canBeChanged__ = true; 
    __g_canBeChanged__ = true; 
    __kv_canBeChanged__ = true; 
    __kw_canBeChanged__ = true; 
    __red_canBeChanged__ = true; 
    __green_canBeChanged__ = true; 
    __yellow_canBeChanged__ = true; 
    __clrv_canBeChanged__ = true; 
    __clrw_canBeChanged__ = true; 
    __m_canBeChanged__ = true; 
    __F_canBeChanged__ = true; 
    __solid_canBeChanged__ = true; 
    __shell_canBeChanged__ = true; 
    __gray_canBeChanged__ = true; 
    __lightgray_canBeChanged__ = true; 
    __clr_canBeChanged__ = true; 
    // super.reset() runs last, after both the element properties and the propagation flags have
    // been restored.
    super.reset();
  }

}
