/*
 * InputStream with no bytes, so every read returns -1, end of stream, at once.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
   @Override
   public final int read() {
      return -1;
   }
}
