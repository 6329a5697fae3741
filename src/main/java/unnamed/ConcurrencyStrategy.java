/*
 * Holds shared strategy instances, each wrapping a SecretDecryptor in a StrategyPolicy chosen once
 * at construction. A restricted policy is used when RestrictedMode is enabled. Otherwise an
 * Android or a default policy is picked from the java.vendor system property. Static fields run in
 * textual order, so the unkept instance in the static block is built after immediate and before
 * sharded.
 */
package unnamed;

public final class ConcurrencyStrategy {

    public final StrategyPolicy delegate;

    /**
     * The restricted policy is built with 2 while the other two get 0; the Android branch needs an
     * exact match on the vendor string, and any other or missing vendor gets the default policy.
     */
    public ConcurrencyStrategy(final SecretDecryptor delegate) {
        // Picks the policy for the current runtime.
        this.delegate = !RestrictedMode.isEnabled()
                ? "The Android Project".equals(System.getProperty("java.vendor"))
                        ? new AndroidStrategyPolicy(0, delegate)
                        : new DefaultStrategyPolicy(0, delegate)
                : new RestrictedStrategyPolicy(2, delegate);
    }

    public static final ConcurrencyStrategy singleThreaded = new ConcurrencyStrategy(new MapperFunction(10));

    public static final ConcurrencyStrategy multiThreaded = new ConcurrencyStrategy(new TagMapper(16));

    public static final ConcurrencyStrategy lockFree = new ConcurrencyStrategy(new DefaultSecretDecryptor(16));

    public static final ConcurrencyStrategy immediate = new ConcurrencyStrategy(new Utils());

    static {
        // This instance is created but not kept.
        new ConcurrencyStrategy(new ClipboardUtils(8));
    }

    public static final ConcurrencyStrategy sharded = new ConcurrencyStrategy(new Delegates(16));

    public static final ConcurrencyStrategy pooled = new ConcurrencyStrategy(new CodecUtils(12));

}
