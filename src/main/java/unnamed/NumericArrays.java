/*
 * Small static helpers. toLongArray widens an int[] into a new long[], returns a long[] unchanged,
 * and gives null for any other input. The nested helpers forward to
 * MediaMetadataRetriever.setDataSource and to Os close, dup and lseek, which throw ErrnoException
 * on failure.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class NumericArrays {
    public static long[] toLongArray(Serializable attributeValue) {
        int intIndex;
        if (attributeValue instanceof int[]) {
            int[] intArray = (int[]) attributeValue;
            long[] longArray = new long[intArray.length];
            for (intIndex = 0; intIndex < intArray.length; ++intIndex) {
                // Widening keeps the sign, so {1, -2} becomes {1L, -2L}.
                longArray[intIndex] = intArray[intIndex];
            }
            return longArray;
        } else if (attributeValue instanceof long[]) {
            // Returns the same instance, so the caller's writes reach the original array.
            return (long[]) attributeValue;
        } else {
            return null;
        }
    }

    public static final class MediaRetrieverHelper {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource mediaDataSource) {
            retriever.setDataSource(mediaDataSource);
        }
    }

    public static final class FileDescriptorHelper {
        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            // Returns the resulting offset measured from the start of the file, with whence
            // choosing what offset is relative to.
            return Os.lseek(fd, offset, whence);
        }
    }
}
