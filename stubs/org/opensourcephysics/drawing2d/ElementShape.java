/*
 * Stand-in for the runtime library, which no registry serves: the shape this program draws, a
 * wheel (a filled circle with spokes) of size sizeX by sizeY centred at (x, y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;

public class ElementShape extends Element {
  private static final int SPOKES = 8;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    AffineTransform toWorld = new AffineTransform(toPixels);
    toWorld.translate(x, y);
    toWorld.rotate(transformation);
    toWorld.scale(sizeX / 2, sizeY / 2);
    Path2D wheel = new Path2D.Double(new Ellipse2D.Double(-1, -1, 2, 2));
    for (int i = 0; i < SPOKES / 2; i++) {
      double angle = 2 * Math.PI * i / SPOKES;
      wheel.moveTo(Math.cos(angle), Math.sin(angle));
      wheel.lineTo(-Math.cos(angle), -Math.sin(angle));
    }
    Shape pixels = toWorld.createTransformedShape(wheel);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(pixels);
    }
    stroke(g, pixels);
  }
}
