/*
 * Named block whose parse ignores the given buffer entirely.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NoOpBufferConsumer extends LazyMappedBlock {
    public NoOpBufferConsumer(String str) {
        super(str);
    }

    @Override // unnamed.LazyMappedBlock
    public final void parse(ByteBuffer byteBuffer) {
    }
}
