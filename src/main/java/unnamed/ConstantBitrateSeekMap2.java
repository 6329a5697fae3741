/*
 * Maps byte positions to playback time for a constant-bitrate stream, counting from the first
 * frame's offset. The constructor derives duration and data size once from the input length, and
 * getTimeUs applies the same byte-to-microsecond formula to any position.
 */
package unnamed;

public final class ConstantBitrateSeekMap2 implements SeekMap, BitrateProvider {
   public final long dataStartPosition;
   public final int bitrate;
   public final long durationUs;
   public final int averageBitrate;
   public final long dataSize;

   public ConstantBitrateSeekMap2(long inputLength, long firstFrameOffset, int approxBytesPerFrame, boolean isExactFrameRate) {
      this.dataStartPosition = firstFrameOffset;
      this.bitrate = approxBytesPerFrame;
      long usDuration;
      // An input length of -1 skips the division and stores the fixed sentinel value as the
      // duration.
      if (inputLength == -1L) {
         usDuration = -9223372036854775807L;
      } else {
         long a = inputLength - firstFrameOffset;
         // Bytes after the first frame, clamped at zero, times 8,000,000 over the bitrate: 8000
         // bytes at 16000 gives 4,000,000. A zero bitrate throws ArithmeticException.
         usDuration = Math.max(0L, a) * 8000000L / (long)approxBytesPerFrame;
      }

      this.durationUs = usDuration;
      this.averageBitrate = approxBytesPerFrame;
      long byteSize;
      // A length of -1 is kept as -1 rather than treated as a size.
      if (inputLength == -1L) {
         byteSize = -1L;
      } else {
         byteSize = inputLength;
      }

      this.dataSize = byteSize;
   }

   @Override
   public final long getDataSize() {
      return this.dataSize;
   }

   @Override
   public final long getTimeUs(long position) {
      long a = position - this.dataStartPosition;
      // Positions before dataStartPosition clamp to 0 rather than going negative.
      return Math.max(0L, a) * 8000000L / (long)this.bitrate;
   }

   @Override
   public final int getBitrate() {
      return this.averageBitrate;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
