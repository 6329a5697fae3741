/*
 * Immutable bundle of a file, its cache metadata and an output object, all fixed at construction.
 */
package unnamed;

import java.io.File;

public final class CacheFile {

    public final File file;

    public final CacheMetadata metadata;

    public final com.google.android.gms.internal.ads.o5 output;

    public CacheFile(File file, CacheMetadata metadata, com.google.android.gms.internal.ads.o5 output) {
        this.file = file;
        this.metadata = metadata;
        this.output = output;
    }
}
