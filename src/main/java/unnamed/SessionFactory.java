/*
 * Assembles a new AdSession on each get from eleven injected dependencies. Some are fetched from
 * providers, some read from holders, and a few are composed here into MapBundle, ClientTask and
 * ListenerRegistry. The static q4.a policy is passed to ClientTask, ListenerRegistry and AdSession
 * itself.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class SessionFactory implements TypedSource2 {
  public final AdRequestFactory2 adRequestFactory;

  public final TargetProvider targetProvider;

  public final DependencyProvider firstProvider;

  public final MapProviders mapProviders;

  public final ListProvider listProvider;

  public final DependencyProvider secondProvider;

  /**
   * Its value is read as-is and cast, so a null value reaches AdSession as null.
   */
  public final NullableHolder targetHolder;

  /**
   * Supplies both parts of ClientTask: a config source and a deferred source.
   */
  public final ClientProvider clientProvider;

  public final ClockProvider clockProvider;

  /**
   * Supplies the listener map instance and the set source behind ListenerRegistry.
   */
  public final LoggerProviders loggerProviders;

  public final DependencyProvider thirdProvider;

  public SessionFactory(AdRequestFactory2 adRequestFactory, TargetProvider targetProvider,
      DependencyProvider firstProvider, MapProviders mapProviders, ListProvider listProvider,
      DependencyProvider secondProvider, NullableHolder targetHolder, ClientProvider clientProvider,
      ClockProvider clockProvider, LoggerProviders loggerProviders, DependencyProvider thirdProvider) {
    this.adRequestFactory = adRequestFactory;
    this.targetProvider = targetProvider;
    this.firstProvider = firstProvider;
    this.mapProviders = mapProviders;
    this.listProvider = listProvider;
    this.secondProvider = secondProvider;
    this.targetHolder = targetHolder;
    this.clientProvider = clientProvider;
    this.clockProvider = clockProvider;
    this.loggerProviders = loggerProviders;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    com.google.android.gms.internal.ads.e6 e6Var = this.adRequestFactory.get();
    RequestInfo requestInfo = this.targetProvider.getTarget();
    // The casts on provider results throw ClassCastException if a provider supplies another type.
    TaskFactory taskFactory = (TaskFactory) this.firstProvider.get();
    MapProviders providers = this.mapProviders;
    Map map = (Map) ((Provider) providers.firstMapProvider).get();
    Map map2 = (Map) ((Provider) providers.secondMapProvider).get();
    // The two map providers are read first then second and bundled in that order.
    MapBundle mapBundle = new MapBundle(map, map2);
    ListConfig listConfig = this.listProvider.get();
    RequestSignals signals = (RequestSignals) this.secondProvider.get();
    RequestTarget target = (RequestTarget) this.targetHolder.value;
    IntrinsicMeasurePolicy shared = com.google.android.gms.internal.ads.q4.a;
    // The policy must be non-null before it goes into any composed object; the later checks repeat
    // the same test on the same static.
    Checks.checkNotNull(shared);
    ClientProvider client = this.clientProvider;
    ClientConfig clientConfig = ((ClientConfigSource) client.configSource).provideConfig();
    // The deferred source is wrapped by DependencyProvider.lazy instead of being called here.
    LazyValue lazyValue = DependencyProvider.lazy((DeferredSource) client.deferredSource);
    ClientTask clientTask = new ClientTask(shared, clientConfig, lazyValue);
    com.google.android.gms.internal.ads.l5 l5Var = this.clockProvider.get();
    Checks.checkNotNull(shared);
    LoggerProviders loggers = this.loggerProviders;
    Map listenerMap = (Map) ((InstanceHolder) loggers.mapHolder).instance;
    Checks.checkNotNull(shared);
    Set set = (Set) ((SetSource) loggers.setSource).provider.get();
    // The provider's set is wrapped in a ListenerSet, then joined with the map and policy.
    ListenerSet listenerSet = new ListenerSet(set);
    ListenerRegistry registry = new ListenerRegistry(listenerMap, shared, listenerSet);
    SessionConfig sessionConfig = (SessionConfig) this.thirdProvider.get();
    return new AdSession(e6Var, requestInfo, taskFactory, mapBundle, listConfig, signals, target,
        clientTask, l5Var, shared, registry, sessionConfig);
  }
}
