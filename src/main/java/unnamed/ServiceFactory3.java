/*
 * Creates new objects on each call: a MessageScheduler built with 27 as the address set and a
 * CursorUtil built with 8 as the type-safe map, with a null tracing context.
 */
package unnamed;

public final class ServiceFactory3 implements ServiceFactory {
    @Override
    public final InetSocketAddressSet getAddressSet() {
        MessageScheduler messageScheduler = new MessageScheduler(27);
        return messageScheduler;
    }

    @Override
    public final TracingContext getTracingContext() {
        return null;
    }

    @Override
    public final TypeSafeMap getTypeSafeMap() {
        CursorUtil particleSystemListener = new CursorUtil(8);
        return particleSystemListener;
    }
}
