/*
 * Builds FileTask objects that all share the one executor given at construction. Each call wraps
 * its byte array in a new source object and passes it on with the file and function.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class FileTaskFactory {
    public final ExecutorService executor;

    public FileTaskFactory(ExecutorService executor) {
        this.executor = executor;
    }

    public final FileTask createTask(File file, byte[] data, Function function) {
        com.google.android.gms.internal.ads.z7 source = new com.google.android.gms.internal.ads.z7(data);
        ExecutorService readTask = this.executor;
        return new FileTask(file, readTask, source, function);
    }
}
