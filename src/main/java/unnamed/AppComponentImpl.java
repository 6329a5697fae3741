/*
 * Builds one app-level object graph for ad loading. The constructor takes an AdsComponent plus
 * per-instance inputs such as settings, host, locale and registries, creates factories from them,
 * and connects those factories into providers, merged sets and string-keyed maps. Many
 * intermediate factories stay local and live on only as inputs to others; the ones later code
 * needs are kept in final fields. In the shown code no provider is queried during construction:
 * get() is called only in resolveSession and getNetworkRenderer, while createRequest hands the
 * shared component and this instance to a new RequestComponent per request. Several fields are
 * read by factories built later in the same constructor, so their assignments must keep their
 * relative order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

import java.util.LinkedHashMap;
import androidx.fragment.app.FragmentFactory;
import org.jctools.queues.QueueFactory;
import com.google.android.gms.fido.u2f.api.common.RequestParams;

/**
 * Concrete subclass of BaseAppComponent whose fields are all final and set once in the
 * constructor, so their references never change afterwards and every RequestComponent it creates
 * sees the same providers.
 */
public final class AppComponentImpl extends BaseAppComponent {
    /**
     * Holds the same reference as this; createRequest passes it so each RequestComponent gets a
     * link back to the component that made it.
     */
    public final AppComponentImpl self = this;
    /**
     * Parent component whose shared providers (executors, time source, context holder, status and
     * settings sources) feed almost every factory below; it is also forwarded to each
     * RequestComponent.
     */
    public final AdsComponent component;
    /**
     * Kept as given and also fed to many small factories in the constructor, such as the value
     * extractor, permission state, analytics, widget and message port factories.
     */
    public final Context host;
    /**
     * Read by more factories than most other inputs: session record, device attributes, renderer
     * setup, memory, sensor, network, offline, cookie and executor factories all take it.
     */
    public final TargetProvider sessionFactory;
    /**
     * Wraps a SessionRecordFactory over sessionFactory and is shared by the device-attribute,
     * renderer-setup, request-query, keyed-value and banner factories.
     */
    public final DependencyProvider sessionProvider;
    public final DependencyProvider rendererProvider;
    public final DependencyProvider configProvider;
    /**
     * Merged set holding only the default signal source; ExtraOptionsFactory reads it right after
     * it is built, so its assignment comes before that use.
     */
    public final MergedSetProvider signalsProvider;
    /**
     * Source for resolveSession, and also passed into the ad verification, executor, job, native
     * layout and quota factories, so all of them and the public method share one provider object.
     */
    public final DependencyProvider sessionStateProvider;
    public final DependencyProvider adapterProvider;
    /**
     * Declared as TypedListener but filled from DoubleCheckedLazy.of; the same object is also the
     * value for the privacy-preserving consent key in the handler map.
     */
    public final TypedListener networkProvider;
    public final DependencyProvider bannerProvider;
    public final DependencyProvider interstitialProvider;
    public final DependencyProvider jobProvider;
    /**
     * Top of the graph: the PublisherFactory provider that getNetworkRenderer queries, assigned
     * only after every input it needs exists.
     */
    public final DependencyProvider adRendererProvider;
    /**
     * This field and the ones after it are set near the end of the constructor, each from one
     * small factory over host, webViewStateProvider, consentOptionProvider, signalTaskProvider or
     * another local built above.
     */
    public final TimestampFactory eventBus;
    public final HostFactory stateHolder;
    public final RequestUpdateFactory listenerHolder;
    public final GeoValueFactory scheduler;
    public final AnalyticsFactory timerHolder;
    public final AvailabilityFactory clockProvider;
    public final UserExperienceFactory loggerHolder;
    public final SwitchSupplier threadHelper;
    public final SessionUpdateFactory compilerProvider;
    public final DependencyProvider extraSignalProvider;
    public final TokenFactory consentLoader;
    public final OrientationQueryFactory tupleHelper;
    public final AdQualityFactory requestBuilder;
    public final QueryUpdateFactory dispatchHelper;
    public final DependencyProvider timestampProvider;
    public final ExtraSignalFactory extraSignalFactory;
    public final WidgetFactory prefsHelper;
    public final FeedbackFactory feedbackFactory;
    public final InteractionFactory interactionFactory;
    public final QuerySignalFactory querySignalFactory;
    public final DependencyProvider queueProvider;
    public final DependencyProvider keyedValueHolderProvider;
    public final DependencyProvider fileLoader;
    public final DependencyProvider attributeSignalProvider;
    public final UsageSignalFactory policyHelper;
    public final AccessibilityFactory deviceInfoHelper;
    public final VendorFactory bundleHelper;
    public final DependencyProvider hookHelper;
    public final DependencyProvider javaScriptExtensionProvider;
    public final DependencyProvider messageProvider;
    public final QueryUpdateFactory permissionBridge;
    public final LocationFactory locationFactory;
    public final DisplayModeFactory displayModeHelper;
    public final DependencyProvider eventSignalProvider;
    public final ImpressionFactory impressionFactory;
    public final EngagementFactory engagementFactory;

    /**
     * Wires the graph in dependency order: each local factory is created only after its inputs,
     * and each field read by a later factory is assigned before that read. taskRegistry and
     * swipeBinding go through ofNullable; sessionState is used only for policyHelper and
     * localeProvider only for the first FragmentFactory.
     */
    public AppComponentImpl(AdsComponent component, SessionState2 sessionState, Context host, SettingsStore2 settingsStore, LocaleProvider localeProvider, ServiceRegistry2 serviceRegistry, ServiceRegistry3 taskRegistry, SwipeViewBinding swipeBinding) {
        this.component = component;
        this.host = host;
        // Cached in a local because most factories below need this same instance.
        ContextHolder contextHolder = component.contextHolder;
        // Shared by the usage signal factory right below and by the network signal factory later,
        // so both get one provider object.
        DependencyProvider packageSignalProvider = DependencyProvider.of(new PackageSignalFactory(2, component.packageInfo, contextHolder));
        UsageSignalFactory usageSignalFactory = new UsageSignalFactory(packageSignalProvider, 4);
        ContextSettingFactory contextSettingFactory = new ContextSettingFactory(contextHolder, 1);
        // The sequence provider is shared between the signal builder next and the overlay factory.
        DependencyProvider sequenceProvider = DependencyProvider.of(Utils2.sequenceFactory);
        // signalBuilderProvider is reused by the signal task factory, the signal loader and the
        // download factory.
        DependencyProvider signalBuilderProvider = DependencyProvider.of(new com.google.android.gms.internal.ads.z5(contextHolder, contextSettingFactory, component.timeSource, SharedFactories.signalConfigFactory, sequenceProvider));
        // taskRegistry is wrapped with ofNullable, and the same holder is reused by
        // RuntimeFactory.
        NullableHolder taskRegistryHolder = NullableHolder.ofNullable(taskRegistry);
        // signalTaskProvider is a hub: the event wrapper, preload, token, extra-signal, timestamp
        // and extension providers are each built over it.
        DependencyProvider signalTaskProvider = DependencyProvider.of(new SignalTaskFactory(signalBuilderProvider, taskRegistryHolder, 0));
        DependencyProvider signalEventProvider = DependencyProvider.of(new EventWrapperFactory(signalTaskProvider, 2));
        // Assigned before SessionRecordFactory and DeviceAttributesFactory read it through this;
        // moving it below them would hand them the field's default null.
        this.sessionFactory = new TargetProvider(settingsStore);
        this.sessionProvider = DependencyProvider.of(new SessionRecordFactory(5, this.sessionFactory));
        // Used as a plain value by the device attributes, memory info, function call and executor
        // factories, and is the only member of signalsProvider.
        SignalSource defaultSignalSource = Utils2.signalSource;
        DependencyProvider deviceAttributesProvider = DependencyProvider.of(new DeviceAttributesFactory(contextHolder, component.deviceInfoProvider, component.packageInfo, this.sessionFactory, this.sessionProvider, defaultSignalSource, component.flagsProvider));
        // Wraps settingsStore once; the attribute aggregate, media key, function call, request
        // query and overlay factories all share it.
        DependencyProvider settingsValueProvider = DependencyProvider.of(new ValueExtractorFactory(0, settingsStore));
        // Combines device attributes, device info and settings; it is later wrapped three ways: as
        // an event, a view state and an extra signal.
        DependencyProvider attributeAggregateProvider = DependencyProvider.of(new AttributeAggregatorFactory(deviceAttributesProvider, component.deviceInfoProvider, settingsValueProvider));
        DependencyProvider attributeEventProvider = DependencyProvider.of(new EventWrapperFactory(attributeAggregateProvider, 3));
        // Reused widely: signal set, extension, view state, timestamp, geo value, token, extra
        // signal, usage and event wrappers are all built over this provider.
        DependencyProvider consentOptionProvider = DependencyProvider.of(new OptionMapperFactory(component.consentStoreProvider, component.optionalHolder, 3));
        SignalSetFactory consentSignalFactory = new SignalSetFactory(consentOptionProvider, 4);
        ValueExtractorFactory hostValueFactory = new ValueExtractorFactory(1, host);
        // Needs sessionFactory and sessionProvider already set; the result is read by
        // RendererSignalFactory next and by ExtraValueFactory later.
        this.rendererProvider = DependencyProvider.of(new RendererSetupFactory(this.sessionFactory, component.inspectorProvider, this.sessionProvider));
        RendererSignalFactory rendererSignalFactory = new RendererSignalFactory(this.rendererProvider, 4);
        DependencyProvider signalsEntryProvider = DependencyProvider.of(StaticFactories.signalsFactory);
        DependencyProvider rendererEntryProvider = DependencyProvider.of(AppUtils.rendererFactory);
        int defaultCapacity = ProviderMap.defaultCapacity;
        // Sized for exactly the two entries put next, keyed by the zzfno constants SIGNALS and
        // RENDERER.
        LinkedHashMap signalTypeEntries = CollectionSizing.newLinkedHashMap(2);
        signalTypeEntries.put(zzfno.SIGNALS, signalsEntryProvider);
        signalTypeEntries.put(zzfno.RENDERER, rendererEntryProvider);
        ProviderMap signalTypeMap = new ProviderMap(signalTypeEntries);
        // Pairs the signal builder with that keyed map; it reaches signalSources through the value
        // extractor on the next line.
        LoaderNodeFactory signalLoaderFactory = new LoaderNodeFactory(signalBuilderProvider, signalTypeMap, 1);
        DependencyProvider signalLoaderProvider = DependencyProvider.of(new ValueExtractorFactory(3, signalLoaderFactory));
        // The two builder arguments equal the number of add and addAll calls that follow, here 2
        // and 0; every builder in this constructor keeps that pairing, for example 39 adds and 2
        // addAlls for collectedSignals.
        BatchingWriter primarySignalsWriter = MergedSetProvider.builder(2, 0);
        primarySignalsWriter.add(Texts.primarySignal);
        primarySignalsWriter.add(CookingHelpers.secondarySignal);
        MergedSetProvider primarySignals = primarySignalsWriter.build();
        // Receives component.mainExecutor, whereas most signal factories here take
        // backgroundExecutor.
        DependencyProvider deviceBindingProvider = DependencyProvider.of(new BindingFactory(deviceAttributesProvider, primarySignals, component.mainExecutor));
        DependencyProvider deviceExtensionProvider = DependencyProvider.of(new ExtensionFactory(deviceBindingProvider, 2));
        ExtensionFactory consentExtensionFactory = new ExtensionFactory(consentOptionProvider, 3);
        DependencyProvider listenerProvider = DependencyProvider.of(CookingSupport.listenerFactory);
        // This chain derives a status endpoint from the package manager through a context query;
        // packageQueryFactory is reused later by JavaScriptFactory.
        QueryUpdateFactory contextQueryFactory = new QueryUpdateFactory(3, contextHolder);
        QueryValueFactory packageQueryFactory = new QueryValueFactory(contextQueryFactory, component.packageManagerProvider, 1);
        EndpointFactory statusEndpointFactory = new EndpointFactory(3, packageQueryFactory, component.statusProvider);
        LifecycleFactory listenerLifecycleFactory = new LifecycleFactory(listenerProvider, statusEndpointFactory, 3);
        DependencyProvider listenerTaskProvider = DependencyProvider.of(new TaskSetFactory(1, listenerLifecycleFactory));
        // Counts 2 and 2: signalLoaderProvider and consentExtensionFactory go in through addAll,
        // the other two providers through add.
        BatchingWriter signalSourcesWriter = MergedSetProvider.builder(2, 2);
        signalSourcesWriter.addAll(signalLoaderProvider);
        signalSourcesWriter.add(deviceExtensionProvider);
        signalSourcesWriter.addAll(consentExtensionFactory);
        signalSourcesWriter.add(listenerTaskProvider);
        MergedSetProvider signalSources = signalSourcesWriter.build();
        SignalMergeFactory signalMergeFactory = new SignalMergeFactory(signalSources, 1);
        // Cached locally because most factories from here down take it as an argument.
        DependencyProvider backgroundExecutor = component.backgroundExecutor;
        // Combines the merged signalSources with backgroundExecutor; the result is reused by the
        // configured output, overlay, RTB format, third-party handler, video media and native
        // layout factories.
        DependencyProvider signalOutputProvider = DependencyProvider.of(new OutputFactory(backgroundExecutor, signalMergeFactory, 2));
        // Built from settingsStore and contextHolder, and must exist before
        // configuredOutputProvider, the function call, cookie and video value factories, and
        // several renderer factories read it.
        this.configProvider = DependencyProvider.of(new BootstrapFactory(settingsStore, contextHolder, 1));
        DependencyProvider configuredOutputProvider = DependencyProvider.of(new EndpointFactory(signalOutputProvider, this.configProvider));
        // Most factories from here down to keyValueFactory are added once to collectedSignals; a
        // few, such as webViewStateProvider, requestQueueProvider and cacheWrapperFactory, are
        // also reused later.
        WorkerFactory adInfoWorkerFactory = new WorkerFactory(component.adInfoProvider, this.sessionFactory, contextHolder, component.topicsProvider, 1);
        NetworkRequestFactory adInfoRequestFactory = new NetworkRequestFactory(adInfoWorkerFactory, backgroundExecutor, 5);
        QueryParamFactory queryParamFactory = new QueryParamFactory(contextHolder, 2);
        QueryValueFactory queryValueFactory = new QueryValueFactory(queryParamFactory, backgroundExecutor, 2);
        QueueFactory requestQueueFactory = new QueueFactory(component.requestQueueSource, component.userAgentProvider, component.networkStateProvider, 2);
        LifecycleFactory requestQueueLifecycleFactory = new LifecycleFactory(requestQueueFactory, backgroundExecutor, 4);
        ScreenInfoFactory screenInfoFactory = new ScreenInfoFactory(contextHolder, 1);
        CacheFactory screenCacheFactory = new CacheFactory(screenInfoFactory, backgroundExecutor, 6);
        DependencyProvider signalConfigProvider = component.signalConfigProvider;
        ExperimentFactory experimentFactory = new ExperimentFactory(component.storageSource, component.experimentStoreProvider, signalConfigProvider);
        TrackingDataFactory trackingDataFactory = new TrackingDataFactory(1, component.trackingProvider, component.batteryInfoSource, signalConfigProvider, backgroundExecutor);
        HardwareReportFactory hardwareReportFactory = new HardwareReportFactory(0, backgroundExecutor, component.orientationSource, component.hardwareProvider, signalConfigProvider);
        AppStateFactory appStateFactory = new AppStateFactory(component.adInfoProvider, backgroundExecutor, 2);
        InstallReferrerFactory installReferrerFactory = new InstallReferrerFactory(component.historySource, component.historyProvider, signalConfigProvider, backgroundExecutor, 0);
        // The cast runs at construction time, so a rendererMapProvider of another type fails here
        // with ClassCastException rather than on first use.
        LoaderNodeFactory rendererLoaderFactory = new LoaderNodeFactory((TypedListener) component.rendererMapProvider, backgroundExecutor, 2);
        GestureReportFactory gestureReportFactory = new GestureReportFactory(component.gestureProvider, signalConfigProvider, backgroundExecutor, 0);
        DataWrapperFactory appSetIdWrapperFactory = new DataWrapperFactory(component.appSetIdProvider, 3);
        ResourceValueFactory appSetIdValueFactory = new ResourceValueFactory(appSetIdWrapperFactory, backgroundExecutor, 4);
        AttestationFactory attestationFactory = new AttestationFactory(contextHolder, component.attestationProvider);
        TelephonyValueFactory telephonyValueFactory = new TelephonyValueFactory(attestationFactory, backgroundExecutor, 3);
        DataWrapperFactory executorWrapperFactory = new DataWrapperFactory(backgroundExecutor, 2);
        EnvironmentFactory environmentFactory = new EnvironmentFactory(3, component.browserSettingsProvider);
        BootstrapFactory environmentBootstrapFactory = new BootstrapFactory(environmentFactory, backgroundExecutor, 2);
        FormatFactory operatorFormatFactory = new FormatFactory(component.operatorSource, component.operatorProvider, signalConfigProvider, backgroundExecutor);
        AccessibilityFactory accessibilityFactory = new AccessibilityFactory(6, contextHolder);
        PowerStateFactory powerStateFactory = new PowerStateFactory(1, accessibilityFactory, backgroundExecutor);
        // swipeBinding goes through ofNullable, and the permission factory receives the holder
        // rather than the binding itself.
        NullableHolder swipeBindingHolder = NullableHolder.ofNullable(swipeBinding);
        PermissionStateFactory swipePermissionFactory = new PermissionStateFactory(3, swipeBindingHolder);
        WindowStateFactory windowStateFactory = new WindowStateFactory(2, swipePermissionFactory, backgroundExecutor);
        MemoryInfoFactory memoryInfoFactory = new MemoryInfoFactory(component.memoryProvider, this.sessionFactory, defaultSignalSource);
        JsonExtraFactory jsonExtraFactory = new JsonExtraFactory(memoryInfoFactory, backgroundExecutor);
        com.google.android.gms.internal.ads.p6 executorSignalFactory = new com.google.android.gms.internal.ads.p6(backgroundExecutor);
        ExtraOptionsFactory inspectorOptionsFactory = new ExtraOptionsFactory(component.inspectorProvider, 1);
        OptionMapperFactory inspectorOptionMapperFactory = new OptionMapperFactory(inspectorOptionsFactory, backgroundExecutor, 5);
        SensorFactory sensorFactory = new SensorFactory(4, this.sessionFactory);
        DispatchFactory sensorDispatchFactory = new DispatchFactory(sensorFactory, backgroundExecutor, 3);
        // A second MemoryInfoFactory with a different argument list, over the media key provider;
        // it is a separate object from the first.
        MemoryInfoFactory mediaKeyInfoFactory = new MemoryInfoFactory(this.sessionFactory, component.mediaKeyProvider, settingsValueProvider);
        MediaRouteFactory mediaRouteFactory = new MediaRouteFactory(mediaKeyInfoFactory, backgroundExecutor, 2);
        BindingFactory codecBindingFactory = new BindingFactory(component.codecSource, component.codecProvider, signalConfigProvider, 3);
        EncodingFactory encodingFactory = new EncodingFactory(contextHolder, this.sessionFactory, component.timeSource);
        StorageValueFactory encodingValueFactory = new StorageValueFactory(encodingFactory, backgroundExecutor, 2);
        MetricsFactory metricsFactory = new MetricsFactory(component.platformSource, component.platformProvider, signalConfigProvider, backgroundExecutor, 3);
        QualityReportFactory qualityReportFactory = new QualityReportFactory(contextHolder, 0);
        com.google.android.gms.internal.ads.q6 qualitySignalFactory = new com.google.android.gms.internal.ads.q6(qualityReportFactory, contextHolder);
        FrameReportFactory frameReportFactory = new FrameReportFactory(component.connectionSource, component.connectionProvider, signalConfigProvider, backgroundExecutor);
        SwitchSupplier contextSwitchSupplier = new SwitchSupplier(5, contextHolder);
        InspectorParamsFactory inspectorParamsFactory = new InspectorParamsFactory(2, contextSwitchSupplier, backgroundExecutor);
        // webViewStateProvider, built over this data provider and the main executor, is reused by
        // many later wrappers: task, update, visibility, request update, session update and query
        // update factories.
        DependencyProvider webViewDataProvider = DependencyProvider.of(new WebViewDataFactory(component.mainExecutor, component.packageInfo, this.sessionFactory));
        DependencyProvider webViewStateProvider = DependencyProvider.of(new WebViewStateFactory(component.mainExecutor, webViewDataProvider, 0));
        TaskUpdateFactory webViewTaskFactory = new TaskUpdateFactory(webViewStateProvider, 1);
        // Takes nine inputs, including the shared session, device attribute and package providers,
        // so all of them must be built before this line.
        NetworkSignalFactory networkSignalFactory = new NetworkSignalFactory(contextHolder, webViewTaskFactory, component.sessionIdProvider, webViewStateProvider, packageSignalProvider, this.sessionFactory, deviceAttributesProvider, component.keyValueStoreProvider, component.headerSource);
        CookieFactory cookieFactory = new CookieFactory(component.mainExecutor, component.headerSource, this.sessionFactory, 1);
        BatchingWriter defaultSignalsWriter = MergedSetProvider.builder(1, 0);
        defaultSignalsWriter.add(defaultSignalSource);
        this.signalsProvider = defaultSignalsWriter.build();
        ExtraOptionsFactory signalOptionsFactory = new ExtraOptionsFactory(this.signalsProvider, 0);
        TextDataFactory settingsTextFactory = new TextDataFactory(0, settingsStore);
        TaskSetFactory settingsTaskFactory = new TaskSetFactory(2, settingsTextFactory);
        RuntimeFactory runtimeFactory = new RuntimeFactory(taskRegistryHolder, 0);
        OfflineFactory offlineFactory = new OfflineFactory(3, this.sessionFactory, component.packageInfo);
        DependencyProvider headerProvider = DependencyProvider.of(new HeaderFactory(component.flagsProvider, contextHolder, this.sessionFactory, component.headerSource));
        DispatchFactory headerDispatchFactory = new DispatchFactory(headerProvider, backgroundExecutor, 2);
        // Wraps requestQueueSource; FunctionCallFactory receives both this provider and the raw
        // source, and WebViewFactory does the same later.
        DependencyProvider requestQueueProvider = DependencyProvider.of(new ContextSettingFactory(component.requestQueueSource, 3));
        FunctionCallFactory functionCallFactory = new FunctionCallFactory(backgroundExecutor, defaultSignalSource, component.functionProvider, this.configProvider, this.sessionFactory, requestQueueProvider, component.requestQueueSource, component.callbackProvider, settingsValueProvider);
        RequestQueryFactory requestQueryFactory = new RequestQueryFactory(this.sessionProvider, settingsValueProvider, 1);
        TopicsFactory topicsFactory = new TopicsFactory(contextHolder, component.topicsProvider, backgroundExecutor, 0);
        // Shared by keyValueFactory and by the topics sampling handler further down.
        CacheWrapperFactory cacheWrapperFactory = new CacheWrapperFactory(contextHolder, 1);
        KeyValueFactory keyValueFactory = new KeyValueFactory(component.statusProvider, contextHolder, backgroundExecutor, cacheWrapperFactory, this.sessionFactory, component.timeSource);
        // The 39 single adds and 2 addAll calls (executorSignalFactory and qualitySignalFactory)
        // match the builder arguments.
        BatchingWriter collectedSignalsWriter = MergedSetProvider.builder(39, 2);
        collectedSignalsWriter.add(adInfoRequestFactory);
        collectedSignalsWriter.add(queryValueFactory);
        collectedSignalsWriter.add(requestQueueLifecycleFactory);
        collectedSignalsWriter.add(screenCacheFactory);
        collectedSignalsWriter.add(experimentFactory);
        collectedSignalsWriter.add(trackingDataFactory);
        collectedSignalsWriter.add(hardwareReportFactory);
        collectedSignalsWriter.add(appStateFactory);
        collectedSignalsWriter.add(installReferrerFactory);
        collectedSignalsWriter.add(rendererLoaderFactory);
        collectedSignalsWriter.add(gestureReportFactory);
        collectedSignalsWriter.add(appSetIdValueFactory);
        collectedSignalsWriter.add(telephonyValueFactory);
        collectedSignalsWriter.add(executorWrapperFactory);
        collectedSignalsWriter.add(environmentBootstrapFactory);
        collectedSignalsWriter.add(operatorFormatFactory);
        collectedSignalsWriter.add(powerStateFactory);
        collectedSignalsWriter.add(windowStateFactory);
        collectedSignalsWriter.add(jsonExtraFactory);
        collectedSignalsWriter.addAll(executorSignalFactory);
        collectedSignalsWriter.add(inspectorOptionMapperFactory);
        collectedSignalsWriter.add(sensorDispatchFactory);
        collectedSignalsWriter.add(mediaRouteFactory);
        collectedSignalsWriter.add(codecBindingFactory);
        collectedSignalsWriter.add(encodingValueFactory);
        collectedSignalsWriter.add(metricsFactory);
        collectedSignalsWriter.addAll(qualitySignalFactory);
        collectedSignalsWriter.add(frameReportFactory);
        collectedSignalsWriter.add(inspectorParamsFactory);
        collectedSignalsWriter.add(networkSignalFactory);
        collectedSignalsWriter.add(cookieFactory);
        collectedSignalsWriter.add(signalOptionsFactory);
        collectedSignalsWriter.add(settingsTaskFactory);
        collectedSignalsWriter.add(runtimeFactory);
        collectedSignalsWriter.add(offlineFactory);
        collectedSignalsWriter.add(headerDispatchFactory);
        // Taken straight from the parent component rather than built here.
        collectedSignalsWriter.add(component.extraSignalFactory);
        collectedSignalsWriter.add(functionCallFactory);
        collectedSignalsWriter.add(requestQueryFactory);
        collectedSignalsWriter.add(topicsFactory);
        collectedSignalsWriter.add(keyValueFactory);
        MergedSetProvider collectedSignals = collectedSignalsWriter.build();
        // Assigned before AdVerificationFactory reads it; resolveSession later queries the same
        // provider.
        this.sessionStateProvider = DependencyProvider.of(new DataWrapperFactory(component.sessionStoreProvider, 4));
        // Receives the whole collectedSignals set, so every collected factory above becomes an
        // input here.
        AdVerificationFactory adVerificationFactory = new AdVerificationFactory(contextHolder, collectedSignals, this.sessionStateProvider, component.webSettingsProvider);
        // keyedValueProvider feeds two wrappers: one joins keyedSignals for VersionFactory, the
        // other becomes keyedValueHolderProvider near the end.
        DependencyProvider keyedValueProvider = DependencyProvider.of(new KeyedValueFactory(component.mainExecutor, component.keyValueStoreProvider, this.sessionFactory, this.sessionProvider));
        DependencyProvider keyedValueSignalProvider = DependencyProvider.of(new com.google.android.gms.internal.ads.i5(keyedValueProvider));
        BatchingWriter keyedSignalsWriter = MergedSetProvider.builder(0, 1);
        keyedSignalsWriter.addAll(keyedValueSignalProvider);
        MergedSetProvider keyedSignals = keyedSignalsWriter.build();
        DependencyProvider versionProvider = DependencyProvider.of(new VersionFactory(0, keyedSignals));
        // Gathers twelve inputs, from signal outputs to versionProvider; the same instance is used
        // by JavaScriptFactory and again by the top-level PublisherFactory.
        OverlayFactory overlayFactory = new OverlayFactory(signalOutputProvider, component.timeSource, component.overlayConfigProvider, contextSettingFactory, component.overlayStateProvider, configuredOutputProvider, component.statusProvider, sequenceProvider, adVerificationFactory, this.sessionFactory, versionProvider, settingsValueProvider);
        JavaScriptFactory javaScriptFactory = new JavaScriptFactory(contextHolder, overlayFactory, listenerProvider, packageQueryFactory, component.statusProvider);
        // Shared between the token provider added to adapterSignals and the extension provider
        // stored in javaScriptExtensionProvider.
        DependencyProvider javaScriptValueProvider = DependencyProvider.of(new ResourceValueFactory(javaScriptFactory, component.statusProvider, 2));
        DependencyProvider javaScriptTokenProvider = DependencyProvider.of(new TokenFactory(javaScriptValueProvider, 6));
        // Counts 5 and 2: consentSignalFactory and hostValueFactory are the addAll entries, the
        // other five use add.
        BatchingWriter adapterSignalsWriter = MergedSetProvider.builder(5, 2);
        adapterSignalsWriter.add(usageSignalFactory);
        adapterSignalsWriter.add(signalEventProvider);
        adapterSignalsWriter.add(attributeEventProvider);
        adapterSignalsWriter.addAll(consentSignalFactory);
        adapterSignalsWriter.addAll(hostValueFactory);
        adapterSignalsWriter.add(rendererSignalFactory);
        adapterSignalsWriter.add(javaScriptTokenProvider);
        MergedSetProvider adapterSignals = adapterSignalsWriter.build();
        // Must be set here because NativeLayoutFactory reads this.adapterProvider further down.
        this.adapterProvider = DependencyProvider.of(new DispatchFactory(host, adapterSignals, 0));
        UpdateFactory webViewUpdateFactory = new UpdateFactory(webViewStateProvider, 0);
        DependencyProvider preloadProvider = DependencyProvider.of(new PreloadFactory(signalTaskProvider, 1));
        DependencyProvider browserProvider = DependencyProvider.of(new BrowserFactory(contextHolder, this.sessionFactory, component.timeSource, component.statusProvider, component.userAgentProvider, component.sessionStoreProvider, component.inspectorProvider));
        DependencyProvider browserEventProvider = DependencyProvider.of(new EventWrapperFactory(browserProvider, 0));
        DependencyProvider cacheProvider = DependencyProvider.of(new CacheWrapperFactory(component.cacheSource, 0));
        DependencyProvider attributeViewProvider = DependencyProvider.of(new ViewStateFactory(attributeAggregateProvider, 2));
        ViewStateFactory consentViewFactory = new ViewStateFactory(consentOptionProvider, 3);
        PermissionStateFactory hostPermissionFactory = new PermissionStateFactory(2, host);
        ExtraValueFactory rendererValueFactory = new ExtraValueFactory(this.rendererProvider, 1);
        NetworkRequestFactory attestationRequestFactory = new NetworkRequestFactory(contextHolder, component.attestationProvider, 3);
        DependencyProvider attestationAccessProvider = DependencyProvider.of(new AccessibilityFactory(5, attestationRequestFactory));
        DependencyProvider webSettingsCacheProvider = DependencyProvider.of(new CacheFactory(contextHolder, component.webSettingsProvider, 4));
        DependencyProvider webSettingsUpdateProvider = DependencyProvider.of(new UpdateFactory(webSettingsCacheProvider, 3));
        // Counts 8 and 2: consentViewFactory and hostPermissionFactory are the addAll entries.
        BatchingWriter renderingSignalsWriter = MergedSetProvider.builder(8, 2);
        renderingSignalsWriter.add(webViewUpdateFactory);
        renderingSignalsWriter.add(preloadProvider);
        renderingSignalsWriter.add(browserEventProvider);
        renderingSignalsWriter.add(cacheProvider);
        renderingSignalsWriter.add(attributeViewProvider);
        renderingSignalsWriter.addAll(consentViewFactory);
        renderingSignalsWriter.addAll(hostPermissionFactory);
        renderingSignalsWriter.add(rendererValueFactory);
        renderingSignalsWriter.add(attestationAccessProvider);
        renderingSignalsWriter.add(webSettingsUpdateProvider);
        MergedSetProvider renderingSignals = renderingSignalsWriter.build();
        // Shared by executorFactory and networkOfflineFactory, so both receive the same rendering
        // signal set.
        KeyedSetFactory renderingSetFactory = new KeyedSetFactory(renderingSignals, 1);
        ExecutorFactory executorFactory = new ExecutorFactory(component.optionalHolder, contextHolder, component.timeSource, this.sessionFactory, defaultSignalSource, this.sessionStateProvider, deviceAttributesProvider, backgroundExecutor, component.renderingProvider, renderingSetFactory);
        FlagQueryFactory flagQueryFactory = new FlagQueryFactory(component.dataPolicySource, 0);
        UploadFactory uploadFactory = new UploadFactory(component.inspectorProvider, 0);
        // Sized for its two string keys; together with handlerMap this map feeds
        // inspectorHandlersFactory.
        LinkedHashMap configEntries = CollectionSizing.newLinkedHashMap(2);
        configEntries.put("setAppMeasurementNPA", flagQueryFactory);
        configEntries.put("setInspectorServerData", uploadFactory);
        ProviderMap configHandlers = new ProviderMap(configEntries);
        HttpQueryFactory cookieQueryFactory = new HttpQueryFactory(this.configProvider, 0);
        DisplayModeFactory renderInBrowserFactory = new DisplayModeFactory(2, component.browserSettingsProvider);
        DependencyProvider urlOptOutProvider = DependencyProvider.of(new MeasurementFactory(component.statusProvider, 0));
        OptOutFactory verticalOptOutFactory = new OptOutFactory(component.statusProvider, 0);
        ConsentQueryFactory consentConfigFactory = new ConsentQueryFactory(contextHolder, 0);
        QueryParamFactory inspectorGestureFactory = new QueryParamFactory(component.inspectorProvider, 0);
        ContextSettingFactory testModeFactory = new ContextSettingFactory(component.inspectorProvider, 0);
        this.networkProvider = DoubleCheckedLazy.of(ConsentFactories.privacyConsent);
        SamplingFactory topicsSamplingFactory = new SamplingFactory(0, cacheWrapperFactory);
        // Handlers keyed by the setting or call they serve
        ProviderMapBuilder handlerMapBuilder = new ProviderMapBuilder(9);
        // The builder above was sized 9, one slot per put in this block.
        handlerMapBuilder.put("setCookie", cookieQueryFactory);
        handlerMapBuilder.put("setRenderInBrowser", renderInBrowserFactory);
        handlerMapBuilder.put("contentUrlOptedOutSetting", urlOptOutProvider);
        handlerMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutFactory);
        handlerMapBuilder.put("setAppMeasurementConsentConfig", consentConfigFactory);
        handlerMapBuilder.put("setInspectorGesture", inspectorGestureFactory);
        handlerMapBuilder.put("setTestMode", testModeFactory);
        // Reads this.networkProvider, which is assigned earlier in the constructor; moving this
        // put above that assignment would store null.
        handlerMapBuilder.put("setPrivacyPreservingApiConsent", this.networkProvider);
        handlerMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSamplingFactory);
        ProviderMap handlerMap = handlerMapBuilder.build();
        // Combines both string-keyed handler maps into one factory that PublisherFactory receives.
        InspectorParamsFactory inspectorHandlersFactory = new InspectorParamsFactory(0, configHandlers, handlerMap);
        NotificationFactory notificationFactory = new NotificationFactory(component.notificationProvider, component.preferencesProvider, component.webSettingsProvider, 1);
        // Set before the FragmentFactory, ElementFactory, NativeLayoutFactory and PublisherFactory
        // read it.
        this.bannerProvider = DependencyProvider.of(new AttestationFactory(settingsStore, this.sessionProvider, 1));
        FragmentFactory fragmentFactory = new FragmentFactory(localeProvider, component.mainExecutor, notificationFactory, this.bannerProvider, component.renderingProvider);
        // fragmentProvider is shared by the interstitial layout, ElementFactory, the renderer
        // worker and the native layout factory.
        DependencyProvider fragmentProvider = DependencyProvider.of(fragmentFactory);
        DisplayModeFactory displayModeFactory = new DisplayModeFactory(4, settingsStore);
        DependencyProvider layoutProvider = DependencyProvider.of(ConsentFactories.layoutFactory);
        // Assigned before the renderer worker and native layout factories read it.
        this.interstitialProvider = DependencyProvider.of(new LayoutFactory(fragmentProvider, component.timeSource, webViewTaskFactory, component.sessionIdProvider, contextHolder, displayModeFactory, layoutProvider, component.mainExecutor, component.flagsProvider));
        // Wraps this with of rather than ofNullable, since this is never null; the holder gives
        // several renderer factories below a handle on this component, whose remaining fields are
        // assigned only later in the constructor.
        NullableHolder selfHolder = NullableHolder.of(this);
        NetworkRequestFactory selfRequestFactory = new NetworkRequestFactory(this.configProvider, selfHolder, 4);
        WebViewFactory webViewFactory = new WebViewFactory(requestQueueProvider, component.requestQueueSource, 1);
        FormatFactory rtbFormatFactory = new FormatFactory(signalOutputProvider, component.formatProvider, selfRequestFactory, webViewFactory);
        QueueFactory selfQueueFactory = new QueueFactory(this.configProvider, component.timeSource, selfHolder, 1);
        HandlerFactory thirdPartyHandlerFactory = new HandlerFactory(signalOutputProvider, component.formatProvider, component.handlerProvider, selfQueueFactory, 4);
        // Assigned before DownloadFactory reads it.
        this.jobProvider = DependencyProvider.of(new JobFactory(contextHolder, backgroundExecutor, this.sessionStateProvider));
        ConsentQueryFactory fileStoreQueryFactory = new ConsentQueryFactory(component.fileStoreSource, 1);
        DependencyProvider downloadProvider = DependencyProvider.of(new DownloadFactory(this.configProvider, component.flagsProvider, this.jobProvider, component.timeSource, component.configurationSource, signalBuilderProvider, fileStoreQueryFactory, component.downloadConfigProvider, component.downloadStateProvider, component.webSettingsProvider, component.mediaProvider));
        AdKitFactory adKitFactory = new AdKitFactory(component.timeSource, this.sessionFactory, this.configProvider, component.dataProvider, downloadProvider, component.downloadConfigProvider, deviceAttributesProvider, component.webSettingsProvider, selfHolder);
        NativeFactory nativeFactory = new NativeFactory(1, serviceRegistry);
        AnchorFactory anchorFactory = new AnchorFactory(selfHolder, 0);
        VideoMediaFactory videoMediaFactory = new VideoMediaFactory(signalOutputProvider, component.formatProvider, nativeFactory, anchorFactory);
        QueueJobFactory queueJobFactory = new QueueJobFactory(this.configProvider, component.dataProvider, component.browserSettingsProvider, component.webSettingsProvider, selfHolder);
        OrientationQueryFactory settingsOrientationFactory = new OrientationQueryFactory(3, settingsStore);
        TextDataFactory registryTextFactory = new TextDataFactory(2, serviceRegistry);
        OnDeviceFactory hostOnDeviceFactory = new OnDeviceFactory(3, host);
        ElementFactory elementFactory = new ElementFactory(component.optionalHolder, settingsOrientationFactory, registryTextFactory, hostOnDeviceFactory, fragmentProvider, this.bannerProvider, 0);
        // Renderers keyed by renderer name
        ProviderMapBuilder rendererMapBuilder = new ProviderMapBuilder(6);
        // Six entries match the builder size; only the RTB interstitial entry uses put, the other
        // five use putLazy.
        rendererMapBuilder.put("RtbRendererInterstitial", rtbFormatFactory);
        rendererMapBuilder.putLazy("ThirdPartyRenderer", thirdPartyHandlerFactory);
        rendererMapBuilder.putLazy("FirstPartyRenderer", adKitFactory);
        rendererMapBuilder.putLazy("CustomRenderer", videoMediaFactory);
        rendererMapBuilder.putLazy("CustomTabsRenderer", queueJobFactory);
        rendererMapBuilder.putLazy("RecursiveRenderer", elementFactory);
        ProviderMap rendererMap = rendererMapBuilder.build();
        // The provider over the renderer map is shared by the renderer worker and the native
        // layout factory.
        DependencyProvider rendererTaskProvider = DependencyProvider.of(new TaskSetFactory(0, rendererMap));
        WorkerFactory rendererWorkerFactory = new WorkerFactory(backgroundExecutor, rendererTaskProvider, fragmentProvider, this.interstitialProvider, 0);
        // Takes twelve inputs, among them the adapter, interstitial, banner and session state
        // fields, all assigned above.
        NativeLayoutFactory nativeLayoutFactory = new NativeLayoutFactory(contextHolder, signalOutputProvider, fragmentProvider, this.adapterProvider, this.interstitialProvider, component.renderingProvider, rendererTaskProvider, backgroundExecutor, this.bannerProvider, this.sessionStateProvider, rendererWorkerFactory, deviceAttributesProvider);
        VisibilityUpdateFactory visibilityUpdateFactory = new VisibilityUpdateFactory(webViewStateProvider, 0);
        DependencyProvider signalTokenProvider = DependencyProvider.of(new TokenFactory(signalTaskProvider, 3));
        BatchingWriter readerSignalsWriter = MergedSetProvider.builder(2, 0);
        readerSignalsWriter.add(visibilityUpdateFactory);
        readerSignalsWriter.add(signalTokenProvider);
        MergedSetProvider readerSignals = readerSignalsWriter.build();
        DependencyProvider readerProvider = DependencyProvider.of(new ReaderFactory(readerSignals, 2));
        // An explicitly empty holder that fills the seventh PublisherFactory argument.
        NullableHolder emptyHolder = NullableHolder.ofNullable(null);
        ContextSettingFactory networkContextFactory = new ContextSettingFactory(contextHolder, 2);
        SensorFactory windowSensorFactory = new SensorFactory(3, component.windowSource);
        // Shared by adDataFactory and videoOptionMapperFactory.
        FragmentFactory manifestFragmentFactory = new FragmentFactory(contextHolder, component.manifestSource, windowSensorFactory, component.manifestDataProvider, component.sessionStoreProvider);
        AdDataFactory adDataFactory = new AdDataFactory(networkContextFactory, manifestFragmentFactory, 1);
        VideoValueFactory videoValueFactory = new VideoValueFactory(this.configProvider, 1);
        OptionMapperFactory videoOptionMapperFactory = new OptionMapperFactory(videoValueFactory, manifestFragmentFactory, 4);
        QuotaFactory quotaFactory = new QuotaFactory(contextHolder, this.sessionFactory, videoOptionMapperFactory, backgroundExecutor, listenerProvider, this.sessionStateProvider);
        // Sized for the single Network entry, which is wrapped in a LazyProviderMap rather than a
        // ProviderMap.
        LinkedHashMap networkEntries = CollectionSizing.newLinkedHashMap(1);
        networkEntries.put("Network", quotaFactory);
        LazyProviderMap networkAdapters = new LazyProviderMap(networkEntries);
        OfflineFactory networkOfflineFactory = new OfflineFactory(2, networkAdapters, renderingSetFactory);
        // Last step of the main graph, taking eleven inputs; whatever getNetworkRenderer returns
        // comes from this provider.
        this.adRendererProvider = DependencyProvider.of(new PublisherFactory(executorFactory, this.sessionFactory, signalOutputProvider, inspectorHandlersFactory, nativeLayoutFactory, readerProvider, emptyHolder, adDataFactory, overlayFactory, networkOfflineFactory, this.bannerProvider));
        // The remaining assignments each build one small factory that reads only locals built
        // above or constructor arguments.
        this.eventBus = new TimestampFactory(consentOptionProvider, 5);
        this.stateHolder = new HostFactory(1);
        this.listenerHolder = new RequestUpdateFactory(webViewStateProvider, 0);
        this.scheduler = new GeoValueFactory(consentOptionProvider, 3);
        this.timerHolder = new AnalyticsFactory(2, host);
        DependencyProvider clockFactoryProvider = DependencyProvider.of(CookingSupport.clockFactory);
        this.clockProvider = new AvailabilityFactory(clockFactoryProvider, 1);
        this.loggerHolder = new UserExperienceFactory(settingsStore);
        this.threadHelper = new SwitchSupplier(2, host);
        this.compilerProvider = new SessionUpdateFactory(webViewStateProvider, 0);
        this.extraSignalProvider = DependencyProvider.of(new ExtraSignalFactory(signalTaskProvider, 3));
        this.consentLoader = new TokenFactory(consentOptionProvider, 5);
        this.tupleHelper = new OrientationQueryFactory(5, host);
        this.requestBuilder = new AdQualityFactory(2);
        this.dispatchHelper = new QueryUpdateFactory(0, webViewStateProvider);
        this.timestampProvider = DependencyProvider.of(new TimestampFactory(signalTaskProvider, 4));
        this.extraSignalFactory = new ExtraSignalFactory(consentOptionProvider, 5);
        this.prefsHelper = new WidgetFactory(1, host);
        this.feedbackFactory = new FeedbackFactory(0);
        this.interactionFactory = new InteractionFactory();
        this.querySignalFactory = new QuerySignalFactory(1, host);
        this.queueProvider = DependencyProvider.of(new TaskUpdateFactory(webViewStateProvider, 0));
        // Second wrapper over keyedValueProvider; the first one went into keyedSignals.
        this.keyedValueHolderProvider = DependencyProvider.of(new com.google.android.gms.internal.ads.h5(keyedValueProvider));
        this.fileLoader = DependencyProvider.of(new ExtensionFactory(signalTaskProvider, 1));
        this.attributeSignalProvider = DependencyProvider.of(new ExtraSignalFactory(attributeAggregateProvider, 4));
        this.policyHelper = new UsageSignalFactory(sessionState, consentOptionProvider, 3);
        this.deviceInfoHelper = new AccessibilityFactory(1, host);
        this.bundleHelper = new VendorFactory(host);
        // Reuses webSettingsCacheProvider, which also feeds the rendering signal set.
        this.hookHelper = DependencyProvider.of(new TaskUpdateFactory(webSettingsCacheProvider, 2));
        this.javaScriptExtensionProvider = DependencyProvider.of(new ExtensionFactory(javaScriptValueProvider, 4));
        EventWrapperFactory consentEventFactory = new EventWrapperFactory(consentOptionProvider, 4);
        MessagePortFactory messagePortFactory = new MessagePortFactory(2, host);
        // Counts 0 and 2: both the consent event factory and the message port factory join through
        // addAll.
        BatchingWriter messageSignalsWriter = MergedSetProvider.builder(0, 2);
        messageSignalsWriter.addAll(consentEventFactory);
        messageSignalsWriter.addAll(messagePortFactory);
        MergedSetProvider messageSignals = messageSignalsWriter.build();
        this.messageProvider = DependencyProvider.of(new AnalyticsFactory(1, messageSignals));
        this.permissionBridge = new QueryUpdateFactory(1, host);
        this.locationFactory = new LocationFactory();
        this.displayModeHelper = new DisplayModeFactory(6, host);
        EventUpdateFactory eventUpdateFactory = new EventUpdateFactory(2, host);
        // One addAll and no adds, matching the builder arguments 0 and 1.
        BatchingWriter eventSignalsWriter = MergedSetProvider.builder(0, 1);
        eventSignalsWriter.addAll(eventUpdateFactory);
        MergedSetProvider eventSignals = eventSignalsWriter.build();
        this.eventSignalProvider = DependencyProvider.of(new OnDeviceFactory(2, eventSignals));
        this.impressionFactory = new ImpressionFactory(0);
        this.engagementFactory = new EngagementFactory(0);
    }

    @Override
    public final SessionState resolveSession() {
        return (SessionState) sessionStateProvider.get();
    }

    @Override
    public final RequestComponent createRequest(RequestParams params, EventSetFactory eventSetFactory) {
        return new RequestComponent(component, self, params, eventSetFactory);
    }

    /**
     * Returns the product of adRendererProvider cast to AdRenderer; that provider sits on the
     * PublisherFactory graph, whose network adapter map has the single key Network.
     */
    public final AdRenderer getNetworkRenderer() {
        return (AdRenderer) adRendererProvider.get();
    }
}
