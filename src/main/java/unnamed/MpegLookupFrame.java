/*
 * Immutable ID3 frame tagged MLLT that holds three reference spacings and two deviation arrays,
 * with value equality over all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLookupFrame extends Id3Frame {
   public final int framesBetweenReference;
   public final int bytesBetweenReference;
   public final int millisBetweenReference;
   /**
    * The arrays are stored as passed in, so changing them afterwards changes this frame's equality
    * and hash.
    */
   public final int[] bytesDeviations;
   public final int[] millisDeviations;

   public MpegLookupFrame(int framesBetweenReference, int bytesBetweenReference, int millisBetweenReference, int[] bytesDeviations, int[] millisDeviations) {
      super("MLLT");
      this.framesBetweenReference = framesBetweenReference;
      this.bytesBetweenReference = bytesBetweenReference;
      this.millisBetweenReference = millisBetweenReference;
      this.bytesDeviations = bytesDeviations;
      this.millisDeviations = millisDeviations;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && MpegLookupFrame.class == o.getClass()) {
         MpegLookupFrame other = (MpegLookupFrame)o;
         if (this.framesBetweenReference == other.framesBetweenReference
            && this.bytesBetweenReference == other.bytesBetweenReference
            && this.millisBetweenReference == other.millisBetweenReference
            && Arrays.equals(this.bytesDeviations, other.bytesDeviations)) {
            return Arrays.equals(this.millisDeviations, other.millisDeviations);
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Starts at 17 and folds in each field with factor 31. With all three ints zero, the value
      // before the first array hash is added is 17 * 31^4 = 15699857.
      int result = 17;
      int result2 = (result * 31 + this.framesBetweenReference) * 31 + this.bytesBetweenReference;
      result = (result2 * 31 + this.millisBetweenReference) * 31;
      result = result + Arrays.hashCode(this.bytesDeviations);
      return result * 31 + Arrays.hashCode(this.millisDeviations);
   }
}
