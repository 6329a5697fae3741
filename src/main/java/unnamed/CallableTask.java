/*
 * Runs one of two deferred jobs as a Callable, chosen by kind. Kind 0 fetches click signals for
 * the string argument. Any other kind serializes the argument into a FileTask's file by writing a
 * sibling temp file and renaming it over the target. The FileTask's monitor is held for the whole
 * write.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask
        implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                return ((ClickSignalsProvider) target).getClickSignals((String) argument);
            }
            default: {
                FileTask task =
                        (FileTask) target;
                Object value = argument;

                // Locking on the task means two callers sharing one FileTask cannot write the same
                // temp file at the same time.
                synchronized (task) {
                    File file = task.file;
                    FileUtils.ensureParentDirectory(file);

                    String parent = file.getParent();
                    String name = file.getName();

                    // Both branches append ".temp" to the name, so "cache.pb" becomes
                    // "cache.pb.temp" in the same parent directory.
                    String tempName = String.valueOf(name).length() == 0
                            ? new String(name + ".temp") : name + ".temp";

                    // The value is written to a temporary file first, which then replaces the target.
                    File tempFile = new File(parent, tempName);

                    try {
                        try (FileOutputStream fos =
                                new FileOutputStream(tempFile)) {
                            task.serializer.write(value, fos);
                        }
                        // renameTo reports failure by returning false, not by throwing. Turning it
                        // into an IOException routes it through the cleanup below.
                        if (!tempFile.renameTo(task.file)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e) {
                        // On a failed write or rename, the partial temp file is removed before the
                        // same exception is rethrown to the caller.
                        tempFile.delete();
                        throw e;
                    }
                }
                // The write case has no result, so the Callable yields null.
                return null;
            }
        }
    }
}
