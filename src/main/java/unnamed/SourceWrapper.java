/*
 * Holds the ScopeHolder given at construction and returns it from getSource. A null argument fails
 * in the constructor at the getClass() check.
 */
package unnamed;

public final class SourceWrapper<D extends ServiceDescriptor.Options> implements SourceHolder {
    public final ScopeHolder<D> source;

    public SourceWrapper(ScopeHolder<D> scopeHolder) {
        scopeHolder.getClass();
        this.source = scopeHolder;
    }

    public final ScopeHolder<D> getSource() {
        return this.source;
    }
}
