/*
 * Provider that builds an ads dependency on each get call, with kind choosing which one. Kind 0
 * builds a ContextSignalSource from a context, a provider value and version info. Any other kind
 * builds a CachedValueProvider from a service client, the duration flag, a session key and an
 * event logger. Both use the static q4.a policy, null-checked before use.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class DependencyProvider3 implements TypedSource2 {
  public final int kind;
  /**
   * Cast to CloseableRegistry for kind 0 and to AdsServiceFactory otherwise, with valueSource as
   * VersionInfoProvider or DependencyProvider; a mismatched kind throws ClassCastException in get.
   */
  public final TypedSource2 source;
  public final DependencyProvider provider;
  public final ValueProvider3 valueSource;

  public DependencyProvider3(TypedSource2 source, DependencyProvider provider, ValueProvider3 valueSource, int i) {
    this.kind = i;
    this.source = source;
    this.provider = provider;
    this.valueSource = valueSource;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    ValueProvider3 valueSource = this.valueSource;
    DependencyProvider provider = this.provider;
    TypedSource2 source = this.source;
    switch (kind) {
      case 0: {
        Context context = ((CloseableRegistry) source).provideContext();
        com.google.android.gms.internal.ads.z6 z6Var = (com.google.android.gms.internal.ads.z6) provider.get();
        VersionInfoParcel parcel = ((VersionInfoProvider) valueSource).provideVersionInfo();
        IntrinsicMeasurePolicy shared = com.google.android.gms.internal.ads.q4.a;
        Checks.checkNotNull(shared);
        return new ContextSignalSource(context, z6Var, parcel, shared);
      }
      default: {
        AdServiceClient serviceClient = ((AdsServiceFactory) source).getValue();
        SessionKey2 sessionKey = (SessionKey2) provider.get();
        IntrinsicMeasurePolicy shared = com.google.android.gms.internal.ads.q4.a;
        Checks.checkNotNull(shared);
        EventLogger eventLogger = (EventLogger) ((DependencyProvider) valueSource).get();
        // The duration flag is read anew on every get.
        return new CachedValueProvider(serviceClient, (Long) AdFlags.durationFlag.get(), sessionKey, shared, eventLogger);
      }
    }
  }
}
