/*
 * On each get call, decides by kind what to build from one dependency provider. Kinds 0 and 2 wrap
 * a listener in a ListenerRegistration with the same q4.g argument. Kind 1 returns the timing
 * tracker's id. Any other kind wraps a response handler. The provider's result is cast to the type
 * each kind expects, so a provider of the wrong type fails with ClassCastException.
 */
package unnamed;

public final class ProviderFactory9 implements TypedSource2 {
  public final int kind;
  public final DependencyProvider source;

  public ProviderFactory9(DependencyProvider provider, int kind) {
    this.kind = kind;
    this.source = provider;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    DependencyProvider source = this.source;
    switch (kind) {
      case 0: {
        RequestTimingListener listener = (RequestTimingListener) source.get();
        return new ListenerRegistration(listener, com.google.android.gms.internal.ads.q4.g);
      }
      case 1: {
        String id = ((RequestTimingListener) source.get()).timingTracker.id;
        NullChecks.checkNotNull(id);
        return id;
      }
      case 2: {
        AdEventListener eventListener = (AdEventListener) source.get();
        return new ListenerRegistration(eventListener, com.google.android.gms.internal.ads.q4.g);
      }
      default: {
        AdResponseHandler handler = (AdResponseHandler) source.get();
        return new ResponseHandlerWrapper(handler);
      }
    }
  }
}
