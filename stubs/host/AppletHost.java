/*
 * Stand-in for an applet host (browsers no longer run applets): shows an applet in a window, with
 * the parameters a page would give it.
 * Usage: AppletHost <applet class> [name=value ...]
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws ReflectiveOperationException {
    open(args);
  }

  /** Creates the applet, starts it and shows it in a window; returns the applet. */
  public static Applet open(String... args) throws ReflectiveOperationException {
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      String[] parameter = args[i].split("=", 2);
      parameters.put(parameter[0], parameter.length > 1 ? parameter[1] : "");
    }
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      @Override public boolean isActive() { return true; }
      @Override public URL getDocumentBase() { return null; }
      @Override public URL getCodeBase() { return null; }
      @Override public String getParameter(String name) { return parameters.get(name); }
      @Override public AppletContext getAppletContext() { return null; }
      @Override public void appletResize(int width, int height) { }
    });
    applet.init();
    applet.start();
    JFrame window = new JFrame(args[0]);
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.add(applet);
    window.pack();
    window.setVisible(true);
    return applet;
  }
}
