/*
 * Stand-in for the runtime library, which no registry serves: a curve of points, drawn joined by
 * lines or as dots. A new curve keeps the last memory curves before it.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.LinkedList;

import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  private static final double DOT = 4;
  public boolean connected = true, norepeat;
  public int memory;
  private final LinkedList<Curve> curves = new LinkedList<>();

  /** A curve remembers whether it was drawn joined, so the curves kept tell apart. */
  private static class Curve extends ArrayList<Point2D> {
    boolean connected;
  }

  public InteractiveTrace() { curves.add(new Curve()); }

  public void addPoint(double px, double py) {
    Curve curve = curves.getLast();
    Point2D point = new Point2D.Double(px, py);
    if (norepeat && !curve.isEmpty() && curve.get(curve.size() - 1).equals(point)) return;
    curve.add(point);
    curve.connected = connected;
  }

  public void newCurve() {
    if (curves.getLast().isEmpty()) return;
    curves.add(new Curve());
    while (curves.size() > memory + 1) curves.removeFirst();
  }

  /** The box around every point kept, or null without any. */
  public Rectangle2D getBounds() {
    Rectangle2D box = null;
    for (Curve curve : curves) for (Point2D point : curve) {
      if (box == null) box = new Rectangle2D.Double(point.getX(), point.getY(), 0, 0);
      else box.add(point);
    }
    return box;
  }

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    for (Curve curve : curves) {
      Path2D path = new Path2D.Double();
      for (Point2D point : curve) {
        Point2D pixel = toPixels.transform(point, null);
        if (!curve.connected) g.fill(new Ellipse2D.Double(pixel.getX() - DOT / 2, pixel.getY() - DOT / 2, DOT, DOT));
        else if (path.getCurrentPoint() == null) path.moveTo(pixel.getX(), pixel.getY());
        else path.lineTo(pixel.getX(), pixel.getY());
      }
      g.draw(path);
    }
  }
}
