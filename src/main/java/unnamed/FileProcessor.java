/*
 * Declares one operation: writing a T to a file with encoder options and returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileProcessor<T> {
    boolean writeFile(T data, File file, EncoderOptions options);
}
