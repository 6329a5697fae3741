/*
 * Recognises WebP input by peeking at its first bytes and hands every extraction step to an
 * ImageSampleExtractor set up for "image/webp". A reusable four-byte ScratchBytes holds each
 * peeked word, and e does nothing.
 */
package unnamed;

import java.io.IOException;

public final class WebpExtractor implements com.google.android.gms.internal.ads.i {
    public final ScratchBytes scratch;
    public final ImageSampleExtractor delegate;

    public WebpExtractor() {
        ScratchBytes scratchBytes = new ScratchBytes(4);
        this.scratch = scratchBytes;
        ImageSampleExtractor imageSampleExtractor = new ImageSampleExtractor(-1, -1, "image/webp");
        this.delegate = imageSampleExtractor;
    }

    @Override
    public final void e() {
    }

    @Override
    public final boolean f(MediaInput input) throws IOException {
        ScratchBytes scratch = this.scratch;
        scratch.reset(4);
        byte[] bytes = scratch.data;
        DefaultMediaInput peekable = (DefaultMediaInput) input;
        peekable.peekFully(bytes, 0, 4, false);
        // A "RIFF" container header followed by the "WEBP" form type.
        if (scratch.readUnsignedInt() == 1380533830L) {
            // After the first word matches, four further bytes are skipped before the second word
            // is peeked; a mismatch at either word returns false.
            peekable.advancePeek(4, false);
            scratch.reset(4);
            peekable.peekFully(scratch.data, 0, 4, false);
            if (scratch.readUnsignedInt() == 1464156752L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeking, output wiring and reading all pass straight to the delegate.
     */
    @Override
    public final void g(long position, long timeUs) {
        delegate.g(position, timeUs);
    }

    @Override
    public final void h(MediaOutput output) {
        delegate.h(output);
    }

    @Override
    public final int i(MediaInput input, ReadPosition readPosition) throws IOException {
        return delegate.i(input, readPosition);
    }
}
