/*
 * Stand-in for the runtime library, which no registry serves: a table of named variables, the
 * elements of a view bound to them, and the targets whose methods the elements' actions call.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  /** An action or a model method: [target.]method() or [target.]method("text"). */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(\\w*)\")?\\)");
  private final Simulation simulation;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) { this.simulation = simulation; }

  /** Copies the model's variables into the table. */
  public abstract void propagateValues();

  /** Copies the variable of that name from the table into the model. */
  public abstract void read(String name);

  /** Keeps propagateValues() from overwriting the variable while a user edits it. */
  public abstract void blockVariable(String name);

  /** The table starts empty: update() fills it. */
  public void initialize() { }

  /** While off, actions do not update the view. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources come from the class path, so the codebase is not needed. */
  public void setUserCodebase(URL codebase) { }

  /** This stand-in has no elements menu. */
  public void addElementsMenuEntries() { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public Object getObject(String name) { return values.get(name); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  /** Takes the model's values and shows them in every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** The action a listener runs: the variable's new value goes into the model. */
  public void apply(String variable) { read(variable); }

  public void updateAfterModelAction() { if (updateSimulation) update(); }

  boolean hasVariable(String name) { return values.containsKey(name); }

  /** The value of a variable, or of a model method written as %target.method()%. */
  Object valueOf(String binding) {
    return binding.startsWith("%") ? invoke(binding.substring(1, binding.length() - 1)) : values.get(binding);
  }

  /** A user changed a variable: it takes the value, then its listeners run. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Closes the simulation's windows; with nothing else left open, the program ends. */
  public void closeWindows() {
    for (String window : simulation.getWindowsList()) ((Window) getElement(window).getObject()).dispose();
  }

  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + call);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(call, exc);
    }
  }
}
