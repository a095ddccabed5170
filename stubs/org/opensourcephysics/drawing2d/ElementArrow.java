/* Stand-in for the runtime library, which no registry serves: an arrow from (x, y) to (x+sizeX, y+sizeY). */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementArrow extends Element {
  private static final double HEAD = 10, HEAD_ANGLE = 0.4;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D tail = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D tip = toPixels.transform(new Point2D.Double(x + sizeX, y + sizeY), null);
    stroke(g, new Line2D.Double(tail, tip));
    double angle = Math.atan2(tip.getY() - tail.getY(), tip.getX() - tail.getX());
    double length = Math.min(HEAD, tail.distance(tip));
    Path2D head = new Path2D.Double();
    head.moveTo(tip.getX(), tip.getY());
    head.lineTo(tip.getX() - length * Math.cos(angle - HEAD_ANGLE), tip.getY() - length * Math.sin(angle - HEAD_ANGLE));
    head.lineTo(tip.getX() - length * Math.cos(angle + HEAD_ANGLE), tip.getY() - length * Math.sin(angle + HEAD_ANGLE));
    head.closePath();
    g.setColor(fillColor == null ? lineColor : fillColor);
    g.fill(head);
  }
}
