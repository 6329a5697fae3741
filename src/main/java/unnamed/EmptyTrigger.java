package unnamed;

/**
 * Stateless ProviderFactory10 with one shared instance and no members.
 */
public final class EmptyTrigger implements ProviderFactory10 {
    public static final EmptyTrigger INSTANCE = new EmptyTrigger();
}
