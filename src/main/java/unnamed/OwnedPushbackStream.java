/*
 * Reads a ParcelFileDescriptor stream with one byte of pushback and ties closing it to its owner.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class OwnedPushbackStream extends PushbackInputStream {
    public final StreamOwner owner;

    public OwnedPushbackStream(StreamOwner streamOwner, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(autoCloseInputStream, 1);
        this.owner = streamOwner;
    }

    @Override
    public final synchronized void close() throws IOException {
        // The handle is released first, so it is freed even if super.close throws.
        this.owner.handle.release();
        super.close();
    }
}
