/*
 * Wires a large graph of factory objects in the constructor and then uses it in buildAdService to
 * assemble one AdService. The inputs are a parent component, a per-component context, ad
 * dependencies, a request context and settings. Most factories are wrapped with
 * MemoizedProvider.create. Related entries are grouped into ProviderSet instances, each taking two
 * lists: individual entries, and the context's ...SetProvider fields or merged factories. Each
 * group is handed to a SetBackedFactory stored in a public field. Intermediate objects such as
 * rootDependency, adRequest, adLoader, chain, composite and the client paired with the parent
 * clock feed many groups, so changing one reaches many fields. buildAdService assigns no fields:
 * it calls get() on these providers and on parent and context providers, builds two listener
 * collections, and passes the results to the AdRequestBundle and AdService constructors.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdServiceComponent extends AppUtils3
{
    /**
     * Besides the many providers the constructor takes from it, buildAdService reads the parent's
     * metrics, logger and config providers through this field.
     */
    public final ParentAdComponent parentComponent;

    /**
     * buildAdService reads requestParams, networkInfoProvider, sessionIdProvider,
     * eventListenerProvider and appContextProvider from this context after construction.
     */
    public final ComponentContext componentContext;

    /**
     * The constructor wraps this object in four DependencyProvider instances, with arguments 0 to
     * 3. buildAdService reads adUnitConfig, adsConfig, adUnitId and getRequestSignals() from it
     * directly.
     */
    public final AdDependencies dependencies;

    /**
     * The constructor wraps this object in RequestContextProvider instances 0, 1 and 2 and binds
     * it to the interceptor and the clock. buildAdService reads requestHandler and adRequest from
     * it and calls collectListeners.
     */
    public final RequestContext requestContext;

    /**
     * Only requestCode is read from these settings, in buildAdService.
     */
    public final ComponentSettings settings;

    /**
     * Built from one entry and three collections. buildAdService casts its value to SessionState,
     * and signalProvider reaches it through two mapping layers.
     */
    public final MemoizedProvider sessionProvider;

    /**
     * Comes from AppUtils4.cachedPredicate with no factory around it. It is paired with the parent
     * clock in seven CombinedFactory instances, each with a different integer argument.
     */
    public final MemoizedProvider clientProvider;

    /**
     * Given to both AdRequestFactory and AdServiceFactory. buildAdService casts its value to
     * TokenState.
     */
    public final MemoizedProvider tokenProvider;

    /**
     * Created before the chain local because that second ChainFactory takes this provider as an
     * input.
     */
    public final MemoizedProvider contextProvider;

    /**
     * Must be assigned before interceptorProvider, whose ChainFactory takes it as its first input.
     */
    public final MemoizedProvider listenerProvider;

    /**
     * Feeds the request, future, timer and builder groups. buildAdService passes its value, cast
     * to InterceptorChain, to requestContext.collectListeners.
     */
    public final MemoizedProvider interceptorProvider;

    /**
     * Added to the request group under MappedProviderFactory 21. buildAdService registers its
     * value with executor s2.g.
     */
    public final MemoizedProvider bindingProvider;

    /**
     * Not part of the stream group. It reaches AdServiceFactory directly, and the emitter group
     * through two ForwardingFactory layers.
     */
    public final MemoizedProvider requestProvider;

    public final MemoizedProvider streamProvider;

    /**
     * A single adRequest entry plus the context's cache listener set. buildAdService reads it as
     * AdCache.
     */
    public final MemoizedProvider cacheProvider;

    public final MemoizedProvider pairProvider;

    /**
     * This is the set-backed loader group; the local adLoader in the constructor is a separate
     * AdLoaderFactory provider that feeds it and other groups.
     */
    public final MemoizedProvider adLoaderProvider;

    /**
     * Shared by AdServiceFactory and signalProvider, so it must be assigned before both.
     */
    public final MemoizedProvider emitterProvider;

    /**
     * Has no individual entries, only the context's list listener set.
     */
    public final MemoizedProvider listProvider;

    public final MemoizedProvider futureProvider;

    /**
     * Used by the timer and signal groups. buildAdService registers its value with executor s2.g.
     */
    public final MemoizedProvider viewProvider;

    /**
     * Unlike most other groups here, its SetBackedFactory is not wrapped itself but passed into a
     * TripleFactory together with a second ProviderSet and an executor.
     */
    public final MemoizedProvider timerProvider;

    /**
     * Takes 21 inputs, including the stream, request, emitter and pair groups. No shown code
     * resolves it.
     */
    public final MemoizedProvider builderProvider;

    public final MemoizedProvider signalProvider;

    /**
     * Nothing here calls get(), so no dependency is resolved during construction. The statement
     * order follows the dependencies: each provider field or local is created before the factories
     * that take it. Moving an assignment below its first use would pass a reference that does not
     * exist yet.
     */
    public AdServiceComponent(ParentAdComponent parentComponent, ComponentContext componentContext, AdDependencies dependencies, RequestContext requestContext, ComponentSettings settings)
    {
        this.parentComponent = parentComponent;
        this.componentContext = componentContext;
        this.dependencies = dependencies;
        this.requestContext = requestContext;
        this.settings = settings;

        // Index 0 over the same dependencies object. It is shared by many factories below,
        // including the two pair factories, AdRequestFactory, AdLoaderFactory, all three chain
        // factories and the triple factories.
        DependencyProvider rootDependency = new DependencyProvider(dependencies, 0);
        MemoizedProvider appContext = componentContext.appContextProvider;
        InstanceFactory defaultFactory = parentComponent.defaultFactory;
        // Reused at the loader group with mapping 4, while the session group uses it with mapping
        // 3.
        MemoizedProvider contextPair = MemoizedProvider.create(new PairFactory(appContext, rootDependency, 1));
        MemoizedProvider sessionSource = MemoizedProvider.create(new MappedProviderFactory(contextPair, 3));
        MemoizedProvider storage = parentComponent.storageProvider;
        MemoizedProvider storageSource = MemoizedProvider.create(new SourceFactory(storage, 9));
        MemoizedProvider dependencySource = MemoizedProvider.create(new DependencyFactory(rootDependency, 0));
        HandlerProvider handler = parentComponent.handlerProvider;
        InstanceFactory lazyCache = AppUtils2.lazyCache;
        // Combines the parent handler, the index-0 dependency source and the shared
        // AppUtils2.lazyCache factory. The context and storage handlers below both build on it.
        MemoizedProvider handlerSource = MemoizedProvider.create(new TripleFactory(handler, dependencySource, lazyCache, 2));
        ApplicationContextProvider applicationContext = parentComponent.applicationContextProvider;
        MemoizedProvider contextHandler = MemoizedProvider.create(new CombinedFactory(applicationContext, handlerSource, 0));
        MemoizedProvider storageHandler = MemoizedProvider.create(new MergedFactory(handlerSource, storageSource, 3));
        MemoizedProvider clock = parentComponent.clockProvider;
        MemoizedProvider uiExecutor = parentComponent.uiExecutorProvider;
        // Built from storage, context handler, clock, storage handler and UI executor. It is
        // reached by MergedFactory with dependencySource under 5 (session), 4 (listener) and 6
        // (builder), and is passed to AdServiceFactory directly.
        MemoizedProvider composite = MemoizedProvider.create(new CompositeFactory(storageSource, contextHandler, clock, storageHandler, uiExecutor));
        MemoizedProvider compositeSource = MemoizedProvider.create(new MergedFactory(composite, dependencySource, 5));
        int capacityHint = ProviderSet.capacityHint;
        // The initial capacities match what is added: one entry (sessionSource) and three
        // collections (the two context sets plus compositeSource). Every group below follows the
        // same sizing.
        List sessionProviders = new ArrayList<>(1);
        List sessionCollections = new ArrayList<>(3);
        sessionCollections.add(componentContext.sessionListenerSetProvider);
        sessionCollections.add(componentContext.sessionHandlerSetProvider);
        sessionProviders.add(sessionSource);
        sessionCollections.add(compositeSource);
        ProviderSet sessionSet = new ProviderSet(sessionProviders, sessionCollections);
        this.sessionProvider = MemoizedProvider.create(new SetBackedFactory(sessionSet, 3));

        // Assigned here because the CombinedFactory on the next lines and the other client
        // pairings further down all read it.
        this.clientProvider = MemoizedProvider.create(AppUtils4.cachedPredicate);
        MemoizedProvider sharedClock = parentComponent.clockProvider;
        MemoizedProvider requestClientEntry = MemoizedProvider.create(new CombinedFactory(this.clientProvider, (BindingSource) sharedClock, 4));
        // With 172 the dependencies object ends up wrapped under indexes 0, 1, 2 and 3. Index 3
        // feeds callbacks, the token, the ad request, the ad loader and the request chain.
        DependencyProvider requestDependency = new DependencyProvider(dependencies, 3);
        DependencyProvider configDependency = new DependencyProvider(dependencies, 2);
        ApplicationContextProvider signalsApplicationContext = parentComponent.applicationContextProvider;
        MemoizedProvider client = this.clientProvider;
        MemoizedProvider contextSource = MemoizedProvider.create(new SourceFactory(signalsApplicationContext, 20));
        MemoizedProvider sharedDefault = MemoizedProvider.create(MediaComposeUtils.defaultProvider);
        PackageInfoProvider packageInfo = parentComponent.packageInfoProvider;
        MemoizedProvider deviceInfo = parentComponent.deviceInfoProvider;
        MemoizedProvider signalsExecutor = parentComponent.backgroundExecutorProvider;
        // The device signals feed both linked (and through it AdRequestFactory) and
        // AdServiceFactory. The same sharedDefault instance also goes to AdServiceFactory.
        MemoizedProvider deviceSignals = MemoizedProvider.create(new SignalsFactory(signalsApplicationContext, packageInfo, contextSource, sharedDefault, deviceInfo, signalsExecutor));
        MemoizedProvider scheduler = parentComponent.schedulerProvider;
        MemoizedProvider timerService = parentComponent.timerServiceProvider;
        MemoizedProvider linkedExecutor = componentContext.executorProvider;
        MemoizedProvider linked = MemoizedProvider.create(new LinkedFactory(scheduler, timerService, rootDependency, configDependency, deviceSignals, linkedExecutor));

        // Index 1 goes only to AdRequestFactory. Index 2 goes to AdRequestFactory and both
        // ChainFactory calls. Index 0 is created later for bindingProvider.
        RequestContextProvider requestHandlerSource = new RequestContextProvider(requestContext, 1);
        RequestContextProvider adRequestSource = new RequestContextProvider(requestContext, 2);
        MemoizedProvider clientCallback = MemoizedProvider.create(new CombinedFactory(client, (BindingSource) sharedClock, 9));
        List callbackProviders = new ArrayList<>(1);
        List callbackCollections = new ArrayList<>(1);
        callbackCollections.add(componentContext.requestCallbackSetProvider);
        callbackProviders.add(clientCallback);
        ProviderSet callbackSet = new ProviderSet(callbackProviders, callbackCollections);
        // The ProviderSet is passed raw here rather than through a SetBackedFactory. The listener
        // group later reaches this provider under ForwardingFactory 11.
        MemoizedProvider callbacks = MemoizedProvider.create(new TripleFactory(callbackSet, rootDependency, requestDependency, 6));

        this.tokenProvider = MemoizedProvider.create(new IndexedFactory(8, requestDependency));
        ApplicationContextProvider requestApplicationContext = parentComponent.applicationContextProvider;
        MemoizedProvider token = this.tokenProvider;
        MemoizedProvider requestClock = parentComponent.clockProvider;
        MemoizedProvider requestExecutor = parentComponent.backgroundExecutorProvider;
        MemoizedProvider adFormat = componentContext.adFormatProvider;
        MemoizedProvider session = this.sessionProvider;
        MemoizedProvider flags = parentComponent.flagsProvider;
        MemoizedProvider requestId = componentContext.requestIdProvider;
        MemoizedProvider requestCallbackExecutor = componentContext.executorProvider;
        AdLoadCallbackProvider loadCallback = componentContext.loadCallbackProvider;
        ProviderSet adListeners = componentContext.adListenersSet;
        // Takes 16 inputs. Seven ForwardingFactory entries then reach it with different integers:
        // 21 request, 23 listener, 25 impression, 20 stream, 26 cache, 24 loader and 22 timer.
        MemoizedProvider adRequest = MemoizedProvider.create(new AdRequestFactory(requestApplicationContext, requestClock, requestExecutor, requestDependency, rootDependency, adFormat, linked, requestHandlerSource, adRequestSource, flags, requestId, requestCallbackExecutor, loadCallback, callbacks, token, adListeners));
        ForwardingFactory requestAdRequestEntry = new ForwardingFactory(adRequest, 21);
        WebViewProvider webView = parentComponent.webViewProvider;
        MemoizedProvider webViewPair = MemoizedProvider.create(new PairFactory(rootDependency, webView, 0));
        MappedProviderFactory requestWebViewEntry = new MappedProviderFactory(webViewPair, 7);
        MemoizedProvider consent = parentComponent.consentProvider;
        MemoizedProvider logger = parentComponent.loggerProvider;
        MemoizedProvider loaderSettings = parentComponent.settingsProvider;
        // This local, not the adLoaderProvider field, is what the listener (2), impression (29),
        // stream (1), future (0) and timer (27) groups reach through mapping and forwarding
        // factories.
        MemoizedProvider adLoader = MemoizedProvider.create(new AdLoaderFactory(requestApplicationContext, consent, logger, requestDependency, rootDependency, loaderSettings, lazyCache));
        MemoizedProvider listenerAdLoaderEntry = MemoizedProvider.create(new MappedProviderFactory(adLoader, 2));
        MemoizedProvider listenerClientEntry = MemoizedProvider.create(new CombinedFactory(client, (BindingSource) requestClock, 6));
        ForwardingFactory listenerCallbackEntry = new ForwardingFactory(callbacks, 11);
        ForwardingFactory listenerAdRequestEntry = new ForwardingFactory(adRequest, 23);
        MemoizedProvider listenerCompositeEntries = MemoizedProvider.create(new MergedFactory(composite, dependencySource, 4));
        HandlerProvider chainHandler = parentComponent.handlerProvider;
        // Must exist before chain on the next line, which takes it as its fifth input. The two
        // ChainFactory calls take the shared context, handler, dependency and request sources in
        // different orders.
        this.contextProvider = MemoizedProvider.create(new ChainFactory((BindingSource) requestApplicationContext, (BindingSource) chainHandler, (BindingSource) rootDependency, (BindingSource) adRequestSource, (BindingSource) logger, 11));
        MemoizedProvider chain = MemoizedProvider.create(new ChainFactory(requestApplicationContext, adRequestSource, rootDependency, chainHandler, this.contextProvider, 5));
        MappedProviderFactory listenerChainEntry = new MappedProviderFactory(chain, 15);
        // Seven entries and three collections, matching the adds that follow. Entries and
        // collections are added interleaved, but each list keeps its own add order.
        List listenerProviders = new ArrayList<>(7);
        List listenerCollections = new ArrayList<>(3);
        listenerProviders.add(componentContext.loadListenerProvider);
        listenerProviders.add(componentContext.loadErrorListenerProvider);
        listenerCollections.add(componentContext.loadListenerSetProvider);
        listenerCollections.add(componentContext.loadErrorListenerSetProvider);
        listenerProviders.add(listenerAdLoaderEntry);
        listenerProviders.add(listenerClientEntry);
        listenerProviders.add(listenerCallbackEntry);
        listenerProviders.add(listenerAdRequestEntry);
        listenerCollections.add(listenerCompositeEntries);
        listenerProviders.add(listenerChainEntry);
        ProviderSet listenerSet = new ProviderSet(listenerProviders, listenerCollections);
        this.listenerProvider = MemoizedProvider.create(new SetBackedFactory(listenerSet, 2));

        DependencyProvider interceptorDependency = new DependencyProvider(dependencies, 1);
        MemoizedProvider impressionAdLoaderEntry = MemoizedProvider.create(new ForwardingFactory(adLoader, 29));
        ForwardingFactory impressionAdRequestEntry = new ForwardingFactory(adRequest, 25);
        List impressionProviders = new ArrayList<>(2);
        List impressionCollections = new ArrayList<>(1);
        impressionCollections.add(componentContext.impressionListenerSetProvider);
        impressionProviders.add(impressionAdLoaderEntry);
        impressionProviders.add(impressionAdRequestEntry);
        ProviderSet impressionSet = new ProviderSet(impressionProviders, impressionCollections);
        MemoizedProvider impressions = MemoizedProvider.create(new SetBackedFactory(impressionSet, 10));
        MemoizedProvider interceptorExecutor = parentComponent.backgroundExecutorProvider;
        // Reads listenerProvider, so the listener group must be assigned first. The impression
        // group (two entries, one collection) is its last input.
        this.interceptorProvider = MemoizedProvider.create(new ChainFactory(this.listenerProvider, rootDependency, interceptorExecutor, interceptorDependency, impressions));
        // Binds the request context to the interceptor and joins the request group as a
        // collection, not as an entry.
        BoundFactory requestInterceptorEntries = new BoundFactory(requestContext, this.interceptorProvider, 12);

        ApplicationContextProvider bindingApplicationContext = parentComponent.applicationContextProvider;
        AppInfoProvider appInfo = componentContext.appInfoProvider;
        InfoFactory appInfoFactory = new InfoFactory(bindingApplicationContext, appInfo, 2);
        RequestContextProvider requestContextSource = new RequestContextProvider(requestContext, 0);
        MemoizedProvider version = parentComponent.versionProvider;
        InstanceFactory timerPool = ComposeHelpers2.timerPool;
        MemoizedProvider interceptor = this.interceptorProvider;
        // Combines app info, the application context, version, request context index 0, the shared
        // ComposeHelpers2.timerPool factory and rootDependency.
        this.bindingProvider = MemoizedProvider.create(new LinkedFactory(appInfoFactory, bindingApplicationContext, version, requestContextSource, timerPool, rootDependency));
        MappedProviderFactory requestBindingEntry = new MappedProviderFactory(this.bindingProvider, 21);
        List requestProviders = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(3);
        requestProviders.add(componentContext.requestListenerProvider);
        requestCollections.add(componentContext.requestListenerSetProvider);
        requestCollections.add(componentContext.requestEventSetProvider);
        requestProviders.add(requestClientEntry);
        requestProviders.add(requestAdRequestEntry);
        requestProviders.add(requestWebViewEntry);
        requestCollections.add(requestInterceptorEntries);
        requestProviders.add(requestBindingEntry);
        ProviderSet requestSet = new ProviderSet(requestProviders, requestCollections);
        this.requestProvider = MemoizedProvider.create(new SetBackedFactory(requestSet, 4));

        MemoizedProvider streamAdLoaderEntry = MemoizedProvider.create(new MappedProviderFactory(adLoader, 1));
        MemoizedProvider streamClientEntry = MemoizedProvider.create(new CombinedFactory(client, (BindingSource) sharedClock, 3));
        MemoizedProvider adId = parentComponent.adIdProvider;
        MemoizedProvider adIdInfo = MemoizedProvider.create(new InfoFactory(adId, appInfo, 1));
        // Uses the library class b3 over adIdInfo with argument 3. The result is added to the
        // stream group as a collection.
        MemoizedProvider streamAdIdEntries = MemoizedProvider.create(new com.google.android.gms.internal.ads.b3(adIdInfo, 3));
        ForwardingFactory streamAdRequestEntry = new ForwardingFactory(adRequest, 20);
        MemoizedProvider signalCollector = parentComponent.signalCollectorProvider;
        MemoizedProvider request = this.requestProvider;
        // Binds the parent signal collector to index-2 dependencies. The stream group maps it
        // under 13 and the emitter group under 14.
        MemoizedProvider collectorBound = MemoizedProvider.create(new BoundFactory(signalCollector, configDependency, 11));
        MappedProviderFactory streamCollectorEntry = new MappedProviderFactory(collectorBound, 13);
        // Six entries and three collections, matching the adds below.
        List streamProviders = new ArrayList<>(6);
        List streamCollections = new ArrayList<>(3);
        streamProviders.add(componentContext.clickListenerProvider);
        streamProviders.add(componentContext.clickEventProvider);
        streamCollections.add(componentContext.clickListenerSetProvider);
        streamCollections.add(componentContext.clickEventSetProvider);
        streamProviders.add(streamAdLoaderEntry);
        streamProviders.add(streamClientEntry);
        streamCollections.add(streamAdIdEntries);
        streamProviders.add(streamAdRequestEntry);
        streamProviders.add(streamCollectorEntry);
        ProviderSet streamSet = new ProviderSet(streamProviders, streamCollections);
        this.streamProvider = MemoizedProvider.create(new SetBackedFactory(streamSet, 0));

        ForwardingFactory cacheAdRequestEntry = new ForwardingFactory(adRequest, 26);
        List cacheProviders = new ArrayList<>(1);
        List cacheCollections = new ArrayList<>(1);
        cacheCollections.add(componentContext.cacheListenerSetProvider);
        cacheProviders.add(cacheAdRequestEntry);
        ProviderSet cacheSet = new ProviderSet(cacheProviders, cacheCollections);
        this.cacheProvider = MemoizedProvider.create(new SetBackedFactory(cacheSet, 19));

        MemoizedProvider pairScheduler = parentComponent.schedulerProvider;
        MemoizedProvider schedulerPair = MemoizedProvider.create(new PairFactory(rootDependency, pairScheduler, 2));
        ForwardingFactory adEventSchedulerEntry = new ForwardingFactory(schedulerPair, 19);
        List adEventProviders = new ArrayList<>(1);
        // This list and adEventProviders are built but never used.
        new ArrayList<>(1).add(componentContext.adEventSetProvider);
        adEventProviders.add(adEventSchedulerEntry);
        int pairCapacityHint = ProviderSet.capacityHint;
        MemoizedProvider pairClientEntry = MemoizedProvider.create(new CombinedFactory(client, (BindingSource) sharedClock, 10));
        List pairProviders = new ArrayList<>(1);
        List pairCollections = new ArrayList<>(1);
        pairCollections.add(componentContext.pairingListenerSetProvider);
        pairProviders.add(pairClientEntry);
        ProviderSet pairSet = new ProviderSet(pairProviders, pairCollections);
        this.pairProvider = MemoizedProvider.create(new SetBackedFactory(pairSet, 20));

        MemoizedProvider loaderContextEntry = MemoizedProvider.create(new MappedProviderFactory(contextPair, 4));
        ForwardingFactory loaderAdRequestEntry = new ForwardingFactory(adRequest, 24);
        MappedProviderFactory loaderChainEntry = new MappedProviderFactory(chain, 16);
        MemoizedProvider serviceAppContext = componentContext.appContextProvider;
        MemoizedProvider stream = this.streamProvider;
        // Unlike almost every other factory here, it takes no integer argument. It joins the
        // loader group unwrapped.
        ContextBoundFactory loaderContextBoundEntry = new ContextBoundFactory(serviceAppContext, handler, rootDependency, appInfo);
        MemoizedProvider pair = this.pairProvider;
        // Nine entries and four collections. The adds are interleaved between the two lists, so
        // moving an add to the other list changes the group.
        List loaderProviders = new ArrayList<>(9);
        List loaderCollections = new ArrayList<>(4);
        loaderProviders.add(componentContext.loaderListenerProvider);
        loaderCollections.add(componentContext.loaderListenerSetProvider);
        loaderProviders.add(componentContext.loaderStartProvider);
        loaderProviders.add(componentContext.loaderFinishProvider);
        loaderCollections.add(componentContext.loaderStartSetProvider);
        loaderCollections.add(componentContext.loaderFinishSetProvider);
        loaderCollections.add(componentContext.loaderPauseSetProvider);
        loaderProviders.add(componentContext.loaderPauseProvider);
        loaderProviders.add(componentContext.loaderResumeProvider);
        loaderProviders.add(loaderContextEntry);
        loaderProviders.add(loaderAdRequestEntry);
        loaderProviders.add(loaderChainEntry);
        loaderProviders.add(loaderContextBoundEntry);
        ProviderSet loaderSet = new ProviderSet(loaderProviders, loaderCollections);
        this.adLoaderProvider = MemoizedProvider.create(new SetBackedFactory(loaderSet, 5));

        // The request group passes through two forwarding layers, 10 then 28, before joining the
        // emitter group.
        MemoizedProvider requestForward = MemoizedProvider.create(new ForwardingFactory(request, 10));
        ForwardingFactory emitterRequestEntry = new ForwardingFactory(requestForward, 28);
        MemoizedProvider emitterClientEntry = MemoizedProvider.create(new CombinedFactory(client, (BindingSource) sharedClock, 8));
        MappedProviderFactory emitterChainEntry = new MappedProviderFactory(chain, 17);
        MappedProviderFactory emitterCollectorEntry = new MappedProviderFactory(collectorBound, 14);
        MemoizedProvider chainUiExecutor = parentComponent.uiExecutorProvider;
        MemoizedProvider chainLogger = parentComponent.loggerProvider;
        MemoizedProvider chainExecutor = parentComponent.backgroundExecutorProvider;
        // Built from index-3 and index-0 dependencies, the UI executor, logger and background
        // executor. It is mapped into the emitter group under 20 and also given to
        // AdServiceFactory.
        MemoizedProvider requestChain = MemoizedProvider.create(new ChainFactory(requestDependency, rootDependency, chainUiExecutor, chainLogger, chainExecutor, 3));
        MappedProviderFactory emitterRequestChainEntry = new MappedProviderFactory(requestChain, 20);
        List emitterProviders = new ArrayList<>(5);
        List emitterCollections = new ArrayList<>(1);
        emitterCollections.add(componentContext.emitterListenerSetProvider);
        emitterProviders.add(emitterRequestEntry);
        emitterProviders.add(emitterClientEntry);
        emitterProviders.add(emitterChainEntry);
        emitterProviders.add(emitterCollectorEntry);
        emitterProviders.add(emitterRequestChainEntry);
        ProviderSet emitterSet = new ProviderSet(emitterProviders, emitterCollections);
        this.emitterProvider = MemoizedProvider.create(new SetBackedFactory(emitterSet, 9));

        // Collections.EMPTY_LIST is immutable, so adding an entry to this group needs a new list
        // rather than an add call. The same holds at the timer-loader and builder groups.
        List listProviders = Collections.EMPTY_LIST;
        List listCollections = new ArrayList<>(1);
        listCollections.add(componentContext.listListenerSetProvider);
        ProviderSet listSet = new ProviderSet(listProviders, listCollections);
        this.listProvider = MemoizedProvider.create(new SetBackedFactory(listSet, 24));

        // The ad loader is mapped under 0 as the only entry and the interceptor under 12 as the
        // only collection.
        MemoizedProvider futureAdLoaderEntry = MemoizedProvider.create(new MappedProviderFactory(adLoader, 0));
        MappedProviderFactory futureInterceptorEntry = new MappedProviderFactory(interceptor, 12);
        List futureProviders = new ArrayList<>(1);
        List futureCollections = new ArrayList<>(1);
        futureProviders.add(futureAdLoaderEntry);
        futureCollections.add(futureInterceptorEntry);
        ProviderSet futureSet = new ProviderSet(futureProviders, futureCollections);
        this.futureProvider = MemoizedProvider.create(new SetBackedFactory(futureSet, 13));

        MemoizedProvider timerClientEntry = MemoizedProvider.create(new CombinedFactory(client, (BindingSource) sharedClock, 5));
        ForwardingFactory timerAdRequestEntry = new ForwardingFactory(adRequest, 22);
        MappedProviderFactory timerInterceptorEntry = new MappedProviderFactory(interceptor, 9);
        MemoizedProvider viewExecutor = componentContext.executorProvider;
        // Pairs the parent application context with the context executor under 12.
        this.viewProvider = MemoizedProvider.create(new InfoFactory(applicationContext, viewExecutor, 12));
        MappedProviderFactory timerViewEntry = new MappedProviderFactory(this.viewProvider, 10);
        List timerProviders = new ArrayList<>(3);
        List timerCollections = new ArrayList<>(2);
        timerCollections.add(componentContext.timerListenerSetProvider);
        timerProviders.add(timerClientEntry);
        timerProviders.add(timerAdRequestEntry);
        timerCollections.add(timerInterceptorEntry);
        timerProviders.add(timerViewEntry);
        ProviderSet timerSet = new ProviderSet(timerProviders, timerCollections);
        // Left unwrapped and passed with a second set to TripleFactory. That second set holds one
        // ad loader entry and no collections.
        SetBackedFactory timerSetFactory = new SetBackedFactory(timerSet, 1);
        MemoizedProvider timerAdLoaderEntry = MemoizedProvider.create(new ForwardingFactory(adLoader, 27));
        List timerLoaderProviders = new ArrayList<>(1);
        List timerLoaderCollections = Collections.EMPTY_LIST;
        timerLoaderProviders.add(timerAdLoaderEntry);
        ProviderSet timerLoaderSet = new ProviderSet(timerLoaderProviders, timerLoaderCollections);
        MemoizedProvider timerExecutor = parentComponent.backgroundExecutorProvider;
        this.timerProvider = MemoizedProvider.create(new TripleFactory(timerSetFactory, timerLoaderSet, timerExecutor, 5));

        MemoizedProvider builderCompositeEntries = MemoizedProvider.create(new MergedFactory(composite, dependencySource, 6));
        MappedProviderFactory builderInterceptorEntry = new MappedProviderFactory(interceptor, 19);
        List builderProviders = Collections.EMPTY_LIST;
        List builderCollections = new ArrayList<>(3);
        builderCollections.add(componentContext.builderListenerSetProvider);
        builderCollections.add(builderCompositeEntries);
        builderCollections.add(builderInterceptorEntry);
        ProviderSet builderSet = new ProviderSet(builderProviders, builderCollections);
        // The builder set has no individual entries and three collections: the context set,
        // composite merged under 6 and the interceptor mapped under 19.
        MemoizedProvider contextBuilders = MemoizedProvider.create(new TripleFactory(serviceAppContext, builderSet, rootDependency, 7));
        // One instance is used twice: inside serviceContextCombined and as its own input to
        // AdServiceFactory.
        MemoizedProvider serviceContextHandler = MemoizedProvider.create(new TripleFactory(serviceAppContext, handler, rootDependency, 4));
        MemoizedProvider serviceContextCombined = MemoizedProvider.create(new CombinedFactory((BindingSource) serviceAppContext, serviceContextHandler, 2));
        // Binds the request context to the parent clock and forms the only entry of the clock
        // group.
        BoundFactory clockEntries = new BoundFactory(requestContext, sharedClock, 13);
        List clockProviders = new ArrayList<>(1);
        List clockCollections = new ArrayList<>(1);
        clockCollections.add(componentContext.clockListenerSetProvider);
        clockProviders.add(clockEntries);
        ProviderSet clockSet = new ProviderSet(clockProviders, clockCollections);
        MemoizedProvider clockEntriesProvider = MemoizedProvider.create(new SetBackedFactory(clockSet, 12));
        MemoizedProvider serviceSignals = componentContext.serviceSignalsProvider;
        MemoizedProvider serviceEvents = componentContext.serviceEventsProvider;
        MemoizedProvider serviceClock = parentComponent.clockProvider;
        MemoizedProvider serviceFlags = parentComponent.flagsProvider;
        MemoizedProvider serviceSettings = parentComponent.settingsProvider;
        MemoizedProvider serviceScheduler = parentComponent.schedulerProvider;
        MemoizedProvider serviceLogger = parentComponent.loggerProvider;
        MemoizedProvider metrics = parentComponent.metricsProvider;
        MemoizedProvider emitter = this.emitterProvider;
        // The 21 inputs are passed in this positional order, so any reordering must match
        // AdServiceFactory's constructor.
        this.builderProvider = MemoizedProvider.create(new AdServiceFactory(stream, request, serviceSignals, emitter, serviceEvents, serviceClock, contextBuilders, composite, serviceContextCombined, serviceContextHandler, serviceFlags, clockEntriesProvider, serviceSettings, serviceScheduler, serviceLogger, pair,
                deviceSignals, sharedDefault, metrics, requestChain, token));

        // The session group is mapped twice, under 24 then 22, before joining the signal group as
        // its collection.
        MemoizedProvider sessionMapped = MemoizedProvider.create(new MappedProviderFactory(session, 24));
        MappedProviderFactory signalSessionEntry = new MappedProviderFactory(sessionMapped, 22);
        MappedProviderFactory signalViewEntry = new MappedProviderFactory(this.viewProvider, 11);
        List signalProviders = new ArrayList<>(1);
        List signalCollections = new ArrayList<>(1);
        signalCollections.add(signalSessionEntry);
        signalProviders.add(signalViewEntry);
        ProviderSet signalSet = new ProviderSet(signalProviders, signalCollections);
        MemoizedProvider signals = MemoizedProvider.create(new SetBackedFactory(signalSet, 18));
        // Merges the emitter group with the signal group under 8.
        this.signalProvider = MemoizedProvider.create(new MergedFactory(emitter, signals, 8));
    }

    // Resolves the component's providers and assembles the ad service from them.
    public final AdService buildAdService()
    {
        // Each field of the dependencies object is stored untyped and cast here. A value of
        // another type fails with ClassCastException before any AdService is built.
        AdDependencies deps = this.dependencies;
        AdUnitConfig adUnitConfig = (AdUnitConfig) deps.adUnitConfig;
        BundleArgs2.requireNonNullReturn(adUnitConfig);
        com.google.android.gms.internal.ads.x3 adsConfig = (com.google.android.gms.internal.ads.x3) deps.adsConfig;
        BundleArgs2.requireNonNullReturn(adsConfig);
        // The session, ad loader and client groups are resolved here, inside buildAdService,
        // rather than in the constructor.
        SessionState sessionState = (SessionState) this.sessionProvider.get();
        AdLoaderState adLoaderState = (AdLoaderState) this.adLoaderProvider.get();
        ComponentContext component = this.componentContext;
        RequestConfiguration configuration = component.requestParams.configuration;
        String adUnitId = (String) deps.adUnitId;
        NetworkInfo networkInfo = (NetworkInfo) component.networkInfoProvider.get();
        RequestSignals requestSignals = deps.getRequestSignals();
        String sessionId = (String) component.sessionIdProvider.get();
        // Combines adsConfig, the ad unit id, network info, the request signals and the context's
        // session id.
        AdRequestInfo requestInfo = new AdRequestInfo(adsConfig, adUnitId, networkInfo, requestSignals, sessionId);
        ClientState clientState = (ClientState) this.clientProvider.get();
        AdRequestParams requestParams = component.requestParams;
        // Builds a two-slot collection. The request parameters' listeners go in first through g,
        // then the event listener paired with executor s2.a through f. h produces the result,
        // which is wrapped as RequestListenerSet.
        com.google.android.gms.internal.ads.f6 listenersBuilder = zzgup.A(2);
        listenersBuilder.g(requestParams.listeners);
        AdEventListener eventListener = (AdEventListener) component.eventListenerProvider.get();
        ListenerExecutor defaultExecutor = com.google.android.gms.internal.ads.s2.a;
        BundleArgs2.requireNonNullReturn(defaultExecutor);
        listenersBuilder.f(new ListenerRegistration(eventListener, defaultExecutor));
        zzgup requestListeners = listenersBuilder.h();
        RequestListenerSet requestListenerSet = new RequestListenerSet(requestListeners);
        AdCache adCache = (AdCache) this.cacheProvider.get();
        TokenState tokenState = (TokenState) this.tokenProvider.get();
        ParentAdComponent parent = this.parentComponent;
        AdMetrics adMetrics = (AdMetrics) parent.metricsProvider.get();
        // Eleven values are passed positionally, in the order the AdRequestBundle constructor
        // takes them.
        AdRequestBundle requestBundle = new AdRequestBundle(adUnitConfig, adsConfig, sessionState, adLoaderState, configuration, requestInfo, clientState, requestListenerSet, adCache, tokenState, adMetrics);
        Context appContext = (Context) component.appContextProvider.get();
        RequestContext request = this.requestContext;
        RequestHandler requestHandler = (RequestHandler) request.requestHandler;
        int requestCode = this.settings.requestCode;
        MemoizedProvider loggerProvider = parent.loggerProvider;
        AdLogger logger = (AdLogger) loggerProvider.get();
        BundleArgs2.requireNonNullReturn(adUnitConfig);
        // Pairs the logger and ad unit config with argument 23.
        SwitchingTask loggerTask = new SwitchingTask(23, logger, adUnitConfig);
        AdRequest adRequest = (AdRequest) request.adRequest;
        // Three-slot collection: first the listeners collected through the interceptor chain, then
        // the binding and view listeners. Both of those are registered with executor s2.g, while
        // the request listener set above used s2.a.
        com.google.android.gms.internal.ads.f6 serviceListenersBuilder = zzgup.A(3);
        Set set = request.collectListeners((InterceptorChain) this.interceptorProvider.get());
        BundleArgs2.requireNonNullReturn(set);
        serviceListenersBuilder.g((Set) set);
        BindingListener bindingListener = (BindingListener) this.bindingProvider.get();
        ListenerExecutor serviceExecutor = com.google.android.gms.internal.ads.s2.g;
        serviceListenersBuilder.f(new ListenerRegistration(bindingListener, serviceExecutor));
        ViewListener viewListener = (ViewListener) this.viewProvider.get();
        serviceListenersBuilder.f(new ListenerRegistration(viewListener, serviceExecutor));
        zzgup serviceListeners = serviceListenersBuilder.h();
        ServiceListenerSet serviceListenerSet = new ServiceListenerSet(serviceListeners);
        TimerState timerState = (TimerState) this.timerProvider.get();
        // The config provider's value is cast to ConfigHolder and only its values field is kept.
        AdConfigValues configValues = ((ConfigHolder) parent.configProvider.get()).values;
        // A second get() on the same logger provider that supplied the SwitchingTask's logger.
        // Whether both calls return one object is up to that provider.
        AdLogger serviceLogger = (AdLogger) loggerProvider.get();
        return new AdService(requestBundle, appContext, requestHandler, requestCode, loggerTask, adRequest, serviceListenerSet, timerState, configValues, serviceLogger);
    }
}
