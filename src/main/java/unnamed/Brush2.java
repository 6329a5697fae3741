/*
 * Defines an abstract drawing brush and a factory that builds linear gradient brushes. It can
 * build them from a colour list or from (offset, colour) stop pairs. Each factory method packs its
 * start and end points as two floats in one long. It then passes them, the colours and any offsets
 * to LinearGradientBrush.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public abstract class Brush2 {

   public abstract void draw(float alpha, long size, PaintState paint);

   public static final class BrushFactory {

      public static LinearGradientBrush horizontalGradient(List colors) {
         // Packs x into the high 32 bits and y into the low 32 bits as raw float bits; both are 0
         // here, so start is the origin.
         long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         // The end is (infinity, 0), so the gradient runs along x only; verticalGradient swaps
         // this to (0, infinity).
         long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         return new LinearGradientBrush(start, end, null, colors);
      }

      public static LinearGradientBrush verticalGradient(List colors) {
         long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         long end = (long) Float.floatToRawIntBits(0.0F) << 32
                 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
         return new LinearGradientBrush(start, end, null, colors);
      }

      /**
       * Stops run along y like verticalGradient; each pair's d() value is cast to Color2 for the
       * colour and its c() value to Number for the offset.
       */
      public static LinearGradientBrush stopGradient(Pair[] stops) {
         Pair[] copiedStops = Arrays.copyOf(stops, stops.length);
         long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         long end = (long) Float.floatToRawIntBits(0.0F) << 32
                 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
         int length = copiedStops.length;
         ArrayList colors = new ArrayList<>(length);
         int i = 0;
         for (int j = 0; j < length; j++) {
            // Each packed colour value is rewrapped in a new Color2.
            long color = ((Color2) copiedStops[j].d()).value;
            colors.add(new Color2(color));
         }
         // Offsets are added in the same index order as colors, so stop i keeps its offset and
         // colour paired.
         int stopCount = copiedStops.length;
         ArrayList offsets = new ArrayList<>(stopCount);
         for (; i < stopCount; i++) {
            offsets.add(Float.valueOf(((Number) copiedStops[i].c()).floatValue()));
         }
         return new LinearGradientBrush(start, end, offsets, colors);
      }
   }
}
