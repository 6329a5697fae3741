/*
 * Implements ProviderFactory10 with no members of its own and is shared through one instance.
 */
package unnamed;

public final class NoOpImplementation implements ProviderFactory10 {
    public static final NoOpImplementation INSTANCE = new NoOpImplementation();
}
