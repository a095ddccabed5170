/*
 * Stand-in for the runtime library, which no registry serves: a trace that adds the point (x, y)
 * at each update while active; a reset starts a new curve.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace;
  private boolean active = true;

  public ControlTrace() {
    super(new InteractiveTrace());
    trace = (InteractiveTrace) getObject();
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "active": active = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "norepeat": trace.norepeat = toBoolean(value); break;
      case "memory": trace.memory = (int) toDouble(value); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void updated() { if (active) trace.addPoint(trace.x, trace.y); }

  @Override
  public void reset() { trace.newCurve(); }
}
