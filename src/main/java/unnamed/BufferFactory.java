/*
 * Creates BufferResult objects with minimum and maximum sizes both fixed at 8000, each built
 * around this factory's single DirectByteBufferPool instance.
 */
package unnamed;

public final class BufferFactory implements BufferSupplier {
    public final DirectByteBufferPool pool = new DirectByteBufferPool();

    public final int minSize;

    public final int maxSize;

    public BufferFactory() {
        minSize = 8000;
        maxSize = 8000;
    }

    @Override
    public final BufferResult createBuffer() {
        return new com.google.android.gms.internal.ads.jb(null, minSize, maxSize, false, pool);
    }
}
