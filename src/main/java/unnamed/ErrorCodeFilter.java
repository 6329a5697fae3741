/*
 * Shared int filter that accepts a value when KeyProtoSerializer.plusOne of it is nonzero.
 */
package unnamed;

public final class ErrorCodeFilter implements IntFilter {
    public static final ErrorCodeFilter INSTANCE = new ErrorCodeFilter();

    @Override
    public final boolean accept(int value) {
        return KeyProtoSerializer.plusOne(value) != 0;
    }
}
