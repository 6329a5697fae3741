package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameAccumulator extends SampleBuffer {
  public int frameCount;
  public long timestamp;
  public int maxFrames;

  public FrameAccumulator(int bufferMode) {
    super(bufferMode);
  }

  /** Returns the number of frames currently accumulated. */
  public int getCount() {
    return frameCount;
  }

  /** Returns whether the accumulator contains at least one frame. */
  public boolean hasFrames() {
    return frameCount > 0;
  }

  /**
   * Appends the {@code sample} to the accumulator.
   *
   * <p>The sample is rejected if {@link #maxFrames} samples have already been accumulated, or if
   * adding its data would take the accumulated data past 3072000 bytes.
   *
   * @param sample The sample to append to the accumulator.
   * @return Whether the sample was appended. If false, the sample was not processed.
   */
  public boolean append(SampleBuffer sample) {
    // Samples carrying any of these three flags can never be merged into the batch.
    Assertions.checkArgument(!sample.hasFlag(1073741824));
    Assertions.checkArgument(!sample.hasFlag(268435456));
    Assertions.checkArgument(!sample.hasFlag(4));

    // The first sample is always accepted, even if it exceeds the byte limit or maxFrames is zero.
    if (hasFrames()) {

      if (frameCount >= maxFrames) {
        return false;
      }

      Buffer bitmapBuffer = sample.data;
      if (bitmapBuffer != null) {

        Buffer existingDevice = this.data;
        if (existingDevice != null) {

          int pendingBytes = existingDevice.position();
          // If we don't have enough room to store the samples (measured in bytes), stop here.

          if (pendingBytes + bitmapBuffer.remaining() > 3072000) {
            return false;
          }
        }
      }
    }

    frameCount++;

    // Only the first sample sets the batch time and flag 1; later samples never change them.
    if (frameCount == 1) {

      timeUs = sample.timeUs;
      if (sample.hasFlag(1)) {
        flags = 1;
      }
    }

    ByteBuffer supplementalData = sample.data;
    if (supplementalData != null) {
      ensureCapacity(supplementalData.remaining());
      data.put(supplementalData);
    }
    // timestamp follows the last appended sample, while timeUs keeps the first.
    timestamp = sample.timeUs;
    return true;
  }

  @Override public final void clear() {
    super.clear();

    // maxFrames and timestamp are left as they are here; only frameCount is reset beyond
    // super.clear.
    frameCount = 0;
  }
}
