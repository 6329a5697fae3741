/*
 * Builds, inside one constructor, a graph of provider objects for ad signals, rendering and
 * loading on top of sources exposed by a ParentComponent. Each statement wraps parent sources,
 * constructor arguments or earlier locals in a new provider, so the statements must stay in
 * dependency order: a local or field has to exist before any line that passes it on. Many nodes
 * are shared rather than rebuilt; configuredContext, experimentProvider, pageCache,
 * rendererDispatch and callbackProvider each feed several consumers. The graph converges on
 * adLoaderProvider. The fields assigned after it expose further wrappers around the same shared
 * sources.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

import java.util.LinkedHashMap;

/**
 * Component that wires the signal, renderer and loader providers on top of its parent component.
 */
public final class AppComponent {
    /**
     * Holds the same reference as this; as an instance initializer it is set before the
     * constructor body runs.
     */
    public final AppComponent self = this;
    /**
     * The constructor reads parent sources straight from its argument; this field keeps the parent
     * reachable after construction.
     */
    public final ParentComponent parentComponent;
    /**
     * Holds the logResult argument unchanged; the same object also seeds adContextHolder and
     * logScope, so it reaches three separate parts of the graph.
     */
    public final LogResult clientContext;
    /**
     * Built from moduleSource before anything else and passed, through the local alias
     * moduleFactory, to rendererProvider, renderingProvider, many collectors, the loaders and the
     * renderer factory.
     */
    public final ModuleFactory moduleFactory;
    public final MemoizedProvider signalsProvider;
    public final MemoizedProvider rendererProvider;
    /**
     * Built from moduleSource and contextHolder; the one instance is shared by the cookie setting,
     * dispatchList, requestBundle, both third-party links, the first-party nodes and
     * pageCacheSwitching.
     */
    public final MemoizedProvider pageCache;
    /**
     * Built from moduleSource and rendererProvider, not from the map of named setters; that map
     * reaches the loader separately through settingsTransform.
     */
    public final MemoizedProvider settingsProvider;
    /**
     * Built from logResult; it is added to observerSet through adContextScope and is also handed
     * directly to rendererSelection.
     */
    public final AdContextHolder adContextHolder;
    public final ObserverSet observerSet;
    public final MemoizedProvider classSetsProvider;
    public final MemoizedProvider bundleProvider;
    public final MemoizedProvider contextProvider;
    public final MemoizedProvider compositeProvider;
    public final MemoizedProvider adLoaderProvider;
    /**
     * Every field from here to the end is assigned after adLoaderProvider, and no earlier
     * statement reads any of them.
     */
    public final SwitchFactory experimentFactory;
    public final StatelessFactory defaultFactory;
    public final ProviderAdapter contextAdapter;
    public final SwitchFactory experimentSwitch;
    public final ScopedFactory primaryScope;
    public final ModuleSourceFactory moduleSourceFactory;
    public final ScopedFactory secondaryScope;
    public final ProviderAdapter contextSwitch;
    public final MemoizedProvider configuredSignals;
    public final SwitchFactory experimentSelector;
    public final ScopedFactory innerScope;
    public final ProviderAdapter contextSelector;
    public final MemoizedProvider configuredRenderer;
    public final SwitchFactory experimentRouter;
    public final ScopedFactory outerScope;
    public final StatelessFactory fallbackFactory;
    public final StatelessFactory backupFactory;
    public final ScopedFactory sharedScope;
    public final MemoizedProvider memoizedContext;
    public final MemoizedProvider rendererPoolEntry;
    public final MemoizedProvider configuredLoader;
    public final MemoizedProvider mergedSelector;
    public final SwitchFactory formatSwitch;
    public final ScopedFactory localScope;
    public final StatelessFactory sharedFactory;
    public final MemoizedProvider requestQueueRouter;
    public final MemoizedProvider adFactoryEntry;
    public final MemoizedProvider experimentSet;
    public final ScopedFactory rootScope;
    public final StatelessFactory standbyFactory;
    public final ScopedFactory childScope;
    public final ClassSetsFactory classSetsFactory;
    public final ScopedFactory siblingScope;
    public final SwitchFactory rendererSwitch;
    public final StatelessFactory spareFactory;
    public final MemoizedProvider scopedSet;
    public final StatelessFactory reserveFactory;

    /**
     * Every argument is consumed here: serviceHolder only by serviceScope, aeadFormat only by
     * formatSwitch and callbackAdapter only by callbackCombined, while classSets and moduleSource
     * feed many nodes. configSource and timerSource are the only arguments routed through
     * InstanceProvider.ofNullable.
     */
    public AppComponent(ParentComponent parentComponent, ServiceHolder serviceHolder, LogResult logResult, AeadFormat aeadFormat, ClassSets classSets, ModuleSource moduleSource, CallbackAdapter callbackAdapter, ConfigSource configSource, TimerSource timerSource) {
        this.parentComponent = parentComponent;
        this.clientContext = logResult;
        // Must come first, because rendererProvider two lines below and most later nodes take it
        // as an input.
        this.moduleFactory = new ModuleFactory(moduleSource);
        // The raw parent signalsSource also goes to environmentProvider and networkCombined, while
        // the routed field built next goes to aggregateProvider, collectorSink, contextProvider,
        // rendererFactory and networkAdapter.
        MemoizedProvider signalsSource = parentComponent.signalsSource;
        this.signalsProvider = MemoizedProvider.of(new RoutingProvider(signalsSource, 8));
        this.rendererProvider = MemoizedProvider.of(new DelegateProvider(this.moduleFactory, 2));
        // Reading parent members into locals copies only references, so every node below shares
        // the parent's own provider instances.
        ContextHolder contextHolder = parentComponent.contextHolder;
        MemoizedProvider renderingConfig = parentComponent.renderingConfig;
        ConfigHolder configHolder = parentComponent.configHolder;
        DefaultConfigHolder defaultConfig = DefaultConfigs.DEFAULT;
        MemoizedProvider versionConfig = parentComponent.versionConfig;
        ModuleFactory moduleFactory = this.moduleFactory;
        MemoizedProvider rendererProvider = this.rendererProvider;
        // Combines parent context, rendering config, config holder and version config with
        // moduleFactory, rendererProvider and DefaultConfigs.DEFAULT. The result feeds
        // mergedRendering, aggregateProvider, renderingService, rendererBundle,
        // firstPartyAggregate, the first-party assembly chain and rendererFactory.
        MemoizedProvider renderingProvider = MemoizedProvider.of(new MultiProvider(contextHolder, renderingConfig, configHolder, moduleFactory, rendererProvider, defaultConfig, versionConfig));
        MemoizedProvider applicationContext = parentComponent.applicationContext;
        MemoizedProvider contextPair = MemoizedProvider.of(new PairProvider(applicationContext, configHolder, moduleFactory));
        // boundContext binds applicationContext to contextPair. ProviderAdapter wrappers over it
        // appear with int arguments 17 here, then 18, 14, 13, 15 and 16, and an AdapterProvider
        // wraps it as boundContextProvider.
        MemoizedProvider boundContext = MemoizedProvider.of(new BindProvider((BaseProvider) applicationContext, contextPair, 1));
        ProviderAdapter boundContextAdapter = new ProviderAdapter(boundContext, 17);
        // Shared with adFactory, which takes the same contextLambda instance rather than a new
        // one.
        LambdaProvider contextLambda = new LambdaProvider(contextHolder, 15);
        // Used both inside combinedContext and as a direct input of adFactory.
        MemoizedProvider backgroundDefaults = MemoizedProvider.of(BackgroundProviders.DEFAULT);
        ExecutorHolder executorHolder = parentComponent.executorHolder;
        DefaultConfigHolder utilityConfig = UtilityConfigs.DEFAULT;
        // combinedContext is reused by configuredContext, formatTransform, compositeProvider and
        // firstPartyAssembly.
        MemoizedProvider combinedContext = MemoizedProvider.of(new CombinedProvider(contextHolder, contextLambda, executorHolder, utilityConfig, backgroundDefaults, 8));
        // Also feeds configTimer later, so the collector set and configuredContext read the same
        // instance built from configSource.
        InstanceProvider configSourceInstance = InstanceProvider.ofNullable(configSource);
        // Feeds six SwitchFactory wrappers with int arguments 8, 4, 6, 3, 5 and 7: one each for
        // the signal set, the class-sets set and the loader set, and three assigned to fields.
        MemoizedProvider configuredContext = MemoizedProvider.of(new ConfiguredProvider(combinedContext, configSourceInstance, 1));
        MemoizedProvider configuredSwitch = MemoizedProvider.of(new SwitchFactory(configuredContext, 8));
        ClockHolder clockHolder = parentComponent.clockHolder;
        MemoizedProvider userAgent = parentComponent.userAgent;
        MemoizedProvider inspectorState = parentComponent.inspectorState;
        MemoizedProvider signalsProvider = this.signalsProvider;
        // Takes the raw parent signalsSource, not the routed signalsProvider field.
        MemoizedProvider environmentProvider = MemoizedProvider.of(new MultiProvider(contextHolder, moduleFactory, executorHolder, clockHolder, userAgent, signalsSource, inspectorState));
        MemoizedProvider environmentAdapter = MemoizedProvider.of(new AdapterProvider(environmentProvider, 5));
        MemoizedProvider activityTracker = parentComponent.activityTracker;
        MemoizedProvider activityLambda = MemoizedProvider.of(new LambdaProvider(activityTracker, 11));
        // moduleEntry is shared by mergedRendering, queryJoin, requestBundle, rendererModuleList
        // and adFactory.
        MemoizedProvider moduleEntry = MemoizedProvider.of(new ModuleProvider(moduleSource, 1));
        MemoizedProvider mergedRendering = MemoizedProvider.of(new MergedProvider(renderingProvider, renderingConfig, moduleEntry, 1));
        MemoizedProvider mergedSwitch = MemoizedProvider.of(new SwitchFactory(mergedRendering, 9));
        MemoizedProvider experimentStore = parentComponent.experimentStore;
        InstanceProvider optionalInstance = parentComponent.optionalInstance;
        // Combines the parent's experimentStore with optionalInstance. Nine SwitchFactory objects
        // wrap it: int arguments 20, 24, 17, 18, 16, 22, 23 and 21, plus formatSwitch, which pairs
        // it with aeadFormat.
        MemoizedProvider experimentProvider = MemoizedProvider.of(new MappedProvider(experimentStore, optionalInstance, 4));
        SwitchFactory experimentSwitchEntry = new SwitchFactory(experimentProvider, 20);
        // First of fourteen ScopedFactory wrappers over classSets that differ only by their int
        // argument, here 11.
        ScopedFactory scopedEntry = new ScopedFactory(classSets, 11);
        // rendererJoin is wrapped three times: 26 for the signal set, 27 for the class-sets set
        // and 25 for the rendererSwitch field.
        MemoizedProvider rendererJoin = MemoizedProvider.of(new JoinedProvider(inspectorState, moduleFactory, rendererProvider));
        SwitchFactory rendererJoinSwitch = new SwitchFactory(rendererJoin, 26);
        MemoizedProvider clientInfo = parentComponent.clientInfo;
        // Combines context and clientInfo; clientContextMapping further down passes the same two
        // sources in the opposite order with its own int argument.
        MappedProvider clientInfoMapping = new MappedProvider(contextHolder, clientInfo, 6);
        MemoizedProvider clientInfoScope = MemoizedProvider.of(new ScopeProvider(18, clientInfoMapping));
        MemoizedProvider requestQueue = parentComponent.requestQueue;
        // Shared by requestQueueSwitch with 29 and the requestQueueRouter field with 28.
        MemoizedProvider requestQueueMapping = MemoizedProvider.of(new MappedProvider(contextHolder, requestQueue, 5));
        MemoizedProvider requestQueueSwitch = MemoizedProvider.of(new SwitchFactory(requestQueueMapping, 29));
        // The builder's two numbers match the calls that follow: eight addProvider calls and two
        // addCollectionProvider calls (experimentSwitchEntry and scopedEntry). Keep both counts in
        // step when entries are added or removed.
        ObserverSetBuilder signalSetBuilder = ObserverSet.builder(8, 2);
        signalSetBuilder.addProvider(boundContextAdapter);
        signalSetBuilder.addProvider(configuredSwitch);
        signalSetBuilder.addProvider(environmentAdapter);
        signalSetBuilder.addProvider(activityLambda);
        signalSetBuilder.addProvider(mergedSwitch);
        signalSetBuilder.addCollectionProvider(experimentSwitchEntry);
        signalSetBuilder.addCollectionProvider(scopedEntry);
        signalSetBuilder.addProvider(rendererJoinSwitch);
        signalSetBuilder.addProvider(clientInfoScope);
        signalSetBuilder.addProvider(requestQueueSwitch);
        ObserverSet signalSet = signalSetBuilder.build();
        // signalSetProvider is read twice, by aggregateProvider just below and by adapterTransform
        // near the end.
        SetBackedProvider signalSetProvider = new SetBackedProvider(signalSet, 11);
        // Unlike the later firstPartyAggregate, it is not passed through MemoizedProvider.of. Its
        // only consumer is adLoaderProvider.
        AggregateProvider aggregateProvider = new AggregateProvider(parentComponent.optionalInstance, parentComponent.contextHolder, parentComponent.executorHolder, moduleFactory, defaultConfig, signalsProvider, renderingProvider, parentComponent.backgroundExecutor, parentComponent.clock, signalSetProvider);
        MemoizedProvider signalsDefaults = MemoizedProvider.of(SignalsProviders.DEFAULT);
        MemoizedProvider rendererDefaults = MemoizedProvider.of(RendererProviders.DEFAULT);
        int mapCapacity = ProviderMap.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so the SIGNALS entry precedes the RENDERER entry;
        // the size passed matches the two puts.
        LinkedHashMap formatMap = MapUtils.newLinkedHashMap(2);
        formatMap.put(zzfno.SIGNALS, signalsDefaults);
        formatMap.put(zzfno.RENDERER, rendererDefaults);
        ProviderMap formatProviders = new ProviderMap(formatMap);
        // Pairs combinedContext with the two-entry format map and then sits in the renderer set
        // via formatScope.
        TransformProvider formatTransform = new TransformProvider(combinedContext, formatProviders, 20);
        MemoizedProvider formatScope = MemoizedProvider.of(new ScopeProvider(17, formatTransform));
        // Two entries, both added with addProvider, hence the counts 2 and 0; the set feeds
        // renderingService along with renderingProvider and applicationContext.
        ObserverSetBuilder entrySetBuilder = ObserverSet.builder(2, 0);
        entrySetBuilder.addProvider(PrimaryEntries.DEFAULT);
        entrySetBuilder.addProvider(SecondaryEntries.DEFAULT);
        ObserverSet entrySet = entrySetBuilder.build();
        MemoizedProvider renderingService = MemoizedProvider.of(new ServiceFactory2(renderingProvider, entrySet, applicationContext, 12));
        MemoizedProvider renderingServiceSwitch = MemoizedProvider.of(new SwitchFactory(renderingService, 13));
        SwitchFactory experimentSelectorEntry = new SwitchFactory(experimentProvider, 24);
        MemoizedProvider constantDefaults = MemoizedProvider.of(ConstantProviders.DEFAULT);
        LambdaProvider contextFormat = new LambdaProvider(parentComponent.contextHolder, 19);
        // adConfigTransform is kept as its own local because adFactoryCombined reuses it later. It
        // extends contextFormat with adConfig, and the next two lines layer the clock holder and
        // constantDefaults on top.
        TransformProvider adConfigTransform = new TransformProvider(contextFormat, parentComponent.adConfig, 25);
        TransformProvider clockTransform = new TransformProvider(adConfigTransform, parentComponent.clockHolder, 27);
        TransformProvider constantTransform = new TransformProvider(constantDefaults, clockTransform, 28);
        MemoizedProvider constantScope = MemoizedProvider.of(new ScopeProvider(19, constantTransform));
        // Counts 2 and 2 match formatScope and experimentSelectorEntry added as collections and
        // renderingServiceSwitch and constantScope added singly.
        ObserverSetBuilder rendererSetBuilder = ObserverSet.builder(2, 2);
        rendererSetBuilder.addCollectionProvider(formatScope);
        rendererSetBuilder.addProvider(renderingServiceSwitch);
        rendererSetBuilder.addCollectionProvider(experimentSelectorEntry);
        rendererSetBuilder.addProvider(constantScope);
        ObserverSet rendererSet = rendererSetBuilder.build();
        SetBackedProvider rendererSetProvider = new SetBackedProvider(rendererSet, 25);
        MemoizedProvider backgroundExecutor = parentComponent.backgroundExecutor;
        // Pairs the background executor with the renderer set. This one instance is passed to
        // dispatchList, adFactory, both third-party sinks, rendererFactory and adLoaderProvider.
        MemoizedProvider rendererDispatch = MemoizedProvider.of(new CastProvider(backgroundExecutor, rendererSetProvider));
        LambdaProvider flagLambda = new LambdaProvider(parentComponent.flagHolder, 7);
        LambdaProvider inspectorDataLambda = new LambdaProvider(parentComponent.inspectorState, 4);
        // Holds two named setters, each a LambdaProvider over a parent holder; insertion order is
        // kept, and the map later joins the settings map in settingsTransform.
        LinkedHashMap measurementMap = MapUtils.newLinkedHashMap(2);
        measurementMap.put("setAppMeasurementNPA", flagLambda);
        measurementMap.put("setInspectorServerData", inspectorDataLambda);
        ProviderMap measurementProviders = new ProviderMap(measurementMap);
        // Assigned before the next line because cookieAdapter and the local alias two lines later
        // both read this field.
        this.pageCache = MemoizedProvider.of(new TransformProvider(moduleSource, contextHolder, 9));
        ProviderAdapter cookieAdapter = new ProviderAdapter(this.pageCache, 4);
        MemoizedProvider browserSetting = parentComponent.browserSetting;
        LambdaProvider browserLambda = new LambdaProvider(browserSetting, 6);
        // urlOptOut is passed through MemoizedProvider.of, while the sibling verticalOptOut built
        // from the same clock holder is used as is.
        MemoizedProvider urlOptOut = MemoizedProvider.of(new LambdaProvider(clockHolder, 1));
        LambdaProvider verticalOptOut = new LambdaProvider(clockHolder, 2);
        LambdaProvider consentConfig = new LambdaProvider(contextHolder, 5);
        MemoizedProvider pageCache = this.pageCache;
        LambdaProvider inspectorGesture = new LambdaProvider(inspectorState, 3);
        LambdaProvider testMode = new LambdaProvider(inspectorState, 8);
        // Goes through OnceProvider.of instead of MemoizedProvider.of, the same wrapper used for
        // contextOnce and contextApplication.
        BaseProvider privacyConsent = OnceProvider.of(ConstantProviders.PRIVACY_CONSENT);
        // topicsLambda is shared: topicsScope wraps it for the settings map, and topicsContext in
        // the collector set takes it directly.
        LambdaProvider topicsLambda = new LambdaProvider(contextHolder, 21);
        ScopeProvider topicsScope = new ScopeProvider(1, topicsLambda);
        // Nine keys follow, matching the size given here.
        ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
        settingsBuilder.put("setCookie", cookieAdapter);
        settingsBuilder.put("setRenderInBrowser", browserLambda);
        settingsBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsScope);
        ProviderMap settingsProviders = settingsBuilder.build();
        // Joins the two-entry measurement map with the nine-entry settings map; adLoaderProvider
        // is its only consumer.
        TransformProvider settingsTransform = new TransformProvider(measurementProviders, settingsProviders, 1);
        TripleProvider measurementTriple = new TripleProvider(parentComponent.measurementApi, parentComponent.networkStatus, requestQueue, 0);
        // Must be assigned before callbackCombined on the next line reads it.
        this.settingsProvider = MemoizedProvider.of(new TransformProvider(moduleSource, rendererProvider, 8));
        CombinedProvider callbackCombined = new CombinedProvider(callbackAdapter, parentComponent.applicationContext, measurementTriple, this.settingsProvider, parentComponent.clock, 14);
        MemoizedProvider settingsProvider = this.settingsProvider;
        // callbackProvider is shared by bundleProvider, recursiveRenderer, optionsContext,
        // rendererSelector and rendererFactory.
        MemoizedProvider callbackProvider = MemoizedProvider.of(callbackCombined);
        // configMapping is read twice: by configSwitching for the class-sets set and by
        // rendererBundle in the collector set.
        MemoizedProvider configMapping = MemoizedProvider.of(new MappedProvider(contextHolder, parentComponent.configHolder, 11));
        SwitchingProvider configSwitching = new SwitchingProvider(configMapping, 5);
        // This line and the four after it build the class-sets set entries, reusing
        // configuredContext, mergedRendering, experimentProvider, classSets and rendererJoin with
        // new int arguments.
        MemoizedProvider configuredState = MemoizedProvider.of(new SwitchFactory(configuredContext, 4));
        MemoizedProvider mergedEntry = MemoizedProvider.of(new SwitchFactory(mergedRendering, 10));
        SwitchFactory experimentEntry = new SwitchFactory(experimentProvider, 17);
        ScopedFactory classSetsEntry = new ScopedFactory(classSets, 2);
        SwitchFactory rendererJoinEntry = new SwitchFactory(rendererJoin, 27);
        // Uses the local pageCache alias, the same object as the field.
        MemoizedProvider dispatchList = MemoizedProvider.of(new ListProvider(rendererDispatch, pageCache, 11));
        MemoizedProvider deviceSignals = parentComponent.deviceSignals;
        MemoizedProvider sdkEnvironment = parentComponent.sdkEnvironment;
        ConfigProvider2 deviceConfig = new ConfigProvider2(deviceSignals, moduleFactory, contextHolder, sdkEnvironment);
        // From here to the collector set, most nodes wrap one source in CastProvider together with
        // backgroundExecutor. For example, contextRoutingCollector and contextDetailsCollector
        // differ in their source and int argument (9 and 5) but share the executor.
        CastProvider deviceCollector = new CastProvider(deviceConfig, backgroundExecutor, 0);
        RoutingProvider contextRouting = new RoutingProvider(contextHolder, 1);
        CastProvider contextRoutingCollector = new CastProvider(contextRouting, backgroundExecutor, 9);
        MemoizedProvider adRequestCache = parentComponent.adRequestCache;
        TripleProvider bannerTriple = new TripleProvider(adRequestCache, parentComponent.userAgent, parentComponent.bannerSettings, 1);
        CastProvider bannerCollector = new CastProvider(bannerTriple, backgroundExecutor, 1);
        LambdaProvider contextDetails = new LambdaProvider(contextHolder, 27);
        CastProvider contextDetailsCollector = new CastProvider(contextDetails, backgroundExecutor, 5);
        // sharedSignalInput is passed to tripleCollector, all six ExtraProvider collectors,
        // memoryCollector and bundleCollector. Each ExtraProvider has its own source, input and
        // int argument (2, 4, 5, 0, 1, 3).
        MemoizedProvider sharedSignalInput = parentComponent.sharedSignalInput;
        TripleProvider tripleCollector = new TripleProvider(parentComponent.tripleSource, parentComponent.tripleInput, sharedSignalInput, 5);
        ExtraProvider firstExtraCollector = new ExtraProvider(parentComponent.firstExtraSource, parentComponent.firstExtraInput, sharedSignalInput, backgroundExecutor, 2);
        ExtraProvider secondExtraCollector = new ExtraProvider(parentComponent.secondExtraSource, parentComponent.secondExtraInput, sharedSignalInput, backgroundExecutor, 4);
        MappedProvider deviceSignalsCollector = new MappedProvider(deviceSignals, backgroundExecutor, 8);
        ExtraProvider thirdExtraCollector = new ExtraProvider(parentComponent.thirdExtraSource, parentComponent.thirdExtraInput, sharedSignalInput, backgroundExecutor, 5);
        MappedProvider localeCollector = new MappedProvider(parentComponent.localeSource, backgroundExecutor, 7);
        TripleProvider memoryCollector = new TripleProvider(parentComponent.memoryInfo, sharedSignalInput, backgroundExecutor, 4);
        MemoizedProvider networkInfo = parentComponent.networkInfo;
        RoutingProvider networkRouting = new RoutingProvider(networkInfo, 2);
        CastProvider networkCollector = new CastProvider(networkRouting, backgroundExecutor, 10);
        MappedProvider clientContextMapping = new MappedProvider(clientInfo, contextHolder, 9);
        CastProvider clientInfoCollector = new CastProvider(clientContextMapping, backgroundExecutor, 12);
        LambdaProvider executorCollector = new LambdaProvider(backgroundExecutor, 26);
        RoutingProvider browserRouting = new RoutingProvider(browserSetting, 0);
        CastProvider browserCollector = new CastProvider(browserRouting, backgroundExecutor, 8);
        ExtraProvider fourthExtraCollector = new ExtraProvider(parentComponent.fourthExtraSource, parentComponent.fourthExtraInput, sharedSignalInput, backgroundExecutor, 0);
        RoutingProvider contextStateRouting = new RoutingProvider(contextHolder, 3);
        CastProvider contextStateCollector = new CastProvider(contextStateRouting, backgroundExecutor, 13);
        // timerSource goes through ofNullable, then TimerProvider with 2, then CastProvider with
        // 3. configTimer later repeats the TimerProvider step on configSourceInstance with 3.
        InstanceProvider timerSourceInstance = InstanceProvider.ofNullable(timerSource);
        TimerProvider timerEntry = new TimerProvider(timerSourceInstance, 2);
        CastProvider timerCollector = new CastProvider(timerEntry, backgroundExecutor, 3);
        PairProvider webViewPair = new PairProvider(parentComponent.webViewFactory, moduleFactory, defaultConfig, 2);
        CastProvider webViewCollector = new CastProvider(webViewPair, backgroundExecutor, 4);
        com.google.android.gms.internal.ads.c3 executorSet = new com.google.android.gms.internal.ads.c3(backgroundExecutor, 1);
        LambdaProvider inspectorLambda = new LambdaProvider(inspectorState, 29);
        CastProvider inspectorCollector = new CastProvider(inspectorLambda, backgroundExecutor, 7);
        DelegateProvider moduleDelegate = new DelegateProvider(moduleFactory, 4);
        CastProvider moduleCollector = new CastProvider(moduleDelegate, backgroundExecutor, 6);
        // queryJoin hands its result to TransformProvider with backgroundExecutor instead of
        // CastProvider, unlike most collectors here.
        JoinedProvider queryJoin = new JoinedProvider(moduleFactory, parentComponent.queryInfo, moduleEntry);
        TransformProvider queryCollector = new TransformProvider(queryJoin, backgroundExecutor, 29);
        TripleProvider bundleCollector = new TripleProvider(parentComponent.bundleSource, parentComponent.bundleInput, sharedSignalInput, 3);
        PairProvider executorPair = new PairProvider(contextHolder, moduleFactory, parentComponent.executorHolder, 4);
        CastProvider executorPairCollector = new CastProvider(executorPair, backgroundExecutor, 11);
        ExtraProvider fifthExtraCollector = new ExtraProvider(parentComponent.fifthExtraSource, parentComponent.fifthExtraInput, sharedSignalInput, backgroundExecutor, 1);
        LambdaProvider contextSetLambda = new LambdaProvider(contextHolder, 28);
        com.google.android.gms.internal.ads.t3 contextSet = new com.google.android.gms.internal.ads.t3(contextSetLambda, contextHolder);
        ExtraProvider sixthExtraCollector = new ExtraProvider(parentComponent.sixthExtraSource, parentComponent.sixthExtraInput, sharedSignalInput, backgroundExecutor, 3);
        LambdaProvider contextFormatLambda = new LambdaProvider(contextHolder, 25);
        CastProvider contextFormatCollector = new CastProvider(contextFormatLambda, backgroundExecutor, 2);
        // Uses a three-argument PairProvider with no int argument and goes into the collector set
        // unwrapped.
        PairProvider sessionPair = new PairProvider(moduleFactory, parentComponent.sessionConfig, clockHolder);
        ScopeProvider serviceScope = new ScopeProvider(2, serviceHolder);
        // Assigned before adContextScope reads it; the local alias on the following line is what
        // rendererSelection later receives.
        this.adContextHolder = new AdContextHolder(logResult);
        ScopeProvider adContextScope = new ScopeProvider(10, this.adContextHolder);
        AdContextHolder adContextHolder = this.adContextHolder;
        // Counts 1 and 1 match adContextScope added as a collection and defaultConfig added
        // singly.
        ObserverSetBuilder observerSetBuilder = ObserverSet.builder(1, 1);
        observerSetBuilder.addCollectionProvider(adContextScope);
        observerSetBuilder.addProvider(defaultConfig);
        // Must be set before serviceCollector and observerLambda, both of which read it.
        this.observerSet = observerSetBuilder.build();
        ServiceFactory2 serviceCollector = new ServiceFactory2(serviceScope, pageCache, this.observerSet, 28);
        AdapterProvider boundContextProvider = new AdapterProvider(boundContext, 8);
        MemoizedProvider rendererRegistry = parentComponent.rendererRegistry;
        // Takes nine inputs, among them boundContext both raw and through boundContextProvider,
        // plus configMapping, renderingProvider and the parent's renderer pool and registry.
        ProviderBundle rendererBundle = new ProviderBundle(contextHolder, boundContextProvider, parentComponent.rendererConfig, boundContext, configMapping, moduleFactory, renderingProvider, parentComponent.rendererPool, rendererRegistry);
        PairProvider rendererRegistryPair = new PairProvider(applicationContext, moduleFactory, rendererRegistry, 1);
        LambdaProvider observerLambda = new LambdaProvider(this.observerSet, 24);
        ModuleProvider moduleSourceEntry = new ModuleProvider(moduleSource, 0);
        ScopeProvider moduleScope = new ScopeProvider(20, moduleSourceEntry);
        TimerProvider configTimer = new TimerProvider(configSourceInstance, 3);
        SessionHolder sessionEntry = new SessionHolder(moduleFactory, parentComponent.configHolder);
        // versionRegistry is wrapped in MemoizedProvider.of, and versionBinding then binds it to
        // backgroundExecutor for the collector set.
        MemoizedProvider versionRegistry = MemoizedProvider.of(new ConfigProvider2(parentComponent.versionConfig, contextHolder, moduleFactory, rendererRegistry));
        BindProvider versionBinding = new BindProvider(versionRegistry, (BaseProvider) backgroundExecutor, 12);
        // adRequestLambda is shared by requestBundle and adRequestBinding in the RTB renderer, and
        // both also take adRequestCache itself.
        MemoizedProvider adRequestLambda = MemoizedProvider.of(new LambdaProvider(adRequestCache, 22));
        ProviderBundle requestBundle = new ProviderBundle(backgroundExecutor, DefaultConfigs.DEFAULT, parentComponent.quotaState, pageCache, moduleFactory, adRequestLambda, adRequestCache, parentComponent.storageState, moduleEntry);
        ListProvider rendererModuleList = new ListProvider(rendererProvider, moduleEntry, 14);
        TripleProvider environmentTriple = new TripleProvider(contextHolder, sdkEnvironment, backgroundExecutor, 2);
        ContextualProvider topicsContext = new ContextualProvider(clockHolder, contextHolder, backgroundExecutor, topicsLambda, moduleFactory, parentComponent.executorHolder, 6);
        // Counts 41 and 2: forty-three entries follow, of which executorSet and contextSet use
        // addCollectionProvider and the other forty-one use addProvider.
        ObserverSetBuilder collectorSetBuilder = ObserverSet.builder(41, 2);
        collectorSetBuilder.addProvider(deviceCollector);
        collectorSetBuilder.addProvider(contextRoutingCollector);
        collectorSetBuilder.addProvider(bannerCollector);
        collectorSetBuilder.addProvider(contextDetailsCollector);
        collectorSetBuilder.addProvider(tripleCollector);
        collectorSetBuilder.addProvider(firstExtraCollector);
        collectorSetBuilder.addProvider(secondExtraCollector);
        collectorSetBuilder.addProvider(deviceSignalsCollector);
        collectorSetBuilder.addProvider(thirdExtraCollector);
        collectorSetBuilder.addProvider(localeCollector);
        collectorSetBuilder.addProvider(memoryCollector);
        collectorSetBuilder.addProvider(networkCollector);
        collectorSetBuilder.addProvider(clientInfoCollector);
        collectorSetBuilder.addProvider(executorCollector);
        collectorSetBuilder.addProvider(browserCollector);
        collectorSetBuilder.addProvider(fourthExtraCollector);
        collectorSetBuilder.addProvider(contextStateCollector);
        collectorSetBuilder.addProvider(timerCollector);
        collectorSetBuilder.addProvider(webViewCollector);
        collectorSetBuilder.addCollectionProvider(executorSet);
        collectorSetBuilder.addProvider(inspectorCollector);
        collectorSetBuilder.addProvider(moduleCollector);
        collectorSetBuilder.addProvider(queryCollector);
        collectorSetBuilder.addProvider(bundleCollector);
        collectorSetBuilder.addProvider(executorPairCollector);
        collectorSetBuilder.addProvider(fifthExtraCollector);
        collectorSetBuilder.addCollectionProvider(contextSet);
        collectorSetBuilder.addProvider(sixthExtraCollector);
        collectorSetBuilder.addProvider(contextFormatCollector);
        collectorSetBuilder.addProvider(sessionPair);
        collectorSetBuilder.addProvider(serviceCollector);
        collectorSetBuilder.addProvider(rendererBundle);
        collectorSetBuilder.addProvider(rendererRegistryPair);
        collectorSetBuilder.addProvider(observerLambda);
        collectorSetBuilder.addProvider(moduleScope);
        collectorSetBuilder.addProvider(configTimer);
        collectorSetBuilder.addProvider(sessionEntry);
        collectorSetBuilder.addProvider(versionBinding);
        // The only entry taken straight from the parent without wrapping.
        collectorSetBuilder.addProvider(parentComponent.extraSetEntry);
        collectorSetBuilder.addProvider(requestBundle);
        collectorSetBuilder.addProvider(rendererModuleList);
        collectorSetBuilder.addProvider(environmentTriple);
        collectorSetBuilder.addProvider(topicsContext);
        ObserverSet collectorSet = collectorSetBuilder.build();
        // Combines the 43-entry collector set with context, signalsProvider and requestQueue; its
        // only consumer is adFactory.
        SinkProvider collectorSink = new SinkProvider(contextHolder, collectorSet, signalsProvider, requestQueue, 14);
        // rendererPoolSink is wrapped twice, with int argument 2 for poolEntry and 1 for the
        // rendererPoolEntry field.
        MemoizedProvider rendererPoolSink = MemoizedProvider.of(new SinkProvider(applicationContext, parentComponent.rendererPool, moduleFactory, rendererProvider, 4));
        MemoizedProvider poolEntry = MemoizedProvider.of(new com.google.android.gms.internal.ads.b3(rendererPoolSink, 2));
        // The set's single collection entry is poolEntry; poolSetProvider feeds adFactory.
        ObserverSetBuilder poolSetBuilder = ObserverSet.builder(0, 1);
        poolSetBuilder.addCollectionProvider(poolEntry);
        ObserverSet poolSet = poolSetBuilder.build();
        MemoizedProvider poolSetProvider = MemoizedProvider.of(new SetBackedProvider(poolSet, 16));
        // adFactory reaches the loader twice. It is passed directly to adLoaderProvider, and it
        // also flows through adFactoryCombined, adFactoryTransform, adFactorySwitch, the
        // class-sets set, classSetsProvider and rendererFactory.
        FactoryBuilder adFactory = new FactoryBuilder(rendererDispatch, parentComponent.executorHolder, parentComponent.consentStore, contextLambda, parentComponent.sessionConfig, dispatchList, parentComponent.clockHolder, backgroundDefaults, collectorSink, moduleFactory, poolSetProvider, moduleEntry);
        CombinedProvider adFactoryCombined = new CombinedProvider(contextHolder, adFactory, constantDefaults, adConfigTransform, parentComponent.clockHolder);
        MemoizedProvider adFactoryTransform = MemoizedProvider.of(new TransformProvider(adFactoryCombined, parentComponent.clockHolder, 26));
        // The same adFactoryTransform is wrapped again with 3 for the adFactoryEntry field.
        MemoizedProvider adFactorySwitch = MemoizedProvider.of(new SwitchingProvider(adFactoryTransform, 2));
        // Counts 5 and 2 match configSwitching, configuredState, mergedEntry, rendererJoinEntry
        // and adFactorySwitch added singly, plus experimentEntry and classSetsEntry added as
        // collections.
        ObserverSetBuilder classSetsBuilder = ObserverSet.builder(5, 2);
        classSetsBuilder.addProvider(configSwitching);
        classSetsBuilder.addProvider(configuredState);
        classSetsBuilder.addProvider(mergedEntry);
        classSetsBuilder.addCollectionProvider(experimentEntry);
        classSetsBuilder.addCollectionProvider(classSetsEntry);
        classSetsBuilder.addProvider(rendererJoinEntry);
        classSetsBuilder.addProvider(adFactorySwitch);
        ObserverSet classSetsSet = classSetsBuilder.build();
        // Must be assigned before the local alias classSetsProvider further down, which
        // rendererFactory reads.
        this.classSetsProvider = MemoizedProvider.of(new TransformProvider(classSets, classSetsSet, 10));
        ModuleProvider moduleSettings = new ModuleProvider(moduleSource, 2);
        MemoizedProvider renderingDefaults = MemoizedProvider.of(RenderingDefaults.DEFAULT);
        // Built from callbackProvider, boundContextProvider, moduleSettings, renderingDefaults and
        // parent context members; bundleProvider then feeds rendererSelector and rendererFactory.
        this.bundleProvider = MemoizedProvider.of(new ProviderBundle(callbackProvider, parentComponent.executorHolder, boundContextProvider, parentComponent.rendererConfig, parentComponent.contextHolder, moduleSettings, renderingDefaults, parentComponent.applicationContext, parentComponent.versionConfig));
        // logScope, moduleExtras and classSetsScope are each shared by recursiveRenderer and
        // optionsContext, which list them in different orders.
        ScopeProvider logScope = new ScopeProvider(9, logResult);
        ModuleProvider moduleExtras = new ModuleProvider(moduleSource, 3);
        ScopedFactory classSetsScope = new ScopedFactory(classSets, 14);
        ContextualProvider recursiveRenderer = new ContextualProvider(parentComponent.optionalInstance, logScope, moduleExtras, classSetsScope, callbackProvider, settingsProvider, 3);
        // One key, matching the size given; the map becomes the first input of rendererSelection.
        ProviderMapBuilder recursiveBuilder = ProviderMap.builder(1);
        recursiveBuilder.put("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveRenderers = recursiveBuilder.build();
        // Wraps this component while the constructor is still running, so fields assigned after
        // this line, such as contextProvider and adLoaderProvider, are still null if read through
        // it before construction ends.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        // The two links share pageCache and selfInstance but differ in their third input
        // (appContextWrapper versus executorHolder) and int argument. Each feeds a SinkProvider
        // with rendererDispatch and thirdPartyConfig.
        LinkedProvider thirdPartyLink = new LinkedProvider(pageCache, selfInstance, parentComponent.appContextWrapper, 2);
        MemoizedProvider thirdPartyConfig = parentComponent.thirdPartyConfig;
        SinkProvider thirdPartyRenderer = new SinkProvider(rendererDispatch, thirdPartyConfig, parentComponent.thirdPartyListener, thirdPartyLink, 12);
        MemoizedProvider bundleProvider = this.bundleProvider;
        // Binds adRequestLambda to adRequestCache; it takes the place of the third-party listener
        // in the RTB renderer.
        BindProvider adRequestBinding = new BindProvider(adRequestLambda, (BaseProvider) adRequestCache, 11);
        LinkedProvider rtbLink = new LinkedProvider(pageCache, selfInstance, parentComponent.executorHolder, 3);
        SinkProvider rtbRenderer = new SinkProvider(rendererDispatch, thirdPartyConfig, adRequestBinding, rtbLink, 12);
        ProviderMapBuilder thirdPartyBuilder = ProviderMap.builder(2);
        thirdPartyBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyBuilder.putProvider("RtbRendererNative", rtbRenderer);
        ProviderMap thirdPartyRenderers = thirdPartyBuilder.build();
        // contextOnce feeds contextApplication, and firstPartyAssembly is the only consumer of
        // either.
        BaseProvider contextOnce = OnceProvider.of(new LambdaProvider(contextHolder, 0));
        BaseProvider contextApplication = OnceProvider.of(new MappedProvider(contextOnce, applicationContext, 3));
        MemoizedProvider executorProvider = parentComponent.backgroundExecutor;
        // Must precede compositeProvider, which reads this field along with pageCache,
        // combinedContext and the parent loader sources.
        this.contextProvider = MemoizedProvider.of(new ContextProvider(contextHolder, executorProvider, signalsProvider));
        LambdaProvider optionsLambda = new LambdaProvider(parentComponent.optionsHolder, 13);
        MemoizedProvider loaderVersionConfig = parentComponent.versionConfig;
        ExecutorHolder loaderExecutorHolder = parentComponent.executorHolder;
        StateHolder stateHolder = parentComponent.stateHolder;
        MemoizedProvider loaderConfig = parentComponent.loaderConfig;
        MemoizedProvider mediationConfig = parentComponent.mediationConfig;
        MemoizedProvider loaderRequestQueue = parentComponent.requestQueue;
        this.compositeProvider = MemoizedProvider.of(new CompositeProvider(pageCache, loaderVersionConfig, this.contextProvider, loaderExecutorHolder, stateHolder, combinedContext, optionsLambda, loaderConfig,
                mediationConfig, loaderRequestQueue, parentComponent.keyValueStore));
        MemoizedProvider firstPartyDefaults = MemoizedProvider.of(FirstPartyDefaults.DEFAULT);
        MemoizedProvider clock = parentComponent.clock;
        MemoizedProvider impressionTracker = parentComponent.impressionTracker;
        MemoizedProvider networkInfoSource = parentComponent.networkInfo;
        MemoizedProvider classSetsProvider = this.classSetsProvider;
        MemoizedProvider compositeProvider = this.compositeProvider;
        // Gathers compositeProvider, pageCache, request queue, clock, impression tracker and
        // renderingProvider; the assembly on the next line receives it alongside most of the same
        // inputs again.
        MemoizedProvider firstPartyAggregate = MemoizedProvider.of(new AggregateProvider(moduleFactory, parentComponent.appContextWrapper, compositeProvider, pageCache, loaderRequestQueue, clock, impressionTracker, firstPartyDefaults, renderingProvider, networkInfoSource));
        // firstPartyAssembly is passed to assemblyService twice, once directly and once inside
        // assemblyTransform with renderingProvider.
        AssemblyProvider firstPartyAssembly = new AssemblyProvider(pageCache, contextApplication, loaderVersionConfig, loaderExecutorHolder, stateHolder, combinedContext, moduleFactory, firstPartyAggregate, compositeProvider, executorProvider, loaderRequestQueue, clock, impressionTracker, firstPartyDefaults,
                loaderConfig, mediationConfig, renderingProvider, networkInfoSource);
        TransformProvider assemblyTransform = new TransformProvider(firstPartyAssembly, renderingProvider, 16);
        ServiceFactory2 assemblyService = new ServiceFactory2(firstPartyAssembly, assemblyTransform, renderingProvider, 9);
        // Combines selfInstance and assemblyService with native ad config and shared rendering
        // inputs, and becomes the single FirstPartyRenderer entry.
        MultiProvider firstPartyRenderer = new MultiProvider(selfInstance, assemblyService, parentComponent.nativeAdConfig, firstPartyDefaults, renderingProvider, loaderExecutorHolder, pageCache);
        ProviderMapBuilder firstPartyBuilder = ProviderMap.builder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRenderers = firstPartyBuilder.build();
        // Same inputs as recursiveRenderer apart from settingsProvider, plus the parent
        // optionsHolder.
        MemoizedProvider optionsContext = MemoizedProvider.of(new ContextualProvider(parentComponent.optionalInstance, moduleExtras, classSetsScope, logScope, parentComponent.optionsHolder, callbackProvider));
        // Joins the three renderer maps (RecursiveRendererNative, ThirdPartyRenderer with
        // RtbRendererNative, FirstPartyRenderer) with optionsContext and adContextHolder;
        // rendererSelector and rendererFactory both read this one instance.
        MemoizedProvider rendererSelection = MemoizedProvider.of(new CombinedProvider((Object) recursiveRenderers, (BaseProvider) thirdPartyRenderers, (MapProviderSource) firstPartyRenderers, optionsContext, (BaseProvider) adContextHolder, 6));
        MemoizedProvider selectionExecutor = parentComponent.backgroundExecutor;
        SelectionProvider rendererSelector = new SelectionProvider((BaseProvider) selectionExecutor, rendererSelection, callbackProvider, bundleProvider);
        // Gathers dispatch, callbacks, classSetsProvider, bundleProvider, renderer selection and
        // selector, settings, signals and rendering into the renderer factory passed to
        // adLoaderProvider.
        FactoryBuilder rendererFactory = new FactoryBuilder(parentComponent.contextHolder, rendererDispatch, callbackProvider, classSetsProvider, bundleProvider, parentComponent.clock, rendererSelection, selectionExecutor, settingsProvider, signalsProvider, rendererSelector, renderingProvider);
        ProviderAdapter boundContextEntry = new ProviderAdapter(boundContext, 18);
        MemoizedProvider configuredLoaderEntry = MemoizedProvider.of(new SwitchFactory(configuredContext, 6));
        // Counts 2 and 0 match the two boundContext and configuredContext wrappers added singly.
        ObserverSetBuilder loaderSetBuilder = ObserverSet.builder(2, 0);
        loaderSetBuilder.addProvider(boundContextEntry);
        loaderSetBuilder.addProvider(configuredLoaderEntry);
        ObserverSet loaderSet = loaderSetBuilder.build();
        MemoizedProvider loaderSetProvider = MemoizedProvider.of(new SetBackedProvider(loaderSet, 15));
        // Built from a literal null and passed to adLoaderProvider in that slot.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ContextHolder networkContextHolder = parentComponent.contextHolder;
        LambdaProvider networkContext = new LambdaProvider(networkContextHolder, 17);
        LambdaProvider auxiliaryLambda = new LambdaProvider(parentComponent.auxiliaryHolder, 18);
        // networkCombined is shared by networkTransform and pageCacheTransform, so both see the
        // same supplement, auxiliary, vendor and signals sources.
        CombinedProvider networkCombined = new CombinedProvider((BaseProvider) networkContextHolder, (BaseProvider) parentComponent.supplementHolder, (BaseProvider) auxiliaryLambda, (BaseProvider) parentComponent.vendorConfig, (BaseProvider) parentComponent.signalsSource, 9);
        TransformProvider networkTransform = new TransformProvider(networkContext, networkCombined, 24);
        SwitchingProvider pageCacheSwitching = new SwitchingProvider(pageCache, 1);
        TransformProvider pageCacheTransform = new TransformProvider(pageCacheSwitching, networkCombined, 22);
        ContextualProvider networkAdapter = new ContextualProvider(networkContextHolder, moduleFactory, pageCacheTransform, parentComponent.backgroundExecutor, constantDefaults, signalsProvider, 2);
        // One entry under the key Network, wrapped in ProviderMapFactory rather than ProviderMap,
        // then paired with signalSetProvider in adapterTransform.
        LinkedHashMap adapterMap = MapUtils.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        ProviderMapFactory adapterProviders = new ProviderMapFactory(adapterMap);
        TransformProvider adapterTransform = new TransformProvider(adapterProviders, signalSetProvider, 23);
        // Root of the loading path: it takes the signal aggregate, rendererDispatch,
        // settingsTransform, rendererFactory, the loader set, the null-built instance,
        // networkTransform, adFactory, adapterTransform and settingsProvider.
        this.adLoaderProvider = MemoizedProvider.of(new CompositeProvider(aggregateProvider, moduleFactory, rendererDispatch, settingsTransform, rendererFactory, loaderSetProvider, emptyInstance, networkTransform, adFactory, adapterTransform, settingsProvider));
        this.experimentFactory = new SwitchFactory(experimentProvider, 18);
        this.defaultFactory = new StatelessFactory(19);
        this.contextAdapter = new ProviderAdapter(boundContext, 14);
        this.experimentSwitch = new SwitchFactory(experimentProvider, 16);
        this.primaryScope = new ScopedFactory(classSets, 5);
        this.moduleSourceFactory = new ModuleSourceFactory(moduleSource);
        this.secondaryScope = new ScopedFactory(classSets, 10);
        this.contextSwitch = new ProviderAdapter(boundContext, 13);
        this.configuredSignals = MemoizedProvider.of(new SwitchFactory(configuredContext, 3));
        this.experimentSelector = new SwitchFactory(experimentProvider, 22);
        this.innerScope = new ScopedFactory(classSets, 1);
        this.contextSelector = new ProviderAdapter(boundContext, 15);
        this.configuredRenderer = MemoizedProvider.of(new SwitchFactory(configuredContext, 5));
        this.experimentRouter = new SwitchFactory(experimentProvider, 23);
        this.outerScope = new ScopedFactory(classSets, 4);
        this.fallbackFactory = new StatelessFactory(23);
        this.backupFactory = new StatelessFactory(25);
        this.sharedScope = new ScopedFactory(classSets, 13);
        this.memoizedContext = MemoizedProvider.of(new ProviderAdapter(boundContext, 16));
        this.rendererPoolEntry = MemoizedProvider.of(new com.google.android.gms.internal.ads.b3(rendererPoolSink, 1));
        this.configuredLoader = MemoizedProvider.of(new SwitchFactory(configuredContext, 7));
        this.mergedSelector = MemoizedProvider.of(new SwitchFactory(mergedRendering, 11));
        // The only use of aeadFormat; this SwitchFactory takes two objects instead of a source and
        // an int.
        this.formatSwitch = new SwitchFactory(aeadFormat, experimentProvider);
        this.localScope = new ScopedFactory(classSets, 6);
        // Takes classSets where the other StatelessFactory fields take only an int.
        this.sharedFactory = new StatelessFactory(classSets);
        this.requestQueueRouter = MemoizedProvider.of(new SwitchFactory(requestQueueMapping, 28));
        this.adFactoryEntry = MemoizedProvider.of(new SwitchingProvider(adFactoryTransform, 3));
        // The experimentSet field collects two collection entries, one over experimentProvider
        // with 21 and one over classSets with 12, hence counts 0 and 2.
        SwitchFactory experimentSetEntry = new SwitchFactory(experimentProvider, 21);
        ScopedFactory classSetsSetEntry = new ScopedFactory(classSets, 12);
        ObserverSetBuilder experimentSetBuilder = ObserverSet.builder(0, 2);
        experimentSetBuilder.addCollectionProvider(experimentSetEntry);
        experimentSetBuilder.addCollectionProvider(classSetsSetEntry);
        ObserverSet experimentSetValues = experimentSetBuilder.build();
        this.experimentSet = MemoizedProvider.of(new SetBackedProvider(experimentSetValues, 14));
        this.rootScope = new ScopedFactory(classSets, 0);
        this.standbyFactory = new StatelessFactory(26);
        this.childScope = new ScopedFactory(classSets, 3);
        this.classSetsFactory = new ClassSetsFactory(classSets);
        this.siblingScope = new ScopedFactory(classSets, 7);
        // Wraps rendererJoin, not experimentProvider like most SwitchFactory fields.
        this.rendererSwitch = new SwitchFactory(rendererJoin, 25);
        this.spareFactory = new StatelessFactory(24);
        // scopedSet holds one collection entry, classSets with 8, hence counts 0 and 1.
        ScopedFactory scopedSetEntry = new ScopedFactory(classSets, 8);
        ObserverSetBuilder scopedSetBuilder = ObserverSet.builder(0, 1);
        scopedSetBuilder.addCollectionProvider(scopedSetEntry);
        ObserverSet scopedSetValues = scopedSetBuilder.build();
        this.scopedSet = MemoizedProvider.of(new SetBackedProvider(scopedSetValues, 7));
        this.reserveFactory = new StatelessFactory(21);
    }
}
