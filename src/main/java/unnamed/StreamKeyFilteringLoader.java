/*
 * Wraps another loader factory: it parses the stream with the wrapped factory, then, when stream
 * keys are given, returns the result's copy(streamKeys) in its place.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.util.List;

public final class StreamKeyFilteringLoader<T extends FilterableManifest> implements androidx.media3.exoplayer.upstream.c.a<T> {

    public final androidx.media3.exoplayer.upstream.c.a<? extends T> loaderFactory;
    public final List<StreamKey> streamKeys;

    public StreamKeyFilteringLoader(androidx.media3.exoplayer.upstream.c.a<? extends T> loaderFactory, List<StreamKey> streamKeys) {
        this.loaderFactory = loaderFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public final T a(Uri uri, LoadableInputStream inputStream) throws IOException {
        // A null or empty key list returns the parsed manifest itself, with no copy made.
        T trackGroupArray = loaderFactory.a(uri, inputStream);
        return streamKeys == null || streamKeys.isEmpty()
                ? trackGroupArray : (T) trackGroupArray.copy(streamKeys);
    }
}
