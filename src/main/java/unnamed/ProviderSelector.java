/*
 * Returns either a new ProviderWrapper around the owner or the owner's own provide() result,
 * depending on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSelector implements Function0 {
    public final int kind;
    public final ProviderHost owner;

    public ProviderSelector(ProviderHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        ProviderHost owner = this.owner;
        // Only kind 0 creates a wrapper; every other value, negatives included, calls
        // owner.provide().
        if (n == 0) {
            return new ProviderWrapper(owner);
        }
        return owner.provide();
    }
}
