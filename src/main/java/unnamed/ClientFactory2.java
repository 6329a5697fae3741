/*
 * Builds a new b5 on each getValue call from sixteen injected providers plus one static executor.
 * getValue reads one value from each provider, casts it to the type b5 expects and passes
 * everything in a fixed order. Three providers are cast back to their concrete classes so that a
 * context, the flags object and a merged set can be read directly. The constructor only stores its
 * arguments, so provider values are fetched at call time rather than when the factory is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ClientFactory2 implements ServiceSupplier {

  public final TypedListener contextProvider;
  public final TypedListener executorProvider;
  public final TypedListener scheduledExecutorProvider;
  public final SwitchingProvider4 deviceInfoProvider;
  public final ProviderDispatcher clientProvider;
  public final TypedListener settingsProvider;
  public final DependencyProvider signalsProvider;
  public final ServiceSupplier viewProvider;
  public final ServiceSupplier adContainerProvider;
  public final TypedListener configProvider;
  public final TypedListener adsProvider;
  public final TypedListener sessionProvider;
  public final TypedListener flagsProvider;
  public final DependencyProvider requestProvider;
  public final DependencyProvider timestampProvider;
  public final TypedListener setProvider;

  /**
   * Parameters map one-to-one onto the fields in the same order. getValue casts contextProvider,
   * flagsProvider and setProvider back to ContextHolder, AdFlagsModule and MergedSetProvider.
   * Those fields must therefore keep holding these classes.
   */
  public ClientFactory2(ContextHolder a,
                        DependencyProvider b,
                        DependencyProvider c,
                        SwitchingProvider4 d,
                        ProviderDispatcher e,
                        DependencyProvider f,
                        DependencyProvider g,
                        ServiceSupplier h,
                        ServiceSupplier i,
                        DependencyProvider j,
                        DependencyProvider k,
                        DependencyProvider l,
                        AdFlagsModule m,
                        DependencyProvider n,
                        DependencyProvider o,
                        MergedSetProvider p) {

    contextProvider = a;
    executorProvider = b;
    scheduledExecutorProvider = c;
    deviceInfoProvider = d;
    clientProvider = e;
    settingsProvider = f;
    signalsProvider = g;
    viewProvider = h;
    adContainerProvider = i;
    configProvider = j;
    adsProvider = k;
    sessionProvider = l;
    flagsProvider = m;
    requestProvider = n;
    timestampProvider = o;
    setProvider = p;
  }

  @Override
  public final Object getValue() {
    Context context = ((ContextHolder) contextProvider).getContext();
    // This executor comes from a static field rather than a provider and is passed to
    // Checks.checkNotNull before use. Every b5 built here receives the same instance.
    Executor2 executor2 = com.google.android.gms.internal.ads.q4.a;
    Checks.checkNotNull(executor2);
    Executor executor = (Executor) executorProvider.getValue();
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) scheduledExecutorProvider.getValue();
    DeviceInfo deviceInfo = deviceInfoProvider.get();
    com.google.android.gms.internal.ads.w6 w6Var = clientProvider.get();
    AdSettings adSettings = (AdSettings) settingsProvider.getValue();
    SignalData signalData = (SignalData) signalsProvider.getValue();
    View view = (View) viewProvider.getValue();
    AdContainer adContainer = (AdContainer) adContainerProvider.getValue();
    AdConfig adConfig = (AdConfig) configProvider.getValue();
    AdsState adsState = (AdsState) adsProvider.getValue();
    new SharedHelpers(20);
    SessionState2 sessionState2 = (SessionState2) sessionProvider.getValue();
    // The flags are read straight from the module's component field rather than through getValue.
    AdFlags adFlags = ((AdFlagsModule) flagsProvider).component.flags;
    AdRequestInfo requestInfo = (AdRequestInfo) requestProvider.getValue();
    TimestampHolder2 timestampHolder = (TimestampHolder2) timestampProvider.getValue();
    Set set = (Set) ((MergedSetProvider) setProvider).getValue();

    // The arguments follow the b5 constructor's parameter order. Each cast above must agree with
    // the value its provider returns, or getValue throws ClassCastException before anything is
    // constructed.
    return new com.google.android.gms.internal.ads.b5(context, executor2, executor, scheduledExecutorService,
        deviceInfo, w6Var, adSettings, signalData, view, adContainer, adConfig, adsState,
            adFlags, requestInfo, timestampHolder, set);
  }
}
