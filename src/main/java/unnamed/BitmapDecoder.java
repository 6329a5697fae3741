/*
 * Decodes a BitmapSource by converting it to a Bitmap and wrapping that bitmap with the held
 * BitmapCache into a decoded resource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder implements ImageDecoder3 {
    public final BitmapCache encoder;

    public BitmapDecoder(BitmapCache encoder) {
        this.encoder = encoder;
    }

    @Override
    public final boolean handles(Object o, DecodeOptions options) throws IOException {
        BitmapSource source = (BitmapSource) o;
        // Returns true for every BitmapSource; the cast throws for any other type.
        return true;
    }

    @Override
    public final DecodedResource decode(Object o, int width, int height, DecodeOptions options) throws IOException {
        Bitmap bitmap = ((BitmapSource) o).toBitmap();
        return BitmapResources.obtain(this.encoder, bitmap);
    }
}
