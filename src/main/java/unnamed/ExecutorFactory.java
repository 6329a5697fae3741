/*
 * Provides shared factories, each pairing an EngineProvider with an EngineStrategy that is picked
 * once, when the factory is built, from the runtime it runs on. The choice is fixed per instance,
 * so each static factory keeps the strategy chosen during class initialisation.
 */
package unnamed;

public final class ExecutorFactory {
    public static final ExecutorFactory defaultExecutor = new ExecutorFactory(new HmacFormat(28));
    public static final ExecutorFactory cachedExecutor = new ExecutorFactory(new EciesFormat(28));
    public static final ExecutorFactory immediateExecutor = new ExecutorFactory(new EcdsaFormat(29, (byte) 0));
    public static final ExecutorFactory serialExecutor = new ExecutorFactory(new HmacFormat(29));
    public static final ExecutorFactory primaryExecutor;
    public static final ExecutorFactory secondaryExecutor;

    static {
        new ExecutorFactory(new EcdsaFormat(28, (byte) 0));
        primaryExecutor = new ExecutorFactory(new AeadFormat(28));
        secondaryExecutor = new ExecutorFactory(new KeyFormat(28));
    }

    public final EngineStrategy executor;

    public ExecutorFactory(EngineProvider provider) {
        final EngineStrategy innerExecutor;
        // When RuntimeCheck.restricted() is true, RestrictedStrategy wins whatever the vendor.
        // Calling equals on the literal also copes with a null java.vendor property, which falls
        // through to DefaultStrategy.
        if (RuntimeCheck.restricted()) {
            innerExecutor = new RestrictedStrategy(7, provider);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            innerExecutor = new AndroidStrategy(9, provider);
        } else {
            innerExecutor = new DefaultStrategy(11, provider);
        }
        this.executor = innerExecutor;
    }
}
