/*
 * Provides a stateless mapper that starts the AsyncSource it is given and returns the resulting
 * subscription.
 */
package unnamed;

public final class ValueExtractor implements Mapper2 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final BinderSubscription apply(Object obj) {
        return ((AsyncSource) obj).start();
    }
}
