/*
 * Wires a dependency graph of signal, ad-loading, scheduling and context objects. The constructor
 * wraps the app context in shared holders, then builds each provider from the holders and
 * providers assigned before it, so construction order follows the dependencies. Most paths start
 * from signalsRequestFactory, which almost every factory receives. The overriding accessors then
 * hand out either the current object of one provider, cast to the declared return type, or a new
 * factory bound to the component. Every accessor reads fields set in the constructor, so the
 * component must be fully built before any of them is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdsComponent extends ComponentBase {

    /**
     * Accessors pass self, not this, to the factories they build. Both name the same instance.
     */
    public final AdsComponent self = this;
    /**
     * Supplies the object that getExecutor casts to Executor.
     */
    public final DependencyProvider executorProvider;
    public final WebViewRef appContext;
    /**
     * Supplies the ScheduledExecutorService for getScheduledExecutor and getThreadPool. It is also
     * handed to the scheduler, task, engine and cache factories built in the constructor.
     */
    public final DependencyProvider scheduledExecutorProvider;
    public final DependencyProvider clockProvider;
    /**
     * Supplies the SessionKey2 read by getThreadPool. It is also passed, usually beside
     * signalsProvider, into most task providers near the end of the constructor.
     */
    public final DependencyProvider requestSignalerProvider;
    /**
     * Wraps the app context and is given to most factories, making it the common root of the
     * graph.
     */
    public final ContextHolder signalsRequestFactory;
    /**
     * Created through DoubleCheckedLazy.of rather than DependencyProvider.of, over a
     * SwitchingSupplier of the context holder and a signal factory.
     */
    public final TypedListener instanceStateProvider;
    public final ScopeHolder scopeHolder;
    public final DependencyProvider signalGeneratorProvider;
    /**
     * Supplies the ParamLogger that getScarBridgeImpl returns and that getThreadPool passes to its
     * dispatcher.
     */
    public final DependencyProvider signalsProvider;
    public final DependencyProvider deviceInfoProvider;
    public final DependencyProvider userInfoProvider;
    public final DependencyProvider mediaProvider;
    public final DependencyProvider bundleProvider;
    public final DependencyProvider scarBridgeProvider;
    public final DependencyProvider adLoaderProvider;
    public final DependencyProvider timerProvider;
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider sharedPrefsProvider;
    public final DependencyProvider webViewProvider;
    public final DependencyProvider adServiceProvider;
    public final DependencyProvider appInfoProvider;
    public final DependencyProvider serviceProvider;
    public final DependencyProvider loaderProvider;
    public final AppContextHelper appContextHelper;
    public final DependencyProvider bannerProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider statusSourceProvider;
    /**
     * Delegates to statusSourceProvider. statusHolder and paramsFactory are built over the same
     * source, so all three read one provider.
     */
    public final DelegatingStatusProvider statusProvider;
    public final DependencyProvider coordinatorProvider;
    public final DependencyProvider combinedProvider;
    public final NullableHolder nullableHolder;
    public final DependencyProvider pairProvider;
    public final InAppBridgeFactory inAppBridge;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider sessionServiceProvider;
    public final DependencyProvider queueProvider;
    public final DependencyProvider contextProviderFactory;
    public final DependencyProvider pairServiceProvider;
    public final DependencyProvider engineProvider;
    public final DependencyProvider adsEngineProvider;
    public final DependencyProvider signalCollectorProvider;
    public final DependencyProvider sentinelProvider;
    public final DependencyProvider requestDetailsProvider;
    public final DependencyProvider sourceProvider;
    public final TagMapperFactory tagMapperFactory;
    public final ContextSdkConstantsProvider sdkConstantsProvider;
    public final DependencyProvider utilsProvider;
    public final StatusHolder statusHolder;
    public final DependencyProvider jobProvider;
    public final DependencyProvider contextBaseProvider;
    public final DependencyProvider linkedContextProvider;
    public final DependencyProvider packageProvider;
    public final DependencyProvider viewDefaultsProvider;
    public final ConfigHolder configHolder;
    public final DependencyProvider configProvider;
    public final DependencyProvider modeTwoProvider;
    public final AdsServiceFactory adsServiceFactory;
    public final DependencyProvider adsServiceTaskProvider;
    public final NetworkRequestFactory networkRequestFactory;
    public final DependencyProvider networkProvider;
    public final HandlerHolder handlerHolder;
    public final DependencyProvider handlerProvider;
    public final DependencyProvider dispatchProvider;
    public final DependencyProvider queueTaskProvider;
    public final DependencyProvider modeOneProvider;
    public final DependencyProvider taskValueProvider;
    public final ParamsFactory paramsFactory;
    public final DependencyProvider paramsProvider;
    public final ContextOptionsHolder contextOptionsHolder;
    public final DependencyProvider optionsProvider;
    public final VersionInfoProvider versionInfoProvider;
    public final DependencyProvider versionProvider;
    public final DependencyProvider idleTimerProvider;
    public final WebViewFactory webViewFactory;
    public final DependencyProvider webViewTaskProvider;
    public final DependencyProvider arrayDefaultsProvider;
    public final DependencyProvider appModuleProvider;
    public final DependencyProvider requestTaskProvider;
    public final EncoderFactory encoderFactory;
    public final DependencyProvider timeLimitsProvider;
    public final DependencyProvider cookingUtilsProvider;
    public final DependencyProvider jobLinkProvider;
    public final MetadataFactory metadataFactory;
    public final DependencyProvider formatProvider;
    public final CacheFactory cacheFactory;
    public final DependencyProvider codecProvider;
    public final DependencyProvider cookingProvider;
    public final DependencyProvider contextModuleProvider;
    public final DependencyProvider secondaryCollectorProvider;
    public final DependencyProvider tagDefaultsProvider;
    public final DependencyProvider jobDataProvider;
    public final DependencyProvider switchingProvider;

    /**
     * Each provider is built only from values assigned above it. Java rejects reading a blank
     * final field before its assignment, so moving a line above one of its inputs fails to
     * compile. brandProvider enters the graph only through inAppBridge.
     */
    public AdsComponent(WebViewRef appContext, BrandProvider brandProvider) {
        // appContext is stored first because several holders and factories take it directly:
        // ContextHolder, ScopeHolder, SignalFactoryProvider, SourceFactory, EndpointFactory,
        // AppInfoSource and others.
        this.appContext = appContext;
        this.executorProvider = DependencyProvider.of(ShareAndSubauthUtils.kindTwoSerializerInstance);
        // This local provider only feeds the TimerSupplier behind scheduledExecutorProvider.
        DependencyProvider baseProvider = DependencyProvider.of(Checks.sharedInstance);
        this.scheduledExecutorProvider = DependencyProvider.of(new TimerSupplier(baseProvider, 5));
        this.clockProvider = DependencyProvider.of(Utils2.DEFAULT_CLOCK);
        this.requestSignalerProvider = DependencyProvider.of(new RequestSignalerFactory(2));
        // signalsRequestFactory and scopeHolder wrap the same appContext, and many later factories
        // take both.
        this.signalsRequestFactory = new ContextHolder(appContext);
        DependencyProvider signalFactory = DependencyProvider.of(new SignalFactoryProvider(0, appContext));
        this.instanceStateProvider = DoubleCheckedLazy.of(new SwitchingSupplier(0, this.signalsRequestFactory, signalFactory));
        this.scopeHolder = new ScopeHolder(appContext);
        SignalContext signalContext = new SignalContext(this.signalsRequestFactory, this.scopeHolder, 0);
        SignalConfig defaults = SignalDefaults.defaults;
        // The signal generator combines instance state, signalContext, the shared
        // SignalDefaults.defaults config and the context holder. signalsProvider is derived from
        // it on the next line, so the two must stay in this order.
        this.signalGeneratorProvider = DependencyProvider.of(new AdRequestBuilder(this.instanceStateProvider, signalContext, defaults, this.signalsRequestFactory));
        this.signalsProvider = DependencyProvider.of(new SwitchingProvider7(this.signalGeneratorProvider, 2));
        this.deviceInfoProvider = DependencyProvider.of(JsonUtils.instance);
        this.userInfoProvider = DependencyProvider.of(new ChainedProvider(this.deviceInfoProvider, this.signalsProvider, 0));
        this.mediaProvider = DependencyProvider.of(new WebViewProvider(1, this.signalsRequestFactory, this.scopeHolder));
        // Local ContextProvider used by scarBridgeProvider, coordinatorProvider and bundleFactory.
        // A second ContextProvider over the same holder, with a different integer argument,
        // becomes contextBaseProvider later.
        ContextProvider ctxProvider = new ContextProvider(this.signalsRequestFactory, 1);
        this.bundleProvider = DependencyProvider.of(BundleExtensions.instance);
        this.scarBridgeProvider = DependencyProvider.of(new PairProvider(ctxProvider, this.bundleProvider, 2));
        this.adLoaderProvider = DependencyProvider.of(new AdLoaderProviderFactory(this.scarBridgeProvider, 0));
        this.timerProvider = DependencyProvider.of(new TimerFactory(2));
        // clockFactory is shared by adServiceProvider and loaderProvider.
        SourceFactory clockFactory = new SourceFactory(1, appContext);
        this.dispatcherProvider = DependencyProvider.of(new DispatcherFactory());
        DependencyProvider switchProvider = DependencyProvider.of(new ProviderSwitchFactory(this.dispatcherProvider, this.signalGeneratorProvider, 1));
        this.sharedPrefsProvider = DependencyProvider.of(ShareAndSubauthUtils.kindOneSerializerInstance);
        DependencyProvider prefsEntryProvider = DependencyProvider.of(new PrefsEntryProvider(this.sharedPrefsProvider, 0));
        int setSize = MergedSetProvider.sizeHint;
        List emptyList = Collections.EMPTY_LIST;
        // The list holds exactly one element, the shared-preferences entry provider. It is merged
        // with an empty list into the set that adServiceProvider receives.
        List entries = new ArrayList<>(1);
        entries.add(prefsEntryProvider);
        SetProvider setProvider = new SetProvider(0, new MergedSetProvider(emptyList, entries));
        // Pairs the JSON utility instance with the scheduled executor. Both webViewProvider and
        // queueProvider take this same local.
        DependencyProvider deviceTaskProvider = DependencyProvider.of(new DeviceTaskProvider(this.deviceInfoProvider, this.scheduledExecutorProvider, 0));
        this.webViewProvider = DependencyProvider.of(new AdsFactory(this.signalsRequestFactory, this.scopeHolder, this.bundleProvider, deviceTaskProvider));
        // Takes nine inputs, including webViewProvider from the line above and the merged set, so
        // all of them must already be assigned.
        this.adServiceProvider = DependencyProvider.of(new AdServiceFactory2(this.executorProvider, this.signalsRequestFactory, clockFactory, this.scarBridgeProvider, this.scheduledExecutorProvider, switchProvider, this.scopeHolder, setProvider, this.webViewProvider));
        this.appInfoProvider = DependencyProvider.of(new ProviderFactory6(0));
        this.serviceProvider = DependencyProvider.of(new ServiceFactory9(0));
        // cacheLocal, adsLocal, updateLocal and adServiceLocal exist to feed bannerProvider;
        // cacheLocal also goes to loaderProvider.
        DependencyProvider cacheLocal = DependencyProvider.of(new CacheProviderFactory(this.signalsRequestFactory, this.scopeHolder, 0));
        DependencyProvider adsLocal = DependencyProvider.of(new AdsProviderFactory(2, this.signalsRequestFactory));
        DependencyProvider updateLocal = DependencyProvider.of(new UpdateProviderFactory(this.signalsRequestFactory, 2));
        DependencyProvider adServiceLocal = DependencyProvider.of(new ChainedProvider(this.adServiceProvider, this.bundleProvider, 1));
        this.loaderProvider = DependencyProvider.of(new LoaderProviderFactory(this.signalsRequestFactory, clockFactory, cacheLocal));
        this.appContextHelper = new AppContextHelper(this.signalsRequestFactory);
        this.bannerProvider = DependencyProvider.of(new BannerProviderFactory(cacheLocal, adsLocal, updateLocal, this.signalsRequestFactory, this.scopeHolder, adServiceLocal, this.loaderProvider, this.appContextHelper));
        EndpointFactory endFactory = new EndpointFactory(0, appContext);
        this.contextProvider = DependencyProvider.of(new ContextServiceFactory(this.signalsRequestFactory, this.webViewProvider, this.scopeHolder, 0));
        DependencyProvider requestDataLocal = DependencyProvider.of(new RequestDataFactory(this.signalsRequestFactory, 0));
        this.statusSourceProvider = DependencyProvider.of(new StatusSourceFactory());
        this.statusProvider = new DelegatingStatusProvider(this.statusSourceProvider);
        DependencyProvider serviceLocal = DependencyProvider.of(new ServiceProvider(0, this.signalsProvider, requestDataLocal, this.signalsRequestFactory, this.statusProvider));
        // Gathers fifteen inputs, most of them providers built earlier. serviceLocal on the line
        // above carries statusProvider and requestDataLocal into it.
        this.coordinatorProvider = DependencyProvider.of(new CoordinatorFactory(this.signalsRequestFactory, this.scopeHolder, this.scarBridgeProvider, this.adLoaderProvider, this.timerProvider, this.adServiceProvider, this.appInfoProvider, this.serviceProvider, this.bannerProvider, endFactory, this.webViewProvider, ctxProvider, this.contextProvider, this.signalsProvider, serviceLocal));
        DependencyProvider schedulerLocal = DependencyProvider.of(new SchedulerFactory(this.scheduledExecutorProvider, 6));
        // signalValues is shared by signalTask, bundleFactory's siblings requestLocal and
        // overrideLocal. bundleLocal wraps bundleFactory so both of those receive one
        // DependencyProvider of it.
        SignalValueFactory signalValues = new SignalValueFactory(this.signalsProvider, this.signalsRequestFactory, 3);
        DependencyProvider signalTask = DependencyProvider.of(new TaskProviderFactory(this.scheduledExecutorProvider, signalValues, this.requestSignalerProvider));
        SignalBundleFactory bundleFactory = new SignalBundleFactory(this.signalsRequestFactory, this.scopeHolder, this.scheduledExecutorProvider, schedulerLocal, ctxProvider, this.requestSignalerProvider, signalTask);
        DependencyProvider bundleLocal = DependencyProvider.of(bundleFactory);
        DependencyProvider requestLocal = DependencyProvider.of(new SignalRequestFactory(1, this.requestSignalerProvider, bundleLocal, signalValues, this.signalsRequestFactory));
        DependencyProvider overrideLocal = DependencyProvider.of(new SignalOverrideFactory(bundleLocal, signalValues, this.signalsRequestFactory, this.requestSignalerProvider, signalTask, 1));
        // Joins requestLocal and overrideLocal, which share bundleLocal, signalValues and
        // requestSignalerProvider.
        this.combinedProvider = DependencyProvider.of(new CombinedProviderFactory(requestLocal, overrideLocal));
        // Wraps the component while its constructor is still running. adsEngineProvider and
        // tagMapperFactory receive this holder below.
        this.nullableHolder = NullableHolder.of(this);
        DependencyProvider switchLocal = DependencyProvider.of(new SwitchSupplier(0, appContext));
        DependencyProvider moduleLocal = DependencyProvider.of(new ContextModuleFactory(0, appContext));
        this.pairProvider = DependencyProvider.of(new PairProvider(switchLocal, moduleLocal, 1));
        this.inAppBridge = new InAppBridgeFactory(brandProvider);
        // sessionProvider feeds sessionServiceProvider, queueProvider, contextProviderFactory and
        // engineConfig, so it must precede all four.
        this.sessionProvider = DependencyProvider.of(new SessionProviderFactory(2, this.signalsRequestFactory));
        DependencyProvider hostLocal = DependencyProvider.of(HostValues.INSTANCE);
        this.sessionServiceProvider = DependencyProvider.of(new ServiceProvider3(this.sessionProvider, 5));
        // Depends on sessionServiceProvider, itself built from sessionProvider, and on
        // instanceStateProvider and deviceTaskProvider from above.
        this.queueProvider = DependencyProvider.of(new QueueProviderFactory(this.signalsRequestFactory, hostLocal, this.instanceStateProvider, this.sessionServiceProvider, this.webViewProvider, deviceTaskProvider));
        this.contextProviderFactory = DependencyProvider.of(new ContextProviderFactory(this.signalsRequestFactory, this.sessionProvider, this.instanceStateProvider, this.signalsProvider));
        this.pairServiceProvider = DependencyProvider.of(new ProviderFactory9(this.pairProvider, 3));
        // engineConfig is consumed only by engineProvider, whose object getSignalGenerator
        // returns.
        DependencyProvider engineConfig = DependencyProvider.of(new EngineConfigFactory(this.signalsRequestFactory, this.executorProvider, this.pairProvider, this.scopeHolder, this.inAppBridge, this.sessionProvider, this.queueProvider, this.signalsProvider, this.contextProviderFactory, this.pairServiceProvider));
        this.engineProvider = DependencyProvider.of(new EngineProviderFactory(engineConfig, 0));
        DependencyProvider generatorLink = DependencyProvider.of(new GeneratorLinkFactory(2, this.signalsRequestFactory, this.signalGeneratorProvider));
        DependencyProvider scopePair = DependencyProvider.of(new PairProvider(this.signalsRequestFactory, this.scopeHolder, 5));
        EngineHelperFactory engineHelper = new EngineHelperFactory(this.scheduledExecutorProvider, generatorLink, scopePair, this.signalGeneratorProvider, 0);
        // generatorLink and scopePair are passed directly here and also through engineHelper, so
        // the engine sees the same provider instances twice.
        this.adsEngineProvider = DependencyProvider.of(new AdsEngineFactory(this.nullableHolder, this.signalsRequestFactory, this.pairProvider, this.engineProvider, this.scheduledExecutorProvider, this.signalGeneratorProvider, this.queueProvider, this.scopeHolder, engineHelper, this.pairServiceProvider, generatorLink, scopePair));
        this.signalCollectorProvider = DependencyProvider.of(new SignalCollectorFactory(this.signalGeneratorProvider, 4));
        this.sentinelProvider = DependencyProvider.of(MultiTypeFactory.instance);
        this.requestDetailsProvider = DependencyProvider.of(new RequestDetailsFactory(this.signalsRequestFactory, 0));
        AppInfoSource appInfoSource = new AppInfoSource(0, appContext);
        // appInfoSet and typedLocal are joined by LinkedProviderFactory and wrapped in a
        // SourceFactory for sourceProvider. The cast to TypedListener succeeds only if the object
        // from DependencyProvider.of implements that type.
        DependencyProvider appInfoSet = DependencyProvider.of(new SetProvider(3, appInfoSource));
        DependencyProvider typedLocal = DependencyProvider.of(new TypedProvider(this.signalsProvider, 2));
        LinkedProviderFactory linked = new LinkedProviderFactory(appInfoSet, (TypedListener) typedLocal, 3);
        this.sourceProvider = DependencyProvider.of(new SourceFactory(4, linked));
        this.tagMapperFactory = new TagMapperFactory(this.nullableHolder);
        this.sdkConstantsProvider = new ContextSdkConstantsProvider(this.signalsRequestFactory, this.webViewProvider);
        this.utilsProvider = DependencyProvider.of(Utils.instance);
        // Built over statusSourceProvider, the same source as statusProvider and paramsFactory.
        this.statusHolder = new StatusHolder(this.statusSourceProvider);
        this.jobProvider = DependencyProvider.of(new JobProviderFactory(this.requestSignalerProvider, 4));
        this.contextBaseProvider = DependencyProvider.of(new ContextProvider(this.signalsRequestFactory, 0));
        this.linkedContextProvider = DependencyProvider.of(new LinkedProviderFactory(this.signalsRequestFactory, this.contextBaseProvider, 0));
        // viewData combines the context holder with mediaProvider and is used only by
        // packageProvider. From here on, many providers take requestSignalerProvider and
        // signalsProvider together with a holder or factory built just before them.
        ViewDataFactory viewData = new ViewDataFactory(this.signalsRequestFactory, this.mediaProvider);
        this.packageProvider = DependencyProvider.of(new PackageProviderFactory(viewData, this.requestSignalerProvider, this.signalsProvider));
        this.viewDefaultsProvider = DependencyProvider.of(ViewDefaults.instance);
        // Takes contextBaseProvider and linkedContextProvider, so it must follow both.
        this.configHolder = new ConfigHolder(this.contextBaseProvider, this.linkedContextProvider, this.signalsRequestFactory);
        this.configProvider = DependencyProvider.of(new ConfigProviderFactory(this.configHolder, this.requestSignalerProvider, this.signalsProvider, 0));
        this.modeTwoProvider = DependencyProvider.of(ModeProviders.modeTwo);
        this.adsServiceFactory = new AdsServiceFactory(this.signalsRequestFactory);
        // ContextServiceFactory is reused with adsServiceFactory and the integer 1.
        // contextProvider was built from the web view provider and 0.
        this.adsServiceTaskProvider = DependencyProvider.of(new ContextServiceFactory(this.adsServiceFactory, this.requestSignalerProvider, this.signalsProvider, 1));
        this.networkRequestFactory = new NetworkRequestFactory(this.signalsRequestFactory, this.scopeHolder, this.appContextHelper);
        this.networkProvider = DependencyProvider.of(new NetworkProviderFactory(this.networkRequestFactory, this.requestSignalerProvider, this.signalsProvider, 0));
        this.handlerHolder = new HandlerHolder(this.signalsRequestFactory);
        this.handlerProvider = DependencyProvider.of(new HandlerProviderFactory(this.handlerHolder, this.requestSignalerProvider, this.signalsProvider, 3));
        // This dispatcher local feeds only dispatchProvider.
        ProviderDispatcher dispatcher = new ProviderDispatcher(4, this.signalsRequestFactory);
        this.dispatchProvider = DependencyProvider.of(new DispatchProviderFactory(this.signalsProvider, this.requestSignalerProvider, dispatcher, 2));
        this.queueTaskProvider = DependencyProvider.of(new QueueTaskFactory(this.requestSignalerProvider, this.signalsProvider, 0));
        this.modeOneProvider = DependencyProvider.of(ModeProviders.modeOne);
        this.taskValueProvider = DependencyProvider.of(new TaskValueFactory(this.requestSignalerProvider, this.signalsProvider, 2));
        this.paramsFactory = new ParamsFactory(this.statusSourceProvider);
        this.paramsProvider = DependencyProvider.of(new ParamsProviderFactory(this.paramsFactory, this.requestSignalerProvider, this.signalsProvider));
        this.contextOptionsHolder = new ContextOptionsHolder(this.signalsRequestFactory);
        this.optionsProvider = DependencyProvider.of(new OptionsProviderFactory(this.contextOptionsHolder, this.requestSignalerProvider, this.signalsProvider, 0));
        this.versionInfoProvider = new VersionInfoProvider(this.scopeHolder);
        // LoaderProviderFactory appears again in a four-argument form over versionInfoProvider. It
        // is separate from the three-argument loaderProvider above.
        this.versionProvider = DependencyProvider.of(new LoaderProviderFactory(this.versionInfoProvider, this.requestSignalerProvider, this.signalsProvider, 2));
        // A second TimerFactory instance, separate from timerProvider. webViewFactory takes it on
        // the next line.
        this.idleTimerProvider = DependencyProvider.of(new TimerFactory(0));
        this.webViewFactory = new WebViewFactory(this.signalsRequestFactory, this.idleTimerProvider);
        this.webViewTaskProvider = DependencyProvider.of(new TaskProviderFactory(this.webViewFactory, this.requestSignalerProvider, this.signalsProvider));
        this.arrayDefaultsProvider = DependencyProvider.of(ArrayDefaults.instance);
        this.appModuleProvider = DependencyProvider.of(new AppModuleFactory(0, appContext));
        // A second RequestDataFactory over the same holder with a different integer. It is
        // distinct from requestDataLocal inside serviceLocal.
        RequestDataFactory requestData = new RequestDataFactory(this.signalsRequestFactory, 1);
        this.requestTaskProvider = DependencyProvider.of(new RequestTaskFactory(requestData, this.requestSignalerProvider, this.signalsProvider, 1));
        this.encoderFactory = new EncoderFactory(this.signalsRequestFactory);
        this.timeLimitsProvider = DependencyProvider.of(TimeLimits.instance);
        this.cookingUtilsProvider = DependencyProvider.of(CookingUtils.sharedInstance);
        this.jobLinkProvider = DependencyProvider.of(new JobProviderFactory(this.scarBridgeProvider, 0));
        this.metadataFactory = new MetadataFactory();
        this.formatProvider = DependencyProvider.of(new FormatProviderFactory(this.signalsRequestFactory, this.scopeHolder, this.webViewProvider));
        // Stored directly rather than wrapped in DependencyProvider.of, like the other holders
        // kept as fields.
        this.cacheFactory = new CacheFactory(this.scheduledExecutorProvider, this.requestSignalerProvider, this.signalsProvider);
        this.codecProvider = DependencyProvider.of(CodecUtils.instanceTwo);
        this.cookingProvider = DependencyProvider.of(CookingHelpers.dispatchTwo);
        this.contextModuleProvider = DependencyProvider.of(new ContextModuleFactory(1, this.signalsRequestFactory));
        this.secondaryCollectorProvider = DependencyProvider.of(new SignalCollectorFactory(this.signalsProvider, 1));
        this.tagDefaultsProvider = DependencyProvider.of(TagDefaults.instance);
        DependencyProvider selectorLocal = DependencyProvider.of(new ProviderSelector(3, this.signalsRequestFactory));
        // Depends on appModuleProvider and linkedContextProvider, both assigned above, plus the
        // local selectorLocal.
        this.jobDataProvider = DependencyProvider.of(new JobDataFactory(this.signalsRequestFactory, this.appModuleProvider, this.linkedContextProvider, selectorLocal, this.scheduledExecutorProvider));
        this.switchingProvider = DependencyProvider.of(new SwitchingProvider4(4, this.signalsRequestFactory));
    }

    /**
     * Returns sentinelProvider's current object cast to ExecutorHolder. The cast throws
     * ClassCastException if that object has another type.
     */
    @Override
    public final ExecutorHolder getExecutorService() {
        return (ExecutorHolder) this.sentinelProvider.get();
    }

    /**
     * Builds a new Mp3Tables on every call without reading any provider.
     */
    @Override
    public final Mp3Tables getClock() {
        return new Mp3Tables(22);
    }

    @Override
    public final Executor getExecutor() {
        return (Executor) this.executorProvider.get();
    }

    /**
     * Reads the same provider that getThreadPool uses, so both see the same scheduled executor
     * source.
     */
    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    /**
     * Reads three providers on each call and wraps them in a new ServiceDispatcher. Two calls give
     * two dispatchers even when the providers return the same objects.
     */
    @Override
    public final ServiceDispatcher getThreadPool() {
        ScheduledExecutorService service = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        SessionKey2 sessionKey = (SessionKey2) this.requestSignalerProvider.get();
        ParamLogger logger = (ParamLogger) this.signalsProvider.get();
        return new ServiceDispatcher(service, sessionKey, logger);
    }

    /**
     * Each call returns a new RequestSignaler bound to this component, not the object held by
     * requestSignalerProvider.
     */
    @Override
    public final RequestSignaler getRequestSignaler() {
        return new RequestSignaler(this.self);
    }

    /**
     * This and the four accessors after it build a new factory around self on every call and store
     * nothing in the component.
     */
    @Override
    public final SignalsFactory getSignalsFactory() {
        return new SignalsFactory(this.self);
    }

    @Override
    public final SignalCacheFactory getSignalCache() {
        return new SignalCacheFactory(this.self);
    }

    /**
     * The AdLoaderFactory built here is separate from the object behind adLoaderProvider.
     */
    @Override
    public final AdLoaderFactory getAdLoader() {
        return new AdLoaderFactory(this.self);
    }

    @Override
    public final AdWebViewFactory getAdWebViewFactory() {
        return new AdWebViewFactory(this.self);
    }

    @Override
    public final ScarBridgeFactory getScarBridge() {
        return new ScarBridgeFactory(this.self);
    }

    /**
     * Draws from signalCollectorProvider, not from secondaryCollectorProvider.
     */
    @Override
    public final com.google.android.gms.ads.nonagon.signalgeneration.a getSignalsCollector() {
        return (com.google.android.gms.ads.nonagon.signalgeneration.a) this.signalCollectorProvider.get();
    }

    /**
     * Draws from engineProvider, not from signalGeneratorProvider.
     */
    @Override
    public final SignalGenerator getSignalGenerator() {
        return (SignalGenerator) this.engineProvider.get();
    }

    @Override
    public final BannerProvider getBannerProvider() {
        return (BannerProvider) this.bannerProvider.get();
    }

    /**
     * Casts the object from webViewProvider, the provider that adServiceProvider, contextProvider,
     * queueProvider and others also receive.
     */
    @Override
    public final com.google.android.gms.internal.ads.z6 getAdvertisingIdClient() {
        return (com.google.android.gms.internal.ads.z6) this.webViewProvider.get();
    }

    /**
     * Each call pairs self with the given config in a new InstanceStateFactory. config is passed
     * on as given.
     */
    @Override
    public final InstanceStateFactory createInstanceState(InstanceConfig config) {
        return new InstanceStateFactory(this.self, config);
    }

    /**
     * Reads signalsProvider, the same source getThreadPool passes as its logger.
     */
    public final ParamLogger getScarBridgeImpl() {
        return (ParamLogger) this.signalsProvider.get();
    }

    /**
     * The helper's owner is set through its public field after construction, because the
     * constructor used here takes only an int.
     */
    public final SvcHelper createWebViewHelper() {
        SvcHelper helper = new SvcHelper(0);
        helper.owner = this.self;
        return helper;
    }

    /**
     * Returns a new Builder bound to self on each call.
     */
    public final Builder createNetworkClient() {
        return new Builder(this.self);
    }
}
