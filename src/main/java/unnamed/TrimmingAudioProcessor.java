/*
 * Drops a set number of bytes from the start of linear PCM audio and holds back a trailing tail
 * the size of paddingBuffer. flush sizes paddingBuffer from trimEndFrames and pendingTrimFrames
 * from trimStartFrames, each multiplied by bytesPerFrame. queueInput then skips the leading bytes
 * and outputs everything except the newest tail. At end of stream the held tail is counted as
 * trimmed and discarded.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcn;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends AudioProcessor2 {
    public boolean isActive;
    public byte[] paddingBuffer;
    public int paddingSize;
    public int trimEndFrames;
    public int trimStartFrames;
    public int pendingTrimFrames;
    public long trimmedFrameCount;

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int startPos = buffer.position();
        int endPos = buffer.limit();
        int bytesRemaining = endPos - startPos;

        if (bytesRemaining != 0) {
            // pendingTrimFrames holds bytes, since flush multiplies it by bytesPerFrame. For
            // example, 6 pending bytes against 10 input bytes at 2 bytes per frame skip 6 bytes,
            // add 3 to trimmedFrameCount and leave 0 pending.
            int trimBytes = Math.min(bytesRemaining, pendingTrimFrames);
            trimmedFrameCount = (long) (trimBytes / inputFormat.bytesPerFrame) + trimmedFrameCount;
            pendingTrimFrames = pendingTrimFrames - trimBytes;
            buffer.position(startPos + trimBytes);

            // While start trimming is still pending, the whole buffer has been consumed and
            // nothing is output.
            if (pendingTrimFrames <= 0) {
                int remainingAfterTrim = bytesRemaining - trimBytes;
                // With a full 8-byte padding and 12 new bytes, the output is 12 bytes: the 8 old
                // padding bytes, then 4 input bytes, while the last 8 input bytes become the new
                // padding. Before the padding fills, both copy counts clamp to zero and the input
                // only accumulates.
                int newPaddingSize = (paddingSize + remainingAfterTrim) - paddingBuffer.length;
                ByteBuffer outputBuffer = replaceOutputBuffer(newPaddingSize);

                // Reading the field initializes the utility class first.
                String label = ArrayUtils2.LABEL;
                int paddingBytesToCopy = Math.max(0, Math.min(newPaddingSize, paddingSize));
                outputBuffer.put(paddingBuffer, 0, paddingBytesToCopy);

                int inputBytesToCopy = Math.max(0, Math.min(newPaddingSize - paddingBytesToCopy, remainingAfterTrim));
                buffer.limit(buffer.position() + inputBytesToCopy);
                outputBuffer.put(buffer);
                buffer.limit(endPos);

                int inputBytesLeft = remainingAfterTrim - inputBytesToCopy;
                paddingSize -= paddingBytesToCopy;
                // Leftover padding is shifted to the front before new input is appended, so bytes
                // stay in arrival order.
                System.arraycopy(paddingBuffer, paddingBytesToCopy, paddingBuffer, 0, paddingSize);
                buffer.get(paddingBuffer, paddingSize, inputBytesLeft);
                paddingSize += inputBytesLeft;
                outputBuffer.flip();
            }
        }
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && paddingSize > 0) {
            replaceOutputBuffer(paddingSize).put(paddingBuffer, 0, paddingSize).flip();
            paddingSize = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        // The end is reported only after any held padding has been drained.
        return super.isEnded() && paddingSize == 0;
    }

    @Override
    public final long getDurationAfterProcessorApplied(long durationUs) {
        long trimmedDurationUs = ArrayUtils2.sampleCountToDurationUs(trimEndFrames + trimStartFrames, inputFormat.sampleRate);
        // The floor at 0 keeps a short input from producing a negative duration.
        return Math.max(0L, durationUs - trimmedDurationUs);
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo audioFormat) throws zzcn {
        if (!ArrayUtils2.isLinearPcm(audioFormat.encoding)) {
            throw new zzcn("Unhandled input format:", audioFormat);
        }
        isActive = true;
        // With nothing to trim, NOT_SET is returned, yet isActive is still set, so flush sizes the
        // buffers from the zero trims.
        return (trimStartFrames == 0 && trimEndFrames == 0) ? AudioFormatInfo.NOT_SET : audioFormat;
    }

    @Override
    public final void queueEndOfStream() {
        if (isActive) {
            if (paddingSize > 0) {
                trimmedFrameCount = (long) (paddingSize / inputFormat.bytesPerFrame) + trimmedFrameCount;
            }
            paddingSize = 0;
        }
    }

    @Override
    public final void flush() {
        if (isActive) {
            isActive = false;
            paddingBuffer = new byte[trimEndFrames * inputFormat.bytesPerFrame];
            pendingTrimFrames = trimStartFrames * inputFormat.bytesPerFrame;
        }
        paddingSize = 0;
    }

    @Override
    public final void resetBuffers() {
        paddingBuffer = ArrayUtils2.EMPTY_BYTE_ARRAY;
    }
}
