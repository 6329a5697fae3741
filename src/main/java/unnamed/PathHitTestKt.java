/*
 * Hit-testing helpers: one checks whether a point lies in an ellipse, and the other checks whether
 * a path overlaps a tiny square around a point.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class PathHitTestKt {
   // radii packs the x radius in the high 32 bits and the y radius in the low 32 bits
   public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
      float dx = x - centerX;
      float dy = y - centerY;
      float radiusX = Float.intBitsToFloat((int) (radii >> 32));
      float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
      // For example, radii 2 and 1 with offset (1, 0.5) give 0.25 + 0.25 = 0.5, so the point is
      // inside; a sum of exactly 1 counts as inside.
      return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
   }

   public static final boolean pathIntersects(Path path, float x, float y) {
      // The square is 0.01 wide on each side, centred on (x, y).
      HitRect touchRect = new HitRect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
      androidx.compose.ui.graphics.a rectPath = androidx.compose.ui.graphics.b.a();
      Path.q(rectPath, touchRect);
      androidx.compose.ui.graphics.a intersection = androidx.compose.ui.graphics.b.a();
      intersection.a(path, rectPath, 1);
      boolean empty = intersection.a.isEmpty();
      // Both temporary paths are reset once the emptiness result has been read.
      intersection.reset();
      rectPath.reset();
      return !empty;
   }
}
