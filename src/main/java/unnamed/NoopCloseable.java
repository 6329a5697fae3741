package unnamed;

/**
 * Shared closeable whose close does nothing, so it may be closed repeatedly.
 */
public final class NoopCloseable implements AutoCloseable
{
    public static final NoopCloseable INSTANCE;
    
    static {
        INSTANCE = new NoopCloseable();
    }
    
    @Override
    public final void close() {
    }
}
