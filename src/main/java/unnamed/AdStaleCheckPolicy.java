/*
 * Answers the stale-check questions for ads from an AdStaleSettings value. A remote parameter
 * store can also turn the check on.
 */
package unnamed;

import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;

public final class AdStaleCheckPolicy implements StaleCheckPolicy {
    public final AdStaleSettings settings;

    public AdStaleCheckPolicy(AdStaleSettings settings) {
        this.settings = settings;
    }

    @Override // unnamed.StaleCheckPolicy
    public final long getMaxAge() {
        return this.settings.maxAge;
    }

    @Override // unnamed.StaleCheckPolicy
    public final boolean isStaleCheckActive() {
        // Active when either flag is set. The remote store is read only when the local setting is
        // false, because || short-circuits.
        return this.settings.staleCheckEnabled || StatsigCookingParameterStore.INSTANCE.isAdStaleCheckEnabled();
    }

    @Override // unnamed.StaleCheckPolicy
    public final boolean isStaleCheckEnabledLocally() {
        return this.settings.staleCheckEnabled;
    }
}
