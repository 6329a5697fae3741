/*
 * Adapts a ServiceConnectionSource to ValueDelegate. getDelegate returns the source itself and
 * getReader returns its reader field, and the superclass receives the fixed value 20.
 */
package unnamed;

public final class ConnectionStateProvider extends ValueDelegate {
    public final ServiceConnectionSource source;
    public final ConnectionTarget target;

    public ConnectionStateProvider(ServiceConnectionSource source, ConnectionTarget target) {
        super(20);
        this.source = source;
        this.target = target;
    }

    @Override
    public final ConnectionReader getReader() {
        return this.source.reader;
    }

    @Override
    public final ConnectionSource getDelegate() {
        return this.source;
    }
}
