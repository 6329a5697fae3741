/*
 * Builds one of three objects on each get, chosen by caseIndex. The same two providers are cast to
 * different types in each case, so each case needs providers of the matching kinds.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ProviderSwitchFactory implements TypedSource2 {
    public final int caseIndex;
    public final TypedListener firstProvider;
    public final TypedListener secondProvider;

    public ProviderSwitchFactory(final TypedListener firstProvider,final TypedListener secondProvider,final int caseIndex) {
            this.caseIndex = caseIndex;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
        default:
        // Any index other than 0 or 1 builds a ContextSignal from the first provider's context and
        // the second provider's target identifier.
        return new ContextSignal(((ContextModule) firstProvider).getContext(), ((TargetProvider) secondProvider).getTarget().identifier);

        case 0: {
            SignalListener listener = (SignalListener) ((TypedProvider) this.firstProvider).get();
            BackgroundExecutor executor = com.google.android.gms.internal.ads.q4.a;
            NullChecks.checkNotNull(executor);
            // An empty set is returned when the second provider's JSONObject is null. Otherwise
            // the set holds one registration pairing the first provider's listener with the static
            // executor.
            Set set = (JSONObject) ((TypedProvider) this.secondProvider).get() == null ? Collections.emptySet() : Collections.singleton(new ListenerRegistration(listener, executor));
            NullChecks.checkNotNull(set);
            return set;
        }

        case 1: {
            // Case 1 pairs the first provider's String with the second provider's PrefetchTask.
            return new LogSettings((String) ((TypedProvider) this.firstProvider).get(), (PrefetchTask) ((TypedProvider) this.secondProvider).get());
        }

        }
    }


}
