/*
 * Wires the object graph for ad loading in one constructor. It turns the AdsComponent and the
 * other constructor arguments into provider nodes, passes them into factories, and groups them
 * into merged set providers and name-keyed map providers. Data flows in layers: device, session
 * and settings signals are collected into sets; those feed the signal-gathering and ad-loader
 * nodes, then the renderer maps and registry, then the rendering pipeline, and last the ad load
 * pipeline that adLoadPipeline() reads. Every node takes its inputs as constructor arguments, so
 * the order of statements is the order of dependencies. Child request components get a reference
 * to this container and can reach its public provider fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

import java.util.LinkedHashMap;
import com.bumptech.glide.manager.RequestTracker;

/**
 * Overrides the two child-component factory methods of BaseComponent, and keeps a long list of
 * public final provider fields.
 */
public final class ServiceContainer2 extends BaseComponent {
    /**
     * Set by a field initializer, which runs before the constructor body, so it already refers to
     * this instance when the child-component methods pass it on. It is the same object as this.
     */
    public final ServiceContainer2 self = this;
    /**
     * The AdsComponent passed in as appConfig. Most app-wide providers used in the constructor are
     * read from its fields, and it is handed unchanged to every child component.
     */
    public final AdsComponent adsComponent;
    public final ComponentFactory3 componentFactory;
    /**
     * Built from storageManager and used in the constructor through the local alias session. Most
     * session-aware factories receive this one object, so they all share it.
     */
    public final TargetProvider sessionHolder;
    /**
     * Shared by signalCollector, signalPipeline, rendererStateProvider, renderingPipeline and
     * networkRenderer. All five receive the same wrapper object.
     */
    public final DependencyProvider deviceSignalProvider;
    /**
     * Built from sessionHolder and shared by adRequest, sessionSignal, settingsExecutorProvider,
     * requestExecutor and sessionSettingsSignal.
     */
    public final DependencyProvider sessionProvider;
    /**
     * The most widely shared settings node. It reaches the cookie handler, the settings bridge,
     * the global settings and app info signals, both third-party renderer clocks, the web view
     * state, controller and renderer, the first-party renderer and the network executor.
     */
    public final DependencyProvider settingsStoreProvider;
    /**
     * Built with OnceProvider instead of DependencyProvider.cached. The same object is also
     * registered as the "setPrivacyPreservingApiConsent" message handler, so the field and the
     * handler map hold one node.
     */
    public final ScopedProvider privacyConsentProvider;
    /**
     * Consumed by lifecycleBound, the recursive native renderer, renderingPipeline and the ad load
     * pipeline.
     */
    public final DependencyProvider settingsExecutorProvider;
    /**
     * Wraps platformHelper. It goes directly into rendererRegistry and, through renderHelperSet,
     * into the global settings and render helper signals.
     */
    public final RenderHelper renderHelper;
    public final MergedSetProvider renderHelperSet;
    /**
     * Combines adContext with the merged contextSignals set. Inside this class, only
     * renderingPipeline reads it.
     */
    public final DependencyProvider adContextSignalsProvider;
    public final DependencyProvider rendererConfigProvider;
    /**
     * rendererCacheProvider is built on top of this field, so it must be assigned first.
     */
    public final ScopedProvider rendererContextProvider;
    public final ScopedProvider rendererCacheProvider;
    /**
     * Must be built before webViewStateProvider, which takes it as an input.
     */
    public final DependencyProvider rendererStateProvider;
    public final DependencyProvider webViewStateProvider;
    /**
     * The final node of the graph; adLoadPipeline() reads it.
     */
    public final DependencyProvider adLoadPipelineProvider;
    /**
     * From here down, most fields wrap a node already built in the constructor, such as binding,
     * clockedSignal, taskQueue, adapterRegistry, requestExecutor, adContext or storageManager.
     * This class does not read them again after assigning them.
     */
    public final SessionBindingFactory sessionBinding;
    public final SignalToggle signalToggle;
    public final TaskQueueReader taskQueueReader;
    public final BindingReader bindingReader;
    public final AdContextReader adContextReader;
    public final SettingsStoreReader settingsStoreReader;
    public final ContextIndexedFactory adContextIndexed;
    public final ContextBoundFactory taskQueueBound;
    public final DependencyProvider clockedSessionBindingProvider;
    public final BindingSignalReader bindingSignalReader;
    public final AdContextAdapter adContextAdapter;
    public final TaskQueueObserver taskQueueObserver;
    public final DependencyProvider clockedSignalReaderProvider;
    public final LoaderTaskFactory bindingLoaderTask;
    public final RendererContextFactory adContextRenderer;
    public final RequestFlag requestFlag;
    /**
     * Typed as Glide's RequestTracker and created with its no-argument constructor. The field
     * holds that one instance for the life of the container.
     */
    public final RequestTracker requestTracker;
    public final AdContextObserver adContextObserver;
    public final DependencyProvider taskQueueProvider;
    public final DependencyProvider requestExecutorAdapterProvider;
    public final DependencyProvider clockedSignalMapperProvider;
    public final DependencyProvider registrySignalReaderProvider;
    public final SessionExecutorFactory settingsSessionExecutor;
    public final ContextAdapterFactory contextAdapter;
    public final AdContextValidator adContextValidator;
    public final DependencyProvider mainThreadTaskProvider;
    public final DependencyProvider loaderSignalMapperProvider;
    public final DependencyProvider adContextReaderProvider;
    public final ContextBoundFactory adContextBound;
    public final RequestLogger requestLogger;
    public final IndexedHandlerFactory adContextHandler;
    public final AdContextMonitor adContextMonitor;
    public final SessionFactory adContextSession;
    public final ContextIndexedFactory sessionSignalIndexed;
    public final RequestCounter requestCounter;
    public final DependencyProvider adContextSignalProvider;
    public final RequestMode requestMode;

    /**
     * Creates every node of the graph in dependency order. No constructor argument is stored
     * directly in a field except appConfig and platformHelper; each of the others is consumed by
     * one or more factories. Java requires each final field to be assigned exactly once here, and
     * the compiler rejects a read of this.field before its assignment. That is why several fields
     * are assigned in the middle of the body, just before their first reader.
     */
    public ServiceContainer2(
            AdsComponent appConfig,
            GlobalManager globalManager,
            ComponentFactory3 platformHelper,
            CookingUtils cookingUtils,
            AdContext2 adContext,
            SettingsStore2 storageManager,
            LifecycleOwner2 cookieManager,
            ClockSource clock,
            LocaleProvider countryManager
    ) {
        // Kept so the child-component methods can pass it on. Its provider fields are read into
        // locals further down.
        this.adsComponent = appConfig;
        this.componentFactory = platformHelper;
        // Assigned first because the session provider and the local alias session read it
        // immediately after.
        this.sessionHolder = new TargetProvider(storageManager);
        // Reused by deviceSignalProvider, requestParams and the network client.
        DependencyProvider adConfigProvider = appConfig.adConfigProvider;
        // DependencyProvider.cached wraps one factory. Later consumers receive the wrapper, not
        // the factory, so every reader of this field gets the same wrapper object.
        this.deviceSignalProvider = DependencyProvider.cached(new DeviceSignalFactory(adConfigProvider, 4));
        this.sessionProvider = DependencyProvider.cached(new SessionFactory(5, this.sessionHolder));
        ContextHolder contextHolder = appConfig.contextHolder;
        TargetProvider session = this.sessionHolder;
        DependencyProvider timeProvider = appConfig.timeProvider;
        ExecutorHolder executorHolder = appConfig.executorHolder;
        // A static provider that is passed to adRequest, signalCollector, sessionClock and
        // appInfoSignal, and also added as a single element to renderHelperSet.
        DefaultValueProvider defaultProvider = ArrayDefaults.defaultProvider;
        DependencyProvider loggerProvider = appConfig.loggerProvider;
        // adRequest is one of the most shared nodes. It reaches adapterRegistry, signalCollector,
        // signalBatch, nativeSignal, the web view controller, renderer, task and selector, the
        // first-party renderer and renderingPipeline.
        DependencyProvider adRequest = DependencyProvider.cached(new AdRequestFactory(
                contextHolder, timeProvider, executorHolder, session, this.sessionProvider, defaultProvider, loggerProvider));
        DependencyProvider taskExecutor = appConfig.taskExecutor;
        // executorSupplier must exist before taskQueue, which takes it as an input.
        DependencyProvider executorSupplier = DependencyProvider.cached(new ExecutorSupplier(taskExecutor, executorHolder, session));
        // taskQueue feeds taskQueueCache, taskQueueSignal, nativeSignal and taskQueueAdapter, plus
        // four fields near the end of the constructor.
        DependencyProvider taskQueue = DependencyProvider.cached(new QueuedTaskFactory(taskExecutor, executorSupplier, 0));
        ProviderCache taskQueueCache = new ProviderCache(taskQueue, 0);
        // Shared between the codec provider below and adLoader.
        ValueHolder contextValue = new ValueHolder(contextHolder, 1);
        DependencyProvider requestDefaults = DependencyProvider.cached(RequestDefaults.provider);
        RuntimeInfo runtimeInfo = appConfig.runtimeInfo;
        com.google.android.gms.internal.ads.q5 adsCodec = CodecUtils.adsCodec;
        // codecProvider is reused by clockedSignal, keyedSignals, webViewStateProvider and the web
        // view renderer.
        DependencyProvider codecProvider = DependencyProvider.cached(new com.google.android.gms.internal.ads.z5(
                contextHolder, contextValue, runtimeInfo, adsCodec, requestDefaults));
        // Uses ofNullable because clock goes through the same call that wraps a literal null for
        // emptyInstance. The same clockInstance is reused later for clockSignal.
        InstanceProvider clockInstance = InstanceProvider.ofNullable(clock);
        // clockedSignal feeds signalAdapter, clockedExtra and clockedLoader, plus three public
        // provider fields.
        DependencyProvider clockedSignal = DependencyProvider.cached(new ClockedSignalFactory(codecProvider, clockInstance, 0));
        DependencyProvider signalAdapter = DependencyProvider.cached(new SignalAdapterFactory(clockedSignal, 1));
        SettingsHolder settingsHolder = appConfig.settingsHolder;
        DependencyProvider requestIdProvider = appConfig.requestIdProvider;
        DependencyProvider inspectorProvider = appConfig.inspectorProvider;
        DependencyProvider requestParams = DependencyProvider.cached(new RequestParamsFactory(
                contextHolder, session, runtimeInfo, settingsHolder, requestIdProvider, adConfigProvider, inspectorProvider));
        DependencyProvider extraSignal = DependencyProvider.cached(new ExtraSignalFactory(requestParams, 0));
        DependencyProvider adapterProvider = appConfig.adapterProvider;
        DependencyProvider consentSignal = DependencyProvider.cached(new ConsentFactory(adapterProvider, 0));
        // settingsSignal is read by adapterRegistry, sessionStats, appInfoSignal,
        // sessionSettingsSignal and adLoader.
        DependencyProvider settingsSignal = DependencyProvider.cached(new SettingsSignalFactory(0, storageManager));
        DependencyProvider adapterRegistry = DependencyProvider.cached(new AdapterRegistryFactory(adRequest, timeProvider, settingsSignal));
        DependencyProvider registrySignal = DependencyProvider.cached(new RegistrySignalFactory(adapterRegistry, 2));
        DependencyProvider bindingProvider = appConfig.bindingProvider;
        InstanceProvider applicationInstance = appConfig.applicationInstance;
        // binding is reused by bindingSignals, bindingMapper and bindingSignal, by six fields at
        // the end, and by bindingExtra in readerSet.
        DependencyProvider binding = DependencyProvider.cached(new BindingFactory(bindingProvider, applicationInstance, 3));
        // Not wrapped in cached. It joins the signal set through addAll rather than add.
        RegistrySignalFactory bindingSignals = new RegistrySignalFactory(binding, 3);
        ContextSignalFactory adContextSignals = new ContextSignalFactory(2, adContext);
        DependencyProvider sessionSignal = DependencyProvider.cached(new SessionSignalFactory(session, inspectorProvider, this.sessionProvider));
        SessionSignalAdapter sessionSignalAdapter = new SessionSignalAdapter(sessionSignal, 1);
        DependencyProvider packageInfoProvider = appConfig.packageInfoProvider;
        PackageSignalFactory packageSignals = new PackageSignalFactory(contextHolder, packageInfoProvider, 3);
        DependencyProvider packageSignal = DependencyProvider.cached(new ContextAdapterFactory(5, packageSignals));
        DependencyProvider mainThreadProvider = appConfig.mainThreadProvider;
        DependencyProvider mainThread = DependencyProvider.cached(new MainThreadFactory(contextHolder, mainThreadProvider, 4));
        DependencyProvider mainThreadCache = DependencyProvider.cached(new ProviderCache(mainThread, 3));
        // The two builder arguments equal the number of add and addAll calls that follow: 8 and 2
        // here. Every MergedSetProvider.builder call in this constructor matches its calls the
        // same way, so a contributor added or removed should change the matching count.
        MergedSetBuilder signalBuilder = MergedSetProvider.builder(8, 2);
        signalBuilder.add(taskQueueCache);
        signalBuilder.add(signalAdapter);
        signalBuilder.add(extraSignal);
        signalBuilder.add(consentSignal);
        signalBuilder.add(registrySignal);
        signalBuilder.addAll(bindingSignals);
        signalBuilder.addAll(adContextSignals);
        signalBuilder.add(sessionSignalAdapter);
        signalBuilder.add(packageSignal);
        signalBuilder.add(mainThreadCache);
        // Becomes signalSet, which is passed to signalCollector and to the network renderer map.
        MergedSetProvider signals = signalBuilder.build();
        SignalSetFactory signalSet = new SignalSetFactory(signals, 1);
        DependencyProvider signalExecutor = appConfig.signalExecutor;
        DependencyProvider eventTracker = appConfig.eventTracker;
        // Not cached. Its only consumer is the ad load pipeline.
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(
                applicationInstance, contextHolder, runtimeInfo, session, defaultProvider,
                this.deviceSignalProvider, adRequest, signalExecutor, eventTracker, signalSet);
        DependencyProvider signalsDefault = DependencyProvider.cached(SignalsDefaults.provider);
        DependencyProvider rendererDefault = DependencyProvider.cached(RendererDefaults.provider);
        int mapDefaultSize = MapProvider.defaultSize;
        // A LinkedHashMap keeps insertion order. Its two distinct zzfno keys each map to their own
        // defaults provider, and keyedSignals reads the resulting map together with codecProvider.
        LinkedHashMap map = MapSizing.newLinkedHashMap(2);
        map.put(zzfno.SIGNALS, signalsDefault);
        map.put(zzfno.RENDERER, rendererDefault);
        MapProvider stageMap = new MapProvider(map);
        KeyedSignalFactory keyedSignals = new KeyedSignalFactory(codecProvider, stageMap, 1);
        DependencyProvider keyedSignal = DependencyProvider.cached(new SettingsSignalFactory(3, keyedSignals));
        // Two single elements and no addAll, matching the builder arguments 2 and 0. The result
        // feeds signalBatch only.
        MergedSetBuilder defaultsBuilder = MergedSetProvider.builder(2, 0);
        defaultsBuilder.add(PrimarySignalDefaults.provider);
        defaultsBuilder.add(SecondarySignalDefaults.provider);
        MergedSetProvider defaults = defaultsBuilder.build();
        DependencyProvider signalBatch = DependencyProvider.cached(new SignalBatchFactory(adRequest, defaults, taskExecutor));
        DependencyProvider batchMapper = DependencyProvider.cached(new SignalMapperFactory(signalBatch, 2));
        SignalMapperFactory bindingMapper = new SignalMapperFactory(binding, 3);
        DependencyProvider consentDefault = DependencyProvider.cached(ConsentDefaults.provider);
        // contextBound, contextSettings, settingsBridge, consentSignals and consentWrapper form
        // one chain, and only its end joins groupSet. contextSettings is also reused by
        // adLoaderBridge.
        ContextBoundFactory contextBound = new ContextBoundFactory(3, contextHolder);
        ContextSettingsFactory contextSettings = new ContextSettingsFactory(contextBound, appConfig.appSettingsProvider, 1);
        SettingsBridgeFactory settingsBridge = new SettingsBridgeFactory(3, contextSettings, settingsHolder);
        ConsentSignalFactory consentSignals = new ConsentSignalFactory(consentDefault, settingsBridge, 3);
        DependencyProvider consentWrapper = DependencyProvider.cached(new ConsentWrapperFactory(1, consentSignals));
        // Two add and two addAll calls, matching builder(2, 2). The built set flows through
        // signalGroup into signalGather.
        MergedSetBuilder groupBuilder = MergedSetProvider.builder(2, 2);
        groupBuilder.addAll(keyedSignal);
        groupBuilder.add(batchMapper);
        groupBuilder.addAll(bindingMapper);
        groupBuilder.add(consentWrapper);
        MergedSetProvider groupSet = groupBuilder.build();
        SignalGroupFactory signalGroup = new SignalGroupFactory(groupSet, 1);
        // signalGather is shared by settingsBridgeProvider, adLoader, both delegating renderers,
        // renderingPipeline and the ad load pipeline.
        DependencyProvider signalGather = DependencyProvider.cached(new SignalGatherFactory(signalExecutor, signalGroup, 2));
        NpaSettingHandlerFactory npaHandler = new NpaSettingHandlerFactory(appConfig.npaSettingSource, 0);
        InspectorServerDataHandlerFactory inspectorServerDataHandler = new InspectorServerDataHandlerFactory(inspectorProvider, 0);
        // A second name-keyed handler map. HandlerMapFactory receives it alongside
        // messageHandlerMap and keeps the two maps separate in its arguments.
        LinkedHashMap handlerMap = MapSizing.newLinkedHashMap(2);
        handlerMap.put("setAppMeasurementNPA", npaHandler);
        handlerMap.put("setInspectorServerData", inspectorServerDataHandler);
        MapProvider handlers = new MapProvider(handlerMap);
        // Assigned here because the cookie handler on the next line reads the field, and so do
        // many later nodes.
        this.settingsStoreProvider = DependencyProvider.cached(new SettingsStoreFactory(storageManager, contextHolder, 1));
        CookieHandlerFactory cookieHandler = new CookieHandlerFactory(this.settingsStoreProvider, 0);
        DependencyProvider browserConfigProvider = appConfig.browserConfigProvider;
        IndexedHandlerFactory renderInBrowserHandler = new IndexedHandlerFactory(2, browserConfigProvider);
        DependencyProvider contentUrlOptOut = DependencyProvider.cached(new ContentUrlOptOutFactory(settingsHolder, 0));
        ContentVerticalOptOutFactory contentVerticalOptOut = new ContentVerticalOptOutFactory(settingsHolder, 0);
        MeasurementConsentFactory measurementConsent = new MeasurementConsentFactory(contextHolder, 0);
        InspectorGestureFactory inspectorGesture = new InspectorGestureFactory(inspectorProvider, 0);
        ValueHolder testModeHandler = new ValueHolder(inspectorProvider, 0);
        // Assigned before the message handler map, which stores this same object under its name.
        this.privacyConsentProvider = OnceProvider.of(LazyDefaults.privacyConsent);
        // topicsConsent is used twice: by topicsApi here and later by consentState in the signal
        // task set.
        ConsentFactory topicsConsent = new ConsentFactory(contextHolder, 1);
        TopicsApiFactory topicsApi = new TopicsApiFactory(0, topicsConsent);

        // Handlers looked up by message name
        MapProviderBuilder messageHandlers = new MapProviderBuilder(9);
        // Nine puts match the capacity 9 given to MapProviderBuilder. The values mix plain
        // factories, the cached contentUrlOptOut and the OnceProvider privacyConsentProvider.
        messageHandlers.put("setCookie", cookieHandler);
        messageHandlers.put("setRenderInBrowser", renderInBrowserHandler);
        messageHandlers.put("contentUrlOptedOutSetting", contentUrlOptOut);
        messageHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        messageHandlers.put("setAppMeasurementConsentConfig", measurementConsent);
        messageHandlers.put("setInspectorGesture", inspectorGesture);
        messageHandlers.put("setTestMode", testModeHandler);
        messageHandlers.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        messageHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        MapProvider messageHandlerMap = messageHandlers.build();
        // The handler map node is passed only to the ad load pipeline.
        HandlerMapFactory handlerMapFactory = new HandlerMapFactory(0, handlers, messageHandlerMap);
        ConfigSignalFactory loadedConfig = new ConfigSignalFactory(
                appConfig.loadedConfigProvider, appConfig.requestConfigProvider, mainThreadProvider, 1);
        // Assigned before lifecycleBound, which takes the field as an input.
        this.settingsExecutorProvider = DependencyProvider.cached(new SettingsExecutorFactory(storageManager, this.sessionProvider, 1));
        LifecycleBoundFactory lifecycleBound = new LifecycleBoundFactory(
                cookieManager, taskExecutor, loadedConfig, this.settingsExecutorProvider, eventTracker);
        // lifecycle is reused by rendererConfigProvider, the recursive renderer, rendererResolver,
        // rendererState and renderingPipeline.
        DependencyProvider lifecycle = DependencyProvider.cached(lifecycleBound);
        // executorContext feeds sessionExecutor and nativeSignal.
        DependencyProvider executorContext = DependencyProvider.cached(new ExecutorContextFactory(2, executorHolder, contextHolder));
        // This node and the next five are collected later into contextSignals, together with
        // loaderTask.
        SessionExecutorFactory sessionExecutor = new SessionExecutorFactory(executorContext, 4);
        DependencyProvider clockedExtra = DependencyProvider.cached(new ExtraSignalFactory(clockedSignal, 2));
        DependencyProvider registryExtra = DependencyProvider.cached(new ExtraSignalFactory(adapterRegistry, 3));
        BindingSignalFactory bindingSignal = new BindingSignalFactory(binding, 4);
        SettingsSignalFactory adContextSettings = new SettingsSignalFactory(1, adContext);
        SessionSignalMapper sessionSignalMapper = new SessionSignalMapper(sessionSignal, 4);
        // Combines signalGather with the settings store. Only adLoader consumes it.
        DependencyProvider settingsBridgeProvider = DependencyProvider.cached(new SettingsBridgeFactory(signalGather, this.settingsStoreProvider));
        DependencyProvider deviceInfoProvider = appConfig.deviceInfoProvider;
        DependencyProvider networkInfoProvider = appConfig.networkInfoProvider;
        // From here to the signal task builder, most signal nodes are paired with signalExecutor,
        // and several with scheduledExecutor. Only the outer node of each chain is added to
        // signalTaskBuilder, so intermediate nodes such as deviceState are not in the set
        // themselves.
        DeviceStateFactory deviceState = new DeviceStateFactory(deviceInfoProvider, session, contextHolder, networkInfoProvider, 1);
        PackageSignalFactory deviceStateSignal = new PackageSignalFactory(deviceState, signalExecutor, 5);
        InspectorGestureFactory contextGesture = new InspectorGestureFactory(contextHolder, 2);
        ContextSettingsFactory contextGestureSignal = new ContextSettingsFactory(contextGesture, signalExecutor, 2);
        DependencyProvider appInfoProvider = appConfig.appInfoProvider;
        AppStorageSignalFactory appStorage = new AppStorageSignalFactory(
                appInfoProvider, requestIdProvider, appConfig.storageInfoProvider, 2);
        ConsentSignalFactory appStorageSignal = new ConsentSignalFactory(appStorage, signalExecutor, 4);
        ContextSignalSource contextSource = new ContextSignalSource(contextHolder, 1);
        MainThreadFactory contextSourceSignal = new MainThreadFactory(contextSource, signalExecutor, 6);
        DependencyProvider scheduledExecutor = appConfig.scheduledExecutor;
        AudioSignalFactory audioSignal = new AudioSignalFactory(
                appConfig.audioSignalSource, appConfig.audioSettingsProvider, scheduledExecutor);
        BatterySignalFactory batterySignal = new BatterySignalFactory(
                1, appConfig.batterySettingsProvider, appConfig.batterySignalSource, scheduledExecutor, signalExecutor);
        ConnectivitySignalFactory connectivitySignal = new ConnectivitySignalFactory(
                0, signalExecutor, appConfig.connectivitySignalSource, appConfig.connectivitySettingsProvider, scheduledExecutor);
        DeviceInfoSignalFactory deviceInfoSignal = new DeviceInfoSignalFactory(deviceInfoProvider, signalExecutor, 2);
        DisplaySignalFactory displaySignal = new DisplaySignalFactory(
                appConfig.displaySignalSource, appConfig.displaySettingsProvider, scheduledExecutor, signalExecutor, 0);
        // The cast requires appConfig.thermalSignalProvider to be a ScopedProvider at runtime.
        // Otherwise construction fails with ClassCastException.
        KeyedSignalFactory thermalSignal = new KeyedSignalFactory(
                (ScopedProvider) appConfig.thermalSignalProvider, signalExecutor, 2);
        ThermalSignalFactory thermalSettingsSignal = new ThermalSignalFactory(
                appConfig.thermalSettingsProvider, scheduledExecutor, signalExecutor, 0);
        DeviceSignalFactory deviceSettingsSignal = new DeviceSignalFactory(appConfig.deviceSignalSettings, 3);
        SignalTaskFactory deviceSettingsTask = new SignalTaskFactory(deviceSettingsSignal, signalExecutor, 4);
        SettingsExecutorFactory packageExecutor = new SettingsExecutorFactory(contextHolder, packageInfoProvider);
        PackageSignalTaskFactory packageTask = new PackageSignalTaskFactory(packageExecutor, signalExecutor, 3);
        DeviceSignalFactory executorSignal = new DeviceSignalFactory(signalExecutor, 2);
        BrowserConfigFactory browserConfig = new BrowserConfigFactory(3, browserConfigProvider);
        SettingsStoreFactory browserConfigTask = new SettingsStoreFactory(browserConfig, signalExecutor, 2);
        LocaleSignalFactory localeSignal = new LocaleSignalFactory(
                appConfig.localeSignalSource, appConfig.localeSettingsProvider, scheduledExecutor, signalExecutor);
        ContextAdapterFactory contextAdapterSignal = new ContextAdapterFactory(6, contextHolder);
        ContextSignalTaskFactory contextAdapterTask = new ContextSignalTaskFactory(1, contextAdapterSignal, signalExecutor);
        // Wrapped with ofNullable, like clock. localeContext reads it and localeTask wraps that.
        InstanceProvider localeInstance = InstanceProvider.ofNullable(countryManager);
        ContextSignalFactory localeContext = new ContextSignalFactory(3, localeInstance);
        LocaleTaskFactory localeTask = new LocaleTaskFactory(2, localeContext, signalExecutor);
        SessionClockFactory sessionClock = new SessionClockFactory(appConfig.clockSessionProvider, session, defaultProvider);
        SessionTaskFactory sessionClockTask = new SessionTaskFactory(sessionClock, signalExecutor);
        com.google.android.gms.internal.ads.p6 executorSignals = new com.google.android.gms.internal.ads.p6(signalExecutor);
        InspectorSignalFactory inspectorSignal = new InspectorSignalFactory(inspectorProvider, 1);
        BindingFactory inspectorTask = new BindingFactory(inspectorSignal, signalExecutor, 5);
        SessionContextFactory sessionContext = new SessionContextFactory(4, session);
        SignalTaskWrapper sessionContextTask = new SignalTaskWrapper(sessionContext, signalExecutor, 3);
        // Same factory class as sessionClock, but with different inputs. The two are separate
        // nodes, and each is added to the set through its own task wrapper.
        SessionClockFactory sessionStats = new SessionClockFactory(session, appConfig.sessionStatsProvider, settingsSignal);
        SessionSignalTaskFactory sessionStatsTask = new SessionSignalTaskFactory(sessionStats, signalExecutor, 2);
        SignalBatchFactory memorySignal = new SignalBatchFactory(
                appConfig.memorySignalSource, appConfig.memorySettingsProvider, scheduledExecutor, 3);
        RuntimeSignalFactory runtimeSignal = new RuntimeSignalFactory(contextHolder, session, runtimeInfo);
        RuntimeSignalTaskFactory runtimeSignalTask = new RuntimeSignalTaskFactory(runtimeSignal, signalExecutor, 2);
        PowerSignalFactory powerSignal = new PowerSignalFactory(
                appConfig.powerSignalSource, appConfig.powerSettingsProvider, scheduledExecutor, signalExecutor, 3);
        ContextInfoFactory contextInfo = new ContextInfoFactory(contextHolder, 0);
        com.google.android.gms.internal.ads.q6 contextInfoSignal = new com.google.android.gms.internal.ads.q6(contextInfo, contextHolder);
        StorageSignalFactory storageSignal = new StorageSignalFactory(
                appConfig.storageSignalSource, appConfig.storageSettingsProvider, scheduledExecutor, signalExecutor);
        ContextIndexedFactory contextIndexed = new ContextIndexedFactory(5, contextHolder);
        HandlerMapFactory contextIndexedTask = new HandlerMapFactory(2, contextIndexed, signalExecutor);
        ConfigSignalFactory configSignal = new ConfigSignalFactory(session, appConfig.configSignalProvider, settingsHolder, 2);
        IndexedHandlerFactory globalSettings = new IndexedHandlerFactory(3, globalManager);
        // Assigned before renderHelperFactory reads the field on the next line.
        this.renderHelper = new RenderHelper(platformHelper);
        RenderHelperFactory renderHelperFactory = new RenderHelperFactory(1, this.renderHelper);
        // One addAll and one add, matching builder(1, 1).
        MergedSetBuilder renderHelperBuilder = MergedSetProvider.builder(1, 1);
        renderHelperBuilder.addAll(renderHelperFactory);
        renderHelperBuilder.add(defaultProvider);
        this.renderHelperSet = renderHelperBuilder.build();
        GlobalSettingsFactory globalSettingsSignal = new GlobalSettingsFactory(
                globalSettings, this.settingsStoreProvider, this.renderHelperSet, 3);
        // taskQueueSignal is shared by nativeSignal and rendererConfigProvider.
        TaskQueueFactory taskQueueSignal = new TaskQueueFactory(taskQueue, 1);
        DependencyProvider nativeConfigProvider = appConfig.nativeConfigProvider;
        DependencyProvider nativeSettingsProvider = appConfig.nativeSettingsProvider;
        DependencyProvider nativeExecutorProvider = appConfig.nativeExecutorProvider;
        NativeSignalFactory nativeSignal = new NativeSignalFactory(
                contextHolder, taskQueueSignal, nativeConfigProvider, taskQueue, executorContext, session,
                adRequest, nativeSettingsProvider, nativeExecutorProvider);
        // nativeExecutorProvider is passed to nativeSignal, this node and the logging signal.
        ExecutorSignalFactory executorSignalFactory = new ExecutorSignalFactory(taskExecutor, nativeExecutorProvider, session, 1);
        InspectorSignalFactory renderHelperSignal = new InspectorSignalFactory(this.renderHelperSet, 0);
        SettingsStoreSignalFactory storeSignal = new SettingsStoreSignalFactory(0, storageManager);
        ConsentWrapperFactory storeSignalWrapper = new ConsentWrapperFactory(2, storeSignal);
        ClockSignalFactory clockSignal = new ClockSignalFactory(clockInstance, 0);
        ExecutorMapFactory executorMap = new ExecutorMapFactory(3, session, executorHolder);
        DependencyProvider logging = DependencyProvider.cached(new LoggingSignalFactory(
                loggerProvider, contextHolder, session, nativeExecutorProvider));
        SignalTaskWrapper loggingTask = new SignalTaskWrapper(logging, signalExecutor, 2);
        // appInfoValue is shared by appInfoSignal and the RTB adapter.
        DependencyProvider appInfoValue = DependencyProvider.cached(new ValueHolder(appInfoProvider, 3));
        AppInfoSignalFactory appInfoSignal = new AppInfoSignalFactory(
                signalExecutor, defaultProvider, appConfig.appVersionProvider, this.settingsStoreProvider, session,
                appInfoValue, appInfoProvider, appConfig.appUsageProvider, settingsSignal);
        SettingsSignalBridge sessionSettingsSignal = new SettingsSignalBridge(this.sessionProvider, settingsSignal, 1);
        NetworkInfoSignalFactory networkInfoSignal = new NetworkInfoSignalFactory(contextHolder, networkInfoProvider, signalExecutor, 0);
        ConsentStateFactory consentState = new ConsentStateFactory(
                settingsHolder, contextHolder, signalExecutor, topicsConsent, session, runtimeInfo);
        // 41 add calls and 2 addAll calls follow, matching builder(41, 2). When the set changes,
        // keep the counts in step.
        MergedSetBuilder signalTaskBuilder = MergedSetProvider.builder(41, 2);
        signalTaskBuilder.add(deviceStateSignal);
        signalTaskBuilder.add(contextGestureSignal);
        signalTaskBuilder.add(appStorageSignal);
        signalTaskBuilder.add(contextSourceSignal);
        signalTaskBuilder.add(audioSignal);
        signalTaskBuilder.add(batterySignal);
        signalTaskBuilder.add(connectivitySignal);
        signalTaskBuilder.add(deviceInfoSignal);
        signalTaskBuilder.add(displaySignal);
        signalTaskBuilder.add(thermalSignal);
        signalTaskBuilder.add(thermalSettingsSignal);
        signalTaskBuilder.add(deviceSettingsTask);
        signalTaskBuilder.add(packageTask);
        signalTaskBuilder.add(executorSignal);
        signalTaskBuilder.add(browserConfigTask);
        signalTaskBuilder.add(localeSignal);
        signalTaskBuilder.add(contextAdapterTask);
        signalTaskBuilder.add(localeTask);
        signalTaskBuilder.add(sessionClockTask);
        signalTaskBuilder.addAll(executorSignals);
        signalTaskBuilder.add(inspectorTask);
        signalTaskBuilder.add(sessionContextTask);
        signalTaskBuilder.add(sessionStatsTask);
        signalTaskBuilder.add(memorySignal);
        signalTaskBuilder.add(runtimeSignalTask);
        signalTaskBuilder.add(powerSignal);
        signalTaskBuilder.addAll(contextInfoSignal);
        signalTaskBuilder.add(storageSignal);
        signalTaskBuilder.add(contextIndexedTask);
        signalTaskBuilder.add(configSignal);
        signalTaskBuilder.add(globalSettingsSignal);
        signalTaskBuilder.add(nativeSignal);
        signalTaskBuilder.add(executorSignalFactory);
        signalTaskBuilder.add(renderHelperSignal);
        signalTaskBuilder.add(storeSignalWrapper);
        signalTaskBuilder.add(clockSignal);
        signalTaskBuilder.add(executorMap);
        signalTaskBuilder.add(loggingTask);
        // The only contributor taken straight from appConfig rather than built in this
        // constructor.
        signalTaskBuilder.add(appConfig.extraSignalProvider);
        signalTaskBuilder.add(appInfoSignal);
        signalTaskBuilder.add(sessionSettingsSignal);
        signalTaskBuilder.add(networkInfoSignal);
        signalTaskBuilder.add(consentState);
        // signalTasks reaches adLoader only through signalPipeline.
        MergedSetProvider signalTasks = signalTaskBuilder.build();
        SignalPipelineFactory signalPipeline = new SignalPipelineFactory(
                contextHolder, signalTasks, this.deviceSignalProvider, mainThreadProvider);
        // One cached requestExecutor serves both the request set here and
        // requestExecutorAdapterProvider at the end of the constructor.
        DependencyProvider requestExecutor = DependencyProvider.cached(new RequestExecutorFactory(
                taskExecutor, nativeSettingsProvider, session, this.sessionProvider));
        DependencyProvider requestExecutorAdapter = DependencyProvider.cached(new com.google.android.gms.internal.ads.i5(requestExecutor));
        // A single addAll and no add, matching builder(0, 1).
        MergedSetBuilder requestBuilder = MergedSetProvider.builder(0, 1);
        requestBuilder.addAll(requestExecutorAdapter);
        MergedSetProvider requestSet = requestBuilder.build();
        DependencyProvider requests = DependencyProvider.cached(new RequestSetFactory(0, requestSet));
        // Not cached. adLoaderBridge and the ad load pipeline both receive this same factory
        // object.
        AdLoaderFactory adLoader = new AdLoaderFactory(
                signalGather, runtimeInfo, appConfig.adLoaderConfigProvider, contextValue, appConfig.configSignalProvider,
                settingsBridgeProvider, settingsHolder, requestDefaults, signalPipeline, session, requests, settingsSignal);
        AdLoaderBridgeFactory adLoaderBridge = new AdLoaderBridgeFactory(
                contextHolder, adLoader, consentDefault, contextSettings, settingsHolder);
        // adLoaderTask feeds loaderTask and, near the end, loaderSignalMapperProvider.
        DependencyProvider adLoaderTask = DependencyProvider.cached(new SignalTaskFactory(adLoaderBridge, settingsHolder, 2));
        DependencyProvider loaderTask = DependencyProvider.cached(new LoaderTaskFactory(adLoaderTask, 6));
        // Five add and two addAll calls, matching builder(5, 2). loaderTask links this set back to
        // the ad loader chain.
        MergedSetBuilder contextSignalBuilder = MergedSetProvider.builder(5, 2);
        contextSignalBuilder.add(sessionExecutor);
        contextSignalBuilder.add(clockedExtra);
        contextSignalBuilder.add(registryExtra);
        contextSignalBuilder.addAll(bindingSignal);
        contextSignalBuilder.addAll(adContextSettings);
        contextSignalBuilder.add(sessionSignalMapper);
        contextSignalBuilder.add(loaderTask);
        MergedSetProvider contextSignals = contextSignalBuilder.build();
        // Assigned before renderingPipeline, its only reader in this class.
        this.adContextSignalsProvider = DependencyProvider.cached(new SignalTaskWrapper(adContext, contextSignals, 0));
        IndexedHandlerFactory storeHandler = new IndexedHandlerFactory(4, storageManager);
        DependencyProvider rendererSettings = DependencyProvider.cached(LazyDefaults.rendererSettings);
        // Assigned before rendererState and renderingPipeline, which both take it.
        this.rendererConfigProvider = DependencyProvider.cached(new RendererConfigFactory(
                lifecycle, runtimeInfo, taskQueueSignal, nativeConfigProvider, contextHolder, storeHandler,
                rendererSettings, taskExecutor, loggerProvider));
        // componentTopics, storeRendererContext and adContextFactory are shared between the
        // recursive native renderer and rendererResolver.
        TopicsApiFactory componentTopics = new TopicsApiFactory(1, platformHelper);
        RendererContextFactory storeRendererContext = new RendererContextFactory(3, storageManager);
        AdContextFactory adContextFactory = new AdContextFactory(3, adContext);
        RecursiveNativeRendererFactory recursiveRenderer = new RecursiveNativeRendererFactory(
                applicationInstance, componentTopics, storeRendererContext, adContextFactory, lifecycle,
                this.settingsExecutorProvider);

        // Renderers looked up by renderer name
        MapProviderBuilder recursiveBuilder = MapProvider.builder(1);
        // Three separate name-keyed renderer maps are built: recursive, third-party and
        // first-party. rendererRegistry receives each one as its own argument.
        recursiveBuilder.putProvider("RecursiveRendererNative", recursiveRenderer);
        MapProvider recursiveRenderers = recursiveBuilder.build();
        // Wraps this while construction is still in progress. The fields assigned below, from
        // rendererContextProvider onward, are still null until the constructor returns, so nodes
        // given selfInstance should read them only after that. It uses of, not ofNullable, because
        // this is never null.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        DependencyProvider appContextProvider = appConfig.appContextProvider;
        // A third use of SessionClockFactory, with unrelated inputs.
        SessionClockFactory thirdPartyClock = new SessionClockFactory(this.settingsStoreProvider, selfInstance, appContextProvider);
        DependencyProvider thirdPartyRendererConfig = appConfig.thirdPartyRendererConfig;
        // Both delegating renderers share signalGather and thirdPartyRendererConfig. This one uses
        // appConfig's third-party adapter and thirdPartyClock.
        DelegatingRendererFactory thirdPartyRenderer = new DelegatingRendererFactory(
                signalGather, thirdPartyRendererConfig, appConfig.thirdPartyAdapterProvider, thirdPartyClock, 4);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(appInfoValue, appInfoProvider, 1);
        RtbRendererFactory rtbRendererClock = new RtbRendererFactory(this.settingsStoreProvider, selfInstance, runtimeInfo);
        // The RTB entry uses the same factory class as the third-party renderer, with rtbAdapter
        // and rtbRendererClock in place of the third-party pair.
        DelegatingRendererFactory rtbRenderer = new DelegatingRendererFactory(
                signalGather, thirdPartyRendererConfig, rtbAdapter, rtbRendererClock, 4);
        MapProviderBuilder thirdPartyBuilder = MapProvider.builder(2);
        thirdPartyBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyBuilder.putProvider("RtbRendererNative", rtbRenderer);
        MapProvider thirdPartyRenderers = thirdPartyBuilder.build();
        // Both renderer context and cache use OnceProvider. The cache takes this field, so the
        // order of the two assignments matters.
        this.rendererContextProvider = OnceProvider.of(new RendererContextFactory(1, contextHolder));
        this.rendererCacheProvider = OnceProvider.of(new RendererCacheFactory(this.rendererContextProvider, taskExecutor));
        this.rendererStateProvider = DependencyProvider.cached(new RendererStateFactory(
                contextHolder, signalExecutor, this.deviceSignalProvider));
        MeasurementConsentFactory rendererSettingsConsent = new MeasurementConsentFactory(appConfig.rendererSettingsSource, 1);
        WebViewConfigSource webViewConfig = appConfig.webViewConfigSource;
        DependencyProvider webViewCache = appConfig.webViewCacheProvider;
        DependencyProvider webViewPool = appConfig.webViewPoolProvider;
        // Assigned after rendererStateProvider, which it reads, and before the web view controller
        // and renderer, which both take it.
        this.webViewStateProvider = DependencyProvider.cached(new WebViewStateFactory(
                this.settingsStoreProvider, loggerProvider, this.rendererStateProvider, runtimeInfo, webViewConfig,
                codecProvider, rendererSettingsConsent, webViewCache, webViewPool, mainThreadProvider,
                appConfig.resourceProvider));
        DependencyProvider webViewDefaults = DependencyProvider.cached(WebViewDefaults.provider);
        DependencyProvider webViewClient = appConfig.webViewClientProvider;
        DependencyProvider deviceSignalSettings = appConfig.deviceSignalSettings;
        DependencyProvider webViewController = DependencyProvider.cached(new WebViewControllerFactory(
                session, appContextProvider, this.webViewStateProvider, this.settingsStoreProvider, mainThreadProvider,
                eventTracker, webViewClient, webViewDefaults, adRequest, deviceSignalSettings));
        // Not cached. webViewRendererTask and webViewRendererSelector both receive this one
        // factory object.
        WebViewRendererFactory webViewRenderer = new WebViewRendererFactory(
                this.settingsStoreProvider, this.rendererCacheProvider, loggerProvider, runtimeInfo, webViewConfig,
                codecProvider, session, webViewController, this.webViewStateProvider, signalExecutor, mainThreadProvider,
                eventTracker, webViewClient, webViewDefaults, webViewCache, webViewPool, adRequest, deviceSignalSettings);
        LocaleTaskFactory webViewRendererTask = new LocaleTaskFactory(0, webViewRenderer, adRequest);
        WebViewRendererSelector webViewRendererSelector = new WebViewRendererSelector(webViewRenderer, webViewRendererTask, adRequest);
        // selfInstance gives this renderer the container itself, under the construction-order rule
        // noted where selfInstance is built.
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(
                selfInstance, webViewRendererSelector, appConfig.firstPartyConfigProvider, webViewDefaults, adRequest,
                runtimeInfo, this.settingsStoreProvider);
        MapProviderBuilder firstPartyBuilder = MapProvider.builder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        MapProvider firstPartyRenderers = firstPartyBuilder.build();
        DependencyProvider rendererResolver = DependencyProvider.cached(new RendererResolverFactory(
                applicationInstance, storeRendererContext, adContextFactory, componentTopics,
                appConfig.rendererSettingsSource, lifecycle));
        // Combines the three renderer maps, rendererResolver and renderHelper. rendererState and
        // renderingPipeline both read it.
        DependencyProvider rendererRegistry = DependencyProvider.cached(new RendererRegistryFactory(
                recursiveRenderers, thirdPartyRenderers, firstPartyRenderers, rendererResolver, this.renderHelper, 0));
        DeviceStateFactory rendererState = new DeviceStateFactory(
                signalExecutor, rendererRegistry, lifecycle, this.rendererConfigProvider, 0);
        // Joins the signal, lifecycle, renderer config and registry nodes. The ad load pipeline is
        // its only consumer.
        RenderingPipelineFactory renderingPipeline = new RenderingPipelineFactory(
                contextHolder, signalGather, lifecycle, this.adContextSignalsProvider, this.rendererConfigProvider,
                eventTracker, rendererRegistry, signalExecutor, this.settingsExecutorProvider, this.deviceSignalProvider,
                rendererState, adRequest);
        TaskQueueAdapter taskQueueAdapter = new TaskQueueAdapter(taskQueue, 0);
        DependencyProvider clockedLoader = DependencyProvider.cached(new LoaderTaskFactory(clockedSignal, 3));
        // Two add calls and no addAll, matching builder(2, 0).
        MergedSetBuilder taskBuilder = MergedSetProvider.builder(2, 0);
        taskBuilder.add(taskQueueAdapter);
        taskBuilder.add(clockedLoader);
        MergedSetProvider taskSet = taskBuilder.build();
        DependencyProvider tasks = DependencyProvider.cached(new TaskSetFactory(taskSet, 2));
        // A provider around a literal null, passed to the ad load pipeline as one of its inputs.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ValueHolder networkContext = new ValueHolder(contextHolder, 2);
        SessionContextFactory networkSettings = new SessionContextFactory(3, appConfig.networkSettingsSource);
        // networkClient feeds both networkRequest and networkBinding.
        LifecycleBoundFactory networkClient = new LifecycleBoundFactory(
                contextHolder, appConfig.networkClientSource, networkSettings, appConfig.networkConfigProvider, adConfigProvider);
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(networkContext, networkClient, 1);
        NetworkExecutorFactory networkExecutor = new NetworkExecutorFactory(this.settingsStoreProvider, 1);
        BindingFactory networkBinding = new BindingFactory(networkExecutor, networkClient, 4);
        NetworkRendererFactory networkRenderer = new NetworkRendererFactory(
                contextHolder, session, networkBinding, signalExecutor, consentDefault, this.deviceSignalProvider);
        // Put into a ProviderMap rather than a MapProvider, and keyed "Network".
        LinkedHashMap networkMap = MapSizing.newLinkedHashMap(1);
        networkMap.put("Network", networkRenderer);
        ProviderMap networkRenderers = new ProviderMap(networkMap);
        // Same factory class as executorMap, but with the network renderer map and signalSet as
        // inputs.
        ExecutorMapFactory networkRendererMap = new ExecutorMapFactory(2, networkRenderers, signalSet);
        // The last node assigned among the pipeline fields. It gathers signalCollector, session,
        // signalGather, the handler maps, renderingPipeline, tasks, emptyInstance, the network
        // request and renderer map, adLoader and settingsExecutorProvider.
        this.adLoadPipelineProvider = DependencyProvider.cached(new AdLoadPipelineFactory(
                signalCollector, session, signalGather, handlerMapFactory, renderingPipeline, tasks, emptyInstance,
                networkRequest, adLoader, networkRendererMap, this.settingsExecutorProvider));
        // Fields from here on are not read again within this class. Several wrap the same binding,
        // adContext or taskQueue node built earlier.
        this.sessionBinding = new SessionBindingFactory(binding, 5);
        this.signalToggle = new SignalToggle(1);
        this.taskQueueReader = new TaskQueueReader(taskQueue, 0);
        this.bindingReader = new BindingReader(binding, 3);
        this.adContextReader = new AdContextReader(2, adContext);
        this.settingsStoreReader = new SettingsStoreReader(storageManager);
        this.adContextIndexed = new ContextIndexedFactory(2, adContext);
        this.taskQueueBound = new ContextBoundFactory(0, taskQueue);
        this.clockedSessionBindingProvider = DependencyProvider.cached(new SessionBindingFactory(clockedSignal, 4));
        this.bindingSignalReader = new BindingSignalReader(binding, 5);
        this.adContextAdapter = new AdContextAdapter(1, adContext);
        this.taskQueueObserver = new TaskQueueObserver(taskQueue, 0);
        this.clockedSignalReaderProvider = DependencyProvider.cached(new BindingSignalReader(clockedSignal, 3));
        this.bindingLoaderTask = new LoaderTaskFactory(binding, 5);
        this.adContextRenderer = new RendererContextFactory(5, adContext);
        this.requestFlag = new RequestFlag(0);
        this.requestTracker = new RequestTracker();
        this.adContextObserver = new AdContextObserver(1, adContext);
        this.taskQueueProvider = DependencyProvider.cached(new TaskQueueFactory(taskQueue, 0));
        // Wraps the same cached requestExecutor that also feeds the request set.
        this.requestExecutorAdapterProvider = DependencyProvider.cached(new com.google.android.gms.internal.ads.h5(requestExecutor));
        this.clockedSignalMapperProvider = DependencyProvider.cached(new SignalMapperFactory(clockedSignal, 1));
        this.registrySignalReaderProvider = DependencyProvider.cached(new BindingSignalReader(adapterRegistry, 4));
        this.settingsSessionExecutor = new SessionExecutorFactory(cookingUtils, binding, 3);
        this.contextAdapter = new ContextAdapterFactory(1, adContext);
        this.adContextValidator = new AdContextValidator(adContext);
        this.mainThreadTaskProvider = DependencyProvider.cached(new TaskQueueFactory(mainThread, 2));
        this.loaderSignalMapperProvider = DependencyProvider.cached(new SignalMapperFactory(adLoaderTask, 4));
        ExtraSignalFactory bindingExtra = new ExtraSignalFactory(binding, 4);
        AdContextListener adContextListener = new AdContextListener(2, adContext);
        // Two addAll calls and no add, matching builder(0, 2).
        MergedSetBuilder readerBuilder = MergedSetProvider.builder(0, 2);
        readerBuilder.addAll(bindingExtra);
        readerBuilder.addAll(adContextListener);
        MergedSetProvider readerSet = readerBuilder.build();
        this.adContextReaderProvider = DependencyProvider.cached(new AdContextReader(1, readerSet));
        this.adContextBound = new ContextBoundFactory(1, adContext);
        this.requestLogger = new RequestLogger();
        this.adContextHandler = new IndexedHandlerFactory(6, adContext);
        this.adContextMonitor = new AdContextMonitor(adContext);
        this.adContextSession = new SessionFactory(2, adContext);
        this.sessionSignalIndexed = new ContextIndexedFactory(4, sessionSignal);
        this.requestCounter = new RequestCounter(0);
        AdContextSignal adContextSignal = new AdContextSignal(2, adContext);
        // One addAll and no add, matching builder(0, 1).
        MergedSetBuilder adContextSignalBuilder = MergedSetProvider.builder(0, 1);
        adContextSignalBuilder.addAll(adContextSignal);
        MergedSetProvider adContextSignalSet = adContextSignalBuilder.build();
        this.adContextSignalProvider = DependencyProvider.cached(new AdContextFactory(2, adContextSignalSet));
        this.requestMode = new RequestMode(2);
    }

    /**
     * Each call builds a new RequestComponent from adsComponent, this container and the caller's
     * id, arguments and module. Every child receives the same container object and can reach its
     * public provider fields.
     */
    @Override
    public final RequestComponent newRequestComponent(RequestIdentity id, RequestArguments arguments, RequestModule module) {
        return new RequestComponent(adsComponent, self, id, arguments, module);
    }

    /**
     * Works the same way as newRequestComponent, but with the session module type, and returns a
     * RequestSessionComponent.
     */
    @Override
    public final RequestSessionComponent newRequestSessionComponent(RequestIdentity id, RequestArguments arguments, RequestSessionModule module) {
        return new RequestSessionComponent(adsComponent, self, id, arguments, module);
    }

    /**
     * Reads adLoadPipelineProvider, the cached node built last in the constructor. The cast is
     * required because get() is not typed, and it throws ClassCastException if the provider yields
     * another type.
     */
    public final AdLoadPipeline adLoadPipeline() {
        return (AdLoadPipeline) adLoadPipelineProvider.get();
    }
}
