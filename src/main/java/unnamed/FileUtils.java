/*
 * Writes bytes to a file, ensures a file's parent directory exists, and moves a file by rename
 * with a copy-and-delete fallback. Failures go through IoFailures.raise or ArgumentChecks.fail
 * rather than a return value. In moveFile both copy streams are put on a StreamCloser stack, and
 * the closer is closed whether the copy ends normally or by a throwable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzgup;
import com.google.android.gms.internal.ads.zzgxj;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;

public final class FileUtils {
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        // The mode set comes from an empty array of modes; the stream appends only if that set
        // contains APPEND, otherwise the file is truncated before writing.
        zzgxj[] modes = new zzgxj[0];
        file.getClass();
        zzgub modeSet = zzgup.w(modes);
        bytes.getClass();
        try (OutputStream stream = new FileOutputStream(file, modeSet.contains(zzgxj.APPEND))) {
            stream.write(bytes);
        }
    }

    public static void ensureParentDirectory(File file) throws IOException {
        file.getClass();
        // The canonical form gives a relative name such as "a.txt" a real parent; a null parent,
        // as for a root, needs nothing created.
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile == null) {
            return;
        }
        // The result of mkdirs is ignored; the isDirectory check decides success, which also
        // accepts a directory that already existed.
        parentFile.mkdirs();
        if (parentFile.isDirectory()) {
            return;
        }
        IoFailures.raise("Unable to create parent directories of ".concat(file.toString()));
    }

    public static void moveFile(File file, File file1)
            throws IOException {
        file.getClass();
        file1.getClass();
        if (file.equals(file1)) {
            ArgumentChecks.fail(MessageFormatter.format("Source %s and destination %s must be different", file, file1));
            return;
        }
        // A successful rename finishes the move; a failed rename, for example across file systems,
        // falls through to the copy below.
        if (file.renameTo(file1)) {
            return;
        }
        if (file.equals(file1)) {
            ArgumentChecks.fail(MessageFormatter.format("Source %s and destination %s must be different", file, file1));
            return;
        }
        // Rename failed: copy the contents, then delete the source
        zzgub options = zzgup.w(new zzgxj[0]);
        StreamCloser closer = new StreamCloser();
        ArrayDeque stack = closer.stack;
        try {
            InputStream input = new FileInputStream(file);
            stack.addFirst(input);
            OutputStream output = new FileOutputStream(file1, options.contains(zzgxj.APPEND));
            stack.addFirst(output);
            int copyState = ByteStreamUtils.state;
            int BUFFER_SIZE = 8192;

            // Copies in 8192-byte chunks until read returns -1, writing only the count just read,
            // so a final read of 100 bytes writes exactly 100.
            byte[] buffer = new byte[BUFFER_SIZE];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            try {
                // The throwable is recorded on the closer before rethrowing, and the finally block
                // closes it on every exit; IOException, RuntimeException and Error keep their
                // type, anything else is wrapped in RuntimeException.
                closer.thrown = e;
                Object helperState = ThrowableHelper.marker;
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                if (!(e instanceof Error)) {
                    throw new RuntimeException(e);
                }
                throw (Error) e;
            } finally {
                closer.close();
            }
        }
        closer.close();
        // If the source cannot be deleted, the destination copy is deleted so only the original
        // remains and the failure names the source; if that also fails, the message names the
        // destination.
        if (file.delete()) {
            return;
        }
        if (file1.delete()) {
            IoFailures.raise("Unable to delete ".concat(file.toString()));
            return;
        }
        IoFailures.raise("Unable to delete ".concat(file1.toString()));
    }
}
