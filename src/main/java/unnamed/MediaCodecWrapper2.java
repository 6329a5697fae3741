/*
 * Adapts a platform MediaCodec to the MediaCodecWrapper interface, mostly by direct delegation
 * with reordered arguments. On API 35 and later, and only when a tracker is given, the codec is
 * passed to tracker.b at construction and to tracker.c during release. Dequeue calls use a zero
 * timeout, so they return at once instead of blocking.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MediaCodecWrapper2 implements MediaCodecWrapper {

    public final MediaCodec codec;

    public final com.google.android.gms.internal.ads.nb tracker;

    public MediaCodecWrapper2(MediaCodec mediaCodec, com.google.android.gms.internal.ads.nb tracker) {
        this.codec = mediaCodec;
        this.tracker = tracker;
        if (Build.VERSION.SDK_INT < 35 || tracker == null) {
            return;
        }
        tracker.b(mediaCodec);
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // With a 0 timeout this returns -1 when no input buffer is free rather than waiting.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int iDequeueOutputBuffer;
        // -3 is the legacy "output buffers changed" signal; keep polling past it
        do {
            iDequeueOutputBuffer = this.codec.dequeueOutputBuffer(bufferInfo, 0L);
        } while (iDequeueOutputBuffer == -3);
        // May still return -1 (none ready) or -2 (output format changed); -3 never leaves this
        // method.
        return iDequeueOutputBuffer;
    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    public final void release() {
        MediaCodec mediaCodec = this.codec;
        int sdkInt = Build.VERSION.SDK_INT;
        com.google.android.gms.internal.ads.nb tracker = this.tracker;
        try {
            // stop() is called only below API 33; from 33 on, release() alone is used.
            if (sdkInt < 33) {
                mediaCodec.stop();
            }
        } finally {
            // Runs in finally, so the tracker is notified and the codec released even if stop()
            // throws; the tracker call comes before release().
            if (sdkInt >= 35 && tracker != null) {
                tracker.c(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    @Override
    public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        // Offset is always 0, and flags and timestamp are swapped from the interface order into
        // MediaCodec's order.
        this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void setVideoScalingMode(int mode) {
        this.codec.setVideoScalingMode(mode);
    }

    @Override
    public final void detachOutputSurface() {
        this.codec.detachOutputSurface();
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs, int flags) {
        this.codec.queueSecureInputBuffer(index, 0, cryptoInfoHolder.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void subscribeToVendorParameters(ArrayList names) {
        this.codec.subscribeToVendorParameters(names);
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        return this.codec.getOutputBuffer(index);
    }

    @Override
    public final void releaseOutputBuffer(long renderTimestampNs, int index) {
        // The interface takes the timestamp first, while MediaCodec takes the index first and
        // renders the buffer at that nanosecond time.
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void discardOutputBuffer(int index) {
        // Passing false returns the buffer to the codec without rendering it.
        this.codec.releaseOutputBuffer(index, false);
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }
}
