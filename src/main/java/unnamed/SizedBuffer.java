package unnamed;

/**
 * Thin subclass of Utils2 that only passes the size to its constructor.
 */
public final class SizedBuffer extends Utils2 {
    public SizedBuffer(int size) {
        super(size);
    }
}
