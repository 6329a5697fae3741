/*
 * Wraps one dependency into one of four holder types chosen by mode, resolving the dependency
 * again and building a new object on every get. Modes 0 and 1 bind a source to a shared executor,
 * q4.a or q4.g. Mode 2 builds a LoggerHolder, and any other mode a ComponentHolder.
 */
package unnamed;

public final class TypedProvider implements TypedSource2 {
    public final int mode;
    public final DependencyProvider dependency;

    public TypedProvider(DependencyProvider dependencyProvider, int mode) {
        this.mode = mode;
        this.dependency = dependencyProvider;
    }

    @Override
    public final Object get() {
        DependencyProvider dependencyProvider = this.dependency;
        switch (this.mode) {
            case 0:
                com.google.android.gms.internal.ads.b5 source = (com.google.android.gms.internal.ads.b5) dependencyProvider.get();
                Executor2 executor2 = com.google.android.gms.internal.ads.q4.a;
                // Only mode 0 checks its executor for null; mode 1 passes q4.g as it is.
                Checks.checkNotNull(executor2);
                return new ExecutorBoundSource(source, executor2);
            case 1:
                return new ExecutorBoundSource((TaskSource) dependencyProvider.get(), com.google.android.gms.internal.ads.q4.g);
            case 2:
                return new LoggerHolder((ParamLogger) dependencyProvider.get());
            default:
                return new ComponentHolder((com.google.android.gms.internal.ads.e9) dependencyProvider.get());
        }
    }
}
