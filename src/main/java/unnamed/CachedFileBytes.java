/*
 * Reads a file's whole contents once, caches the bytes and hands each caller its own copy. Of the
 * four constructor fields, getBytes reads only file. A failed read leaves the cache null, so the
 * next getBytes call tries the file again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzian;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CachedFileBytes {
    public byte[] cachedBytes;
    public final File backupFile;
    public final File file;
    public final com.google.android.gms.internal.ads.c1 source;
    public final File tempFile;

    public CachedFileBytes(com.google.android.gms.internal.ads.c1 c1Var, File file, File file2, File file3) {
        this.source = c1Var;
        this.backupFile = file;
        this.file = file2;
        this.tempFile = file3;
    }

    public final byte[] getBytes() {
        byte[] copyOf;
        byte[] bytes = this.cachedBytes;
        if (bytes == null) {
            File file = this.file;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                zzian empty = zzian.a;
                ArrayList arrayList = new ArrayList();
                // Chunk size starts at 256 bytes and doubles after each non-empty chunk, capped at
                // 8192: 256, 512, 1024, 2048, 4096, 8192, 8192 and so on.
                int i = 256;
                while (true) {
                    byte[] bArr = new byte[i];
                    int i2 = 0;
                    // Reads until the buffer is full or the stream ends, since one read call may
                    // return fewer bytes than requested.
                    while (i2 < i) {
                        int read = fileInputStream.read(bArr, i2, i - i2);
                        if (read == -1) {
                            break;
                        }
                        i2 += read;
                    }
                    // A zero-byte chunk can only follow the end of the stream, so the collected
                    // chunks are passed to zzian.N, and O turns the result into the byte array;
                    // for an empty file the list is empty.
                    zzian chunk = i2 == 0 ? null : zzian.G(bArr, 0, i2);
                    if (chunk != null) {
                        arrayList.add(chunk);
                        i = Math.min(i + i, 8192);
                    } else {
                        bytes = zzian.N(arrayList).O();
                        break;
                    }
                }
            } catch (IOException unused) {
                // Any IOException, including one for a missing file, makes this call return null.
                bytes = null;
            } finally {
                IoUtils.close(fileInputStream);
            }
            this.cachedBytes = bytes;
        }
        byte[] bArr2 = this.cachedBytes;
        if (bArr2 == null) {
            return null;
        }
        // Returning a copy stops callers from changing the cached array.
        copyOf = Arrays.copyOf(bArr2, bArr2.length);
        return copyOf;
    }
}
