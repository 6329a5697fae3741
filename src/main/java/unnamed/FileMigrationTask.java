/*
 * Moves up to three files into place when the file from config.b exists, and reports the outcome
 * as a Boolean. In order, config.f's file replaces config.e's, config.d's replaces config.c's, and
 * config.b's replaces config.a's. The result is true only when all three steps finish. An absent
 * config.b file gives false with nothing moved.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileMigrationTask implements Callable {
    public final com.google.android.gms.internal.ads.b9 config;

    public FileMigrationTask(com.google.android.gms.internal.ads.b9 config) {
        this.config = config;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        com.google.android.gms.internal.ads.b9 config = this.config;
        com.google.android.gms.internal.ads.e9 errorLogger = config.i;
        FileBoundTask fileBoundTask = config.b;
        FileBoundTask fileBoundTask2 = config.d;
        ValueProvider3 valueProvider3 = config.f;
        boolean z = false;
        try {
            File fileAsFile = fileBoundTask.file;
            if (fileAsFile.exists()) {
                File fileAsFile2 = ((FileBoundTask) valueProvider3.getValue()).file;
                File fileAsFile3 = ((FileBoundTask) config.e.getValue()).file;
                // each step stops the migration on failure; the temporary files are removed either way
                try {
                    if (fileAsFile2.exists()) {
                        // Parent directories of the destination are made first; a path with no
                        // parent skips this.
                        File parentFile = fileAsFile3.getParentFile();
                        if (parentFile != null) {
                            FileUtils2.ensureDirectory(parentFile);
                        }
                        // Each destination is deleted before the move, so the moved file takes the
                        // place of any existing target.
                        FileUtils.delete(fileAsFile3);
                        FileUtils.move(fileAsFile2, fileAsFile3);
                    }
                } catch (IOException | SecurityException e) {
                    // Codes 15311, 15312 and 15313 tell which step failed; after a failure, later
                    // steps are not tried.
                    errorLogger.d(15311, e);
                    return Boolean.valueOf(z);
                }
                File fileAsFile4 = fileBoundTask2.file;
                File autoFixedFile = config.c.file;
                try {
                    if (fileAsFile4.exists()) {
                        FileUtils.delete(autoFixedFile);
                        FileUtils.move(fileAsFile4, autoFixedFile);
                    }
                } catch (IOException | SecurityException e2) {
                    errorLogger.d(15312, e2);
                    return Boolean.valueOf(z);
                }
                File autoFixedFile2 = config.a.file;
                try {
                    // Presence is checked again here, so the last step is skipped if the file is
                    // gone by this point.
                    if (fileAsFile.exists()) {
                        FileUtils.delete(autoFixedFile2);
                        FileUtils.move(fileAsFile, autoFixedFile2);
                    }
                } catch (IOException | SecurityException e3) {
                    errorLogger.d(15313, e3);
                    return Boolean.valueOf(z);
                }
                z = true;
            }
            return Boolean.valueOf(z);
        } finally {
            // File.delete returns false instead of throwing when a file is absent, so this cleanup
            // does not fail after a completed move.
            fileBoundTask.file.delete();
            ((FileBoundTask) valueProvider3.getValue()).file.delete();
            fileBoundTask2.file.delete();
        }
    }
}
