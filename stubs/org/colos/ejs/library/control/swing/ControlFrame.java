/*
 * Stand-in for the runtime library, which no registry serves: a window. With waitForReset it shows
 * only after the view's first reset; with exit, closing it runs onExit and closes the program's
 * windows, which ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, exit, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        act("onExit");
        control.closeWindows();
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.setLayout(toLayout(frame.getContentPane(), value)); break;
      case "location": frame.setLocation(toInts(value)[0], toInts(value)[1]); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default:
    }
  }

  private void show() { frame.setVisible(visible && !waitForReset && !captured); }

  @Override
  public void reset() {
    waitForReset = false;
    show();
  }

  /** Hands the window's content to an applet; the window is never shown again. */
  public Container capture() {
    captured = true;
    show();
    Container content = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return content;
  }
}
