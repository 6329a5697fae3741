/*
 * Builds a per-request object graph of providers and factories, all inside one constructor, from
 * the parent AdsComponent's holders and providers and from the constructor's arguments. Each local
 * is handed into later factories, so chains of factories meet in a few shared providers: the
 * session wrapper, the dispatcher, and the network, bid-token, event, priority and joined-request
 * providers. MergedSetProvider builders and string-keyed maps collect contributors into sets
 * (topics, signals, data, exchange) and lookup tables (setting commands, renderers, network
 * adapters), and these feed the orchestrator, loader and pipeline factories. Objects that code
 * outside the constructor needs are kept in public final fields. After construction, getAdSession
 * and getTopicsProvider fetch and cast values from two of those providers, and createSession
 * builds a new AdSession from the parent component and this one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

import java.util.LinkedHashMap;
import dagger.internal.MapFactory;
import org.jctools.queues.QueueFactory;

// Per-request component: wires the ad loading graph from the parent component's bindings.
public final class AdRequestComponent extends BaseComponent {
    /**
     * Set by a field initializer, so it already holds this component when the constructor body
     * starts; createSession passes it to every AdSession next to the parent component.
     */
    public final AdRequestComponent self = this;
    /**
     * The AdsComponent passed in. The constructor reads many of its holders and providers
     * (contextHolder, configHolder, dispatcherProvider, taskProvider and more), and createSession
     * passes it on to each AdSession.
     */
    public final AdsComponent parentComponent;
    public final AdContext2 context;
    public final SettingsStore2 settingsStore;
    /**
     * The executor argument. Besides this field, it also feeds componentTopicsFactory,
     * parentFactory and ownerFactory.
     */
    public final ComponentFactory3 factory;
    /**
     * Wraps the settings store argument. The same instance goes to the cache, renderer, loader,
     * queue, header, browser, exchange, HTML, network adapter and pipeline factories, among
     * others, so all of them share one wrapper.
     */
    public final TargetProvider sessionWrapper;
    /**
     * Built from sessionWrapper. It is shared by the ad loader, renderer, sequence, key-value
     * store and attach factories, so all of them see the same provider object.
     */
    public final DependencyProvider cacheProvider;
    /**
     * Built from the parent's flags provider and options holder. This one instance feeds the
     * network supplier, switch and value factories, networkFactory, and five public factories at
     * the end: the session tracker, visibility listener, state, event and indexed supplier.
     */
    public final DependencyProvider networkProvider;
    public final DependencyProvider rendererProvider;
    /**
     * Built from the settings store and the context holder. Among its users are the event-token,
     * gateway, signals, cookie-setting, display, HTML, mediation, custom-renderer, verifier and
     * token-callback factories.
     */
    public final DependencyProvider bidTokenProvider;
    /**
     * A merged set with a single contributor, the default flag. The gateway factory and
     * flagExecutorFactory in the signal set read it.
     */
    public final MergedSetProvider flagSet;
    /**
     * getAdSession reads this provider and casts its value. The view model, exchange, javascript,
     * native loader and network adapter factories are also built on it.
     */
    public final DependencyProvider adResultProvider;
    public final DependencyProvider adDataProvider;
    /**
     * The one field built through SingleCheckProvider.of rather than DependencyProvider.memoize.
     * It is the handler registered under "setPrivacyPreservingApiConsent" in the command map.
     */
    public final BaseProvider privacyConsentProvider;
    public final DependencyProvider attachProvider;
    public final DependencyProvider loaderConfigProvider;
    public final DependencyProvider javascriptProvider;
    /**
     * Wraps the thread dispatcher argument. The display factory and the recursive renderer factory
     * both take this same instance.
     */
    public final ThreadTaskFactory threadTaskFactory;
    public final DependencyProvider rendererMapProvider;
    /**
     * The last and widest provider in the graph. getTopicsProvider reads it.
     */
    public final DependencyProvider pipelineProvider;
    public final SessionTrackerFactory sessionTrackerFactory;
    public final StatusListenerFactory statusListenerFactory;
    public final TopicsListenerFactory topicsListenerFactory;
    public final VisibilityListenerFactory visibilityListenerFactory;
    public final AdUnitFactory adUnitFactory;
    public final SettingsFactory settingsFactory;
    public final ConfigurationFactory configurationFactory;
    public final RequestFactory requestFactory;
    public final DependencyProvider sessionTrackerProvider;
    public final StateFactory stateFactory;
    public final AdConfigurationFactory adConfigurationFactory;
    public final SessionFactory sessionFactory;
    public final DependencyProvider stateProvider;
    public final EventFactory eventFactory;
    public final RendererSwitchFactory rendererSwitchFactory;
    public final DefaultFlagFactory defaultFlagFactory;
    public final LayoutFactory layoutFactory;
    public final MeasurementFactory measurementFactory;
    public final DependencyProvider timerProvider;
    public final DependencyProvider keyValueDataProvider;
    public final DependencyProvider switchingProvider;
    public final DependencyProvider loaderStateProvider;
    public final DependencyProvider updateTimerProvider;
    public final DependencyProvider joinedDataProvider;
    public final EndpointFactory endpointFactory;
    public final IndexFactory indexFactory;
    public final DependencyProvider adUnitSetProvider;
    public final RequestFactory configRequestFactory;
    public final LoaderFactory loaderFactory;
    public final OptionsFactory optionsFactory;
    public final ParentFactory parentFactory;
    public final IndexedSupplier indexedSupplier;
    public final ContextFactory contextFactory;
    public final ViewFactory viewFactory;
    public final ImpressionFactory impressionFactory;
    public final SourceFactory sourceFactory;
    public final ConfigurationFactory rendererConfigurationFactory;
    public final OwnerFactory ownerFactory;
    public final DependencyProvider onDemandProvider;
    public final InitialStateFactory initialStateFactory;
    public final ErrorFactory errorFactory;

    /**
     * Builds the whole graph in one pass. A local can be passed on only after it has been
     * assigned, so the order of statements below is the order of dependencies; a field read before
     * its own assignment would still be null. timeUtil and localeUtil may be null, because they
     * are wrapped with NullableHolder.ofNullable, while the other arguments are passed straight to
     * factories.
     */
    public AdRequestComponent(
        AdsComponent adsComponent,
        RequestOptionsSource inputPair,
        ComponentFactory3 executor,
        CookingUtils auditLog,
        AdContext2 variant,
        SettingsStore2 contextWrapper,
        LifecycleOwner2 lifecycleOwner,
        ServiceProvider2 visibilityMonitor,
        TaskDispatcher thread,
        ClockSource timeUtil,
        LocaleProvider localeUtil
    ) {
        this.parentComponent = adsComponent;
        this.context = variant;
        this.settingsStore = contextWrapper;
        this.factory = executor;
        // Local shortcuts for the parent's two holders. contextHolder is passed to most of the
        // context-aware factories below.
        ContextHolder contextHolder = adsComponent.contextHolder;
        ResourceHolder resourceHolder = adsComponent.resourceHolder;
        // Shared by scopedValueSupplier on the next line and later by queueFactory, so both read
        // through the same provider object.
        DependencyProvider scopedValueProvider = DependencyProvider.memoize(new ScopedValueFactory(2, resourceHolder, contextHolder));
        IndexedSupplier scopedValueSupplier = new IndexedSupplier(scopedValueProvider, 4);
        // Goes into the ads request provider here and later into orchestratorFactory.
        FlagFactory contextFlagFactory = new FlagFactory(contextHolder, 1);
        DependencyProvider defaultValueProvider = DependencyProvider.memoize(Utils2.DEFAULT_VALUE);
        com.google.android.gms.internal.ads.f5 transportProvider = DelegatingTask2.loggerHolder;
        // adsRequestProvider is reused three times: it is joined with the clock holder, combined
        // with the two-entry type map, and passed to the display factory.
        DependencyProvider adsRequestProvider = DependencyProvider.memoize(
            new com.google.android.gms.internal.ads.z5(contextHolder, contextFlagFactory, adsComponent.configHolder, transportProvider, defaultValueProvider)
        );
        // timeUtil may be null. The holder feeds both joinedRequestProvider and clockRuleFactory
        // in the signal set.
        NullableHolder clockHolder = NullableHolder.ofNullable(timeUtil);
        // joinedRequestProvider backs joinedRequestFactoryProvider, requestResultProvider,
        // requestEventProvider, sessionTrackerProvider, stateProvider and switchingProvider.
        DependencyProvider joinedRequestProvider = DependencyProvider.memoize(new ProviderJoin(adsRequestProvider, clockHolder, 0));
        DependencyProvider joinedRequestFactoryProvider = DependencyProvider.memoize(new ProviderFactory3(joinedRequestProvider, 2));
        // Must be assigned before the next statement, which reads the field to build
        // cacheProvider.
        this.sessionWrapper = new TargetProvider(contextWrapper);
        this.cacheProvider = DependencyProvider.memoize(new SourceFactory(5, this.sessionWrapper));
        // The same object as DefaultFlags.DEFAULT_FLAG, which the exchange factory reads directly.
        // It is also added to flagSet and passed to the ad loader, metrics and signals factories.
        FlagHolder defaultFlag = DefaultFlags.DEFAULT_FLAG;
        // adLoaderProvider is shared by the combined loader, banner, queue, exchange, HTML and
        // native loader factories.
        DependencyProvider adLoaderProvider = DependencyProvider.memoize(
            new AdLoaderFactory(contextHolder, adsComponent.loaderProvider, resourceHolder, this.sessionWrapper, this.cacheProvider, defaultFlag, adsComponent.stateProvider)
        );
        DependencyProvider settingsProvider = DependencyProvider.memoize(new ProviderWrapper(0, contextWrapper));
        // Merges the ad loader, the parent's loader and the settings provider. Its output reaches
        // the data set through the next statement, the exchange set through loaderValueProvider,
        // and the public loaderStateProvider.
        DependencyProvider combinedLoaderProvider = DependencyProvider.memoize(new ProviderCombiner(adLoaderProvider, adsComponent.loaderProvider, settingsProvider));
        DependencyProvider combinedLoaderFactoryProvider = DependencyProvider.memoize(new ProviderFactory3(combinedLoaderProvider, 3));
        // Assigned early because networkSupplier and networkSwitch read the field in the next
        // statements.
        this.networkProvider = DependencyProvider.memoize(new OptionalFactory(adsComponent.flagsProvider, adsComponent.optionsHolder, 3));
        ProviderSupplier networkSupplier = new ProviderSupplier(this.networkProvider, 4);
        ProviderWrapper contextWrapperFactory = new ProviderWrapper(1, variant);
        // rendererProvider also backs rendererService in the data set, rendererExtensionFactory in
        // the exchange set and the public rendererConfigurationFactory.
        this.rendererProvider = DependencyProvider.memoize(new RendererFactory(this.sessionWrapper, adsComponent.debugSettingsProvider, this.cacheProvider));
        ServiceProvider3 rendererService = new ServiceProvider3(this.rendererProvider, 4);
        DependencyProvider signalsTableProvider = DependencyProvider.memoize(Mp3Tables.DEFAULT_TABLE);
        ModeHolder rendererMode = AppUtils.MODE_ZERO;
        DependencyProvider rendererModeProvider = DependencyProvider.memoize(rendererMode);
        int mapMarker = MapBuilder.marker;
        // Sized for the two entries put next. LinkedHashMap keeps insertion order, so when the map
        // is iterated, SIGNALS comes before RENDERER.
        LinkedHashMap map = CursorUtil.newLinkedHashMap(2);
        map.put(zzfno.SIGNALS, signalsTableProvider);
        map.put(zzfno.RENDERER, rendererModeProvider);
        MapBuilder typeMap = new MapBuilder(map);
        // Combines adsRequestProvider with the two-entry map. Through typeMapProvider, the result
        // joins the topics set as a collection contributor.
        MapFactory typeMapFactory = new MapFactory(adsRequestProvider, typeMap, 1);
        DependencyProvider typeMapProvider = DependencyProvider.memoize(new ProviderWrapper(3, typeMapFactory));
        // The two builder arguments match the contributors added next: two added with addProvider
        // and none with addCollectionProvider. Every MergedSetProvider builder in this constructor
        // keeps its arguments equal to those two counts, so adding a contributor means raising the
        // matching number.
        BatchingWriter bannerSetWriter = MergedSetProvider.builder(2, 0);
        bannerSetWriter.addProvider(TypeArgumentSource.DEFAULT_SOURCE);
        bannerSetWriter.addProvider(CookingHelpers.DEFAULT_HELPER);
        MergedSetProvider bannerSet = bannerSetWriter.build();
        DependencyProvider bannerProvider = DependencyProvider.memoize(new BannerFactory(adLoaderProvider, bannerSet, adsComponent.taskProvider));
        DependencyProvider bannerSwitchProvider = DependencyProvider.memoize(new SwitchingProvider3(bannerProvider, 2));
        SwitchingProvider3 networkSwitch = new SwitchingProvider3(this.networkProvider, 3);
        // impressionTracker is reused by impressionListenerFactory, joinDataFactory and
        // networkAdapterFactory.
        DependencyProvider impressionTracker = DependencyProvider.memoize(CookingSupport.DEFAULT_SUPPORT);
        RequestFactory contextRequestFactory = new RequestFactory(3, contextHolder);
        // signalsFactory goes into the impression listener chain here and again into
        // joinDataFactory further down.
        SignalsFactory signalsFactory = new SignalsFactory(contextRequestFactory, adsComponent.signalsSourceProvider, 1);
        SwitchingSupplier serviceSignals = new SwitchingSupplier(3, signalsFactory, adsComponent.serviceRegistry);
        ListenerFactory impressionListenerFactory = new ListenerFactory(impressionTracker, serviceSignals, 3);
        DependencyProvider impressionListenerProvider = DependencyProvider.memoize(new ZeroFactory(1, impressionListenerFactory));
        // Two single and two collection contributors: typeMapProvider and networkSwitch go in
        // through addCollectionProvider, and the banner switch and impression listener through
        // addProvider.
        BatchingWriter topicsSetWriter = MergedSetProvider.builder(2, 2);
        topicsSetWriter.addCollectionProvider(typeMapProvider);
        topicsSetWriter.addProvider(bannerSwitchProvider);
        topicsSetWriter.addCollectionProvider(networkSwitch);
        topicsSetWriter.addProvider(impressionListenerProvider);
        MergedSetProvider topicsSet = topicsSetWriter.build();
        TopicsSetFactory topicsSetFactory = new TopicsSetFactory(topicsSet, 1);
        // The parent's dispatcher provider. Most of the signal contributors below take it as their
        // last dependency, as do the orchestrator, exchange, javascript, loader and network
        // adapter factories.
        DependencyProvider dispatcher = adsComponent.dispatcherProvider;
        // eventProvider combines the dispatcher with the topics set. It is reused by the
        // event-token, orchestrator, RTB renderer, third-party, custom renderer, native loader and
        // pipeline factories.
        DependencyProvider eventProvider = DependencyProvider.memoize(new ProviderFactory8(dispatcher, topicsSetFactory, 2));
        // Assigned before the next statement and the gateway factory read the field.
        this.bidTokenProvider = DependencyProvider.memoize(new BidTokenFactory(contextWrapper, contextHolder, 1));
        DependencyProvider eventTokenProvider = DependencyProvider.memoize(new SwitchingSupplier(eventProvider, this.bidTokenProvider));
        // Wraps inputPair, the request options argument. The same factory reaches
        // sessionOptionsRef, gatewayFactory and recursiveRendererFactory.
        OptionsFactory requestOptionsFactory = new OptionsFactory(3, inputPair);
        ProviderRef sessionOptionsRef = new ProviderRef(contextHolder, this.sessionWrapper, requestOptionsFactory, 2);
        OptionalFactory sessionOptionsFactory = new OptionalFactory(sessionOptionsRef, dispatcher, 1);
        AdUnitFactory sessionAdUnitFactory = new AdUnitFactory(7, this.sessionWrapper);
        AttachFactory adUnitAttachFactory = new AttachFactory(sessionAdUnitFactory, dispatcher, 0);
        // One single contributor, no collection ones.
        BatchingWriter flagSetWriter = MergedSetProvider.builder(1, 0);
        flagSetWriter.addProvider(defaultFlag);
        this.flagSet = flagSetWriter.build();
        GatewayFactory gatewayFactory = new GatewayFactory(requestOptionsFactory, this.bidTokenProvider, this.flagSet, 3);
        BidTokenFactory gatewayTokenFactory = new BidTokenFactory(gatewayFactory, dispatcher, 0);
        MultiProviderFactory cacheDeviceFactory = new MultiProviderFactory(adsComponent.cacheProvider, this.sessionWrapper, contextHolder, adsComponent.deviceProvider, 1);
        // Many contributors from here to the signal set builder come in pairs: a source factory,
        // then a wrapper around it and the dispatcher. Only the wrapper is added to the signal
        // set.
        NetworkRequestFactory cacheRequestFactory = new NetworkRequestFactory(cacheDeviceFactory, dispatcher, 5);
        ComponentProvider3 contextComponentProvider = new ComponentProvider3(contextHolder, 2);
        SignalsFactory componentSignalsFactory = new SignalsFactory(contextComponentProvider, dispatcher, 2);
        QueryFactory queryFactory = new QueryFactory(adsComponent.queryProvider, adsComponent.webProvider, adsComponent.dataProvider, 2);
        ListenerFactory queryListenerFactory = new ListenerFactory(queryFactory, dispatcher, 4);
        ZoneFactory zoneFactory = new ZoneFactory(contextHolder, 1);
        CallbackFactory zoneCallbackFactory = new CallbackFactory(zoneFactory, dispatcher, 6);
        ZoneSettingsFactory zoneSettingsFactory = new ZoneSettingsFactory(adsComponent.zoneProvider, adsComponent.zoneSettingsProvider, contextHolder);
        // Takes zoneSettingsFactory together with two parent providers and joins the signal set
        // directly, with no dispatcher wrapper around it.
        ExtrasFactory extrasFactory = new ExtrasFactory(zoneSettingsFactory, adsComponent.extrasProvider, adsComponent.extrasConfigProvider);
        AdsServiceFactory adsServiceFactory = new AdsServiceFactory(contextHolder);
        ServiceProvider extrasServiceProvider = new ServiceProvider(1, adsComponent.serviceProvider, adsServiceFactory, adsComponent.extrasConfigProvider, dispatcher);
        OutputFactory outputFactory = new OutputFactory(contextHolder, adsComponent.configHolder, adsComponent.geoHolder);
        HandlerFactory handlerFactory = new HandlerFactory(0, dispatcher, outputFactory, adsComponent.handlerProvider, adsComponent.extrasConfigProvider);
        AssetFactory assetFactory = new AssetFactory(adsComponent.cacheProvider, dispatcher, 2);
        HostFactory hostFactory = new HostFactory(contextHolder);
        InterstitialFactory interstitialFactory = new InterstitialFactory(hostFactory, adsComponent.interstitialProvider, adsComponent.extrasConfigProvider, dispatcher, 0);
        // mapProvider is cast to BaseProvider for this MapFactory constructor. A provider of
        // another type would throw ClassCastException while this component is being built.
        MapFactory vastMapFactory = new MapFactory((BaseProvider) adsComponent.mapProvider, dispatcher, 2);
        GestureFactory gestureFactory = new GestureFactory(adsComponent.gestureProvider, adsComponent.extrasConfigProvider, dispatcher, 0);
        DispatchFactory dispatchSourceFactory = new DispatchFactory(adsComponent.dispatchSource, 3);
        ReportFactory dispatchReportFactory = new ReportFactory(dispatchSourceFactory, dispatcher, 4);
        AttachFactory contextAttachFactory = new AttachFactory(contextHolder, adsComponent.attachProvider);
        TrackerFactory attachTrackerFactory = new TrackerFactory(contextAttachFactory, dispatcher, 3);
        DispatchFactory directDispatchFactory = new DispatchFactory(dispatcher, 2);
        EndpointFactory endpointSourceFactory = new EndpointFactory(3, adsComponent.endpointProvider);
        BidTokenFactory endpointTokenFactory = new BidTokenFactory(endpointSourceFactory, dispatcher, 2);
        OperationFactory deviceOperationFactory = new OperationFactory(adsComponent.deviceProvider);
        FormatFactory formatFactory = new FormatFactory(deviceOperationFactory, adsComponent.formatProvider, adsComponent.extrasConfigProvider, dispatcher);
        ContextFactory pixelContextFactory = new ContextFactory(6, contextHolder);
        PixelFactory pixelFactory = new PixelFactory(1, pixelContextFactory, dispatcher);
        // localeUtil may be null. Its holder reaches the signal set through localePolicyFactory
        // and webFactory.
        NullableHolder localeHolder = NullableHolder.ofNullable(localeUtil);
        PolicyFactory localePolicyFactory = new PolicyFactory(3, localeHolder);
        WebFactory webFactory = new WebFactory(2, localePolicyFactory, dispatcher);
        MetricsFactory metricsFactory = new MetricsFactory(adsComponent.metricsProvider, this.sessionWrapper, defaultFlag);
        JobFactory metricsJobFactory = new JobFactory(metricsFactory, dispatcher);
        com.google.android.gms.internal.ads.p6 dispatcherSignals = new com.google.android.gms.internal.ads.p6(dispatcher);
        ExecutorFactory debugExecutorFactory = new ExecutorFactory(adsComponent.debugSettingsProvider, 1);
        OptionalFactory debugOptionalFactory = new OptionalFactory(debugExecutorFactory, dispatcher, 5);
        SenderFactory senderFactory = new SenderFactory(4, this.sessionWrapper);
        DataFactory senderDataFactory = new DataFactory(senderFactory, dispatcher, 3);
        MetricsFactory storeMetricsFactory = new MetricsFactory(this.sessionWrapper, adsComponent.metricsStoreProvider, settingsProvider);
        MediaRequestFactory mediaRequestFactory = new MediaRequestFactory(storeMetricsFactory, dispatcher, 2);
        CookieFactory cookieFactory = new CookieFactory(contextHolder);
        BannerFactory cookieBannerFactory = new BannerFactory(cookieFactory, adsComponent.bannerDataProvider, adsComponent.extrasConfigProvider, 3);
        EnvironmentFactory environmentFactory = new EnvironmentFactory(contextHolder, this.sessionWrapper, adsComponent.configHolder);
        SignalValueFactory environmentSignalFactory = new SignalValueFactory(environmentFactory, dispatcher, 2);
        VersionInfoProvider versionInfoProvider = new VersionInfoProvider(adsComponent.configHolder);
        MediaTrackerFactory mediaTrackerFactory = new MediaTrackerFactory(versionInfoProvider, adsComponent.mediaTrackerProvider, adsComponent.extrasConfigProvider, dispatcher, 3);
        FileProviderFactory fileProviderFactory = new FileProviderFactory(contextHolder, 0);
        com.google.android.gms.internal.ads.q6 fileSignals = new com.google.android.gms.internal.ads.q6(fileProviderFactory, contextHolder);
        ConsentFactory consentFactory = new ConsentFactory(contextHolder, adsComponent.consentProvider);
        FrequencyFactory frequencyFactory = new FrequencyFactory(consentFactory, adsComponent.frequencyProvider, adsComponent.extrasConfigProvider, dispatcher);
        ConfigurationFactory contextConfigurationFactory = new ConfigurationFactory(5, contextHolder);
        InputFactory inputFactory = new InputFactory(2, contextConfigurationFactory, dispatcher);
        // workerProvider exists only to feed priorityProvider on the next line.
        DependencyProvider workerProvider = DependencyProvider.memoize(new WorkerFactory(adsComponent.taskProvider, adsComponent.resourceHolder, this.sessionWrapper));
        // priorityProvider backs the priority timer, queue, priority update, priority value,
        // topics listener, request, session and timer factories.
        DependencyProvider priorityProvider = DependencyProvider.memoize(new PriorityFactory(adsComponent.taskProvider, workerProvider, 0));
        TimerFactory priorityTimerFactory = new TimerFactory(priorityProvider, 1);
        // Nine inputs, among them the scoped value provider and adLoaderProvider, so the queue
        // contributor shares those objects with the data set and the loader chains.
        QueueFactory queueFactory = new QueueFactory(
            contextHolder, priorityTimerFactory, adsComponent.queueProvider, priorityProvider, scopedValueProvider,
            this.sessionWrapper, adLoaderProvider, adsComponent.keyValueProvider, adsComponent.queueConfigProvider
        );
        ChannelFactory channelFactory = new ChannelFactory(adsComponent.taskProvider, adsComponent.queueConfigProvider, this.sessionWrapper, 1);
        ExecutorFactory flagExecutorFactory = new ExecutorFactory(this.flagSet, 0);
        TextFactory settingsTextFactory = new TextFactory(0, contextWrapper);
        ZeroFactory settingsZeroFactory = new ZeroFactory(2, settingsTextFactory);
        RuleFactory clockRuleFactory = new RuleFactory(clockHolder, 0);
        OffsetFactory offsetFactory = new OffsetFactory(3, this.sessionWrapper, adsComponent.resourceHolder);
        // Built from the parent's state and queue config providers plus the context and session
        // wrapper. It reaches the signal set through headerDataFactory.
        DependencyProvider headerProvider = DependencyProvider.memoize(
            new HeaderFactory(adsComponent.stateProvider, contextHolder, this.sessionWrapper, adsComponent.queueConfigProvider)
        );
        DataFactory headerDataFactory = new DataFactory(headerProvider, dispatcher, 2);
        // queryFlagProvider is shared by signalsSupplier and webViewFactory.
        DependencyProvider queryFlagProvider = DependencyProvider.memoize(new FlagFactory(adsComponent.queryProvider, 3));
        SignalsSupplier signalsSupplier = new SignalsSupplier(
            dispatcher, defaultFlag, adsComponent.signalsProvider, this.bidTokenProvider, this.sessionWrapper,
            queryFlagProvider, adsComponent.queryProvider, adsComponent.userProvider, settingsProvider
        );
        SequenceFactory sequenceFactory = new SequenceFactory(this.cacheProvider, settingsProvider, 1);
        TemplateFactory templateFactory = new TemplateFactory(contextHolder, adsComponent.deviceProvider, dispatcher, 0);
        // Shared by keyValueFactory here and by topicsFactory, the handler for
        // "invokeGetTopicsApiWithRecordObservation".
        CacheWriterFactory contextCacheWriterFactory = new CacheWriterFactory(contextHolder, 1);
        KeyValueFactory keyValueFactory = new KeyValueFactory(
            adsComponent.serviceRegistry, contextHolder, dispatcher, contextCacheWriterFactory, this.sessionWrapper, adsComponent.configHolder
        );
        // Forty-two single contributors and two collection ones; dispatcherSignals and fileSignals
        // are the only ones added with addCollectionProvider.
        BatchingWriter signalSetWriter = MergedSetProvider.builder(42, 2);
        signalSetWriter.addProvider(sessionOptionsFactory);
        signalSetWriter.addProvider(adUnitAttachFactory);
        signalSetWriter.addProvider(gatewayTokenFactory);
        signalSetWriter.addProvider(cacheRequestFactory);
        signalSetWriter.addProvider(componentSignalsFactory);
        signalSetWriter.addProvider(queryListenerFactory);
        signalSetWriter.addProvider(zoneCallbackFactory);
        signalSetWriter.addProvider(extrasFactory);
        signalSetWriter.addProvider(extrasServiceProvider);
        signalSetWriter.addProvider(handlerFactory);
        signalSetWriter.addProvider(assetFactory);
        signalSetWriter.addProvider(interstitialFactory);
        signalSetWriter.addProvider(vastMapFactory);
        signalSetWriter.addProvider(gestureFactory);
        signalSetWriter.addProvider(dispatchReportFactory);
        signalSetWriter.addProvider(attachTrackerFactory);
        signalSetWriter.addProvider(directDispatchFactory);
        signalSetWriter.addProvider(endpointTokenFactory);
        signalSetWriter.addProvider(formatFactory);
        signalSetWriter.addProvider(pixelFactory);
        signalSetWriter.addProvider(webFactory);
        signalSetWriter.addProvider(metricsJobFactory);
        signalSetWriter.addCollectionProvider(dispatcherSignals);
        signalSetWriter.addProvider(debugOptionalFactory);
        signalSetWriter.addProvider(senderDataFactory);
        signalSetWriter.addProvider(mediaRequestFactory);
        signalSetWriter.addProvider(cookieBannerFactory);
        signalSetWriter.addProvider(environmentSignalFactory);
        signalSetWriter.addProvider(mediaTrackerFactory);
        signalSetWriter.addCollectionProvider(fileSignals);
        signalSetWriter.addProvider(frequencyFactory);
        signalSetWriter.addProvider(inputFactory);
        signalSetWriter.addProvider(queueFactory);
        signalSetWriter.addProvider(channelFactory);
        signalSetWriter.addProvider(flagExecutorFactory);
        signalSetWriter.addProvider(settingsZeroFactory);
        signalSetWriter.addProvider(clockRuleFactory);
        signalSetWriter.addProvider(offsetFactory);
        signalSetWriter.addProvider(headerDataFactory);
        // Taken as-is from the parent component rather than built here.
        signalSetWriter.addProvider(adsComponent.extraSignalSource);
        signalSetWriter.addProvider(signalsSupplier);
        signalSetWriter.addProvider(sequenceFactory);
        signalSetWriter.addProvider(templateFactory);
        signalSetWriter.addProvider(keyValueFactory);
        // Used in just one place, the view model factory on the next lines.
        MergedSetProvider signalSet = signalSetWriter.build();
        // Assigned here because viewModelFactory on the next line reads the field.
        this.adResultProvider = DependencyProvider.memoize(new DispatchFactory(adsComponent.viewProvider, 4));
        ViewModelFactory viewModelFactory = new ViewModelFactory(contextHolder, signalSet, this.adResultProvider, adsComponent.layoutProvider);
        // keyValueStoreProvider backs keyValueSignalsProvider below and the public
        // keyValueDataProvider at the end.
        DependencyProvider keyValueStoreProvider = DependencyProvider.memoize(
            new KeyValueDataFactory(adsComponent.taskProvider, adsComponent.keyValueProvider, this.sessionWrapper, this.cacheProvider)
        );
        DependencyProvider keyValueSignalsProvider = DependencyProvider.memoize(new com.google.android.gms.internal.ads.i5(keyValueStoreProvider));
        // No single contributors, one collection contributor.
        BatchingWriter keyValueSetWriter = MergedSetProvider.builder(0, 1);
        keyValueSetWriter.addCollectionProvider(keyValueSignalsProvider);
        MergedSetProvider keyValueSet = keyValueSetWriter.build();
        DependencyProvider keyValueSetProvider = DependencyProvider.memoize(new ValueFactory(0, keyValueSet));
        // Twelve inputs, gathering the event, event-token, view model, key-value set and settings
        // providers. The same orchestratorFactory is passed to joinDataFactory and to the
        // pipeline.
        OrchestratorFactory orchestratorFactory = new OrchestratorFactory(
            eventProvider, adsComponent.configHolder, adsComponent.zoneProvider, contextFlagFactory, adsComponent.zoneSettingsProvider,
            eventTokenProvider, adsComponent.serviceRegistry, defaultValueProvider, viewModelFactory, this.sessionWrapper,
            keyValueSetProvider, settingsProvider
        );
        JoinDataFactory joinDataFactory = new JoinDataFactory(contextHolder, orchestratorFactory, impressionTracker, signalsFactory, adsComponent.serviceRegistry);
        // Chains joinDataFactory into a report and then an event provider. joinedReportProvider
        // also backs the public joinedDataProvider.
        DependencyProvider joinedReportProvider = DependencyProvider.memoize(new ReportFactory(joinDataFactory, adsComponent.serviceRegistry, 2));
        DependencyProvider joinedEventProvider = DependencyProvider.memoize(new EventFactory(joinedReportProvider, 6));
        // Five single contributors; networkSupplier and contextWrapperFactory are the two
        // collection ones.
        BatchingWriter dataSetWriter = MergedSetProvider.builder(5, 2);
        dataSetWriter.addProvider(scopedValueSupplier);
        dataSetWriter.addProvider(joinedRequestFactoryProvider);
        dataSetWriter.addProvider(combinedLoaderFactoryProvider);
        dataSetWriter.addCollectionProvider(networkSupplier);
        dataSetWriter.addCollectionProvider(contextWrapperFactory);
        dataSetWriter.addProvider(rendererService);
        dataSetWriter.addProvider(joinedEventProvider);
        MergedSetProvider dataSet = dataSetWriter.build();
        // Combines the variant argument with the data set. The native loader factory reads it
        // through the field.
        this.adDataProvider = DependencyProvider.memoize(new DataFactory(variant, dataSet, 0));
        UpdateFactory priorityUpdateFactory = new UpdateFactory(priorityProvider, 0);
        DependencyProvider requestResultProvider = DependencyProvider.memoize(new ResultFactory(joinedRequestProvider, 1));
        DependencyProvider browserProvider = DependencyProvider.memoize(
            new BrowserFactory(
                contextHolder, this.sessionWrapper, adsComponent.configHolder, adsComponent.serviceRegistry,
                adsComponent.webProvider, adsComponent.viewProvider, adsComponent.debugSettingsProvider
            )
        );
        DependencyProvider browserFactoryProvider = DependencyProvider.memoize(new ProviderFactory3(browserProvider, 0));
        DependencyProvider cacheWriterProvider = DependencyProvider.memoize(new CacheWriterFactory(adsComponent.cacheWriterSource, 0));
        DependencyProvider loaderValueProvider = DependencyProvider.memoize(new ValueSetFactory(combinedLoaderProvider, 2));
        ValueSetFactory networkValueFactory = new ValueSetFactory(this.networkProvider, 3);
        PolicyFactory configPolicyFactory = new PolicyFactory(2, variant);
        ExtensionFactory rendererExtensionFactory = new ExtensionFactory(this.rendererProvider, 1);
        NetworkRequestFactory attachRequestFactory = new NetworkRequestFactory(contextHolder, adsComponent.attachProvider, 3);
        DependencyProvider attachContextProvider = DependencyProvider.memoize(new ContextFactory(5, attachRequestFactory));
        DependencyProvider layoutCallbackProvider = DependencyProvider.memoize(new CallbackFactory(contextHolder, adsComponent.layoutProvider, 4));
        DependencyProvider layoutUpdateProvider = DependencyProvider.memoize(new UpdateFactory(layoutCallbackProvider, 3));
        DependencyProvider jobSchedulerProvider = DependencyProvider.memoize(new JobSchedulerFactory(1, thread));
        // Nine single contributors; networkValueFactory and configPolicyFactory are the two
        // collection ones.
        BatchingWriter exchangeSetWriter = MergedSetProvider.builder(9, 2);
        exchangeSetWriter.addProvider(priorityUpdateFactory);
        exchangeSetWriter.addProvider(requestResultProvider);
        exchangeSetWriter.addProvider(browserFactoryProvider);
        exchangeSetWriter.addProvider(cacheWriterProvider);
        exchangeSetWriter.addProvider(loaderValueProvider);
        exchangeSetWriter.addCollectionProvider(networkValueFactory);
        exchangeSetWriter.addCollectionProvider(configPolicyFactory);
        exchangeSetWriter.addProvider(rendererExtensionFactory);
        exchangeSetWriter.addProvider(attachContextProvider);
        exchangeSetWriter.addProvider(layoutUpdateProvider);
        exchangeSetWriter.addProvider(jobSchedulerProvider);
        MergedSetProvider exchangeSet = exchangeSetWriter.build();
        // exchangeSetFactory is reused by exchangeFactory and adapterOffsetFactory, so both see
        // the same exchange set.
        KeyedSetFactory exchangeSetFactory = new KeyedSetFactory(exchangeSet, 1);
        ExchangeFactory exchangeFactory = new ExchangeFactory(
            adsComponent.optionsHolder, contextHolder, adsComponent.configHolder, this.sessionWrapper, DefaultFlags.DEFAULT_FLAG,
            this.adResultProvider, adLoaderProvider, dispatcher, adsComponent.metadataProvider, exchangeSetFactory
        );
        MeasurementSettingFactory npaSettingFactory = new MeasurementSettingFactory(adsComponent.dataPolicyHolder, 0);
        InspectorFactory inspectorFactory = new InspectorFactory(adsComponent.debugSettingsProvider, 0);
        // Two setting handlers keyed by name. commandInputFactory takes this map together with the
        // command map.
        MapBuilderBuilder settingsMapBuilder = MapBuilder.builder(2);
        settingsMapBuilder.putEntry("setAppMeasurementNPA", npaSettingFactory);
        settingsMapBuilder.put("setInspectorServerData", inspectorFactory);
        MapBuilder settingsMap = settingsMapBuilder.build();
        CookieSettingFactory cookieSettingFactory = new CookieSettingFactory(this.bidTokenProvider, 0);
        OptionsFactory renderInBrowserFactory = new OptionsFactory(2, adsComponent.endpointProvider);
        DependencyProvider contentUrlSettingProvider = DependencyProvider.memoize(new ContentSettingFactory(adsComponent.serviceRegistry, 0));
        VerticalSettingFactory verticalSettingFactory = new VerticalSettingFactory(adsComponent.serviceRegistry, 0);
        ConsentConfigFactory consentConfigFactory = new ConsentConfigFactory(contextHolder, 0);
        ComponentProvider3 inspectorGestureProvider = new ComponentProvider3(adsComponent.debugSettingsProvider, 0);
        FlagFactory testModeFactory = new FlagFactory(adsComponent.debugSettingsProvider, 0);
        this.privacyConsentProvider = SingleCheckProvider.of(SharedFactories.PRIVACY_CONSENT);
        TopicsFactory topicsFactory = new TopicsFactory(0, contextCacheWriterFactory);
        // Handlers keyed by the command names they serve.
        MapBuilderBuilder commandMapBuilder = MapBuilder.builder(9);
        // The capacity of nine matches the nine put calls. contentUrlSettingProvider is the only
        // handler here wrapped with memoize, and the privacy consent handler is the public field,
        // not a local.
        commandMapBuilder.put("setCookie", cookieSettingFactory);
        commandMapBuilder.put("setRenderInBrowser", renderInBrowserFactory);
        commandMapBuilder.put("contentUrlOptedOutSetting", contentUrlSettingProvider);
        commandMapBuilder.put("contentVerticalOptedOutSetting", verticalSettingFactory);
        commandMapBuilder.put("setAppMeasurementConsentConfig", consentConfigFactory);
        commandMapBuilder.put("setInspectorGesture", inspectorGestureProvider);
        commandMapBuilder.put("setTestMode", testModeFactory);
        commandMapBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        commandMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
        MapBuilder commandMap = commandMapBuilder.build();
        // Pairs the settings map with the command map. The result is handed only to the pipeline.
        InputFactory commandInputFactory = new InputFactory(0, settingsMap, commandMap);
        NetworkFetchFactory networkFetchFactory = new NetworkFetchFactory(
            adsComponent.networkFetchSource, adsComponent.fetchConfigProvider, adsComponent.layoutProvider, 1
        );
        // Assigned before fetchFactory on the next line reads it. The recursive renderer, native
        // loader and pipeline factories use it too.
        this.attachProvider = DependencyProvider.memoize(new AttachFactory(contextWrapper, this.cacheProvider, 1));
        // lifecycleOwner is used nowhere else in the constructor.
        FetchFactory fetchFactory = new FetchFactory(lifecycleOwner, adsComponent.taskProvider, networkFetchFactory, this.attachProvider, adsComponent.metadataProvider);
        DependencyProvider fetchProvider = DependencyProvider.memoize(fetchFactory);
        OptionsFactory settingsOptionsFactory = new OptionsFactory(4, contextWrapper);
        DependencyProvider defaultOptionsProvider = DependencyProvider.memoize(SharedFactories.DEFAULT_OPTIONS);
        // Nine inputs, including fetchProvider and priorityTimerFactory. rendererLoaderFactory and
        // nativeLoaderFactory read this field.
        this.loaderConfigProvider = DependencyProvider.memoize(
            new LoaderConfigFactory(
                fetchProvider, adsComponent.configHolder, priorityTimerFactory, adsComponent.queueProvider, contextHolder,
                settingsOptionsFactory, defaultOptionsProvider, adsComponent.taskProvider, adsComponent.stateProvider
            )
        );
        // Wraps this component while the constructor is still running. Fields assigned later, such
        // as javascriptProvider, threadTaskFactory, rendererMapProvider and pipelineProvider, are
        // still null at this point, so the token callback, HTML, mediation and custom renderer
        // factories holding selfHolder must not read them through it until construction has
        // finished.
        NullableHolder selfHolder = NullableHolder.of(this);
        CallbackFactory tokenCallbackFactory = new CallbackFactory(this.bidTokenProvider, selfHolder, 5);
        WebViewFactory webViewFactory = new WebViewFactory(queryFlagProvider, adsComponent.queryProvider, 1);
        RtbRendererFactory rtbRendererFactory = new RtbRendererFactory(eventProvider, adsComponent.rendererConfigProvider, tokenCallbackFactory, webViewFactory);
        this.javascriptProvider = DependencyProvider.memoize(new JavascriptFactory(contextHolder, dispatcher, this.adResultProvider));
        this.threadTaskFactory = new ThreadTaskFactory(thread);
        // Eleven inputs. The result is used only by htmlFactory.
        DependencyProvider displayProvider = DependencyProvider.memoize(
            new DisplayFactory(
                this.bidTokenProvider, adsComponent.stateProvider, this.javascriptProvider, adsComponent.configHolder,
                adsComponent.userOptionsHolder, adsRequestProvider, this.threadTaskFactory, adsComponent.displaySettingsProvider,
                adsComponent.displayStateProvider, adsComponent.layoutProvider, adsComponent.measurementProvider
            )
        );
        DependencyProvider tokenGatewayProvider = DependencyProvider.memoize(
            new GatewayFactory(this.bidTokenProvider, adsComponent.configHolder, this.sessionWrapper, 0)
        );
        HtmlFactory htmlFactory = new HtmlFactory(
            selfHolder, this.bidTokenProvider, adsComponent.htmlProvider, displayProvider, this.sessionWrapper, tokenGatewayProvider, adLoaderProvider
        );
        // The first-party renderer is htmlFactory behind a switch factory.
        // settingsRendererFactory, on the next line, is a separate switch over the settings store.
        RendererSwitchFactory firstPartyRendererFactory = new RendererSwitchFactory(2, htmlFactory);
        RendererSwitchFactory settingsRendererFactory = new RendererSwitchFactory(3, contextWrapper);
        TextFactory serviceTextFactory = new TextFactory(2, visibilityMonitor);
        OnDemandFactory configOnDemandFactory = new OnDemandFactory(3, variant);
        TopicsFactory componentTopicsFactory = new TopicsFactory(1, executor);
        DependencyProvider threadOnDemandProvider = DependencyProvider.memoize(new OnDemandFactory(1, thread));
        RecursiveRendererFactory recursiveRendererFactory = new RecursiveRendererFactory(
            adsComponent.optionsHolder, settingsRendererFactory, serviceTextFactory, configOnDemandFactory, componentTopicsFactory,
            this.threadTaskFactory, requestOptionsFactory, threadOnDemandProvider, fetchProvider, this.attachProvider
        );
        MediationFactory mediationFactory = new MediationFactory(this.bidTokenProvider, selfHolder, adsComponent.htmlProvider);
        ThirdPartyFactory thirdPartyFactory = new ThirdPartyFactory(
            eventProvider, adsComponent.rendererConfigProvider, adsComponent.thirdPartyProvider, mediationFactory, 4
        );
        // Switches between the recursive renderer and the third-party renderer.
        SwitchingSupplier rendererSwitcher = new SwitchingSupplier(1, recursiveRendererFactory, thirdPartyFactory);
        NativeFactory nativeFactory = new NativeFactory(1, visibilityMonitor);
        CustomRendererFactory customRendererFactory = new CustomRendererFactory(
            this.bidTokenProvider, selfHolder, eventProvider, adsComponent.rendererConfigProvider, nativeFactory
        );
        // Renderers keyed by renderer name.
        MapBuilderBuilder rendererMapBuilder = MapBuilder.builder(6);
        // Six entries, but recursiveRendererFactory and thirdPartyFactory each appear twice: under
        // their own names, and again inside RecursiveRendererSwitcher. A change to either factory
        // affects both of its entries.
        rendererMapBuilder.put("RtbRendererBanner", rtbRendererFactory);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRendererFactory);
        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyFactory);
        rendererMapBuilder.put("CustomRenderer", customRendererFactory);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveRendererFactory);
        MapBuilder rendererMap = rendererMapBuilder.build();
        // rendererMapProvider is read by rendererLoaderFactory and by nativeLoaderFactory, which
        // also takes rendererLoaderFactory itself.
        this.rendererMapProvider = DependencyProvider.memoize(new ZeroFactory(0, rendererMap));
        MultiProviderFactory rendererLoaderFactory = new MultiProviderFactory(dispatcher, this.rendererMapProvider, fetchProvider, this.loaderConfigProvider, 0);
        // Twelve inputs, bringing together the renderer map, the loader config, fetch, ad data,
        // attach and ad result providers. Its only consumer is the pipeline.
        NativeLoaderFactory nativeLoaderFactory = new NativeLoaderFactory(
            contextHolder, eventProvider, fetchProvider, this.adDataProvider, this.loaderConfigProvider, adsComponent.metadataProvider,
            this.rendererMapProvider, dispatcher, this.attachProvider, this.adResultProvider, rendererLoaderFactory, adLoaderProvider
        );
        PriorityValueFactory priorityValueFactory = new PriorityValueFactory(priorityProvider, 0);
        DependencyProvider requestEventProvider = DependencyProvider.memoize(new EventFactory(joinedRequestProvider, 3));
        // Two single contributors: the priority value and the request event providers.
        BatchingWriter requestDataSetWriter = MergedSetProvider.builder(2, 0);
        requestDataSetWriter.addProvider(priorityValueFactory);
        requestDataSetWriter.addProvider(requestEventProvider);
        MergedSetProvider requestDataSet = requestDataSetWriter.build();
        DependencyProvider requestDataProvider = DependencyProvider.memoize(new RequestDataFactory(requestDataSet, 2));
        // Built from null. It fills one of the pipeline's slots and is used nowhere else.
        NullableHolder emptyHolder = NullableHolder.ofNullable(null);
        FlagFactory networkFlagFactory = new FlagFactory(contextHolder, 2);
        SenderFactory windowSenderFactory = new SenderFactory(3, adsComponent.windowHolder);
        FetchFactory networkFetchSettingsFactory = new FetchFactory(
            contextHolder, adsComponent.monitorHolder, windowSenderFactory, adsComponent.fetchSourceProvider, adsComponent.viewProvider
        );
        // networkFetchSettingsFactory is shared by adapterFactory and by the verifier chain on the
        // following lines.
        AdapterFactory adapterFactory = new AdapterFactory(networkFlagFactory, networkFetchSettingsFactory, 1);
        VerifierFactory tokenVerifierFactory = new VerifierFactory(this.bidTokenProvider, 1);
        OptionalFactory verifierOptionalFactory = new OptionalFactory(tokenVerifierFactory, networkFetchSettingsFactory, 4);
        NetworkAdapterFactory networkAdapterFactory = new NetworkAdapterFactory(
            contextHolder, this.sessionWrapper, verifierOptionalFactory, dispatcher, impressionTracker, this.adResultProvider
        );
        // Sized for its one "Network" entry. StringMapProvider then exposes it to
        // adapterOffsetFactory.
        LinkedHashMap adapterMap = CursorUtil.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapterFactory);
        StringMapProvider adapterMapProvider = new StringMapProvider(adapterMap);
        OffsetFactory adapterOffsetFactory = new OffsetFactory(2, adapterMapProvider, exchangeSetFactory);
        // Eleven inputs gathering the exchange, command input, native loader, request data,
        // adapter, orchestrator and attach chains. Nothing after this statement changes what the
        // pipeline was built from.
        this.pipelineProvider = DependencyProvider.memoize(
            new PipelineFactory(
                exchangeFactory, this.sessionWrapper, eventProvider, commandInputFactory, nativeLoaderFactory, requestDataProvider,
                emptyHolder, adapterFactory, orchestratorFactory, adapterOffsetFactory, this.attachProvider
            )
        );
        // From here on the constructor only fills public fields. Several of them are built on
        // networkProvider, priorityProvider, joinedRequestProvider or the variant argument, and
        // none of them is passed to the pipeline.
        this.sessionTrackerFactory = new SessionTrackerFactory(this.networkProvider, 5);
        this.statusListenerFactory = new StatusListenerFactory(1);
        this.topicsListenerFactory = new TopicsListenerFactory(priorityProvider, 0);
        this.visibilityListenerFactory = new VisibilityListenerFactory(this.networkProvider, 3);
        this.adUnitFactory = new AdUnitFactory(2, variant);
        this.settingsFactory = new SettingsFactory(contextWrapper);
        this.configurationFactory = new ConfigurationFactory(2, variant);
        this.requestFactory = new RequestFactory(0, priorityProvider);
        this.sessionTrackerProvider = DependencyProvider.memoize(new SessionTrackerFactory(joinedRequestProvider, 4));
        this.stateFactory = new StateFactory(this.networkProvider, 5);
        this.adConfigurationFactory = new AdConfigurationFactory(1, variant);
        this.sessionFactory = new SessionFactory(priorityProvider, 0);
        this.stateProvider = DependencyProvider.memoize(new StateFactory(joinedRequestProvider, 3));
        this.eventFactory = new EventFactory(this.networkProvider, 5);
        this.rendererSwitchFactory = new RendererSwitchFactory(5, variant);
        // Built from a number alone, like statusListenerFactory, indexFactory, initialStateFactory
        // and errorFactory. layoutFactory and loaderFactory take no argument at all.
        this.defaultFlagFactory = new DefaultFlagFactory(0);
        this.layoutFactory = new LayoutFactory();
        this.measurementFactory = new MeasurementFactory(1, variant);
        this.timerProvider = DependencyProvider.memoize(new TimerFactory(priorityProvider, 0));
        // Shares keyValueStoreProvider with keyValueSignalsProvider in the key-value set.
        this.keyValueDataProvider = DependencyProvider.memoize(new com.google.android.gms.internal.ads.h5(keyValueStoreProvider));
        this.switchingProvider = DependencyProvider.memoize(new SwitchingProvider3(joinedRequestProvider, 1));
        this.loaderStateProvider = DependencyProvider.memoize(new StateFactory(combinedLoaderProvider, 4));
        // Shares layoutCallbackProvider with layoutUpdateProvider in the exchange set.
        this.updateTimerProvider = DependencyProvider.memoize(new TimerFactory(layoutCallbackProvider, 2));
        // Shares joinedReportProvider with joinedEventProvider in the data set.
        this.joinedDataProvider = DependencyProvider.memoize(new SwitchingProvider3(joinedReportProvider, 4));
        this.endpointFactory = new EndpointFactory(2, variant);
        this.indexFactory = new IndexFactory(2);
        ProviderFactory3 networkFactory = new ProviderFactory3(this.networkProvider, 4);
        MediaPlaybackFactory mediaPlaybackFactory = new MediaPlaybackFactory(2, variant);
        // No single contributors, two collection ones: networkFactory and mediaPlaybackFactory.
        BatchingWriter adUnitSetWriter = MergedSetProvider.builder(0, 2);
        adUnitSetWriter.addCollectionProvider(networkFactory);
        adUnitSetWriter.addCollectionProvider(mediaPlaybackFactory);
        MergedSetProvider adUnitSet = adUnitSetWriter.build();
        this.adUnitSetProvider = DependencyProvider.memoize(new AdUnitFactory(1, adUnitSet));
        this.configRequestFactory = new RequestFactory(1, variant);
        this.loaderFactory = new LoaderFactory();
        this.optionsFactory = new OptionsFactory(6, variant);
        this.parentFactory = new ParentFactory(executor);
        // auditLog is used only here, paired with networkProvider.
        this.indexedSupplier = new IndexedSupplier(auditLog, this.networkProvider, 3);
        this.contextFactory = new ContextFactory(1, variant);
        this.viewFactory = new ViewFactory(variant);
        this.impressionFactory = new ImpressionFactory(variant);
        this.sourceFactory = new SourceFactory(2, variant);
        // Built on the same rendererProvider as rendererService and rendererExtensionFactory.
        this.rendererConfigurationFactory = new ConfigurationFactory(4, this.rendererProvider);
        this.ownerFactory = new OwnerFactory(executor);
        EventUnitFactory eventUnitFactory = new EventUnitFactory(2, variant);
        // No single contributors, one collection contributor: eventUnitFactory.
        BatchingWriter onDemandSetWriter = MergedSetProvider.builder(0, 1);
        onDemandSetWriter.addCollectionProvider(eventUnitFactory);
        MergedSetProvider onDemandSet = onDemandSetWriter.build();
        this.onDemandProvider = DependencyProvider.memoize(new OnDemandFactory(2, onDemandSet));
        this.initialStateFactory = new InitialStateFactory(0);
        this.errorFactory = new ErrorFactory(0);
    }

    @Override
    public final AdSessionState2 getAdSession() {
        return (AdSessionState2) adResultProvider.get();
    }

    @Override
    public final AdSession createSession(SessionKey account, SessionOptions quota) {
        return new AdSession(parentComponent, self, account, quota);
    }

    public final TopicsProvider getTopicsProvider() {
        // Calls get on pipelineProvider and casts the value to TopicsProvider. A value of another
        // type makes the cast throw ClassCastException.
        return (TopicsProvider) pipelineProvider.get();
    }
}
