/*
 * Stand-in for the runtime library, which no registry serves: a panel that draws its elements in a
 * fixed world from minimumX to maximumX by minimumY to maximumY, square keeping one unit equal on
 * both axes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public boolean square;
  protected final List<Element> elements = new ArrayList<>();
  /** The pixels left around the world. */
  protected Insets gutters = new Insets(5, 5, 5, 5);

  public void addElement(Element element) { elements.add(element); }

  /** The world shown: {minimum x, maximum x, minimum y, maximum y}. */
  protected double[] world() { return new double[] { minimumX, maximumX, minimumY, maximumY }; }

  /** Draws what lies under the elements. */
  protected void paintBackground(Graphics2D g, Rectangle area, double[] world) { }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Rectangle area = new Rectangle(gutters.left, gutters.top,
        getWidth() - gutters.left - gutters.right, getHeight() - gutters.top - gutters.bottom);
    double[] world = world();
    double scaleX = area.width / (world[1] - world[0]), scaleY = area.height / (world[3] - world[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform toPixels = new AffineTransform();
    toPixels.translate(area.getCenterX(), area.getCenterY());
    toPixels.scale(scaleX, -scaleY);
    toPixels.translate(-(world[0] + world[1]) / 2, -(world[2] + world[3]) / 2);
    paintBackground(g, area, world);
    for (Element element : elements) if (element.visible) element.draw(g, toPixels);
  }
}
