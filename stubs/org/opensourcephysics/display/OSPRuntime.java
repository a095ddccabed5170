/* Stand-in for the runtime library, which no registry serves. */
package org.opensourcephysics.display;

public class OSPRuntime {
  /** True when the program runs as an applet in a page. */
  public static boolean appletMode;
}
