/*
 * Builds, in one long constructor, the object graph that loads and renders app open interstitial
 * ads. It combines the shared AdsComponent, the per-ad AdConfig and SessionState2, and a few
 * optional sources into providers, ordered signal sets and string-keyed maps. Most pieces are
 * built once and handed to many consumers by reference, notably one TargetProvider, one executor
 * provider, one cookie store provider, one user agent loader and one async signal provider. Signal
 * sets feed the signal aggregator and AdLoaderFactory, and the keyed renderer map feeds the
 * renderer resolver. All of these converge in loaderProvider, which getAdapter reads. The other
 * accessors only read fields set here, and createBridge gives each new AppOpenBridge the shared
 * AdsComponent and this module.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

import java.util.LinkedHashMap;

/**
 * Keeps the providers and factories it builds in public final fields, so holders of the module can
 * reach them. That includes each AppOpenBridge, which receives the module through self.
 */
public final class AppOpenRendererModule extends AppOpenRendererComponent {
    /**
     * The module's own reference, taken at construction; createBridge passes it so every bridge
     * shares this one module.
     */
    public final AppOpenRendererModule self = this;
    /**
     * Stored as given; createBridge passes it straight to every AppOpenBridge, and many
     * constructor steps read its providers.
     */
    public final AdsComponent adsComponent;
    /**
     * Stored as given; getAdConfig reads its requestInfo, and the constructor passes it to
     * TargetProvider, the cookie store factory and several config factories.
     */
    public final AdConfig adConfig;
    /**
     * Stored as given; getSettings returns its settings field directly, and many session factories
     * are built from it.
     */
    public final SessionState2 sessionState;
    /**
     * Built from adConfig before anything else, because executorProvider and most signal, renderer
     * and loader factories take this same instance.
     */
    public final TargetProvider targetProvider;
    /**
     * Built from the component's version info; getContextHolder returns its value cast to
     * ContextHolder, and the request builder, signal aggregator, app open loader, renderer
     * resolver and network renderer also take it.
     */
    public final DependencyProvider contextProvider;
    /**
     * Depends on targetProvider; adService, targetInfoProvider, adVerifierProvider, gmsSignal and
     * executorSignalTask take it as an input.
     */
    public final DependencyProvider executorProvider;
    public final DependencyProvider targetInfoProvider;
    /**
     * Holds the CookieStoreFactory result; below it is also read under the local name cookieStore,
     * and it feeds the cookie setting, request status, renderers, request info signal and network
     * config.
     */
    public final DependencyProvider bidderFactory;
    /**
     * Built with DoubleCheckedLazy.lazyOf and registered in the sync settings map under
     * "setPrivacyPreservingApiConsent".
     */
    public final InstanceSupplier privacyConsentProvider;
    public final DependencyProvider adVerifierProvider;
    /**
     * A one-entry set holding only Mp3Tables.EXTRA_SIGNAL, built from a writer sized for one add
     * and no addAll.
     */
    public final MergedSetProvider extraSignalSet;
    /**
     * Built from sessionState and the renderer signal set; getRendererHolder returns its value,
     * and the renderer resolver reads it as rendererHolder.
     */
    public final DependencyProvider adapterProvider;
    /**
     * The RTB bidder provider, read by both the renderer selector and the renderer resolver.
     */
    public final DependencyProvider bidder;
    public final DependencyProvider appOpenLoaderProvider;
    /**
     * The root of the graph: it combines the request builder, async signals, settings handler,
     * renderer resolver, merged signals, network request, ad loader and network adapter, and
     * getAdapter returns its value.
     */
    public final DependencyProvider loaderProvider;
    /**
     * This field and the ones below it are assigned at the end of the constructor, after
     * loaderProvider. Each is built from one of the shared inputs, such as featureConfig,
     * userAgentLoader, clockBound or sessionState.
     */
    public final FeatureValueFactory featureValueFactory;
    public final ConstantFactory constantFactory;
    public final UserAgentReaderFactory userAgentReaderFactory;
    public final FeatureReaderFactory featureReaderFactory;
    public final SessionSetFactory sessionSetFactory;
    public final AdConfigReaderFactory adConfigReaderFactory;
    public final ContextFlagFactory contextFlagFactory;
    public final UserAgentStringFactory userAgentStringFactory;
    public final DependencyProvider signalValueProvider;
    public final LoaderSignalFactory loaderSignalFactory;
    public final SessionConfigFactory sessionConfigFactory;
    public final StaticSignalFactory staticSignalFactory;
    public final ContextSignalFactory userAgentContextFactory;
    public final DependencyProvider featureValueProvider;
    public final SignalValueFactory signalValueFactory;
    public final SessionInfoFactory sessionInfoFactory;
    public final DefaultOptionsFactory defaultOptionsFactory;
    public final EmptyOptionsFactory emptyOptionsFactory;
    public final SessionStateFactory sessionStateFactory;
    public final DependencyProvider userAgentTaskProvider;
    public final DependencyProvider gmsSignalProvider;
    public final DependencyProvider signalSourceProvider;
    public final DependencyProvider marketingSignalValueProvider;
    public final ResourceSignalFactory resourceSignalFactory;
    public final SignalAdapterFactory signalAdapterFactory;
    public final SessionExtrasFactory sessionExtrasFactory;
    public final DependencyProvider displayTaskProvider;
    public final DependencyProvider adLoaderSignalProvider;
    public final DependencyProvider sessionSetProvider;
    public final ContextSignalFactory sessionContextFactory;
    public final EmptyListenerFactory emptyListenerFactory;
    public final RenderSettingFactory sessionRenderSettingFactory;
    public final DependencyProvider sessionSignalProvider;
    public final DefaultListenerFactory defaultListenerFactory;
    public final DefaultCallbackFactory defaultCallbackFactory;

    /**
     * Each step may only use what earlier steps produced, so the statement order is a dependency
     * order. Reads through this.field before that field is assigned would yield null, because Java
     * leaves an unassigned field null during construction. clockSource and localeProvider go
     * through NullableHolder.ofNullable, so either may be null; the other arguments are used
     * directly.
     */
    public AppOpenRendererModule(AdsComponent adsComponent, CookingUtils cookingUtils, SessionState2 sessionState, AdConfig adConfig, BiddingStorage biddingStorage, ClockSource clockSource, LocaleProvider localeProvider) {
        this.adsComponent = adsComponent;
        this.adConfig = adConfig;
        this.sessionState = sessionState;
        this.targetProvider = new TargetProvider(adConfig);
        // The same version info feeds contextProvider, the network signal factory at webViewSetup
        // and the network engine near the end.
        DependencyProvider versionInfo = adsComponent.versionInfoProvider;
        this.contextProvider = DependencyProvider.of(new ConfigSignalFactory(versionInfo, 4));
        // Must follow the targetProvider assignment: this.targetProvider read any earlier would
        // still be null.
        this.executorProvider = DependencyProvider.of(new ExecutorFactory(5, this.targetProvider));
        ContextHolder1 context = adsComponent.signalsRequestFactory;
        // A local alias of the field set just above. The same instance is passed everywhere below,
        // so every factory sees one target configuration.
        TargetProvider targetProvider = this.targetProvider;
        DependencyProvider requestConfig = adsComponent.requestConfigProvider;
        UserAgentSupplier userAgentSupplier = adsComponent.userAgentSupplier;
        // One shared constant reused by adService, requestBuilder, the mediation config, the extra
        // signal set and the request info signal.
        StaticSignalFactory extraSignal = Mp3Tables.EXTRA_SIGNAL;
        DependencyProvider threadPool = adsComponent.threadPoolProvider;
        // adService is reused by the marketing signal, the request builder, the signal bundle, the
        // request signal, the first party renderer and the renderer resolver, so they all share
        // one provider.
        DependencyProvider adService = DependencyProvider.of(new AdRequestParamsFactory(context, requestConfig, userAgentSupplier, targetProvider, this.executorProvider, extraSignal, threadPool));
        DependencyProvider backgroundExecutor = adsComponent.backgroundExecutor;
        DependencyProvider userAgent = DependencyProvider.of(new UserAgentFactory(backgroundExecutor, userAgentSupplier, targetProvider));
        // The shared user agent loader: it feeds userAgentSignal, userAgentTask, requestSignal,
        // userAgentValue and several fields set at the end.
        DependencyProvider userAgentLoader = DependencyProvider.of(new UserAgentLoaderFactory(backgroundExecutor, userAgent, 0));
        UserAgentSignalFactory userAgentSignal = new UserAgentSignalFactory(userAgentLoader, 0);
        FlagSettingFactory contextFlag = new FlagSettingFactory(context, 1);
        DependencyProvider sharedFactory = DependencyProvider.of(Utils2.SHARED_FACTORY);
        ClockSupplier clock = adsComponent.clockSupplier;
        com.google.android.gms.internal.ads.c5 defaultSource = BuiltInFactories.DEFAULT_SOURCE;
        // signalsComponent is reused by clockBound, the stage signal and the web view renderer.
        DependencyProvider signalsComponent = DependencyProvider.of(new com.google.android.gms.internal.ads.z5(context, contextFlag, clock, defaultSource, sharedFactory));
        // Wraps the optional clockSource so a null argument is accepted; the same holder is reused
        // by clockSignalTask.
        NullableHolder clockHolder = NullableHolder.ofNullable(clockSource);
        // clockBound is the common source for signalSource, clockSignal, clockLoaderSignal and the
        // signalValueProvider, featureValueProvider and signalSourceProvider fields.
        DependencyProvider clockBound = DependencyProvider.of(new BoundInstanceFactory(signalsComponent, clockHolder, 0));
        DependencyProvider signalSource = DependencyProvider.of(new SignalSourceFactory(clockBound, 1));
        DelegatingStatusProvider adRequestFactory = adsComponent.adRequestFactory;
        DependencyProvider network = adsComponent.networkProvider;
        DependencyProvider inspector = adsComponent.debugSettingsProvider;
        DependencyProvider webViewSetup = DependencyProvider.of(new NetworkSignalFactory(context, targetProvider, clock, adRequestFactory, network, versionInfo, inspector));
        DependencyProvider networkSignal = DependencyProvider.of(new SignalWrapperFactory(webViewSetup, 0));
        DependencyProvider cacheSignal = DependencyProvider.of(new CacheSignalFactory(adsComponent.cacheProvider, 0));
        // adConfigValue is shared by the marketing signal, the adapter registry, the request info
        // signal, executorSignalTask and the ad loader.
        DependencyProvider adConfigValue = DependencyProvider.of(new ConfigValueFactory(0, adConfig));
        DependencyProvider marketingSignal = DependencyProvider.of(new MarketingSignalFactory(adService, requestConfig, adConfigValue));
        DependencyProvider marketingSignalSet = DependencyProvider.of(new SignalSetFactory(marketingSignal, 2));
        // featureConfig is read by many factories below, including the feature signal set, the
        // renderer and session signal sets and several fields, so they all draw on one provider.
        DependencyProvider featureConfig = DependencyProvider.of(new FeatureConfigFactory(adsComponent.featureFlagsProvider, adsComponent.appInfoHolder, 3));
        SignalSetFactory featureSignalSet = new SignalSetFactory(featureConfig, 3);
        StateSignalFactory sessionSignal = new StateSignalFactory(2, sessionState);
        // Reads this.executorProvider and targetProvider, both assigned above; the target signal
        // and target signal set both take this provider.
        this.targetInfoProvider = DependencyProvider.of(new TargetInfoFactory(targetProvider, inspector, this.executorProvider));
        TargetSignalFactory targetSignal = new TargetSignalFactory(this.targetInfoProvider, 1);
        DependencyProvider packageInfo = adsComponent.packageInfoProvider;
        PackageSignalFactory packageSignal = new PackageSignalFactory(context, packageInfo, 3);
        DependencyProvider packageSignalAdapter = DependencyProvider.of(new SignalAdapterFactory(5, packageSignal));
        DependencyProvider uiExecutor = adsComponent.uiExecutorProvider;
        DependencyProvider displaySignal = DependencyProvider.of(new DisplaySignalFactory(context, uiExecutor, 4));
        DependencyProvider displayUserAgentSignal = DependencyProvider.of(new UserAgentSignalFactory(displaySignal, 3));
        // Each writer's range arguments match its calls: first the number of add calls, then the
        // number of addAll calls. Here there are eight adds (user agent, signal source, network,
        // cache, marketing set, target, package adapter, display user agent) and two addAll calls
        // (feature set, session signal). Every writer in this constructor keeps its counts equal
        // to its calls, so a signal added or removed means updating both numbers.
        BatchingWriter batchingWriter = MergedSetProvider.range(8, 2);
        batchingWriter.add(userAgentSignal);
        batchingWriter.add(signalSource);
        batchingWriter.add(networkSignal);
        batchingWriter.add(cacheSignal);
        batchingWriter.add(marketingSignalSet);
        batchingWriter.addAll(featureSignalSet);
        batchingWriter.addAll(sessionSignal);
        batchingWriter.add(targetSignal);
        batchingWriter.add(packageSignalAdapter);
        batchingWriter.add(displayUserAgentSignal);
        // baseSignals is wrapped by signalCollector, which both the request builder and the
        // network adapter take.
        MergedSetProvider baseSignals = batchingWriter.build();
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(baseSignals, 1);
        DependencyProvider lightExecutor = adsComponent.lightExecutor;
        // Takes ten inputs, among them the shared executors, contextProvider and adService; its
        // only consumer is loaderProvider.
        SignalRequestBuilderFactory requestBuilder = new SignalRequestBuilderFactory(adsComponent.appInfoHolder, context, clock, targetProvider, extraSignal, this.contextProvider, adService, lightExecutor, adsComponent.scheduledExecutor, signalCollector);
        DependencyProvider signalsFactory = DependencyProvider.of(Mp3Tables.SIGNALS_FACTORY);
        DependencyProvider rendererFactory = DependencyProvider.of(AppUtils.MODE_ZERO);
        int defaultMapSize = ProviderMap.DEFAULT_SIZE;
        // Sized for the two entries put next; a LinkedHashMap keeps them in insertion order,
        // SIGNALS then RENDERER.
        LinkedHashMap map = CollectionUtils.newLinkedHashMap(2);
        map.put(zzfno.SIGNALS, signalsFactory);
        map.put(zzfno.RENDERER, rendererFactory);
        ProviderMap stageFactories = new ProviderMap(map);
        // Pairs signalsComponent with the stage factory map keyed by the zzfno constants.
        KeyedSignalFactory stageSignal = new KeyedSignalFactory(signalsComponent, stageFactories, 1);
        DependencyProvider stageSignalValue = DependencyProvider.of(new ConfigValueFactory(3, stageSignal));
        // Two adds and no addAll: the built-in default signal and CookingHelpers.dispatchOne, in
        // that order.
        BatchingWriter builtInWriter = MergedSetProvider.range(2, 0);
        builtInWriter.add(BuiltInFactories.DEFAULT_SIGNAL);
        builtInWriter.add(CookingHelpers.dispatchOne);
        MergedSetProvider builtInSignals = builtInWriter.build();
        // signalBundle is built from adService, the built-in signal set and the background
        // executor, and is only reached through signalBundleProvider.
        DependencyProvider signalBundle = DependencyProvider.of(new SignalBundleFactory(adService, builtInSignals, backgroundExecutor));
        DependencyProvider signalBundleProvider = DependencyProvider.of(new SignalProviderFactory(signalBundle, 2));
        SignalProviderFactory featureSignalProvider = new SignalProviderFactory(featureConfig, 3);
        DependencyProvider adTagBundleSchemeValidator = DependencyProvider.of(CookingSupport.styleLargeFactory);
        // The context signal is run on the component's secondary executor; the resulting
        // executingContextSignal feeds both requestStatus and adLoaderTask.
        ContextSignalFactory contextSignal = new ContextSignalFactory(3, context);
        ExecutingSignalFactory executingContextSignal = new ExecutingSignalFactory(contextSignal, adsComponent.secondaryExecutor, 1);
        RequestStatusFactory requestStatus = new RequestStatusFactory(3, executingContextSignal, adRequestFactory);
        LayoutSignalFactory layoutSignal = new LayoutSignalFactory(adTagBundleSchemeValidator, requestStatus, 3);
        DependencyProvider layoutSignalGroup = DependencyProvider.of(new SignalGroupFactory(1, layoutSignal));
        // Two adds and two addAll calls, in order: stage value (addAll), signal bundle (add),
        // feature provider (addAll), layout group (add).
        BatchingWriter stageWriter = MergedSetProvider.range(2, 2);
        stageWriter.addAll(stageSignalValue);
        stageWriter.add(signalBundleProvider);
        stageWriter.addAll(featureSignalProvider);
        stageWriter.add(layoutSignalGroup);
        MergedSetProvider stageSignals = stageWriter.build();
        SignalSetCollectorFactory stageCollector = new SignalSetCollectorFactory(stageSignals, 1);
        // asyncSignals runs the stage collector on the light executor. It is the most shared
        // provider in the graph: request status, ad loader, RTB and third party renderers,
        // renderer resolver and loaderProvider all take it.
        DependencyProvider asyncSignals = DependencyProvider.of(new AsyncSignalFactory(lightExecutor, stageCollector, 2));
        ServiceSupplier encoderFactory = adsComponent.encoderFactory;
        MeasurementNpaSetting measurementNpa = new MeasurementNpaSetting(encoderFactory, 0);
        InspectorServerDataSetting inspectorServerData = new InspectorServerDataSetting(inspector, 0);
        // The two async settings, keyed by the method name strings, sized for exactly two puts.
        LinkedHashMap map1 = CollectionUtils.newLinkedHashMap(2);
        map1.put("setAppMeasurementNPA", measurementNpa);
        map1.put("setInspectorServerData", inspectorServerData);
        ProviderMap asyncSettings = new ProviderMap(map1);
        // Built from adConfig and the context holder; it is assigned here so that cookieSetting
        // and the cookieStore alias below can read it.
        this.bidderFactory = DependencyProvider.of(new CookieStoreFactory(adConfig, context, 1));
        CookieSetting cookieSetting = new CookieSetting(this.bidderFactory, 0);
        DependencyProvider renderPreference = adsComponent.renderPreferenceProvider;
        RenderSettingFactory renderInBrowser = new RenderSettingFactory(2, renderPreference);
        DependencyProvider contentUrlOptOut = DependencyProvider.of(new ContentUrlOptOutSetting(adRequestFactory, 0));
        ContentVerticalOptOutSetting contentVerticalOptOut = new ContentVerticalOptOutSetting(adRequestFactory, 0);
        MeasurementConsentSetting measurementConsent = new MeasurementConsentSetting(context, 0);
        DependencyProvider cookieStore = this.bidderFactory;
        InspectorGestureSetting inspectorGesture = new InspectorGestureSetting(inspector, 0);
        FlagSettingFactory testMode = new FlagSettingFactory(inspector, 0);
        // Assigned before settingsBuilder registers it, so the sync settings map holds this
        // field's instance.
        this.privacyConsentProvider = DoubleCheckedLazy.lazyOf(StaticFactories.PRIVACY_CONSENT);
        CacheSignalFactory contextCache = new CacheSignalFactory(context, 1);
        TopicsApiSetting topicsApi = new TopicsApiSetting(0, contextCache);
        // Capacity nine matches the nine put calls that follow.
        ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        ProviderMap syncSettings = settingsBuilder.build();
        // Combines the async map (two keys) and the sync map (nine keys) into one handler;
        // loaderProvider is its only consumer.
        SettingsHandlerFactory settingsHandler = new SettingsHandlerFactory(0, asyncSettings, syncSettings);
        WebViewSettingsFactory webViewSettings = new WebViewSettingsFactory(adsComponent.webSettingsProvider, adsComponent.sdkVersionProvider, uiExecutor, 1);
        // Needs executorProvider already set; the bidding engine, recursive renderer, renderer
        // resolver and loaderProvider all share this provider.
        this.adVerifierProvider = DependencyProvider.of(new AdVerifierFactory(adConfig, this.executorProvider, 1));
        // The only use of the biddingStorage constructor argument, combined with the web view
        // settings, ad verifier and scheduled executor.
        BiddingEngineFactory biddingEngine = new BiddingEngineFactory(biddingStorage, backgroundExecutor, webViewSettings, this.adVerifierProvider, adsComponent.scheduledExecutor);
        DependencyProvider adVerifier = this.adVerifierProvider;
        DependencyProvider biddingEngineProvider = DependencyProvider.of(biddingEngine);
        DependencyProvider userAgentHolder = DependencyProvider.of(new UserAgentHolderFactory(2, userAgentSupplier, context));
        ResourceSignalFactory userAgentResource = new ResourceSignalFactory(userAgentHolder, 4);
        DependencyProvider clockSignal = DependencyProvider.of(new SignalWrapperFactory(clockBound, 2));
        DependencyProvider marketingSignalWrapper = DependencyProvider.of(new SignalWrapperFactory(marketingSignal, 3));
        FeatureSignalFactory featureSignal = new FeatureSignalFactory(featureConfig, 4);
        ConfigValueFactory sessionValue = new ConfigValueFactory(1, sessionState);
        TargetSignalSetFactory targetSignalSet = new TargetSignalSetFactory(this.targetInfoProvider, 4);
        // This two-argument RequestStatusFactory form pairs asyncSignals with the cookie store; it
        // is a different call from the three-argument form at requestStatus above.
        DependencyProvider requestStatusProvider = DependencyProvider.of(new RequestStatusFactory(asyncSignals, cookieStore));
        DependencyProvider storage = adsComponent.storageProvider;
        DependencyProvider preferences = adsComponent.preferencesProvider;
        StorageSignalFactory storageSignal = new StorageSignalFactory(storage, targetProvider, context, preferences, 1);
        PackageSignalFactory storageTask = new PackageSignalFactory(storageSignal, lightExecutor, 5);
        InspectorGestureSetting contextGesture = new InspectorGestureSetting(context, 2);
        ExecutingSignalFactory contextGestureTask = new ExecutingSignalFactory(contextGesture, lightExecutor, 2);
        DependencyProvider connectivity = adsComponent.connectivityProvider;
        ConnectivitySignalFactory connectivitySignal = new ConnectivitySignalFactory(connectivity, network, adsComponent.telephonyProvider, 2);
        LayoutSignalFactory connectivitySignalTask = new LayoutSignalFactory(connectivitySignal, lightExecutor, 4);
        DisplayInfoFactory displayInfo = new DisplayInfoFactory(context, 1);
        DisplaySignalFactory displayTask = new DisplaySignalFactory(displayInfo, lightExecutor, 6);
        // One deadline provider is shared by the location, battery, audio, device, advertising id,
        // screen, attestation, consent and topics signals.
        DependencyProvider signalDeadline = adsComponent.signalDeadlineProvider;
        LocationSignalFactory locationSignal = new LocationSignalFactory(adsComponent.locationSource, adsComponent.locationProvider, signalDeadline);
        BatterySignalFactory batterySignal = new BatterySignalFactory(1, adsComponent.batteryProvider, adsComponent.batteryInfoSource, signalDeadline, lightExecutor);
        AudioSignalFactory audioSignal = new AudioSignalFactory(0, lightExecutor, adsComponent.audioSource, adsComponent.audioProvider, signalDeadline);
        StorageStatsFactory storageStats = new StorageStatsFactory(storage, lightExecutor, 2);
        DeviceSignalFactory deviceSignal = new DeviceSignalFactory(adsComponent.deviceInfoSource, adsComponent.deviceInfoProvider, signalDeadline, lightExecutor, 0);
        DependencyProvider appSetId = adsComponent.appSetIdProvider;
        KeyedSignalFactory appSetIdSignal = new KeyedSignalFactory((InstanceSupplier) appSetId, lightExecutor, 2);
        AdvertisingIdSignalFactory advertisingIdSignal = new AdvertisingIdSignalFactory(adsComponent.advertisingIdProvider, signalDeadline, lightExecutor, 0);
        ConfigSignalFactory playStoreInfo = new ConfigSignalFactory(adsComponent.playStoreProvider, 3);
        DeferredSignalFactory playStoreSignal = new DeferredSignalFactory(playStoreInfo, lightExecutor, 4);
        AdVerifierFactory packageVerifier = new AdVerifierFactory(context, packageInfo);
        VerifierSignalFactory packageVerifierSignal = new VerifierSignalFactory(packageVerifier, lightExecutor, 3);
        ConfigSignalFactory executorSignal = new ConfigSignalFactory(lightExecutor, 2);
        RenderPreferenceFactory renderPreferenceInfo = new RenderPreferenceFactory(3, renderPreference);
        CookieStoreFactory renderPreferenceSignal = new CookieStoreFactory(renderPreferenceInfo, lightExecutor, 2);
        ScreenSignalFactory screenSignal = new ScreenSignalFactory(adsComponent.screenInfoSource, adsComponent.screenInfoProvider, signalDeadline, lightExecutor);
        SignalAdapterFactory contextAdapter = new SignalAdapterFactory(6, context);
        AdapterSignalFactory contextAdapterSignal = new AdapterSignalFactory(1, contextAdapter, lightExecutor);
        // Wraps the optional localeProvider, so a null argument is accepted; only the locale state
        // signal reads it.
        NullableHolder localeHolder = NullableHolder.ofNullable(localeProvider);
        StateSignalFactory localeState = new StateSignalFactory(3, localeHolder);
        LocaleSignalFactory localeSignal = new LocaleSignalFactory(2, localeState, lightExecutor);
        MediationSignalFactory mediationConfig = new MediationSignalFactory(adsComponent.mediationConfigProvider, targetProvider, extraSignal);
        MediationSignalTaskFactory mediationSignal = new MediationSignalTaskFactory(mediationConfig, lightExecutor);
        com.google.android.gms.internal.ads.p6 executorSignals = new com.google.android.gms.internal.ads.p6(lightExecutor);
        DebugSignalFactory inspectorSignal = new DebugSignalFactory(inspector, 1);
        FeatureConfigFactory inspectorTask = new FeatureConfigFactory(inspectorSignal, lightExecutor, 5);
        TargetStateFactory targetState = new TargetStateFactory(4, targetProvider);
        RendererHolderFactory targetStateSignal = new RendererHolderFactory(targetState, lightExecutor, 3);
        MediationSignalFactory adapterRegistry = new MediationSignalFactory(targetProvider, adsComponent.adapterRegistryProvider, adConfigValue);
        RegistrySignalFactory adapterRegistrySignal = new RegistrySignalFactory(adapterRegistry, lightExecutor, 2);
        SignalBundleFactory attestationSignal = new SignalBundleFactory(adsComponent.attestationSource, adsComponent.attestationProvider, signalDeadline, 3);
        TimeSignalFactory timeInfo = new TimeSignalFactory(context, targetProvider, clock);
        TimedSignalFactory timeSignal = new TimedSignalFactory(timeInfo, lightExecutor, 2);
        ConsentSignalFactory consentSignal = new ConsentSignalFactory(adsComponent.consentSource, adsComponent.consentProvider, signalDeadline, lightExecutor, 3);
        ContextInfoFactory contextInfo = new ContextInfoFactory(context, 0);
        com.google.android.gms.internal.ads.q6 contextInfoSignals = new com.google.android.gms.internal.ads.q6(contextInfo, context);
        TopicsSignalFactory topicsSignal = new TopicsSignalFactory(adsComponent.topicsSource, adsComponent.topicsProvider, signalDeadline, lightExecutor);
        ContextFlagFactory contextFlagInfo = new ContextFlagFactory(5, context);
        SettingsHandlerFactory contextFlagSignal = new SettingsHandlerFactory(2, contextFlagInfo, lightExecutor);
        UserAgentTaskFactory userAgentTask = new UserAgentTaskFactory(userAgentLoader, 1);
        DependencyProvider sharedPreferences = adsComponent.sharedPreferencesProvider;
        DependencyProvider gmsInfo = adsComponent.gmsInfoProvider;
        DependencyProvider appContext = adsComponent.appContextProvider;
        RequestSignalFactory requestSignal = new RequestSignalFactory(context, userAgentTask, sharedPreferences, userAgentLoader, userAgentHolder, targetProvider, adService, gmsInfo, appContext);
        AppContextSignalFactory appContextSignal = new AppContextSignalFactory(backgroundExecutor, appContext, targetProvider, 1);
        BatchingWriter extraSignalWriter = MergedSetProvider.range(1, 0);
        extraSignalWriter.add(extraSignal);
        // Assigned here and read on the next line, so this assignment has to stay above
        // extraSignalTask.
        this.extraSignalSet = extraSignalWriter.build();
        DebugSignalFactory extraSignalTask = new DebugSignalFactory(this.extraSignalSet, 0);
        AdConfigSignalFactory adConfigSignal = new AdConfigSignalFactory(0, adConfig);
        SignalGroupFactory adConfigSignalGroup = new SignalGroupFactory(2, adConfigSignal);
        ClockSignalFactory clockSignalTask = new ClockSignalFactory(clockHolder, 0);
        NetworkAdapterFactory userAgentAdapter = new NetworkAdapterFactory(3, targetProvider, userAgentSupplier);
        DependencyProvider headerSignal = DependencyProvider.of(new HeaderSignalFactory(threadPool, context, targetProvider, appContext));
        RendererHolderFactory headerSignalTask = new RendererHolderFactory(headerSignal, lightExecutor, 2);
        DependencyProvider connectivityFlag = DependencyProvider.of(new FlagSettingFactory(connectivity, 3));
        // Takes nine inputs, among them the session and request id providers and the connectivity
        // flag provider built on the previous line.
        RequestInfoSignalFactory requestInfoSignal = new RequestInfoSignalFactory(lightExecutor, extraSignal, adsComponent.sessionIdProvider, cookieStore, targetProvider, connectivityFlag, connectivity, adsComponent.requestIdProvider, adConfigValue);
        ExecutorSignalFactory executorSignalTask = new ExecutorSignalFactory(this.executorProvider, adConfigValue, 1);
        PreferencesSignalFactory preferencesSignal = new PreferencesSignalFactory(context, preferences, lightExecutor, 0);
        ConsentConfigSignalFactory consentConfigSignal = new ConsentConfigSignalFactory(adRequestFactory, context, lightExecutor, contextCache, targetProvider, clock);
        // Thirty-nine adds and two addAll calls (executorSignals and contextInfoSignals), so the
        // set is built from 41 contributions in this order. The component's own
        // extraSignalProvider is added directly without wrapping.
        BatchingWriter signalWriter = MergedSetProvider.range(39, 2);
        signalWriter.add(storageTask);
        signalWriter.add(contextGestureTask);
        signalWriter.add(connectivitySignalTask);
        signalWriter.add(displayTask);
        signalWriter.add(locationSignal);
        signalWriter.add(batterySignal);
        signalWriter.add(audioSignal);
        signalWriter.add(storageStats);
        signalWriter.add(deviceSignal);
        signalWriter.add(appSetIdSignal);
        signalWriter.add(advertisingIdSignal);
        signalWriter.add(playStoreSignal);
        signalWriter.add(packageVerifierSignal);
        signalWriter.add(executorSignal);
        signalWriter.add(renderPreferenceSignal);
        signalWriter.add(screenSignal);
        signalWriter.add(contextAdapterSignal);
        signalWriter.add(localeSignal);
        signalWriter.add(mediationSignal);
        signalWriter.addAll(executorSignals);
        signalWriter.add(inspectorTask);
        signalWriter.add(targetStateSignal);
        signalWriter.add(adapterRegistrySignal);
        signalWriter.add(attestationSignal);
        signalWriter.add(timeSignal);
        signalWriter.add(consentSignal);
        signalWriter.addAll(contextInfoSignals);
        signalWriter.add(topicsSignal);
        signalWriter.add(contextFlagSignal);
        signalWriter.add(requestSignal);
        signalWriter.add(appContextSignal);
        signalWriter.add(extraSignalTask);
        signalWriter.add(adConfigSignalGroup);
        signalWriter.add(clockSignalTask);
        signalWriter.add(userAgentAdapter);
        signalWriter.add(headerSignalTask);
        signalWriter.add(adsComponent.extraSignalProvider);
        signalWriter.add(requestInfoSignal);
        signalWriter.add(executorSignalTask);
        signalWriter.add(preferencesSignal);
        signalWriter.add(consentConfigSignal);
        MergedSetProvider allSignals = signalWriter.build();
        // Combines the 41-entry signal set with the context holder, contextProvider and UI
        // executor; the ad loader takes the result.
        SignalAggregatorFactory signalAggregator = new SignalAggregatorFactory(context, allSignals, this.contextProvider, uiExecutor);
        DependencyProvider gmsSignal = DependencyProvider.of(new GmsSignalFactory(backgroundExecutor, gmsInfo, targetProvider, this.executorProvider));
        DependencyProvider gmsSignalTask = DependencyProvider.of(new com.google.android.gms.internal.ads.i5(gmsSignal));
        // No adds and one addAll, for the gmsSignalTask provider.
        BatchingWriter gmsWriter = MergedSetProvider.range(0, 1);
        gmsWriter.addAll(gmsSignalTask);
        MergedSetProvider gmsSignals = gmsWriter.build();
        DependencyProvider gmsSignalSet = DependencyProvider.of(new GmsSignalSetFactory(0, gmsSignals));
        // Takes twelve inputs, among them asyncSignals, requestStatusProvider, the signal
        // aggregator and the gms signal set. loaderProvider takes it directly, and adLoaderTask
        // also wraps it.
        AdLoaderFactory adLoader = new AdLoaderFactory(asyncSignals, clock, adsComponent.urlSignerProvider, contextFlag, adsComponent.adLoaderCallbacksProvider, requestStatusProvider, adRequestFactory, sharedFactory, signalAggregator, targetProvider, gmsSignalSet, adConfigValue);
        AdLoaderTaskFactory adLoaderTask = new AdLoaderTaskFactory(context, adLoader, adTagBundleSchemeValidator, executingContextSignal, adRequestFactory);
        // adLoaderSignal feeds adLoaderSignalTask in the renderer set and the
        // adLoaderSignalProvider field.
        DependencyProvider adLoaderSignal = DependencyProvider.of(new DeferredSignalFactory(adLoaderTask, adRequestFactory, 2));
        DependencyProvider adLoaderSignalTask = DependencyProvider.of(new LoaderSignalFactory(adLoaderSignal, 6));
        // Five adds and two addAll calls (featureSignal and sessionValue); the ad loader signal
        // task is added last.
        BatchingWriter rendererWriter = MergedSetProvider.range(5, 2);
        rendererWriter.add(userAgentResource);
        rendererWriter.add(clockSignal);
        rendererWriter.add(marketingSignalWrapper);
        rendererWriter.addAll(featureSignal);
        rendererWriter.addAll(sessionValue);
        rendererWriter.add(targetSignalSet);
        rendererWriter.add(adLoaderSignalTask);
        MergedSetProvider rendererSignals = rendererWriter.build();
        // Pairs sessionState with the seven-entry renderer signal set.
        this.adapterProvider = DependencyProvider.of(new RendererHolderFactory(sessionState, rendererSignals, 0));
        RenderSettingFactory adConfigRenderSetting = new RenderSettingFactory(4, adConfig);
        DependencyProvider rendererOptions = DependencyProvider.of(StaticFactories.RENDERER_OPTIONS);
        // Combines the bidding engine provider with the clock, userAgentTask, shared preferences,
        // context, ad config render setting and renderer options.
        this.bidder = DependencyProvider.of(new RtbBidderFactory(biddingEngineProvider, clock, userAgentTask, sharedPreferences, context, adConfigRenderSetting, rendererOptions, backgroundExecutor, threadPool));
        // Wraps this module while the constructor is still running. At this point loaderProvider
        // and the fields assigned after it are still null.
        NullableHolder selfHolder = NullableHolder.nonNull(this);
        BoundInstanceFactory cookieStoreBinding = new BoundInstanceFactory(cookieStore, selfHolder, 1);
        ConnectivityTaskFactory connectivityCheck = new ConnectivityTaskFactory(connectivityFlag, connectivity, 1);
        DependencyProvider adapterCreator = adsComponent.adapterCreatorProvider;
        // The RTB renderer reads the cookie store bound to this module, together with the
        // connectivity check.
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(asyncSignals, adapterCreator, cookieStoreBinding, connectivityCheck, 0);
        // Built from context, the light executor and contextProvider; the web view renderer takes
        // it.
        this.appOpenLoaderProvider = DependencyProvider.of(new AppOpenLoaderFactory(context, lightExecutor, this.contextProvider));
        MeasurementConsentSetting rendererConfig = new MeasurementConsentSetting(adsComponent.rendererConfigSource, 1);
        DependencyProvider webViewSettingsProvider = adsComponent.webViewSettingsProvider;
        // Takes eleven inputs, among them the cookie store, the app open loader and
        // signalsComponent; firstPartyRenderer is its only consumer.
        DependencyProvider webViewRenderer = DependencyProvider.of(new WebViewRendererFactory(cookieStore, threadPool, this.appOpenLoaderProvider, clock, adsComponent.webViewFactory, signalsComponent, rendererConfig, webViewSettingsProvider, adsComponent.javascriptEngineProvider, uiExecutor, adsComponent.mainLooperProvider));
        DependencyProvider bidderProvider = this.bidder;
        DependencyProvider rendererHolder = this.adapterProvider;
        // Gets selfHolder too, so it can reach this module.
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(clock, targetProvider, cookieStore, adsComponent.applicationProvider, webViewRenderer, webViewSettingsProvider, adService, uiExecutor, selfHolder);
        SessionConfigFactory adConfigSession = new SessionConfigFactory(3, adConfig);
        SessionSignalFactory sessionSignalInfo = new SessionSignalFactory(3, sessionState);
        // Built from the app info holder, session and ad config factories, the bidding engine and
        // the ad verifier.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(adsComponent.appInfoHolder, adConfigSession, sessionSignalInfo, biddingEngineProvider, adVerifier);
        DeferredSignalFactory cookieStoreSelf = new DeferredSignalFactory(cookieStore, selfHolder, 3);
        // Uses cookieStoreSelf, the deferred pairing of the cookie store with selfHolder, together
        // with the mediation adapter provider.
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(asyncSignals, adapterCreator, adsComponent.mediationAdapterProvider, cookieStoreSelf, 4);
        // Renderers for app open interstitials, keyed by renderer type.
        LinkedHashMap map2 = CollectionUtils.newLinkedHashMap(4);
        map2.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        map2.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        map2.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        map2.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMap rendererFactories = new ProviderMap(map2);
        // One registry provider wraps the four-entry renderer map, and both the renderer selector
        // and the renderer resolver share it.
        DependencyProvider rendererRegistry = DependencyProvider.of(new SignalGroupFactory(0, rendererFactories));
        StorageSignalFactory rendererSelector = new StorageSignalFactory(lightExecutor, rendererRegistry, biddingEngineProvider, bidderProvider, 0);
        // Takes twelve inputs: the renderer registry, selector, bidder, bidding engine and
        // renderer holder, plus shared executors and adService. loaderProvider takes the result.
        RendererResolverFactory rendererResolver = new RendererResolverFactory(context, asyncSignals, biddingEngineProvider, rendererHolder, bidderProvider, adsComponent.scheduledExecutor, rendererRegistry, lightExecutor, adVerifier, this.contextProvider, rendererSelector, adService);
        UserAgentValueFactory userAgentValue = new UserAgentValueFactory(userAgentLoader, 0);
        DependencyProvider clockLoaderSignal = DependencyProvider.of(new LoaderSignalFactory(clockBound, 3));
        // Two adds and no addAll: the user agent value, then the clock loader signal.
        BatchingWriter mergeWriter = MergedSetProvider.range(2, 0);
        mergeWriter.add(userAgentValue);
        mergeWriter.add(clockLoaderSignal);
        MergedSetProvider mergedSignals = mergeWriter.build();
        DependencyProvider signalMerge = DependencyProvider.of(new SignalMergeFactory(mergedSignals, 2));
        FlagSettingFactory networkFlag = new FlagSettingFactory(context, 2);
        TargetStateFactory networkInfo = new TargetStateFactory(3, adsComponent.networkInfoSource);
        // The same factory class as biddingEngine above, but built from network sources; it feeds
        // both networkRequest and networkConfig.
        BiddingEngineFactory networkEngine = new BiddingEngineFactory(context, adsComponent.networkStateSource, networkInfo, adsComponent.networkCallbackProvider, versionInfo);
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(networkFlag, networkEngine, 1);
        AdRequestValueFactory cookieStoreValue = new AdRequestValueFactory(cookieStore, 1);
        FeatureConfigFactory networkConfig = new FeatureConfigFactory(cookieStoreValue, networkEngine, 4);
        NetworkRendererFactory networkRenderer = new NetworkRendererFactory(context, targetProvider, networkConfig, lightExecutor, adTagBundleSchemeValidator, this.contextProvider);
        LinkedHashMap map3 = CollectionUtils.newLinkedHashMap(1);
        map3.put("Network", networkRenderer);
        // A single-entry map keyed "Network", built as a LazyProviderMap rather than a
        // ProviderMap.
        LazyProviderMap networkRenderers = new LazyProviderMap(map3);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(2, networkRenderers, signalCollector);
        // Assembles the root loader from eleven arguments, with NullableHolder.EMPTY in the
        // seventh position. Everything it needs was built above, so this is the last step that
        // builds the main graph.
        this.loaderProvider = DependencyProvider.of(new AdapterLoaderFactory(requestBuilder, targetProvider, asyncSignals, settingsHandler, rendererResolver, signalMerge, NullableHolder.EMPTY, networkRequest, adLoader, networkAdapter, adVerifier));
        this.featureValueFactory = new FeatureValueFactory(featureConfig, 5);
        this.constantFactory = new ConstantFactory(1);
        this.userAgentReaderFactory = new UserAgentReaderFactory(userAgentLoader, 0);
        this.featureReaderFactory = new FeatureReaderFactory(featureConfig, 3);
        this.sessionSetFactory = new SessionSetFactory(2, sessionState);
        this.adConfigReaderFactory = new AdConfigReaderFactory(adConfig);
        this.contextFlagFactory = new ContextFlagFactory(2, sessionState);
        this.userAgentStringFactory = new UserAgentStringFactory(userAgentLoader, 0);
        // This field and featureValueProvider and signalSourceProvider below all derive from
        // clockBound.
        this.signalValueProvider = DependencyProvider.of(new SignalValueFactory(clockBound, 3));
        this.loaderSignalFactory = new LoaderSignalFactory(featureConfig, 5);
        this.sessionConfigFactory = new SessionConfigFactory(5, sessionState);
        this.staticSignalFactory = new StaticSignalFactory(2);
        this.userAgentContextFactory = new ContextSignalFactory(0, userAgentLoader);
        this.featureValueProvider = DependencyProvider.of(new FeatureValueFactory(clockBound, 4));
        this.signalValueFactory = new SignalValueFactory(featureConfig, 5);
        this.sessionInfoFactory = new SessionInfoFactory(1, sessionState);
        this.defaultOptionsFactory = new DefaultOptionsFactory(0);
        this.emptyOptionsFactory = new EmptyOptionsFactory();
        this.sessionStateFactory = new SessionStateFactory(1, sessionState);
        // The same factory class and loader as userAgentTask above, but built with a different
        // trailing argument.
        this.userAgentTaskProvider = DependencyProvider.of(new UserAgentTaskFactory(userAgentLoader, 0));
        this.gmsSignalProvider = DependencyProvider.of(new com.google.android.gms.internal.ads.h5(gmsSignal));
        this.signalSourceProvider = DependencyProvider.of(new SignalProviderFactory(clockBound, 1));
        this.marketingSignalValueProvider = DependencyProvider.of(new SignalValueFactory(marketingSignal, 4));
        // The only use of the cookingUtils constructor argument.
        this.resourceSignalFactory = new ResourceSignalFactory(cookingUtils, featureConfig, 3);
        this.signalAdapterFactory = new SignalAdapterFactory(1, sessionState);
        this.sessionExtrasFactory = new SessionExtrasFactory(sessionState);
        this.displayTaskProvider = DependencyProvider.of(new UserAgentTaskFactory(displaySignal, 2));
        this.adLoaderSignalProvider = DependencyProvider.of(new SignalProviderFactory(adLoaderSignal, 4));
        SignalWrapperFactory featureSignalWrapper = new SignalWrapperFactory(featureConfig, 4);
        SessionFlagFactory sessionFlag = new SessionFlagFactory(2, sessionState);
        // No adds and two addAll calls: the feature signal wrapper, then the session flag.
        BatchingWriter sessionWriter = MergedSetProvider.range(0, 2);
        sessionWriter.addAll(featureSignalWrapper);
        sessionWriter.addAll(sessionFlag);
        MergedSetProvider sessionSignals = sessionWriter.build();
        this.sessionSetProvider = DependencyProvider.of(new SessionSetFactory(1, sessionSignals));
        this.sessionContextFactory = new ContextSignalFactory(1, sessionState);
        this.emptyListenerFactory = new EmptyListenerFactory();
        this.sessionRenderSettingFactory = new RenderSettingFactory(6, sessionState);
        SessionListenerFactory sessionListener = new SessionListenerFactory(2, sessionState);
        // No adds and one addAll, for the session listener.
        BatchingWriter listenerWriter = MergedSetProvider.range(0, 1);
        listenerWriter.addAll(sessionListener);
        MergedSetProvider listenerSignals = listenerWriter.build();
        this.sessionSignalProvider = DependencyProvider.of(new SessionSignalFactory(2, listenerSignals));
        this.defaultListenerFactory = new DefaultListenerFactory(0);
        this.defaultCallbackFactory = new DefaultCallbackFactory(0);
    }

    @Override
    public final TopicsProvider getAdapter() {
        // Returns the root loader's value, cast to TopicsProvider; the cast throws
        // ClassCastException if that value has another type.
        return (TopicsProvider) loaderProvider.get();
    }

    @Override
    public final RequestInfo getAdConfig() {
        // Reads requestInfo from the stored AdConfig on every call and passes it through
        // Checks.notNull before returning it.
        RequestInfo requestInfo = adConfig.requestInfo;
        Checks.notNull(requestInfo);
        return requestInfo;
    }

    @Override
    public final AbstractFirstPartyAdapter getRendererHolder() {
        // Returns the value of adapterProvider, built from sessionState and the renderer signal
        // set, cast to AbstractFirstPartyAdapter.
        return (AbstractFirstPartyAdapter) adapterProvider.get();
    }

    @Override
    public final AdSettings getSettings() {
        // Reads the settings field directly from the stored session state rather than through a
        // provider.
        return sessionState.settings;
    }

    @Override
    public final AppOpenBridge createBridge(SessionKey sessionKey, EventSetFactory eventSetFactory, IntHolder clientConfiguration) {
        // Builds a new bridge on every call. Each bridge gets the shared AdsComponent and this
        // module through self, plus the caller's session key, event set factory and client
        // configuration.
        return new AppOpenBridge(adsComponent, self, sessionKey, eventSetFactory, clientConfiguration);
    }

    @Override
    public final ContextHolder getContextHolder() {
        // Returns contextProvider's value cast to ContextHolder; the same provider feeds the
        // request builder, signal aggregator and renderer resolver.
        return (ContextHolder) contextProvider.get();
    }
}
