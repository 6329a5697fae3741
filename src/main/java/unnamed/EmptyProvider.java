/*
 * Shared stateless instance of ProviderFactory10 that declares no members of its own.
 */
package unnamed;

public final class EmptyProvider implements ProviderFactory10 {
    public static final EmptyProvider instance = new EmptyProvider();
}
