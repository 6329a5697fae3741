/*
 * Wires a per-request object graph and turns it into a SignalBundle. The constructor combines
 * providers from the parent AppComponent and the RequestComponent with the given RequestParams and
 * ContextHolder. It wraps most of the resulting factories with MemoizedProvider.wrap and groups
 * related ones into sets, each built by ProviderSetFactory from a list of single elements and a
 * list of collections. buildSignals later calls get on those providers and on providers of the two
 * components and packs the values into an AdRequestState and a SignalBundle, so it depends on the
 * constructor having assigned every final field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SignalComponent extends AppUtils3 {
    /**
     * Set made from the module's ad collection plus one clock-derived element; it is also handed
     * to SignalsFactory.
     */
    public final MemoizedProvider adProvider;
    public final MemoizedProvider cacheProvider;
    /**
     * Reused in seven LinkedFactory instances, each pairing it with the parent's settingsSource
     * under a different integer, to feed the listener, aux, event, timer, ad, parser and tracking
     * inputs; buildSignals also reads it directly.
     */
    public final MemoizedProvider clockProvider;
    public final MemoizedProvider configProvider;
    public final ContextHolder contextHolder;
    public final MemoizedProvider cookieProvider;
    /**
     * Set of seven elements and three collections; it is also the first input of storageProvider.
     */
    public final MemoizedProvider eventProvider;
    public final MemoizedProvider fileProvider;
    public final AppComponent parentComponent;
    /**
     * networkProvider is derived from this set, so this field has to be assigned first.
     */
    public final MemoizedProvider listenerProvider;
    public final MemoizedProvider logProvider;
    public final MemoizedProvider metricsProvider;
    public final RequestComponent moduleComponent;
    public final MemoizedProvider networkProvider;
    public final MemoizedProvider parserProvider;
    public final MemoizedProvider pingProvider;
    public final RequestParams requestParams;
    public final MemoizedProvider scheduleProvider;
    public final MemoizedProvider sessionProvider;
    /**
     * Built last, because SignalsFactory takes the timer, listener, parser, ad and cache providers
     * assigned before it.
     */
    public final MemoizedProvider signalsProvider;
    /**
     * Feeds the listener, metrics, tracking and signals sets through MixedFactory and
     * SingleFactory, and buildSignals turns its value into a signal set through the ContextHolder.
     */
    public final MemoizedProvider storageProvider;
    public final MemoizedProvider timeoutProvider;
    public final MemoizedProvider timerProvider;
    public final MemoizedProvider trackingProvider;
    public final MemoizedProvider viewProvider;

    public SignalComponent(AppComponent parentComponent, RequestComponent moduleComponent, RequestParams requestParams, ContextHolder contextHolder) {
        this.parentComponent = parentComponent;
        this.moduleComponent = moduleComponent;
        this.requestParams = requestParams;
        this.contextHolder = contextHolder;
        // Wraps requestParams as a factory so the request's parameters can enter the graph like
        // any other provider. Three more SingleInstanceFactory objects wrap the same requestParams
        // with 3, 2 and 1, and each is used at its own sites.
        SingleInstanceFactory paramsFactory = new SingleInstanceFactory(requestParams, 0);
        StaticFactory legacyFactory = parentComponent.legacyFactory;
        // Module context paired with the params; it feeds the session element just below and the
        // schedule element further down.
        MemoizedProvider contextSource = MemoizedProvider.wrap(new PairFactory(moduleComponent.contextProvider, paramsFactory, 1));
        MemoizedProvider contextElement = MemoizedProvider.wrap(new SingleFactory(contextSource, 3));
        MemoizedProvider configInput = MemoizedProvider.wrap(new SourceFactory(parentComponent.configSource, 9));
        MemoizedProvider paramsProvider = MemoizedProvider.wrap(new ParamsFactory(paramsFactory, 0));
        StaticFactory defaultFactory = UiHelpers2.defaultFactory;
        MemoizedProvider handlerSource = MemoizedProvider.wrap(new TripleFactory(parentComponent.handlerProvider, paramsProvider, defaultFactory, 2));
        MemoizedProvider appContextSource = MemoizedProvider.wrap(new LinkedFactory(parentComponent.appContextProvider, handlerSource, 0));
        MemoizedProvider handlerConfig = MemoizedProvider.wrap(new CombinedFactory(handlerSource, configInput, 3));
        // Shared input: CombinedFactory pairs it with paramsProvider under 5, 4, 7 and 6 to form
        // the session, event, parser and signals collections. It is also passed unchanged to
        // SignalsFactory.
        MemoizedProvider composedSource = MemoizedProvider.wrap(new ComposedFactory(configInput, appContextSource, parentComponent.settingsSource, handlerConfig, parentComponent.backgroundSource));
        MemoizedProvider composedElement = MemoizedProvider.wrap(new CombinedFactory(composedSource, paramsProvider, 5));
        // holderFactory is wrapped twice by IndexedFactory, with 14 and then 15, to form the
        // session element. The same holderFactory also goes into CoreFactory and both MultiFactory
        // instances.
        HolderFactory holderFactory = new HolderFactory(contextHolder, 2);
        IndexedFactory holderIndexed = new IndexedFactory(14, holderFactory);
        IndexedFactory holderElement = new IndexedFactory(15, holderIndexed);
        int defaultCapacity = ProviderSetFactory.defaultCapacity;
        // Each element list and collection list in this constructor is presized to exactly the
        // number of entries later added to it: here two elements and three collections. Elements
        // and collections are interleaved in the code, but each keeps its own add order, and they
        // are always passed to ProviderSetFactory as elements first, then collections.
        List sessionElements = new ArrayList<>(2);
        List sessionCollections = new ArrayList<>(3);
        sessionCollections.add(moduleComponent.sessionFirstCollection);
        sessionCollections.add(moduleComponent.sessionSecondCollection);
        sessionElements.add(contextElement);
        sessionCollections.add(composedElement);
        sessionElements.add(holderElement);
        // Read by buildSignals and also wrapped further down into the cookie set's collection.
        this.sessionProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(sessionElements, sessionCollections), 3));
        // Assigned before any LinkedFactory that uses it, because Java rejects reading
        // this.clockProvider, a final field, before it is definitely assigned. The same rule fixes
        // the order for every field reused later in this constructor.
        this.clockProvider = MemoizedProvider.wrap(AppUtils4.cachedPredicate);
        MemoizedProvider clockElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 4));
        SingleInstanceFactory timingParams = new SingleInstanceFactory(requestParams, 3);
        SingleInstanceFactory stateParams = new SingleInstanceFactory(requestParams, 2);
        MemoizedProvider appContextElement = MemoizedProvider.wrap(new SourceFactory(parentComponent.appContextProvider, 20));
        MemoizedProvider sharedPoolProvider = MemoizedProvider.wrap(MediaComposeUtils.sharedPool);
        // assembly and sharedPoolProvider are each used twice: ServiceFactory takes assembly on
        // the next line, and SignalsFactory takes both at the end.
        MemoizedProvider assembly = MemoizedProvider.wrap(new AssemblyFactory(parentComponent.appContextProvider, parentComponent.timeProvider, appContextElement, sharedPoolProvider, parentComponent.storageSource, parentComponent.executorSource));
        MemoizedProvider service = MemoizedProvider.wrap(new ServiceFactory(parentComponent.queueSource, parentComponent.cacheSource, paramsFactory, stateParams, assembly, moduleComponent.inputProvider));
        HolderFactory holderLinkFactory = new HolderFactory(contextHolder, 1);
        MemoizedProvider clockAuxElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 9));
        List auxElements = new ArrayList<>(1);
        List auxCollections = new ArrayList<>(1);
        auxCollections.add(moduleComponent.auxiliaryCollection);
        auxElements.add(clockAuxElement);
        // Single-element auxiliary set combined with paramsFactory and timingParams; it feeds
        // CoreFactory and, through DerivedFactory 11, the event set.
        MemoizedProvider auxSource = MemoizedProvider.wrap(new TripleFactory(new ProviderSetFactory(auxElements, auxCollections), paramsFactory, timingParams, 6));
        // Read directly by buildSignals and passed to both CoreFactory and SignalsFactory, so it
        // must be assigned before core is built.
        this.cacheProvider = MemoizedProvider.wrap(new IndexedFactory(8, timingParams));
        // core takes sixteen inputs. Seven DerivedFactory views of it, numbered 20 to 26, feed the
        // timer, listener, tracking, event, schedule, storage and timeout sets.
        MemoizedProvider core = MemoizedProvider.wrap(new CoreFactory(parentComponent.appContextProvider, parentComponent.settingsSource, parentComponent.executorSource, timingParams, paramsFactory, moduleComponent.coreFirstSource, service, holderLinkFactory, holderFactory, parentComponent.networkSource, moduleComponent.coreSecondSource, moduleComponent.inputProvider, moduleComponent.coreSourceProvider, auxSource, this.cacheProvider, moduleComponent.coreSetFactory));
        DerivedFactory coreListenerElement = new DerivedFactory(core, 21);
        MemoizedProvider workerSource = MemoizedProvider.wrap(new PairFactory(paramsFactory, parentComponent.workerProvider, 0));
        SingleFactory workerElement = new SingleFactory(workerSource, 7);
        // environment is viewed five times: SingleFactory 2, 1 and 0 feed the event, timer and
        // metrics elements, and DerivedFactory 29 and 27 feed the storage and tracking elements.
        MemoizedProvider environment = MemoizedProvider.wrap(new EnvironmentFactory(parentComponent.appContextProvider, parentComponent.rendererSource, parentComponent.eventLoggerProvider, timingParams, paramsFactory, parentComponent.inspectorSource, defaultFactory));
        MemoizedProvider environmentEventElement = MemoizedProvider.wrap(new SingleFactory(environment, 2));
        MemoizedProvider clockEventElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 6));
        DerivedFactory auxEventElement = new DerivedFactory(auxSource, 11);
        DerivedFactory coreEventElement = new DerivedFactory(core, 23);
        MemoizedProvider composedEventCollection = MemoizedProvider.wrap(new CombinedFactory(composedSource, paramsProvider, 4));
        // Assigned before multiSource because multiSource takes it as its fifth input. multiSource
        // is then viewed through SingleFactory 15, 16 and 17 for the event, schedule and parser
        // sets.
        this.configProvider = MemoizedProvider.wrap(new MultiFactory((Provider) parentComponent.appContextProvider, (Provider) parentComponent.handlerProvider, (Provider) paramsFactory, (Provider) holderFactory, (Provider) parentComponent.eventLoggerProvider, 11));
        MemoizedProvider multiSource = MemoizedProvider.wrap(new MultiFactory(parentComponent.appContextProvider, holderFactory, paramsFactory, parentComponent.handlerProvider, this.configProvider, 5));
        SingleFactory multiEventElement = new SingleFactory(multiSource, 15);
        // Seven elements, in this order: two from the module, then environment, clock, aux, core
        // and multi. There are three collections: two from the module, then the composed one.
        List eventElements = new ArrayList<>(7);
        List eventCollections = new ArrayList<>(3);
        eventElements.add(moduleComponent.eventFirstElement);
        eventElements.add(moduleComponent.eventSecondElement);
        eventCollections.add(moduleComponent.eventFirstCollection);
        eventCollections.add(moduleComponent.eventSecondCollection);
        eventElements.add(environmentEventElement);
        eventElements.add(clockEventElement);
        eventElements.add(auxEventElement);
        eventElements.add(coreEventElement);
        eventCollections.add(composedEventCollection);
        eventElements.add(multiEventElement);
        // Must be set before storageProvider, which takes it as its first input.
        this.eventProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(eventElements, eventCollections), 2));
        SingleInstanceFactory extraParams = new SingleInstanceFactory(requestParams, 1);
        MemoizedProvider environmentStorageElement = MemoizedProvider.wrap(new DerivedFactory(environment, 29));
        DerivedFactory coreStorageElement = new DerivedFactory(core, 25);
        List storageElements = new ArrayList<>(2);
        List storageCollections = new ArrayList<>(1);
        storageCollections.add(moduleComponent.storageCollection);
        storageElements.add(environmentStorageElement);
        storageElements.add(coreStorageElement);
        // Set of the environment and core storage elements plus the module's storage collection;
        // it is the last input of storageProvider.
        MemoizedProvider storageSetSource = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(storageElements, storageCollections), 10));
        // Combines events, params, the parent executor, extraParams and the storage set. It is
        // reused for the listener, metrics, tracking and signals inputs and is read by
        // buildSignals.
        this.storageProvider = MemoizedProvider.wrap(new MultiFactory(this.eventProvider, paramsFactory, parentComponent.executorSource, extraParams, storageSetSource));
        MixedFactory storageListenerCollection = new MixedFactory(contextHolder, this.storageProvider, 12);
        ModuleFactory settingsModule = new ModuleFactory(parentComponent.appContextProvider, moduleComponent.settingsProvider, 2);
        HolderFactory holderBaseFactory = new HolderFactory(contextHolder, 0);
        // ServiceFactory combining a settings module, app context, version source, contextHolder
        // and a shared pool; it feeds the listener set and is read by buildSignals.
        this.fileProvider = MemoizedProvider.wrap(new ServiceFactory(settingsModule, parentComponent.appContextProvider, parentComponent.versionSource, holderBaseFactory, ComposeHelpers6.sharedPool, paramsFactory));
        SingleFactory fileListenerElement = new SingleFactory(this.fileProvider, 21);
        // Six elements: two from the module, then clock, core, worker and file. There are three
        // collections: two from the module, then the storage one.
        List listenerElements = new ArrayList<>(6);
        List listenerCollections = new ArrayList<>(3);
        listenerElements.add(moduleComponent.listenerFirstElement);
        listenerCollections.add(moduleComponent.listenerFirstCollection);
        listenerCollections.add(moduleComponent.listenerSecondCollection);
        listenerElements.add(moduleComponent.listenerSecondElement);
        listenerElements.add(clockElement);
        listenerElements.add(coreListenerElement);
        listenerElements.add(workerElement);
        listenerCollections.add(storageListenerCollection);
        listenerElements.add(fileListenerElement);
        // Assigned before networkProvider, which is derived from it, and before SignalsFactory,
        // which takes it directly.
        this.listenerProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(listenerElements, listenerCollections), 4));
        MemoizedProvider environmentTimerElement = MemoizedProvider.wrap(new SingleFactory(environment, 1));
        MemoizedProvider clockTimerElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 3));
        // The offline module is wrapped by b3 with 3 to become the timer set's third collection.
        MemoizedProvider offlineModule = MemoizedProvider.wrap(new ModuleFactory(parentComponent.offlineSource, moduleComponent.settingsProvider, 1));
        MemoizedProvider offlineTimerCollection = MemoizedProvider.wrap(new com.google.android.gms.internal.ads.b3(offlineModule, 3));
        DerivedFactory coreTimerElement = new DerivedFactory(core, 20);
        MemoizedProvider stateLink = MemoizedProvider.wrap(new MixedFactory(parentComponent.stateSource, stateParams, 11));
        SingleFactory stateTimerElement = new SingleFactory(stateLink, 13);
        List timerElements = new ArrayList<>(6);
        List timerCollections = new ArrayList<>(3);
        timerElements.add(moduleComponent.timerFirstElement);
        timerElements.add(moduleComponent.timerSecondElement);
        timerCollections.add(moduleComponent.timerFirstCollection);
        timerCollections.add(moduleComponent.timerSecondCollection);
        timerElements.add(environmentTimerElement);
        timerElements.add(clockTimerElement);
        timerCollections.add(offlineTimerCollection);
        timerElements.add(coreTimerElement);
        timerElements.add(stateTimerElement);
        // Six elements and three collections; also an input of SignalsFactory.
        this.timerProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(timerElements, timerCollections), 0));
        DerivedFactory coreTimeoutElement = new DerivedFactory(core, 26);
        List timeoutElements = new ArrayList<>(1);
        List timeoutCollections = new ArrayList<>(1);
        timeoutCollections.add(moduleComponent.timeoutCollection);
        timeoutElements.add(coreTimeoutElement);
        // One core element plus the module's timeout collection; buildSignals reads it.
        this.timeoutProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(timeoutElements, timeoutCollections), 19));
        MemoizedProvider queueLink = MemoizedProvider.wrap(new PairFactory(paramsFactory, parentComponent.queueSource, 2));
        DerivedFactory queueLogElement = new DerivedFactory(queueLink, 19);
        List logElements = new ArrayList<>(1);
        List logCollections = new ArrayList<>(1);
        logCollections.add(moduleComponent.logCollection);
        logElements.add(queueLogElement);
        // Single element built from the params paired with the parent's queueSource, plus the
        // module's log collection.
        this.logProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(logElements, logCollections), 21));
        MemoizedProvider clockAdElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 10));
        List adElements = new ArrayList<>(1);
        List adCollections = new ArrayList<>(1);
        adCollections.add(moduleComponent.adCollection);
        adElements.add(clockAdElement);
        this.adProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(adElements, adCollections), 20));
        MemoizedProvider contextScheduleElement = MemoizedProvider.wrap(new SingleFactory(contextSource, 4));
        DerivedFactory coreScheduleElement = new DerivedFactory(core, 24);
        SingleFactory multiScheduleElement = new SingleFactory(multiSource, 16);
        // The only schedule element taken straight from four providers without a MemoizedProvider
        // wrapper.
        QuadFactory handlerScheduleElement = new QuadFactory(moduleComponent.contextProvider, parentComponent.handlerProvider, paramsFactory, moduleComponent.settingsProvider);
        // Nine elements: five from the module, then context, core, multi and handler. There are
        // four collections, all from the module.
        List scheduleElements = new ArrayList<>(9);
        List scheduleCollections = new ArrayList<>(4);
        scheduleElements.add(moduleComponent.scheduleFirstElement);
        scheduleCollections.add(moduleComponent.scheduleFirstCollection);
        scheduleElements.add(moduleComponent.scheduleSecondElement);
        scheduleElements.add(moduleComponent.scheduleThirdElement);
        scheduleCollections.add(moduleComponent.scheduleSecondCollection);
        scheduleCollections.add(moduleComponent.scheduleThirdCollection);
        scheduleCollections.add(moduleComponent.scheduleFourthCollection);
        scheduleElements.add(moduleComponent.scheduleFourthElement);
        scheduleElements.add(moduleComponent.scheduleFifthElement);
        scheduleElements.add(contextScheduleElement);
        scheduleElements.add(coreScheduleElement);
        scheduleElements.add(multiScheduleElement);
        scheduleElements.add(handlerScheduleElement);
        this.scheduleProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(scheduleElements, scheduleCollections), 5));
        // Starts a chain: listenerProvider leads to networkProvider, which leads to a parser
        // element, and parserProvider in turn feeds cookieProvider, so these assignments must keep
        // this order.
        this.networkProvider = MemoizedProvider.wrap(new DerivedFactory(this.listenerProvider, 10));
        DerivedFactory networkParserElement = new DerivedFactory(this.networkProvider, 28);
        MemoizedProvider clockParserElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 8));
        MemoizedProvider composedParserCollection = MemoizedProvider.wrap(new CombinedFactory(composedSource, paramsProvider, 7));
        SingleFactory multiParserElement = new SingleFactory(multiSource, 17);
        SingleFactory stateParserElement = new SingleFactory(stateLink, 14);
        // Shared by the parser element through SingleFactory 20 and passed unchanged to
        // SignalsFactory.
        MemoizedProvider backgroundLink = MemoizedProvider.wrap(new MultiFactory(timingParams, paramsFactory, parentComponent.backgroundSource, parentComponent.eventLoggerProvider, parentComponent.executorSource, 3));
        SingleFactory backgroundParserElement = new SingleFactory(backgroundLink, 20);
        List parserElements = new ArrayList<>(5);
        List parserCollections = new ArrayList<>(2);
        parserCollections.add(moduleComponent.parserCollection);
        parserElements.add(networkParserElement);
        parserElements.add(clockParserElement);
        parserCollections.add(composedParserCollection);
        parserElements.add(multiParserElement);
        parserElements.add(stateParserElement);
        parserElements.add(backgroundParserElement);
        this.parserProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(parserElements, parserCollections), 9));
        // Collections.EMPTY_LIST is immutable, so the view set gets its content only from the
        // module's view collection.
        List viewElements = Collections.EMPTY_LIST;
        List viewCollections = new ArrayList<>(1);
        viewCollections.add(moduleComponent.viewCollection);
        this.viewProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(viewElements, viewCollections), 24));
        MemoizedProvider environmentMetricsElement = MemoizedProvider.wrap(new SingleFactory(environment, 0));
        SingleFactory storageMetricsCollection = new SingleFactory(this.storageProvider, 12);
        List metricsElements = new ArrayList<>(1);
        List metricsCollections = new ArrayList<>(1);
        metricsElements.add(environmentMetricsElement);
        metricsCollections.add(storageMetricsCollection);
        // One environment element and one collection derived from storageProvider.
        this.metricsProvider = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(metricsElements, metricsCollections), 13));
        MemoizedProvider clockTrackingElement = MemoizedProvider.wrap(new LinkedFactory(this.clockProvider, (Provider) parentComponent.settingsSource, 5));
        DerivedFactory coreTrackingElement = new DerivedFactory(core, 22);
        SingleFactory storageTrackingCollection = new SingleFactory(this.storageProvider, 9);
        // Assigned before the tracking and cookie elements that wrap it; buildSignals also reads
        // it.
        this.pingProvider = MemoizedProvider.wrap(new ModuleFactory(parentComponent.appContextProvider, moduleComponent.inputProvider, 12));
        SingleFactory pingTrackingElement = new SingleFactory(this.pingProvider, 10);
        List trackingElements = new ArrayList<>(3);
        List trackingCollections = new ArrayList<>(2);
        trackingCollections.add(moduleComponent.trackingCollection);
        trackingElements.add(clockTrackingElement);
        trackingElements.add(coreTrackingElement);
        trackingCollections.add(storageTrackingCollection);
        trackingElements.add(pingTrackingElement);
        // Not wrapped itself; on the next lines it is combined with a second set holding only the
        // environment element and no collections, plus the parent executor.
        SetBackedFactory trackingSet = new SetBackedFactory(new ProviderSetFactory(trackingElements, trackingCollections), 1);
        MemoizedProvider environmentTrackingElement = MemoizedProvider.wrap(new DerivedFactory(environment, 27));
        List extraTrackingElements = new ArrayList<>(1);
        List extraTrackingCollections = Collections.EMPTY_LIST;
        extraTrackingElements.add(environmentTrackingElement);
        ProviderSetFactory extraTrackingSet = new ProviderSetFactory(extraTrackingElements, extraTrackingCollections);
        this.trackingProvider = MemoizedProvider.wrap(new TripleFactory(trackingSet, extraTrackingSet, parentComponent.executorSource, 5));
        MemoizedProvider sessionCookieSource = MemoizedProvider.wrap(new SingleFactory(this.sessionProvider, 24));
        SingleFactory sessionCookieCollection = new SingleFactory(sessionCookieSource, 22);
        SingleFactory pingCookieElement = new SingleFactory(this.pingProvider, 11);
        List cookieElements = new ArrayList<>(1);
        List cookieCollections = new ArrayList<>(1);
        cookieCollections.add(sessionCookieCollection);
        cookieElements.add(pingCookieElement);
        // One ping element plus a collection derived twice from sessionProvider, through
        // SingleFactory 24 and then 22.
        MemoizedProvider cookieSetSource = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(cookieElements, cookieCollections), 18));
        // Depends on parserProvider, so it can only be built after the parser set.
        this.cookieProvider = MemoizedProvider.wrap(new CombinedFactory(this.parserProvider, cookieSetSource, 8));
        MemoizedProvider composedSignalsCollection = MemoizedProvider.wrap(new CombinedFactory(composedSource, paramsProvider, 6));
        SingleFactory storageSignalsCollection = new SingleFactory(this.storageProvider, 19);
        List signalsElements = Collections.EMPTY_LIST;
        List signalsCollections = new ArrayList<>(3);
        signalsCollections.add(moduleComponent.signalsFirstCollection);
        signalsCollections.add(composedSignalsCollection);
        signalsCollections.add(storageSignalsCollection);
        // Empty element list with three collections (module, composed, storage), combined with the
        // module context and params.
        MemoizedProvider signalsSetSource = MemoizedProvider.wrap(new TripleFactory(moduleComponent.contextProvider, new ProviderSetFactory(signalsElements, signalsCollections), paramsFactory, 7));
        // handlerLink is passed to SignalsFactory both directly and inside contextHandlerLink.
        MemoizedProvider handlerLink = MemoizedProvider.wrap(new TripleFactory(moduleComponent.contextProvider, parentComponent.handlerProvider, paramsFactory, 4));
        MemoizedProvider contextHandlerLink = MemoizedProvider.wrap(new LinkedFactory((Provider) moduleComponent.contextProvider, handlerLink, 2));
        MixedFactory settingsReportElement = new MixedFactory(contextHolder, parentComponent.settingsSource, 13);
        List reportElements = new ArrayList<>(1);
        List reportCollections = new ArrayList<>(1);
        reportCollections.add(moduleComponent.signalsSecondCollection);
        reportElements.add(settingsReportElement);
        MemoizedProvider reportSetSource = MemoizedProvider.wrap(new SetBackedFactory(new ProviderSetFactory(reportElements, reportCollections), 12));
        // SignalsFactory takes twenty-one inputs, most of them shared with the sets built above.
        this.signalsProvider = MemoizedProvider.wrap(new SignalsFactory(this.timerProvider, this.listenerProvider, moduleComponent.signalsFirstSource, this.parserProvider, moduleComponent.signalsSecondSource,
                parentComponent.settingsSource, signalsSetSource, composedSource, contextHandlerLink, handlerLink, parentComponent.networkSource, reportSetSource,
                parentComponent.inspectorSource, parentComponent.queueSource, parentComponent.eventLoggerProvider, this.adProvider,
                assembly, sharedPoolProvider, parentComponent.consentProvider, backgroundLink, this.cacheProvider));
    }

    /**
     * Takes every input at call time from requestParams, the ContextHolder and providers, and
     * builds a new SignalBundle on each call; it relies on the constructor having assigned all
     * provider fields.
     */
    public final SignalBundle buildSignals() {
        RequestParams params = this.requestParams;
        // config and adSettings are cast from requestParams and each passed through
        // NullChecks.checkNotNull before AdRequestState receives them.
        RequestConfig config = (RequestConfig) params.config;
        NullChecks.checkNotNull(config);
        com.google.android.gms.internal.ads.x3 adSettings = (com.google.android.gms.internal.ads.x3) params.adSettings;
        NullChecks.checkNotNull(adSettings);
        SessionInfo sessionInfo = (SessionInfo) this.sessionProvider.get();
        ScheduleInfo scheduleInfo = (ScheduleInfo) this.scheduleProvider.get();
        RequestComponent module = this.moduleComponent;
        // requestModule is read here for origin and read again below for its signalSources.
        OriginInfo origin = module.requestModule.origin;
        String requestKey = (String) params.requestKey;
        AdRequestInfo requestInfo = (AdRequestInfo) module.requestInfoProvider.get();
        RequestSnapshot snapshot = params.snapshot();
        String label = (String) module.labelProvider.get();
        RequestDescriptor descriptor = new RequestDescriptor(adSettings, requestKey, requestInfo, snapshot, label);
        ClockInfo clockInfo = (ClockInfo) this.clockProvider.get();
        RequestModule requestModule = module.requestModule;
        // The argument to A equals the number of g and f calls that follow: one g adding
        // requestModule.signalSources, and one f adding the module's signal source paired with
        // executor s2.a. h then yields the zzgup that SignalCollection wraps.
        com.google.android.gms.internal.ads.f6 signalBuilder = zzgup.A(2);
        signalBuilder.g(requestModule.signalSources);
        SignalSource signalSource = (SignalSource) module.signalSourceProvider.get();
        ExecutorHandle primaryExecutor = com.google.android.gms.internal.ads.s2.a;
        NullChecks.checkNotNull(primaryExecutor);
        signalBuilder.f(new ListenerHolder(signalSource, primaryExecutor));
        zzgup signals = signalBuilder.h();
        SignalCollection signalCollection = new SignalCollection(signals);
        TimeoutInfo timeoutInfo = (TimeoutInfo) this.timeoutProvider.get();
        CacheInfo cacheInfo = (CacheInfo) this.cacheProvider.get();
        AppComponent parent = this.parentComponent;
        ConsentState consentState = (ConsentState) parent.consentProvider.get();
        // Eleven values in a fixed positional order; session, schedule, clock, timeout and cache
        // come from this component's providers, and consent comes from the parent.
        AdRequestState requestState = new AdRequestState(config, adSettings, sessionInfo, scheduleInfo, origin, descriptor, clockInfo, signalCollection, timeoutInfo, cacheInfo, consentState);
        Context context = (Context) module.contextProvider.get();
        ContextHolder holder = this.contextHolder;
        AdController adController = (AdController) holder.adController;
        // Three g and f calls follow: the storage value converted by holder.toSignalSet, then
        // fileInfo and pingInfo, both paired with executor s2.g rather than the s2.a used above.
        com.google.android.gms.internal.ads.f6 listenerBuilder = zzgup.A(3);
        Set storageSignals = holder.toSignalSet((StorageInfo) this.storageProvider.get());
        NullChecks.checkNotNull(storageSignals);
        listenerBuilder.g(storageSignals);
        FileInfo fileInfo = (FileInfo) this.fileProvider.get();
        ExecutorHandle listenerExecutor = com.google.android.gms.internal.ads.s2.g;
        listenerBuilder.f(new ListenerHolder(fileInfo, listenerExecutor));
        PingInfo pingInfo = (PingInfo) this.pingProvider.get();
        listenerBuilder.f(new ListenerHolder(pingInfo, listenerExecutor));
        zzgup listeners = listenerBuilder.h();
        ListenerSet listenerSet = new ListenerSet(listeners);
        // contextInfo and adController are taken from ContextHolder fields rather than from
        // providers.
        ContextInfo contextInfo = (ContextInfo) holder.contextInfo;
        NetworkInfo networkInfo = (NetworkInfo) this.networkProvider.get();
        SessionTracker sessionTracker = (SessionTracker) parent.sessionTrackerProvider.get();
        TrackingInfo trackingInfo = (TrackingInfo) this.trackingProvider.get();
        // Only the flags field of the parent's FlagConfig reaches the bundle.
        FlagSet flags = ((FlagConfig) parent.flagConfigProvider.get()).flags;
        EventLogger eventLogger = (EventLogger) parent.eventLoggerProvider.get();
        return new SignalBundle(requestState, context, adController, listenerSet, contextInfo, networkInfo, sessionTracker, trackingInfo, flags, eventLogger);
    }
}
