/* Stand-in for the runtime library, which no registry serves: the segment from (x, y) to (x+sizeX, y+sizeY). */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    stroke(g, toPixels.createTransformedShape(new Line2D.Double(x, y, x + sizeX, y + sizeY)));
  }
}
