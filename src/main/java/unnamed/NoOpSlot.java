/*
 * Provides a shared three-argument composable slot that draws nothing and returns null.
 */
package unnamed;

public final class NoOpSlot implements ComposableFunction3 {
    public static final NoOpSlot INSTANCE = new NoOpSlot();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return null;
    }
}
