/*
 * Stand-in for the runtime library, which no registry serves: an eMersion server cannot be had
 * here, so the connection only keeps the address of the server it stands for.
 */
package org.colos.ejs.library;

public class EmersionConnection {
  public final String serverAddress;

  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
    serverAddress = applet.getParameter("eMersionURL");
  }
}
