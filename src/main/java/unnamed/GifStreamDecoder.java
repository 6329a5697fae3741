/*
 * Decodes a GIF from a stream into a Drawable. It first copies the whole stream into a byte array,
 * then builds a GifDrawable from those bytes. Any read or decode failure is logged and yields null
 * instead of an exception.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;

public final class GifStreamDecoder extends DrawableDecoder {
    public static GifDrawable createDrawable(byte[] buffer) throws IOException {
        return new GifDrawable(buffer);
    }

    @Override
    public final Drawable decode(InputStream source) {
        byte[] buffer;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KiB chunks until read returns -1. Only the len bytes actually read are
            // appended, so a short final read adds no stale data.
            byte[] tmp = new byte[8192];
            while (true) {
                int len = source.read(tmp, 0, tmp.length);
                if (len == -1) {
                    break;
                }
                out.write(tmp, 0, len);
            }
            buffer = out.toByteArray();
        } catch (IOException e) {
            Unreachable.log("Cannot read GIF input-stream", e);
            return null;
        }
        try {
            return createDrawable(buffer);
        } catch (IOException e) {
            Unreachable.log("Exception creating GifDrawable", e);
            return null;
        }
    }
}
