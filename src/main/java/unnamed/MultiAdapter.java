/*
 * Groups several small callbacks behind one class, with kind choosing behaviour. Static helpers
 * cast objects to platform types, call platform media APIs, fill a map and throw errors. The two
 * listener constructors fix kind at 3 and 4 and keep none of their arguments.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.media.LoudnessCodecController;
import android.media.metrics.PlaybackMetrics;
import android.window.SplashScreenView;

import com.google.gson.JsonParseException;

import java.util.HashMap;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MultiAdapter implements ItemMatcher, ListenerSet.ModifierFactory, ValueSupplier3, ValueAdapter {
   public final int kind;

   public MultiAdapter(int kind) {
      this.kind = kind;
   }

   public MultiAdapter(PlaybackAnalyticsListener.EventTime eventTime, androidx.media3.common.a format, DecoderReuseEvaluation evaluation) {
      this.kind = 3;
   }

   public MultiAdapter(PlaybackAnalyticsListener.EventTime eventTime, MediaSourceEvents.LoadData loadData) {
      this.kind = 4;
   }

   /**
    * Two rectangles count as the same item whenever they overlap, not only when they are equal.
    */
   @Override
   public boolean areItemsTheSame(Rect2 r1, Rect2 r2) {
      return r1.overlaps(r2);
   }

   public static ApkChecksum toApkChecksum(final Object p0) {
      return (ApkChecksum)p0;
   }

   public static SplashScreenView toSplashScreenView(final Object p0) {
      return (SplashScreenView)p0;
   }

   public static void close(final LoudnessCodecController loudnessCodecController) {
      loudnessCodecController.close();
   }

   public static PlaybackMetrics.Builder setVideoFramesDropped(final PlaybackMetrics.Builder builder, final int videoFramesDropped) {
      return builder.setVideoFramesDropped(videoFramesDropped);
   }

   public static PlaybackMetrics.Builder setPlaybackType(final PlaybackMetrics.Builder builder, final int playbackType) {
      return builder.setPlaybackType(playbackType);
   }

   /**
    * Both branches only call getClass, which throws NullPointerException for a null listener; an
    * argument of another type fails the cast first.
    */
   @Override
   public final void invoke(Object valueParameter) {
      PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) valueParameter;
      switch (this.kind) {
         case 3:
            listener.getClass();
            break;
         default:
            listener.getClass();
            break;
      }
   }

   @Override
   public final SupplierResult get() {
      return SupplierResult.INSTANCE;
   }

   /**
    * Stores n under s and the boxed i under s2. When s equals s2 the second put wins, so
    * putEntries(m, "a", 1, 2, "a") leaves "a" mapped to 2.
    */
   public static void putEntries(final HashMap hashMap, final String s, final Integer n, final int i, final String s2) {
      hashMap.put(s, n);
      hashMap.put(s2, i);
   }

   /**
    * Never returns; the cause is kept inside the thrown JsonParseException.
    */
   public static void throwParseError(final String s, final Throwable t) {
      throw new JsonParseException(s, t);
   }

   /**
    * Appends the three objects and a closing parenthesis to s, so ("f(", 1, ", ", 2) yields "f(1,
    * 2)", then throws with that text.
    */
   public static void throwReflectionError(final String s, final Object o, final Object o2, final Object o3) {
      final StringBuilder sb = new StringBuilder(s);
      sb.append(o);
      sb.append(o2);
      sb.append(o3);
      sb.append(')');
      throw new KotlinReflectionInternalError(sb.toString());
   }
}
