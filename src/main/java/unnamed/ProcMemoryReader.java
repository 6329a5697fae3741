/*
 * Reads the resident memory size of the current process from the VmRSS line of /proc/self/status
 * and returns it as a Double. It returns null when the file cannot be read, when the line is
 * missing or when its value does not parse.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.persistence.file.FileExtKt;

import java.io.File;
import java.util.Iterator;

public final class ProcMemoryReader implements MetricReader {

    public static final File PROC_STATUS_FILE = new File("/proc/self/status");

    public final File statusFile;
    public final InternalLogger logger;

    public ProcMemoryReader(InternalLogger logger) {
        this.statusFile = PROC_STATUS_FILE;
        this.logger = logger;
    }

    // VmRSS: 70288 kB
    @Override
    public Double readRssBytes() {

        File file = this.statusFile;
        // The file must pass both FileExtKt checks with the logger before it is read; if either
        // check fails, the method returns null.
        boolean canRead = (FileExtKt.d(file, this.logger) && FileExtKt.a(file, this.logger));
        if (canRead) {
            Object result = FileExtKt.i(file, this.logger);
            Double d2 = null;
            if (result != null) {
                // The loop reuses result: it ends up holding the first line matched against
                // "VmRSS:", or null when the lines run out.
                Iterator iterator = ((Iterable) result).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (kotlin.text.b.r((String) element, "VmRSS:", false)) {
                            result = element;
                            break;
                        }
                    } else {
                        result = null;
                        break;
                    }
                }
                String line = (String) result;
                if (line != null) {

                    String label = kotlin.text.StringsKt.M(line, "VmRSS:");

                    String token = label != null ? kotlin.text.StringsKt.b0(label).toString() : null;

                    String number = token != null ? kotlin.text.StringsKt.N(token, "kB") : null;

                    String value = number != null ? kotlin.text.StringsKt.b0(number).toString() : null;

                    // A null at any step of this chain leaves d2 null, and the method then returns
                    // null.
                    Double n = value != null ? NumberParsing.parseDouble(value) : null;
                    d2 = n;
                }
            }
            if (d2 != null) {
                // A parsed value of 70288.0 gives 70288000.0; the factor is 1000, not 1024.
                return d2 * 1000.0;
            }
        }
        return null;
    }
}
