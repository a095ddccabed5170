/* Stand-in for the runtime library, which no registry serves: the base of what a drawing panel draws. */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

public abstract class Element {
  public double x, y, sizeX, sizeY;
  /** The angle, in radians and counterclockwise, that the element is turned by about (x, y). */
  public double transformation;
  public Color lineColor = Color.BLACK, fillColor;
  public float lineWidth = 1;
  public boolean visible = true;

  /** Draws the element; toPixels takes world coordinates to the panel's pixels. */
  public abstract void draw(Graphics2D g, AffineTransform toPixels);

  protected void stroke(Graphics2D g, Shape pixels) {
    g.setStroke(new BasicStroke(lineWidth));
    g.setColor(lineColor);
    g.draw(pixels);
  }
}
