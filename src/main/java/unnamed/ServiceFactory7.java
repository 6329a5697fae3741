/*
 * Provider whose getValue builds one of three objects, chosen by kind, from up to four stored
 * providers. Kind 0 builds a DelayedSource whose wrapped source depends on whether a list contains
 * "39". Kind 1 resolves three providers and combines them with an executor service into
 * CoroutineDispatchers. Other kinds build a ReflectiveSettingsApplier. A new object is created on
 * every call. Each branch casts the fields to concrete types, so the constructor arguments must
 * match the kind or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory7 implements TypedSource2 {
    public final int kind;
    public final TypedListener firstProvider;
    public final TypedListener secondProvider;
    public final TypedListener thirdProvider;
    public final TypedListener fourthProvider;

    /**
     * kind is supplied by the caller. Value 0 selects the first branch, 1 the second, and any
     * other value falls through to the default branch.
     */
    public ServiceFactory7(TypedSource2 firstProvider, TypedListener secondProvider,
                           Object thirdProvider, DependencyProvider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        // The third argument arrives as Object and is cast here, so an argument that is not a
        // TypedListener fails at construction with ClassCastException.
        this.thirdProvider = (TypedListener) thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Always sets kind 2. The parameter order differs from the field order: the second argument
     * fills thirdProvider and the fourth fills secondProvider.
     */
    public ServiceFactory7(DependencyProvider firstProvider,
                           DependencyProvider thirdProvider,
                           NullableHolder fourthProvider,
                           NullableHolder secondProvider) {
        this.kind = 2;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                ExecutorHolder executorHolder = (ExecutorHolder) this.firstProvider;
                // Starts as null but is assigned on both branches below, so the returned value is
                // never null.
                DelayedSource delayedSource = null;
                AdConfig adConfig = (AdConfig) executorHolder.getValue();
                CachedValueProvider cachedValueProvider =
                        (CachedValueProvider) ((ValueProvider4) this.secondProvider).getValue();
                List list = (List) ((ValueProvider4) this.thirdProvider).getValue();
                ScheduledExecutorService scheduledExecutorService =
                        (ScheduledExecutorService) ((ValueProvider4) this.fourthProvider).getValue();
                // When the list contains "39", the delayed source wraps the cached value provider;
                // otherwise it wraps the AdConfig. Both branches use the same flag's integer
                // setting and the same scheduled executor.
                if (list.contains("39")) {
                    ExperimentFlag experimentFlag = ExperimentFlags.FLAG;
                    delayedSource = new DelayedSource(cachedValueProvider,
                            ((Integer) Settings2.INSTANCE.settings.get(experimentFlag)).intValue(),
                            scheduledExecutorService);
                } else {
                    ExperimentFlag experimentFlag2 = ExperimentFlags.FLAG;
                    delayedSource = new DelayedSource(adConfig,
                            ((Integer) Settings2.INSTANCE.settings.get(experimentFlag2)).intValue(),
                            scheduledExecutorService);
                }
                return delayedSource;
            case 1:
                MergedSetProvider firstSetProvider = (MergedSetProvider) this.firstProvider;
                // The first, second and fourth providers go through resolve, while the third is
                // read directly from its NullableHolder field.
                ResolvedProvider resolvedFirst = DependencyProvider.resolve(firstSetProvider);
                MergedSetProvider secondSetProvider = (MergedSetProvider) this.secondProvider;
                ResolvedProvider resolvedSecond = DependencyProvider.resolve(secondSetProvider);
                ExecutorService executorService = (ExecutorService) ((NullableHolder) this.thirdProvider).value;
                DependencyProvider dependencyProvider = (DependencyProvider) this.fourthProvider;
                ResolvedProvider resolvedFourth = DependencyProvider.resolve(dependencyProvider);
                return new CoroutineDispatchers(resolvedFirst, resolvedSecond, executorService, resolvedFourth);
            default:
                // Here fourthProvider must be a NullableHolder, as the four-argument constructor
                // arranges. Its value becomes the recording session.
                NullableHolder nullableHolder = (NullableHolder) this.fourthProvider;
                RecordingSession recordingSession = (RecordingSession) nullableHolder.value;
                MethodLookup methodLookup =
                        (MethodLookup) ((ValueProvider4) this.firstProvider).getValue();
                Context context =
                        (Context) ((ValueProvider4) this.secondProvider).getValue();
                com.google.android.gms.internal.ads.e9 adsOptions =
                        (com.google.android.gms.internal.ads.e9) ((ValueProvider4) this.thirdProvider).getValue();
                return new ReflectiveSettingsApplier(recordingSession, methodLookup, context,
                        adsOptions);
        }
    }
}
