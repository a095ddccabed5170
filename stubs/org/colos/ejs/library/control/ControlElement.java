/*
 * Stand-in for the runtime library, which no registry serves: the base of the view's elements.
 * A property's value is a quoted literal text, a %model method% evaluated at every update, the
 * name of a variable it is bound to, or else a constant.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> texts = new HashMap<>();

  /** The Swing component or drawable this element shows. */
  public abstract Object getObject();

  protected abstract void set(String property, Object value);

  /** Runs after each update, once every bound property has its value. */
  protected void updated() { }

  public void reset() { }

  /** Places a child's component at the child's position. */
  protected void add(ControlElement child) {
    String position = child.texts.get("position");
    Container container = (Container) getObject();
    container.add((Component) child.getObject(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.validate();
  }

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (value.startsWith("%") || control.hasVariable(value)) {
      bindings.put(property, value);
      set(property, control.valueOf(value));
    }
    else {
      String text = value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
      texts.put(property, text);
      if ("parent".equals(property)) control.getElement(text).add(this);
      else set(property, text);
    }
    return this;
  }

  void refresh() {
    bindings.forEach((property, binding) -> set(property, control.valueOf(binding)));
    updated();
  }

  protected String variable() { return bindings.get("variable"); }

  /** A user's change: the bound variable and its listeners, then the action and the second action. */
  protected void changed(Object value) {
    if (variable() != null) control.variableChanged(variable(), value);
    act("action");
    act("_ejs_SecondAction_");
  }

  protected void act(String property) {
    String action = texts.get(property);
    if (action != null) control.invoke(action);
  }

  /** Sets the properties that every Swing element shares; false for any other. */
  protected boolean setSwing(JComponent component, String property, Object value) {
    switch (property) {
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      default: return false;
    }
    return true;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** A Color, "r,g,b", or the name of one of java.awt.Color's constants (DARKGRAY for DARK_GRAY). */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    if (value.toString().contains(",")) {
      int[] rgb = toInts(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(value.toString().toUpperCase().replace("DARK", "DARK_")).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + value, exc);
    }
  }

  /** "border", "HBOX" or "GRID:rows,columns,hgap,vgap". */
  protected static LayoutManager toLayout(Container container, Object value) {
    String layout = value.toString();
    if ("HBOX".equals(layout)) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (layout.startsWith("GRID:")) {
      int[] grid = toInts(layout.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }

  /** An image on the class path, such as _data/play.gif. */
  protected static Icon toIcon(Object value) {
    URL url = ControlElement.class.getResource("/" + value);
    return url == null ? null : new ImageIcon(url);
  }
}
