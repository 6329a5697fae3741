/*
 * Decodes bitmaps from file descriptors. Each descriptor is handed to the downsampler together
 * with the downsampler's parser list and byte pool, the requested width and height, and the
 * options.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;

public final class ParcelFileBitmapDecoder implements ImageDecoder3 {
    public final com.bumptech.glide.load.resource.bitmap.a downsampler;

    public ParcelFileBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final DecodedResource decode(Object source, int i, int i2, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        com.bumptech.glide.load.resource.bitmap.a downsampler = this.downsampler;
        ArrayList parsers = downsampler.d;
        BytePool pool = downsampler.c;
        return downsampler.a(new com.bumptech.glide.load.resource.bitmap.b.c(parcelFileDescriptor, parsers, pool), i, i2, options, com.bumptech.glide.load.resource.bitmap.a.k);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        String manufacturer = Build.MANUFACTURER;
        // Declines when the build fingerprint equals a fixed string. On the two listed
        // manufacturers it also declines files larger than 536870912 bytes, while other devices
        // accept any size.
        return ((!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)) || parcelFileDescriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
    }
}
