/*
 * A provider whose caseIndex picks one of seven ways to turn the upstream dependency into a value.
 * Cases 0, 2, 3 and 4 pair the listener from upstream with the executor in q4.a. Case 1 pairs its
 * listener with q4.g and returns the pair inside a one-element set. Case 5 wraps a signals
 * provider, and the default case returns a new EmptySignals. Every case calls upstream.get(), and
 * the cast fails if the value has the wrong type.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ServiceProvider3 implements TypedSource2 {
    public final int caseIndex;
    public final DependencyProvider upstream;

    public ServiceProvider3(DependencyProvider dependencyProvider, int i) {
        this.caseIndex = i;
        this.upstream = dependencyProvider;
    }

    @Override // unnamed.TypedSource2
    public final Object getValue() {
        int i = this.caseIndex;
        DependencyProvider dependencyProvider = this.upstream;
        switch (i) {
            case 0: {
                AdEventListener eventListener = (AdEventListener) dependencyProvider.get();
                TaskExecutor executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                return new ListenerWithExecutor(eventListener, executor);
            }
            case 1: {
                AdLifecycleListener lifecycleListener = (AdLifecycleListener) dependencyProvider.get();
                // Unlike the other listener cases this one uses the g executor, and it returns an
                // immutable single-element set instead of the pair itself.
                TaskExecutor executor = com.google.android.gms.internal.ads.q4.g;
                Set<ListenerWithExecutor> setSingleton = Collections.singleton(new ListenerWithExecutor(lifecycleListener, executor));
                Checks.checkNotNull(setSingleton);
                return setSingleton;
            }
            case 2: {
                AdStateListener stateListener = (AdStateListener) dependencyProvider.get();
                // The same pairing as cases 0, 3 and 4, but the executor is not passed through
                // Checks.checkNotNull first.
                return new ListenerWithExecutor(stateListener, com.google.android.gms.internal.ads.q4.a);
            }
            case 3: {
                AdMetricsListener metricsListener = (AdMetricsListener) dependencyProvider.get();
                TaskExecutor executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                return new ListenerWithExecutor(metricsListener, executor);
            }
            case 4: {
                AdOverlayListener overlayListener = (AdOverlayListener) dependencyProvider.get();
                TaskExecutor executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                return new ListenerWithExecutor(overlayListener, executor);
            }
            case 5: {
                AdSignalsProvider signalsProvider = (AdSignalsProvider) dependencyProvider.get();
                return new SignalsWrapper(signalsProvider);
            }
            default: {
                AdInfoProvider infoProvider = (AdInfoProvider) dependencyProvider.get();
                return new EmptySignals();
            }
        }
    }
}
