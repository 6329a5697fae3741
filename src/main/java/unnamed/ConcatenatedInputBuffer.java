/*
 * Batches several decoder input samples into one DecoderInputBuffer by copying each sample's bytes
 * into this buffer's data, while counting samples and remembering the last sample's timestamp.
 * append either accepts a sample or returns false when the batch is full.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class ConcatenatedInputBuffer extends DecoderInputBuffer {
    public long lastTimestampUs;
    public int maxSampleCount;
    public int sampleCount;

    public ConcatenatedInputBuffer(int i) {
        super(i);
    }

    @Override
    public final void h() {
        // sampleCount is cleared after the superclass's h() runs, so hasSamples reports false for
        // the next batch.
        super.h();
        this.sampleCount = 0;
    }

    public final boolean append(DecoderInputBuffer decoderInputBuffer) {
        ByteBuffer byteBuffer;
        SharedHelpers.checkArgument(!decoderInputBuffer.e(1073741824));
        SharedHelpers.checkArgument(!decoderInputBuffer.e(268435456));
        SharedHelpers.checkArgument(!decoderInputBuffer.e(4));
        // The count and size limits apply only once a sample is held, so they never refuse the
        // first append; with maxSampleCount left at 0, a second append returns false.
        if (hasSamples()) {
            if (this.sampleCount >= this.maxSampleCount) {
                return false;
            }
            // cap on the total number of batched bytes
            ByteBuffer byteBuffer2 = decoderInputBuffer.e;
            if (byteBuffer2 != null && (byteBuffer = this.e) != null && byteBuffer.position() + byteBuffer2.remaining() > 3072000) {
                return false;
            }
        }
        int i = this.sampleCount;
        this.sampleCount = i + 1;
        if (i == 0) {
            this.i = decoderInputBuffer.i;
            if (decoderInputBuffer.e(1)) {
                this.a = 1;
            }
        }
        ByteBuffer byteBuffer3 = decoderInputBuffer.e;
        if (byteBuffer3 != null) {
            m(byteBuffer3.remaining());
            this.e.put(byteBuffer3);
        }
        this.lastTimestampUs = decoderInputBuffer.i;
        return true;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }
}
