/*
 * Builds one of three objects from four injected providers, chosen by which constructor ran: mode
 * 0 makes an s6, mode 1 a ReflectiveStringSetter, mode 2 a d9. Each constructor stores its
 * arguments into the four fields in a different order, and get casts the fields back to the types
 * its mode expects. So a field's role depends on the mode. Every get call builds a new object.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class FactoryProvider implements TypedSource2 {
    public final int mode;
    public final InstanceProvider fourthDependency;
    public final InstanceProvider secondDependency;
    public final InstanceProvider thirdDependency;
    public final InstanceProvider firstDependency;

    public FactoryProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, ValueProvider3 valueProvider3, ValueProvider3 valueProvider32) {
        // Mode 1 puts dependencyProvider in fourth and dependencyProvider2 in first.
        // valueProvider3 goes to third and is read through its instance field, not through get.
        this.mode = 1;
        this.thirdDependency = valueProvider3;
        this.fourthDependency = dependencyProvider;
        this.secondDependency = valueProvider32;
        this.firstDependency = dependencyProvider2;
    }

    public FactoryProvider(InstanceProvider contextProvider, SetProvider setProvider, DependencyProvider dependencyProvider, InstanceProvider loggerProvider) {
        this.mode = 0;
        this.fourthDependency = contextProvider;
        this.thirdDependency = setProvider;
        this.firstDependency = dependencyProvider;
        this.secondDependency = loggerProvider;
    }

    public FactoryProvider(DependencyProvider first, DependencyProvider second, DependencyProvider third, DependencyProvider fourth) {
        this.mode = 2;
        this.firstDependency = first;
        this.secondDependency = second;
        this.thirdDependency = third;
        this.fourthDependency = fourth;
    }

    /**
     * Meant for mode 0 field contents: fourth must be a ContextProvider and third a SetProvider,
     * or the casts throw ClassCastException.
     */
    public final com.google.android.gms.internal.ads.s6 create() {
        Context context = ((ContextProvider) this.fourthDependency).getContext();
        Executor2 executor2 = com.google.android.gms.internal.ads.q4.a;
        Checks.checkNotNull(executor2);
        Set set = (Set) ((SetProvider) this.thirdDependency).get();
        SessionState2 sessionState = (SessionState2) ((DependencyProvider) this.firstDependency).get();
        ParamLogger paramLogger = (ParamLogger) this.secondDependency.get();
        return new com.google.android.gms.internal.ads.s6(context, executor2, set, sessionState, paramLogger);
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return create();
            case 1:
                RecordingSession recordingSession = (RecordingSession) ((ValueProvider3) this.thirdDependency).instance;
                return new ReflectiveStringSetter(recordingSession, (MethodLookup) this.fourthDependency.get(), (com.google.android.gms.internal.ads.w7) this.secondDependency.get(), (com.google.android.gms.internal.ads.e9) this.firstDependency.get());
            // Any mode other than 0 and 1 lands here, though only the constructor taking four
            // DependencyProviders sets mode 2.
            default:
                FileBoundTask firstTask = (FileBoundTask) ((DependencyProvider) this.firstDependency).get();
                FileBoundTask secondTask = (FileBoundTask) ((DependencyProvider) this.secondDependency).get();
                // The third dependency is wrapped by DependencyProvider.asLazy instead of being
                // resolved now.
                LazyValue lazyValue = DependencyProvider.asLazy((DependencyProvider) this.thirdDependency);
                return new com.google.android.gms.internal.ads.d9(firstTask, secondTask, lazyValue, (com.google.android.gms.internal.ads.e9) this.fourthDependency.get());
        }
    }
}
