/*
 * Supplies one of two bindings, depending on which constructor built the object. Kind 0 takes a
 * dispatcher out of a wrapped component holder, requires it to be non-null and pairs it in a
 * DispatcherBinding with a dependency taken from the first source. Kind 1 reads a request context
 * and a dependency from its two sources and adds a shared executor in a ScheduledBinding. Each get
 * call queries the sources again and builds a new binding.
 */
package unnamed;

public final class ProviderFactory2 implements TypedSource2 {
    public final int kind;
    public final TypedListener secondDependency;
    public final TypedListener firstDependency;

    public ProviderFactory2(TypedListener firstDependency, TypedListener secondDependency) {
        this.kind = 1;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    /**
     * Parameters are in the opposite order to the other constructor: the wrapper comes first and
     * becomes the second dependency.
     */
    public ProviderFactory2(SourceWrapper secondDependency, DelegateListener firstDependency) {
        this.kind = 0;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
    }

    @Override // unnamed.TypedSource2
    public final Object get() {
        int kind = this.kind;
        ValueSource second = this.secondDependency;
        ValueSource first = this.firstDependency;
        switch (kind) {
            case 0: {
                // Kind 0 reads the second dependency through its wrapper fields rather than
                // through get(), so it relies on this constructor having stored a SourceWrapper.
                ProviderDispatcher dispatcher = (ProviderDispatcher) ((ComponentHolder) ((SourceWrapper) second).source).component;
                Checks.requireNonNull(dispatcher);
                ServiceDependency dependency = (ServiceDependency) first.get();
                return new DispatcherBinding(dispatcher, dependency);
            }
            default: {
                RequestContext context = (RequestContext) first.get();
                ServiceDependency dependency = (ServiceDependency) second.get();
                Executor2 executor = com.google.android.gms.internal.ads.q4.a;
                // The executor comes from a static field; a null value fails here, before any
                // binding is built.
                Checks.requireNonNull(executor);
                return new ScheduledBinding(context, dependency, executor);
            }
        }
    }
}
