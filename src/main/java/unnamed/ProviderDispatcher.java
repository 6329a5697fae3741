/*
 * A single provider class whose get picks, by the kind fixed at construction, how to produce a
 * value from the stored source. Kinds 0 to 3 cast the source to a particular holder and read from
 * it, and every other kind builds a ContextBoundTask from the holder's context and a shared
 * executor. For kinds 0 and 3 and for the executor, a null value is rejected through
 * Checks.requireNonNull.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ProviderDispatcher implements TypedSource2 {
    public final int kind;
    public final Object source;

    public ProviderDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.TypedSource2
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        // The source must match the kind; a mismatched source fails the cast with
        // ClassCastException.
        switch (i) {
            case 0:
                com.google.android.gms.internal.ads.w6 value = (com.google.android.gms.internal.ads.w6) ((SessionKey) obj).value;
                Checks.requireNonNull(value);
                return value;
            case 1:
                return new SetWrapper((Set) ((MergedSetProvider) obj).getValue());
            case 2:
                return ((AdContext2) obj).component;
            case 3:
                RequestContext requestContext = (RequestContext) ((RequestHolder) obj).request;
                Checks.requireNonNull(requestContext);
                return requestContext;
            default:
                Executor2 executor = com.google.android.gms.internal.ads.q4.a;
                Checks.requireNonNull(executor);
                return new ContextBoundTask(((ContextHolder) obj).getContext(), executor);
        }
    }

    /**
     * Does the same work as kind 0 of get, whatever kind was given, so it works only when the
     * source is a SessionKey.
     */
    public com.google.android.gms.internal.ads.w6 getWrappedValue() {
        com.google.android.gms.internal.ads.w6 value = (com.google.android.gms.internal.ads.w6) ((SessionKey) this.source).value;
        Checks.requireNonNull(value);
        return value;
    }
}
