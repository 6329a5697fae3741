/*
 * Detects whether media input starts with the signature of one image container, AVIF for variant 0
 * or WebP for variant 1, by peeking at two four-byte tags. All other work goes to an ImageDelegate
 * created with that format's mime type. e returns true only when both tags match, and returns
 * false at the first mismatch.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements com.google.android.gms.internal.ads.h {
    /**
     * Fixed at construction; the constructor uses it to pick the delegate's mime type, and e uses
     * it to pick which signature to look for.
     */
    public final int variant;

    /**
     * One four-byte scratch buffer reused by every peek in e and reset before each fill.
     */
    public final ByteReader buffer;
    public final ImageDelegate delegate;

    public ImageExtractor(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.buffer = new ByteReader(4);
                this.delegate = new ImageDelegate(-1, -1, "image/webp");
                return;

            default:
                this.buffer = new ByteReader(4);
                this.delegate = new ImageDelegate(-1, -1, "image/avif");
                return;
        }
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    @Override
    public final void d() {
        int variant = this.variant;
    }

    @Override
    public final boolean e(MediaInput input) throws IOException {
        ByteReader buffer = this.buffer;
        switch (variant) {
            case 0: {
                // skips the box size, then expects an "ftyp" box with the "avif" brand
                StreamInput streamInput = (StreamInput) input;
                // The first four bytes are passed over unread, so only the two tags after them are
                // compared.
                streamInput.advancePeek(4, false);
                buffer.reset(4);
                streamInput.peekFully(buffer.data, 0, 4, false);
                // readUnsignedInt yields a long, so the tag is compared against a long constant.
                // The next four bytes are peeked only if this tag matches.
                if (buffer.readUnsignedInt() == 1718909296L) {
                    buffer.reset(4);
                    streamInput.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1635150182L) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                // expects a "RIFF" header, then skips the chunk size and expects "WEBP"
                buffer.reset(4);
                byte[] bufferData = buffer.data;
                StreamInput streamInput = (StreamInput) input;
                streamInput.peekFully(bufferData, 0, 4, false);
                // In this branch the tag is checked first, and the four bytes after it are skipped
                // before the second tag is peeked.
                if (buffer.readUnsignedInt() == 1380533830L) {
                    streamInput.advancePeek(4, false);
                    buffer.reset(4);
                    streamInput.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1464156752L) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final int f(MediaInput input, SeekPosition seekPoint) throws IOException {
        // Both arms make the same delegate call, as in g and h, so variant has no effect on
        // forwarding.
        switch (variant) {
            case 0:
                return delegate.f(input, seekPoint);
            default:
                return delegate.f(input, seekPoint);
        }
    }

    @Override
    public final void g(long offset, long length) {
        switch (variant) {
            case 0:
                delegate.g(offset, length);
                break;
            default:
                delegate.g(offset, length);
                break;
        }
    }

    @Override
    public final void h(MediaOutput output) {
        switch (variant) {
            case 0:
                delegate.h(output);
                break;
            default:
                delegate.h(output);
        }
    }
}
