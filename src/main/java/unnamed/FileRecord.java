/*
 * Plain holder that ties a file to its index entry and a blob value, with no behavior of its own.
 */
package unnamed;

import java.io.File;

public final class FileRecord {
    public final File file;
    public final FileIndex index;
    public final com.google.android.gms.internal.ads.e9 blob;

    public FileRecord(File file, FileIndex index, com.google.android.gms.internal.ads.e9 blob) {
        this.file = file;
        this.index = index;
        this.blob = blob;
    }
}
