/*
 * Defines three immutable actions for a video player, each a subclass carrying its own values:
 * inline sizing inputs, a fullscreen playing flag and miniature sizes. Every subclass compares by
 * field values, with hashCode built from the same fields, so equal actions hash alike and work as
 * map or set keys.
 */
package unnamed;

public abstract class VideoPlayerAction implements ViewAction {
   public static final class CalculateInlineVideoSizes extends VideoPlayerAction {
      public final float parentComponentWidth;
      public final float density;

      public CalculateInlineVideoSizes(float parentComponentWidth, float density) {
         this.parentComponentWidth = parentComponentWidth;
         this.density = density;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CalculateInlineVideoSizes)) {
            return false;
         } else {
            CalculateInlineVideoSizes that = (CalculateInlineVideoSizes)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.parentComponentWidth, that.parentComponentWidth) != 0) {
               return false;
            } else {
               if (Float.compare(this.density, that.density) != 0) {
                  return false;
               }

               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Width 100 and density 2 hash to Float.hashCode(100f) * 31 + Float.hashCode(2f);
         // swapping the two values generally gives a different hash.
         return Float.hashCode(this.parentComponentWidth) * 31 + Float.hashCode(this.density);
      }

      @Override
      public final String toString() {
         // Prints both fields, for example CalculateInlineVideoSizes(parentComponentWidth=360.0,
         // density=2.0).
         return "CalculateInlineVideoSizes(parentComponentWidth=" + this.parentComponentWidth + ", density=" + this.density + ")";
      }
   }

   public static final class SetFullscreenVideoPlaying extends VideoPlayerAction {
      public final boolean isPlaying;

      public SetFullscreenVideoPlaying(boolean isPlaying) {
         this.isPlaying = isPlaying;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SetFullscreenVideoPlaying)) {
            return false;
         } else {
            SetFullscreenVideoPlaying that = (SetFullscreenVideoPlaying)other;
            // Equality depends on the single flag, so exactly two distinct values exist.
            if (this.isPlaying != that.isPlaying) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false.
         return Boolean.hashCode(this.isPlaying);
      }

      @Override
      public final String toString() {
         return StringUtils.concatWithBoolean("SetFullscreenVideoPlaying(isPlaying=", ")", this.isPlaying);
      }
   }

   public static final class SetMiniatureVideoSizes extends VideoPlayerAction {
      public final float width;
      public final float height;

      public SetMiniatureVideoSizes(float width, float height) {
         this.width = width;
         this.height = height;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SetMiniatureVideoSizes)) {
            return false;
         } else {
            SetMiniatureVideoSizes that = (SetMiniatureVideoSizes)other;
            // The same Float.compare rules apply as in CalculateInlineVideoSizes: NaN matches NaN,
            // while 0.0 and -0.0 differ.
            if (Float.compare(this.width, that.width) != 0) {
               return false;
            } else {
               if (Float.compare(this.height, that.height) != 0) {
                  return false;
               }

               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Order matters: width 16 and height 9 hash differently from width 9 and height 16.
         return Float.hashCode(this.width) * 31 + Float.hashCode(this.height);
      }

      @Override
      public final String toString() {
         return "SetMiniatureVideoSizes(width=" + this.width + ", height=" + this.height + ")";
      }
   }
}
