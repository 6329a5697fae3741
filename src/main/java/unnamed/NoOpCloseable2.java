/*
 * A shared Closeable whose close does nothing, for use where a resource is optional.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable {
    public static final NoOpCloseable2 NO_OP = new NoOpCloseable2();

    @Override
    public final void close() {
    }
}
