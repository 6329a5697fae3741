/*
 * Wraps another AdRequestHandler. canHandle returns the delegate's answer unchanged. load passes
 * the delegate's PendingResult, the Mapper and q4.a to ab.K and returns that call's result.
 */
package unnamed;

public final class MappedAdSource implements AdRequestHandler {
    public final AdRequestHandler delegate;
    public final Mapper mapper;

    public MappedAdSource(AdRequestHandler adRequestHandler, Mapper mapper) {
        this.delegate = adRequestHandler;
        this.mapper = mapper;
    }

    @Override // unnamed.AdRequestHandler
    public final PendingResult load(AdRequestContext adRequestContext, com.google.android.gms.internal.ads.w6 w6Var) {
        return com.google.android.gms.internal.ads.ab.K(this.delegate.load(adRequestContext, w6Var), this.mapper, com.google.android.gms.internal.ads.q4.a);
    }

    @Override // unnamed.AdRequestHandler
    public final boolean canHandle(AdRequestContext adRequestContext, com.google.android.gms.internal.ads.w6 w6Var) {
        return this.delegate.canHandle(adRequestContext, w6Var);
    }
}
