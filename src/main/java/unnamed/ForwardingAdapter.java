package unnamed;

/**
 * Every request reaches the single delegate fixed at construction.
 */
public final class ForwardingAdapter implements gq {
    public final hq delegate;

    public ForwardingAdapter(hq delegate) { this.delegate = delegate; }

    // The chain passed in is not used; the request goes straight to the delegate.
    @Override
    public final mg3 a(jq request, hq chain) { return delegate.b(request); }
}
