/*
 * Stateless filter, shared through INSTANCE, that accepts only 0 and 1.
 */
package unnamed;

public final class BinaryIndexFilter implements IntFilter {
    public static final BinaryIndexFilter INSTANCE = new BinaryIndexFilter();

    @Override // unnamed.IntFilter
    public final boolean accept(int i) {
        return i == 0 || i == 1;
    }
}
