/*
 * Static one-line pass-throughs to Android platform APIs for APK checksums, text shaping,
 * SparseArray content comparison, Choreographer frame timing and window inset bounding rectangles,
 * plus helpers that always throw; instances also serve as a SourceFactory. Each helper adds no
 * logic beyond the call it forwards, so behavior and API-level requirements are the platform's.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.WindowInsets;

import com.google.android.gms.internal.play_billing.zzhb;

import java.util.List;
import coil.fetch.SourceResult;

public final class PlatformApiBridge implements SourceFactory {
   public final int value;

   public PlatformApiBridge(int value) {
      this.value = value;
   }

   public static int getChecksumType(ApkChecksum checksum) {
      return checksum.getType();
   }

   public static int getGlyphCount(PositionedGlyphs glyphs) {
      return glyphs.glyphCount();
   }

   public static int contentHashCode(SparseArray array) {
      return array.contentHashCode();
   }

   public static long getExpectedPresentationTimeNanos(Choreographer.FrameTimeline timeline) {
      return timeline.getExpectedPresentationTimeNanos();
   }

   /**
    * Unchecked cast: an argument that is not an ApkChecksum throws ClassCastException.
    */
   public static ApkChecksum asApkChecksum(Object value) {
      return (ApkChecksum)value;
   }

   public static Font getFont(PositionedGlyphs glyphs, int index) {
      return glyphs.getFont(index);
   }

   /**
    * Arguments go through unchanged; start and count pick the run to shape inside the context
    * range given by contextStart and contextCount.
    */
   public static PositionedGlyphs shapeTextRun(CharSequence text, int start, int count, int contextStart, int contextCount,
         float xOffset, float yOffset, boolean isRtl, Paint paint) {
      return TextRunShaper.shapeTextRun(text, start, count, contextStart, contextCount, xOffset, yOffset, isRtl, paint);
   }

   public static List getBoundingRects(WindowInsets insets, int typeMask) {
      return insets.getBoundingRects(typeMask);
   }

   public static void postVsyncCallback(Choreographer choreographer, Choreographer.VsyncCallback callback) {
      choreographer.postVsyncCallback(callback);
   }

   public static void throwRuntimeException(String message) {
      throw new RuntimeException(message);
   }

   /**
    * Compares keys and values rather than identity, matching contentHashCode above.
    */
   public static boolean contentEquals(SparseArray array, SparseArray other) {
      return array.contentEquals(other);
   }

   public static byte[] getChecksumValue(ApkChecksum checksum) {
      return checksum.getValue();
   }

   /**
    * Same as getBoundingRects, but also includes insets that are currently hidden.
    */
   public static List getBoundingRectsIgnoringVisibility(WindowInsets insets, int typeMask) {
      return insets.getBoundingRectsIgnoringVisibility(typeMask);
   }

   /**
    * Never returns normally; it throws the checked zzhb, so callers must declare or catch it.
    */
   public static void throwBillingException(String message) throws zzhb {
      throw new zzhb(message);
   }

   @Override
   public SourceResult create(ContentSource2 source) {
      return new SourceResult(source, SourceDefaults.DEFAULT);
   }
}
