/*
 * Stand-in for the runtime library, which no registry serves: a drawing panel with axes scaled to
 * the points of its traces, and messages in its top-right and bottom-right corners.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final int TICK = 4;
  public String topRightMessage = "", bottomRightMessage = "";
  public Color interiorBackground = Color.WHITE;

  public PlottingPanel2D() { gutters = new Insets(10, 50, 30, 15); }

  /** From one tick to the next: 1, 2 or 5 times a power of ten, for at most ten ticks. */
  static double tickStep(double span) {
    double power = Math.pow(10, Math.floor(Math.log10(span)));
    for (double factor : new double[] { 0.1, 0.2, 0.5 }) if (span <= 10 * factor * power) return factor * power;
    return power;
  }

  /** The traces' points, the axes widened to whole ticks. */
  @Override
  protected double[] world() {
    Rectangle2D box = null;
    for (Element element : elements) {
      Rectangle2D bounds = element instanceof InteractiveTrace ? ((InteractiveTrace) element).getBounds() : null;
      if (bounds != null) box = box == null ? bounds : box.createUnion(bounds);
    }
    if (box == null) box = new Rectangle2D.Double(0, 0, 1, 1);
    double[] world = { box.getMinX(), box.getMaxX(), box.getMinY(), box.getMaxY() };
    for (int axis = 0; axis < 4; axis += 2) {
      if (world[axis + 1] <= world[axis]) world[axis + 1] = world[axis] + 1;
      double step = tickStep(world[axis + 1] - world[axis]);
      world[axis] = Math.floor(world[axis] / step) * step;
      world[axis + 1] = Math.ceil(world[axis + 1] / step) * step;
    }
    return world;
  }

  @Override
  protected void paintBackground(Graphics2D g, Rectangle area, double[] world) {
    g.setColor(interiorBackground);
    g.fill(area);
    g.setColor(getForeground());
    g.draw(area);
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.###");
    for (int axis = 0; axis < 4; axis += 2) {
      double low = world[axis], high = world[axis + 1], step = tickStep(high - low);
      for (int i = 0; low + i * step <= high + step / 2; i++) {
        String label = format.format(low + i * step + 0.0);
        double fraction = i * step / (high - low);
        if (axis == 0) {
          int px = area.x + (int) Math.round(fraction * area.width), bottom = area.y + area.height;
          g.drawLine(px, bottom, px, bottom + TICK);
          g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + TICK + metrics.getAscent());
        }
        else {
          int py = area.y + area.height - (int) Math.round(fraction * area.height);
          g.drawLine(area.x - TICK, py, area.x, py);
          g.drawString(label, area.x - 2 * TICK - metrics.stringWidth(label), py + metrics.getAscent() / 2);
        }
      }
    }
    message(g, topRightMessage, area.x + area.width, area.y + metrics.getHeight());
    message(g, bottomRightMessage, area.x + area.width, area.y + area.height - TICK);
  }

  /** A message in a box whose right end is at x and whose baseline is at y. */
  private void message(Graphics2D g, String text, int x, int y) {
    FontMetrics metrics = g.getFontMetrics();
    int width = metrics.stringWidth(text) + 2 * TICK;
    g.setColor(Color.YELLOW);
    g.fillRect(x - width - TICK, y - metrics.getAscent() - TICK / 2, width, metrics.getHeight());
    g.setColor(Color.BLACK);
    g.drawString(text, x - width, y);
  }
}
