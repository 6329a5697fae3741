/*
 * Shared stateless ValueProvider; callers use INSTANCE instead of creating their own.
 */
package unnamed;

public final class DefaultProvider implements ValueProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
