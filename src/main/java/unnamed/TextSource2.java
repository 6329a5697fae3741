/*
 * Text source that reports a length and reads its text, with reading allowed to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface TextSource2 {
    int getLength();

    String readText() throws IOException;
}
