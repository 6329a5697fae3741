/*
 * Builds a graph of providers for one ad request and its view in the constructor, drawing on a
 * root component, a data component, a request module and a view module. Most providers come from
 * feeding earlier ones into factory classes wrapped by MemoizedProvider.of. Many groups are a
 * ProviderSetFactory over a list of single entries plus a list of whole sets. Each provider takes
 * earlier ones as inputs, so statement order in the constructor is dependency order. createAdView
 * then reads the finished graph and the modules, calls buildSignals for the listener collection,
 * and assembles an AdViewController.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzgup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.android.gms.fido.u2f.api.common.RequestParams;

/**
 * The provider graph is exposed through public final fields. Within this class, buildSignals and
 * createAdView are the two places that pull values out of it.
 */
public final class AdComponentFactory extends AppUtils3 {
    /**
     * Root component. It supplies the settings, config and predicate holders, the executor, timer,
     * logger, report, event, metrics, topics, session and signal sources, and the version info
     * that buildSignals reads.
     */
    public final RootComponent appComponent;
    /**
     * Data component. It adds its own entries and sets to nearly every group built below, and
     * supplies the Context, network state, label, ad data and brand source that the two methods
     * read directly.
     */
    public final AppComponent2 dataComponent;
    /**
     * View module. The graph wraps it in ViewModuleFactory, TransformFactory, ModuleSetFactory and
     * ViewSourceFactory instances, and createAdView reads its size, view, state and callback
     * fields directly.
     */
    public final AdViewModule viewHolder;
    /**
     * Request module. The graph wraps it in four separate RequestModuleFactory instances (built
     * with 0, 1, 2 and 3), and both methods read adConfig, requestConfig, tag and size from it
     * directly.
     */
    public final AdRequestModule requestState;
    /**
     * Each provider field is final and assigned exactly once in the constructor. Later statements
     * read several of these fields, so a field's assignment must stay above its first use; moving
     * one down breaks the build.
     */
    public final MemoizedProvider sessionProvider;
    public final MemoizedProvider listProvider;
    public final MemoizedProvider localeProvider;
    public final MemoizedProvider clockProvider;
    public final MemoizedProvider signalProvider;
    public final MemoizedProvider contextProvider;
    public final MemoizedProvider configProvider;
    public final MemoizedProvider loggerProvider;
    public final MemoizedProvider adLoaderProvider;
    public final MemoizedProvider adViewProvider;
    public final MemoizedProvider requestProvider;
    public final MemoizedProvider responseProvider;
    public final MemoizedProvider cacheProvider;
    public final MemoizedProvider networkProvider;
    public final MemoizedProvider eventProvider;
    public final MemoizedProvider trackerProvider;
    public final MemoizedProvider reporterProvider;
    public final MemoizedProvider schedulerProvider;
    public final MemoizedProvider executorProvider;
    /**
     * The only field built with new rather than MemoizedProvider.of. It starts without a delegate
     * and is handed to AdAssemblyFactory before the delegate exists, because that delegate's
     * factory in turn depends on the assembly.
     */
    public final DelegateProvider listenerRegistry;
    public final MemoizedProvider settingsProvider;
    public final MemoizedProvider storageProvider;

    /**
     * The four arguments are stored first because buildSignals and createAdView read viewHolder,
     * requestState and both components directly, not only through the graph.
     */
    public AdComponentFactory(RootComponent appComponent, AppComponent2 dataComponent, AdRequestModule requestState, AdViewModule viewHolder) {
        this.appComponent = appComponent;
        this.dataComponent = dataComponent;
        this.viewHolder = viewHolder;
        this.requestState = requestState;
        // This instance (built with 0) is later aliased as baseRequestFactory, requestFactoryAlias
        // and requestFactoryRef, and all four names refer to this same object. The instances built
        // with 1, 2 and 3 further down are separate objects over the same requestState.
        RequestModuleFactory requestFactory = new RequestModuleFactory(requestState, 0);
        MemoizedProvider appContextProvider = dataComponent.contextProvider;
        StaticFactory staticFactory = appComponent.staticFactory;
        // One provider with two uses: it is wrapped with 3 into an entry of the list group just
        // below, and wrapped with 4 into eventProvider near the end of the constructor.
        MemoizedProvider contextRequestProvider = MemoizedProvider.of(new DualSourceFactory(appContextProvider, requestFactory, 1));
        MemoizedProvider contextRequestEntry = MemoizedProvider.of(new WrappingFactory(contextRequestProvider, 3));
        MemoizedProvider contextSource = appComponent.contextSource;
        MemoizedProvider derivedContextProvider = MemoizedProvider.of(new DerivedFactory(contextSource, 9));
        // Reused by configRequestProvider. It is also merged with sessionProvider three times,
        // with 5, 4 and 6, to make a set for the list, ad view and settings groups respectively.
        MemoizedProvider requestDerivedProvider = MemoizedProvider.of(new RequestDerivedFactory(requestFactory, 0));
        ConfigHolder configHolder = appComponent.configHolder;
        StaticFactory sharedFactory = StaticFactories.shared;
        MemoizedProvider configRequestProvider = MemoizedProvider.of(new ServiceFactory2(configHolder, requestDerivedProvider, sharedFactory, 2));
        SettingsHolder settingsHolder = appComponent.settingsHolder;
        MemoizedProvider settingsRequestProvider = MemoizedProvider.of(new PairedFactory(settingsHolder, configRequestProvider, 0));
        MemoizedProvider mergedRequestProvider = MemoizedProvider.of(new MergingFactory(configRequestProvider, derivedContextProvider, 3));
        MemoizedProvider executorSource = appComponent.executorSource;
        MemoizedProvider timerSource = appComponent.timerSource;
        // Takes five inputs: the derived context, the settings and merged request providers, and
        // the root executor and timer sources. It is distinct from appComponent.sessionSource,
        // which several later factories use. It must be assigned before the next line, which reads
        // this field.
        this.sessionProvider = MemoizedProvider.of(new FiveSourceFactory(derivedContextProvider, settingsRequestProvider, executorSource, mergedRequestProvider, timerSource));
        MemoizedProvider sessionRequestProvider = MemoizedProvider.of(new MergingFactory(this.sessionProvider, requestDerivedProvider, 5));
        ViewModuleFactory viewFactory = new ViewModuleFactory(viewHolder, 3);
        IndexedFactory viewIndexedFactory = new IndexedFactory(14, viewFactory);
        IndexedFactory nestedViewFactory = new IndexedFactory(15, viewIndexedFactory);
        int sizeHint = ProviderSetFactory.sizeHint;
        // Each ArrayList capacity equals the number of items added. Here that is two single
        // entries (contextRequestEntry, nestedViewFactory) and three sets (two from the data
        // component plus sessionRequestProvider). Every ArrayList pair below follows the same
        // rule, so a capacity is a quick count of a group's members.
        List listEntries = new ArrayList<>(2);
        List listSets = new ArrayList<>(3);
        listSets.add(dataComponent.listSetProvider);
        listSets.add(dataComponent.extraListSetProvider);
        listEntries.add(contextRequestEntry);
        listSets.add(sessionRequestProvider);
        listEntries.add(nestedViewFactory);
        ProviderSetFactory listSetFactory = new ProviderSetFactory(listEntries, listSets);
        // List group. createAdView reads its value as a ListenerBundle, and adBuilderFactory takes
        // it again through listRef.
        this.listProvider = MemoizedProvider.of(new SetBackedFactory(listSetFactory, 3));
        // createAdView reads its value as a ResponseParser. The constructor also pairs it with the
        // root executor in eight PairedFactory entries, built with 4, 9, 3, 6, 10, 7, 8 and 5.
        // These serve the context, consent, config, ad view, cache, network, tracker and executor
        // groups in that order.
        this.localeProvider = MemoizedProvider.of(AppUtils4.cachedPredicate);
        // Every executorRef, executorAlias, executorForSignal, executorForAssembly and
        // executorForStorage below is this same root executorSource. It is cast to Provider2 where
        // a PairedFactory needs it.
        MemoizedProvider executorRef = appComponent.executorSource;
        MemoizedProvider localeContextEntry = MemoizedProvider.of(new PairedFactory(this.localeProvider, (Provider2) executorRef, 4));
        RequestModuleFactory requestInfoFactory = new RequestModuleFactory(requestState, 3);
        RequestModuleFactory requestDataFactory = new RequestModuleFactory(requestState, 2);
        SettingsHolder settingsForBundle = appComponent.settingsHolder;
        MemoizedProvider listRef = this.listProvider;
        MemoizedProvider settingsDerivedProvider = MemoizedProvider.of(new DerivedFactory(settingsForBundle, 20));
        MemoizedProvider sharedPoolProvider = MemoizedProvider.of(MediaComposeUtils.sharedPool);
        ClockFactory clockSource = appComponent.clockSource;
        MemoizedProvider dataSource = appComponent.dataSource;
        MemoizedProvider loggerSource = appComponent.loggerSource;
        // Six inputs: the settings holder, clock, a settings-derived provider, the shared pool,
        // and the root data and logger sources. Both compositeProvider and storageProvider reuse
        // this one instance, along with the same sharedPoolProvider.
        MemoizedProvider settingsBundleProvider = MemoizedProvider.of(new SixSourceFactory(settingsForBundle, clockSource, settingsDerivedProvider, sharedPoolProvider, dataSource, loggerSource));
        MemoizedProvider reportSource = appComponent.reportSource;
        MemoizedProvider eventSource = appComponent.eventSource;
        MemoizedProvider dataLoggerSource = dataComponent.loggerProvider;
        MemoizedProvider localeRef = this.localeProvider;
        MemoizedProvider sessionRef = this.sessionProvider;
        RequestModuleFactory baseRequestFactory;
        // The inline assignment creates the alias baseRequestFactory for requestFactory. From here
        // on, every mention of the base request factory refers to that same object.
        MemoizedProvider compositeProvider = MemoizedProvider.of(new CompositeSourceFactory(reportSource, eventSource, baseRequestFactory = requestFactory, requestDataFactory, settingsBundleProvider, dataLoggerSource));
        ViewModuleFactory viewBaseFactory = new ViewModuleFactory(viewHolder, 0);
        MemoizedProvider consentEntryProvider = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) executorRef, 9));
        List consentEntries = new ArrayList<>(1);
        List consentSets = new ArrayList<>(1);
        consentSets.add(dataComponent.consentSetProvider);
        consentEntries.add(consentEntryProvider);
        ProviderSetFactory consentSetFactory = new ProviderSetFactory(consentEntries, consentSets);
        // Consent provider, built over its own group plus the base and info request factories. It
        // feeds signalProvider directly, and the ad view and network groups through
        // TransformFactory with 11 and 12.
        MemoizedProvider consentProvider = MemoizedProvider.of(new ServiceFactory2(consentSetFactory, baseRequestFactory, requestInfoFactory, 6));
        // createAdView reads this as a ClockListener. The same instance is also passed, as
        // clockRef, to signalProvider, adBuilderFactory and storageProvider.
        this.clockProvider = MemoizedProvider.of(new IndexedFactory(8, requestInfoFactory));
        MemoizedProvider clockRef = this.clockProvider;
        SettingsHolder settingsForSignal = appComponent.settingsHolder;
        MemoizedProvider executorForSignal = appComponent.executorSource;
        MemoizedProvider loggerForSignal = appComponent.loggerSource;
        MemoizedProvider renderProvider = dataComponent.renderProvider;
        MemoizedProvider metricsSource = appComponent.metricsSource;
        MemoizedProvider bridgeProvider = dataComponent.bridgeProvider;
        MemoizedProvider dataLoggerForSignal = dataComponent.loggerProvider;
        InterstitialHelper interstitialHelper = dataComponent.interstitialHelper;
        ProviderSetFactory handlerMap = dataComponent.handlerMap;
        // Sixteen inputs drawn from both components, the view and request factories,
        // compositeProvider, consentProvider and clockProvider, so it must come after all of them.
        // TransformFactory wraps it with 21, 20, 23, 26, 25, 22 and 24 to contribute to seven
        // groups. buildSignals also reads its value directly as the last listener.
        this.signalProvider = MemoizedProvider.of(new AdRequestFactory(settingsForSignal, executorForSignal, loggerForSignal, requestInfoFactory, baseRequestFactory, renderProvider, compositeProvider, viewBaseFactory, viewFactory, metricsSource, bridgeProvider, dataLoggerForSignal, interstitialHelper, consentProvider, clockRef, handlerMap));
        TransformFactory signalContextTransform = new TransformFactory(this.signalProvider, 21);
        PredicateHolder predicateHolder = appComponent.predicateHolder;
        MemoizedProvider predicateRequestProvider = MemoizedProvider.of(new DualSourceFactory(baseRequestFactory, predicateHolder, 0));
        WrappingFactory predicateWrapper = new WrappingFactory(predicateRequestProvider, 7);
        List contextEntries = new ArrayList<>(4);
        List contextSets = new ArrayList<>(2);
        contextEntries.add(dataComponent.contextEntryProvider);
        contextSets.add(dataComponent.contextSetProvider);
        contextSets.add(dataComponent.extraContextSetProvider);
        contextEntries.add(localeContextEntry);
        contextEntries.add(signalContextTransform);
        contextEntries.add(predicateWrapper);
        ProviderSetFactory contextSetFactory = new ProviderSetFactory(contextEntries, contextSets);
        // This component's context group. It is a different object from
        // dataComponent.contextProvider, which is the one buildSignals and createAdView read as an
        // Android Context.
        this.contextProvider = MemoizedProvider.of(new SetBackedFactory(contextSetFactory, 4));
        SettingsHolder settingsForContext = appComponent.settingsHolder;
        MemoizedProvider cacheSource = appComponent.cacheSource;
        MemoizedProvider sessionSource = appComponent.sessionSource;
        MemoizedProvider topicsSource = appComponent.topicsSource;
        MemoizedProvider signalRef = this.signalProvider;
        MemoizedProvider contextRef = this.contextProvider;
        // Seven inputs. It feeds five groups: config (wrapped with 1), ad view (wrapped with 2),
        // extra network (transform 29), scheduler (wrapped with 0) and the session group of
        // executorProvider (transform 27).
        MemoizedProvider cachedSessionProvider = MemoizedProvider.of(new SevenSourceFactory(settingsForContext, cacheSource, sessionSource, requestInfoFactory, baseRequestFactory, topicsSource, sharedFactory));
        MemoizedProvider cachedSessionEntry = MemoizedProvider.of(new WrappingFactory(cachedSessionProvider, 1));
        MemoizedProvider localeConfigEntry = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) executorRef, 3));
        MemoizedProvider apiSource = appComponent.apiSource;
        TopicsFactory topicsProvider = dataComponent.topicsProvider;
        MemoizedProvider apiTopicsProvider = MemoizedProvider.of(new ConfigPairFactory(apiSource, topicsProvider, 1));
        MemoizedProvider apiTopicsSet = MemoizedProvider.of(new com.google.android.gms.internal.ads.b3(apiTopicsProvider, 3));
        TransformFactory signalConfigTransform = new TransformFactory(signalRef, 20);
        List configEntries = new ArrayList<>(5);
        List configSets = new ArrayList<>(3);
        configEntries.add(dataComponent.configEntryProvider);
        configEntries.add(dataComponent.extraConfigEntryProvider);
        configSets.add(dataComponent.configSetProvider);
        configSets.add(dataComponent.extraConfigSetProvider);
        configEntries.add(cachedSessionEntry);
        configEntries.add(localeConfigEntry);
        configSets.add(apiTopicsSet);
        configEntries.add(signalConfigTransform);
        ProviderSetFactory configSetFactory = new ProviderSetFactory(configEntries, configSets);
        // Config group. Within this class, its one consumer is storageProvider, through configRef.
        this.configProvider = MemoizedProvider.of(new SetBackedFactory(configSetFactory, 0));
        SettingsHolder settingsForNetwork = appComponent.settingsHolder;
        ConfigHolder configForNetwork = appComponent.configHolder;
        MemoizedProvider sessionForNetwork = appComponent.sessionSource;
        MemoizedProvider configRef = this.configProvider;
        ViewModuleFactory viewFactoryRef;
        // The inline assignment makes viewFactoryRef an alias of viewFactory. sessionForNetwork
        // here is the root sessionSource, not this.sessionProvider. This provider is built before
        // adLoaderProvider because the next line takes it as an input.
        this.loggerProvider = MemoizedProvider.of(new QuintFactory((Provider2) settingsForNetwork, (Provider2) configForNetwork, (Provider2) baseRequestFactory, (Provider2) (viewFactoryRef = viewFactory), (Provider2) sessionForNetwork, 11));
        // buildSignals reads its value as a LoadListener. It also feeds the ad view group
        // (transform 6) and, through adLoaderRef, the signal group (viewAdLoaderTransform).
        this.adLoaderProvider = MemoizedProvider.of(new QuintFactory(settingsForNetwork, viewFactoryRef, baseRequestFactory, configForNetwork, this.loggerProvider, 1));
        TransformFactory adLoaderTransform = new TransformFactory(this.adLoaderProvider, 6);
        ServiceFactory2 viewSessionFactory = new ServiceFactory2(viewFactoryRef, sessionForNetwork, baseRequestFactory, 3);
        IndexedFactory viewSessionIndexed = new IndexedFactory(4, viewSessionFactory);
        MemoizedProvider cachedSessionAdViewEntry = MemoizedProvider.of(new WrappingFactory(cachedSessionProvider, 2));
        MemoizedProvider localeAdViewEntry = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) executorRef, 6));
        TransformFactory consentAdViewTransform = new TransformFactory(consentProvider, 11);
        MemoizedProvider adLoaderRef = this.adLoaderProvider;
        TransformFactory signalAdViewTransform = new TransformFactory(signalRef, 23);
        MemoizedProvider requestDerivedRef;
        // requestDerivedRef is a second name for requestDerivedProvider, and the settings group
        // reuses it later.
        MemoizedProvider sessionAdViewSet = MemoizedProvider.of(new MergingFactory(sessionRef, requestDerivedRef = requestDerivedProvider, 4));
        List adViewEntries = new ArrayList<>(8);
        List adViewSets = new ArrayList<>(3);
        adViewEntries.add(dataComponent.adViewEntryProvider);
        adViewEntries.add(dataComponent.extraAdViewEntryProvider);
        adViewSets.add(dataComponent.adViewSetProvider);
        adViewSets.add(dataComponent.extraAdViewSetProvider);
        adViewEntries.add(adLoaderTransform);
        adViewEntries.add(viewSessionIndexed);
        adViewEntries.add(cachedSessionAdViewEntry);
        adViewEntries.add(localeAdViewEntry);
        adViewEntries.add(consentAdViewTransform);
        adViewEntries.add(signalAdViewTransform);
        adViewSets.add(sessionAdViewSet);
        ProviderSetFactory adViewSetFactory = new ProviderSetFactory(adViewEntries, adViewSets);
        // Ad view group of eight entries and three sets. Within this class, its one consumer is
        // networkProvider.
        this.adViewProvider = MemoizedProvider.of(new SetBackedFactory(adViewSetFactory, 2));
        TransformFactory signalRequestTransform = new TransformFactory(signalRef, 26);
        List requestEntries = new ArrayList<>(1);
        List requestSets = new ArrayList<>(1);
        requestSets.add(dataComponent.requestSetProvider);
        requestEntries.add(signalRequestTransform);
        ProviderSetFactory requestSetFactory = new ProviderSetFactory(requestEntries, requestSets);
        this.requestProvider = MemoizedProvider.of(new SetBackedFactory(requestSetFactory, 19));
        MemoizedProvider reportForResponse = appComponent.reportSource;
        MemoizedProvider reportRequestProvider = MemoizedProvider.of(new DualSourceFactory(baseRequestFactory, reportForResponse, 2));
        TransformFactory reportTransform = new TransformFactory(reportRequestProvider, 19);
        List responseEntries = new ArrayList<>(1);
        List responseSets = new ArrayList<>(1);
        responseSets.add(dataComponent.responseSetProvider);
        responseEntries.add(reportTransform);
        ProviderSetFactory responseSetFactory = new ProviderSetFactory(responseEntries, responseSets);
        this.responseProvider = MemoizedProvider.of(new SetBackedFactory(responseSetFactory, 21));
        MemoizedProvider executorAlias;
        MemoizedProvider localeCacheEntry = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) (executorAlias = executorRef), 10));
        List cacheEntries = new ArrayList<>(1);
        List cacheSets = new ArrayList<>(1);
        cacheSets.add(dataComponent.cacheSetProvider);
        cacheEntries.add(localeCacheEntry);
        ProviderSetFactory cacheSetFactory = new ProviderSetFactory(cacheEntries, cacheSets);
        this.cacheProvider = MemoizedProvider.of(new SetBackedFactory(cacheSetFactory, 20));
        MemoizedProvider localeNetworkEntry = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) executorAlias, 7));
        TransformFactory consentNetworkTransform = new TransformFactory(consentProvider, 12);
        List networkEntries = new ArrayList<>(2);
        List networkSets = new ArrayList<>(1);
        networkSets.add(dataComponent.networkSetProvider);
        networkEntries.add(localeNetworkEntry);
        networkEntries.add(consentNetworkTransform);
        ProviderSetFactory networkSetFactory = new ProviderSetFactory(networkEntries, networkSets);
        MemoizedProvider networkSetProvider = MemoizedProvider.of(new SetBackedFactory(networkSetFactory, 8));
        MemoizedProvider cachedSessionRef;
        MemoizedProvider cachedSessionNetworkEntry = MemoizedProvider.of(new TransformFactory(cachedSessionRef = cachedSessionProvider, 29));
        TransformFactory signalNetworkTransform = new TransformFactory(signalRef, 25);
        MemoizedProvider requestRef = this.requestProvider;
        List extraNetworkEntries = new ArrayList<>(2);
        MemoizedProvider cacheRef = this.cacheProvider;
        List extraNetworkSets = new ArrayList<>(1);
        extraNetworkSets.add(dataComponent.extraNetworkSetProvider);
        extraNetworkEntries.add(cachedSessionNetworkEntry);
        extraNetworkEntries.add(signalNetworkTransform);
        ProviderSetFactory extraNetworkSetFactory = new ProviderSetFactory(extraNetworkEntries, extraNetworkSets);
        MemoizedProvider extraNetworkProvider = MemoizedProvider.of(new SetBackedFactory(extraNetworkSetFactory, 10));
        // Must follow adViewProvider and both network groups, which it combines with the base
        // request factory. buildSignals reads its value as a ReportListener. It also feeds the
        // scheduler set, the signal group through viewNetworkTransform and the settings group
        // through transform 8.
        this.networkProvider = MemoizedProvider.of(new ListenerFactory(baseRequestFactory, this.adViewProvider, networkSetProvider, extraNetworkProvider));
        // Second wrapper over contextRequestProvider, built with 4. It is used twice: as a single
        // entry in the signal group and read directly by buildSignals.
        eventProvider = MemoizedProvider.of(new WrappingFactory(contextRequestProvider, 4));
        MemoizedProvider contextAlias;
        MemoizedProvider contextTrackerProvider = MemoizedProvider.of(new TransformFactory(contextAlias = contextRef, 10));
        TransformFactory contextTrackerTransform = new TransformFactory(contextTrackerProvider, 28);
        MemoizedProvider localeTrackerEntry = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) executorAlias, 8));
        List trackerEntries = new ArrayList<>(2);
        List trackerSets = new ArrayList<>(1);
        trackerSets.add(dataComponent.trackerSetProvider);
        trackerEntries.add(contextTrackerTransform);
        trackerEntries.add(localeTrackerEntry);
        ProviderSetFactory trackerSetFactory = new ProviderSetFactory(trackerEntries, trackerSets);
        this.trackerProvider = MemoizedProvider.of(new SetBackedFactory(trackerSetFactory, 9));
        // The reporter group has no single entries of its own, so its contents come only from the
        // data component's reporter set.
        List reporterEntries = Collections.EMPTY_LIST;
        List reporterSets = new ArrayList<>(1);
        reporterSets.add(dataComponent.reporterSetProvider);
        ProviderSetFactory reporterSetFactory = new ProviderSetFactory(reporterEntries, reporterSets);
        this.reporterProvider = MemoizedProvider.of(new SetBackedFactory(reporterSetFactory, 24));
        // Scheduler group: networkProvider feeds the one set and a wrapper of
        // cachedSessionProvider the one entry.
        com.google.android.gms.internal.ads.b3 networkSchedulerSet = new com.google.android.gms.internal.ads.b3(this.networkProvider, 0);
        MemoizedProvider cachedSessionSchedulerEntry = MemoizedProvider.of(new WrappingFactory(cachedSessionRef, 0));
        List schedulerEntries = new ArrayList<>(1);
        MemoizedProvider trackerRef = this.trackerProvider;
        List schedulerSets = new ArrayList<>(1);
        schedulerSets.add(networkSchedulerSet);
        schedulerEntries.add(cachedSessionSchedulerEntry);
        ProviderSetFactory schedulerSetFactory = new ProviderSetFactory(schedulerEntries, schedulerSets);
        schedulerProvider = MemoizedProvider.of(new SetBackedFactory(schedulerSetFactory, 13));
        MemoizedProvider localeExecutorEntry = MemoizedProvider.of(new PairedFactory(localeRef, (Provider2) executorAlias, 5));
        TransformFactory signalExecutorTransform = new TransformFactory(signalRef, 22);
        List executorEntries = new ArrayList<>(2);
        List executorSets = new ArrayList<>(1);
        executorSets.add(dataComponent.executorSetProvider);
        executorEntries.add(localeExecutorEntry);
        executorEntries.add(signalExecutorTransform);
        ProviderSetFactory executorSetFactory = new ProviderSetFactory(executorEntries, executorSets);
        SetBackedFactory executorSetBacked = new SetBackedFactory(executorSetFactory, 1);
        MemoizedProvider cachedSessionExecutorEntry = MemoizedProvider.of(new TransformFactory(cachedSessionRef, 27));
        List sessionEntries = new ArrayList<>(1);
        List sessionSets = Collections.EMPTY_LIST;
        sessionEntries.add(cachedSessionExecutorEntry);
        ProviderSetFactory sessionSetFactory = new ProviderSetFactory(sessionEntries, sessionSets);
        MemoizedProvider loggerForExecutor = appComponent.loggerSource;
        // Combines the executor group (a SetBackedFactory not wrapped in MemoizedProvider.of) with
        // a session group that has one entry and an empty set list, plus the root logger.
        executorProvider = MemoizedProvider.of(new ServiceFactory2(executorSetBacked, sessionSetFactory, loggerForExecutor, 5));
        TransformFactory viewNetworkTransform = new TransformFactory(viewHolder, this.networkProvider, 5);
        TransformFactory viewAdLoaderTransform = new TransformFactory(viewHolder, adLoaderRef, 7);
        MemoizedProvider contextForView = dataComponent.contextProvider;
        ConfigHolder configForView = appComponent.configHolder;
        TopicsFactory topicsForView = dataComponent.topicsProvider;
        MemoizedProvider responseRef = this.responseProvider;
        RequestModuleFactory requestFactoryAlias;
        ViewSourceFactory viewSourceFactory = new ViewSourceFactory(viewHolder, contextForView, configForView, requestFactoryAlias = baseRequestFactory, topicsForView);
        TransformFactory signalViewTransform = new TransformFactory(signalRef, 24);
        // Signal group of nine single entries and five sets. buildSignals draws on the same
        // sources (the five numbered signal providers, eventProvider, adLoaderProvider,
        // networkProvider and signalProvider) to build its own collection.
        List signalEntries = new ArrayList<>(9);
        List signalSets = new ArrayList<>(5);
        signalEntries.add(dataComponent.firstSignalProvider);
        signalSets.add(dataComponent.signalSetProvider);
        signalEntries.add(dataComponent.secondSignalProvider);
        signalEntries.add(dataComponent.thirdSignalProvider);
        signalSets.add(dataComponent.extraSignalSetProvider);
        signalSets.add(dataComponent.moreSignalSetProvider);
        signalSets.add(dataComponent.lastSignalSetProvider);
        signalEntries.add(dataComponent.fourthSignalProvider);
        signalEntries.add(dataComponent.fifthSignalProvider);
        signalSets.add(viewNetworkTransform);
        signalEntries.add(viewAdLoaderTransform);
        signalEntries.add(viewSourceFactory);
        signalEntries.add(eventProvider);
        signalEntries.add(signalViewTransform);
        ProviderSetFactory signalSetFactory = new ProviderSetFactory(signalEntries, signalSets);
        ModuleSetFactory viewSignalFactory = new ModuleSetFactory(viewHolder, signalSetFactory, 2);
        RequestModuleFactory requestStateFactory = new RequestModuleFactory(requestState, 1);
        MemoizedProvider networkStateProvider = dataComponent.networkStateProvider;
        MemoizedProvider labelProvider = dataComponent.labelProvider;
        RequestModuleFactory requestFactoryRef;
        QuintFactory requestContextFactory = new QuintFactory(requestFactoryRef = requestFactoryAlias, requestStateFactory, networkStateProvider, requestDataFactory, labelProvider, 4);
        List bidEntries = new ArrayList<>(1);
        List bidSets = new ArrayList<>(1);
        bidSets.add(dataComponent.bidSetProvider);
        bidEntries.add(dataComponent.bidEntryProvider);
        ProviderSetFactory bidSetFactory = new ProviderSetFactory(bidEntries, bidSets);
        SetBackedFactory bidSetBacked = new SetBackedFactory(bidSetFactory, 6);
        RenderFactory renderFactory = dataComponent.renderFactory;
        MemoizedProvider signalSource = appComponent.signalSource;
        MemoizedProvider networkRef = this.networkProvider;
        RequestModuleFactory requestInfoRef;
        // Eleven inputs, including the list, locale, request and clock providers and the signal
        // group via viewSignalFactory. Its one consumer is adAssemblyFactory.
        AdBuilderFactory adBuilderFactory = new AdBuilderFactory(requestInfoRef = requestInfoFactory, requestFactoryRef, listRef, viewSignalFactory, renderFactory, requestContextFactory, localeRef, bidSetBacked, requestRef, clockRef, signalSource);
        ViewModuleFactory viewStateFactory = new ViewModuleFactory(viewHolder, 1);
        ViewModuleFactory viewCallbackFactory = new ViewModuleFactory(viewHolder, 2);
        // Created here without a delegate, so it can be passed into adAssemblyFactory below before
        // its delegate is set.
        this.listenerRegistry = new DelegateProvider();
        MemoizedProvider contextForAssembly = dataComponent.contextProvider;
        EventFactory eventFactory = dataComponent.eventFactory;
        MemoizedProvider executorForAssembly = appComponent.executorSource;
        DelegateProvider registry;
        MemoizedProvider assemblyContext;
        AdAssemblyFactory adAssemblyFactory = new AdAssemblyFactory(adBuilderFactory, assemblyContext = contextForAssembly, viewStateFactory, viewBaseFactory, viewFactoryRef, viewCallbackFactory, eventFactory, responseRef, registry = this.listenerRegistry, executorForAssembly);
        IndexedFactory assemblyIndexed = new IndexedFactory(3, adAssemblyFactory);
        ExtraFactory extraFactory = dataComponent.extraFactory;
        TopicsFactory topicsForRegistry = dataComponent.topicsProvider;
        MemoizedProvider sessionForRegistry = appComponent.sessionSource;
        // Closes the cycle. The delegate factory takes assemblyIndexed, which wraps
        // adAssemblyFactory, and adAssemblyFactory already holds this registry. The registry has
        // no delegate until this line runs.
        DelegateProvider.setDelegate(registry, new QuintFactory((Provider2) assemblyContext, (Provider2) extraFactory, (Provider2) topicsForRegistry, (Provider2) assemblyIndexed, (Provider2) sessionForRegistry, 16));
        TransformFactory networkSettingsTransform = new TransformFactory(networkRef, 8);
        ConfigPairFactory settingsTopicsFactory = new ConfigPairFactory(settingsHolder, topicsProvider, 0);
        MemoizedProvider settingsTopicsProvider = MemoizedProvider.of(new IndexedFactory(6, settingsTopicsFactory));
        TransformFactory settingsTopicsTransform = new TransformFactory(settingsTopicsProvider, 9);
        ModuleSetFactory viewExecutorFactory = new ModuleSetFactory(viewFactoryRef, executorAlias, 7);
        com.google.android.gms.internal.ads.c3 viewExecutorSet = new com.google.android.gms.internal.ads.c3(viewExecutorFactory, 0);
        MemoizedProvider sessionAlias;
        // sessionAlias is a further name for this.sessionProvider, and storageProvider takes it
        // later.
        MemoizedProvider sessionSettingsSet = MemoizedProvider.of(new MergingFactory(sessionAlias = sessionRef, requestDerivedRef, 6));
        List settingsEntries = new ArrayList<>(1);
        List settingsSets = new ArrayList<>(4);
        settingsSets.add(dataComponent.settingsSetProvider);
        settingsSets.add(networkSettingsTransform);
        settingsEntries.add(settingsTopicsTransform);
        settingsSets.add(viewExecutorSet);
        settingsSets.add(sessionSettingsSet);
        ProviderSetFactory settingsSetFactory = new ProviderSetFactory(settingsEntries, settingsSets);
        MemoizedProvider contextForSettings = dataComponent.contextProvider;
        // Settings group, combined with the data component's context and the base request factory.
        // storageProvider consumes it.
        this.settingsProvider = MemoizedProvider.of(new ServiceFactory2(contextForSettings, settingsSetFactory, requestFactoryRef, 7));
        // Used twice: paired with the data context in contextConfigEntry, and passed on its own to
        // storageProvider.
        MemoizedProvider contextConfigProvider = MemoizedProvider.of(new ServiceFactory2(contextForSettings, configHolder, requestFactoryRef, 4));
        MemoizedProvider contextConfigEntry = MemoizedProvider.of(new PairedFactory((Provider2) contextForSettings, contextConfigProvider, 2));
        QueryFactory queryFactory = dataComponent.queryFactory;
        DerivedFactory queryDerivedFactory = new DerivedFactory(queryFactory, 10);
        List queryEntries = new ArrayList<>(1);
        List querySets = new ArrayList<>(1);
        querySets.add(dataComponent.querySetProvider);
        queryEntries.add(queryDerivedFactory);
        ProviderSetFactory querySetFactory = new ProviderSetFactory(queryEntries, querySets);
        MemoizedProvider queryProvider = MemoizedProvider.of(new SetBackedFactory(querySetFactory, 12));
        MemoizedProvider timerForStorage = appComponent.timerSource;
        MemoizedProvider sessionForStorage = appComponent.sessionSource;
        MemoizedProvider loggerForStorage = appComponent.loggerSource;
        MemoizedProvider requestTimingProvider = MemoizedProvider.of(new QuintFactory(requestInfoRef, requestFactoryRef, timerForStorage, sessionForStorage, loggerForStorage, 3));
        MemoizedProvider storageEntryProvider = dataComponent.storageEntryProvider;
        MemoizedProvider storageExtraProvider = dataComponent.storageExtraProvider;
        MemoizedProvider executorForStorage = appComponent.executorSource;
        MemoizedProvider metricsForStorage = appComponent.metricsSource;
        MemoizedProvider topicsForStorage = appComponent.topicsSource;
        MemoizedProvider reportForStorage = appComponent.reportSource;
        MemoizedProvider signalsForStorage = appComponent.signalSource;
        // Built last because its twenty-one inputs reach back across nearly the whole graph,
        // including the config, context, tracker, settings, cache, query and session providers and
        // requestTimingProvider.
        storageProvider = MemoizedProvider.of(new AdLoaderFactory(configRef, contextAlias, storageEntryProvider, trackerRef, storageExtraProvider, executorForStorage, this.settingsProvider, sessionAlias, contextConfigEntry, contextConfigProvider, metricsForStorage, queryProvider, topicsForStorage, reportForStorage, sessionForStorage, cacheRef,
                settingsBundleProvider, sharedPoolProvider, signalsForStorage, requestTimingProvider, clockRef));
    }

    /**
     * Each call creates a new collection with new ListenerEntry and AdInfoListener objects, so
     * nothing is shared between calls. The 14 passed to zzgup.A equals the nine single
     * ListenerEntry values plus the five sets passed below. The collection is handed to
     * viewHolder.createSignals.
     */
    public final SignalCollection buildSignals() {
        com.google.android.gms.internal.ads.f6 builder = zzgup.A(14);
        AppComponent2 data = this.dataComponent;
        builder.f((ListenerEntry) data.firstSignalProvider.get());
        builder.g((Iterable) data.signalSetProvider.get());
        builder.f((ListenerEntry) data.secondSignalProvider.get());
        builder.f((ListenerEntry) data.thirdSignalProvider.get());
        PrimaryListener primaryListener = (PrimaryListener) data.primaryListenerProvider.get();
        ListenerExecutor mainExecutor = com.google.android.gms.internal.ads.s2.a;
        Checks.checkNotNull(mainExecutor);
        // The primary listener from the data component is paired with the same executor value,
        // s2.a, that the signal listener receives at the end.
        Set primarySet = ListenerSets.forListener(primaryListener, mainExecutor);
        Checks.checkNotNull(primarySet);
        builder.g((Set) primarySet);
        builder.g(data.adData.listeners);
        // The empty set still counts as one of the five sets behind the 14.
        Set emptySet = Collections.EMPTY_SET;
        Checks.checkNotNull(emptySet);
        builder.g((Set) emptySet);
        builder.f((ListenerEntry) data.fourthSignalProvider.get());
        builder.f((ListenerEntry) data.fifthSignalProvider.get());
        ReportListener reportListener = (ReportListener) networkProvider.get();
        ListenerExecutor secondaryExecutor;
        // secondaryExecutor holds s2.g. The report listener uses it here, and the AdInfoListener
        // reuses it below; the load listener instead uses s2.f.
        Set reportSet = Collections.singleton(new ListenerEntry(reportListener, secondaryExecutor = com.google.android.gms.internal.ads.s2.g));
        Checks.checkNotNull(reportSet);
        builder.g((Set) reportSet);
        LoadListener loadListener = (LoadListener) adLoaderProvider.get();
        builder.f(new ListenerEntry(loadListener, com.google.android.gms.internal.ads.s2.f));
        // The AdInfoListener is built from the data component's Context, the root version info,
        // the request module's adConfig and the request info's params.
        Context context = (Context) data.contextProvider.get();
        RequestInfo requestInfo = data.requestInfo;
        VersionInfoParcel versionInfo = appComponent.versionModule.versionInfo;
        Checks.checkNotNull(versionInfo);
        com.google.android.gms.internal.ads.x3 adConfig = (com.google.android.gms.internal.ads.x3) this.requestState.adConfig;
        Checks.checkNotNull(adConfig);
        RequestParams params = requestInfo.params;
        Checks.checkNotNull(params);
        builder.f(new ListenerEntry(new AdInfoListener(context, versionInfo, adConfig, params, 0), secondaryExecutor));
        builder.f((ListenerEntry) eventProvider.get());
        // The value of signalProvider goes in last, paired with mainExecutor.
        com.google.android.gms.internal.ads.a3 signalListener = (com.google.android.gms.internal.ads.a3) signalProvider.get();
        builder.f(new ListenerEntry(signalListener, mainExecutor));
        zzgup signals = builder.h();
        return this.viewHolder.createSignals(signals);
    }

    /**
     * Each call runs buildSignals again and builds a new RequestContext, SignalListeners,
     * AdPresentation and controller. It reads from the request module, view module, both
     * components and the provider graph.
     */
    public final AdViewController createAdView() {
        AdRequestModule request = this.requestState;
        RequestConfig requestConfig = (RequestConfig) request.requestConfig;
        Checks.checkNotNull(requestConfig);
        com.google.android.gms.internal.ads.x3 adConfig = (com.google.android.gms.internal.ads.x3) request.adConfig;
        Checks.checkNotNull(adConfig);
        ListenerBundle listeners = (ListenerBundle) this.listProvider.get();
        SignalCollection signals = buildSignals();
        AppComponent2 data = this.dataComponent;
        AdSettings settings = data.adData.settings;
        String tag = (String) request.requestTag;
        NetworkState networkState = (NetworkState) data.networkStateProvider.get();
        RequestSize size = request.requestSize();
        String label = (String) data.labelProvider.get();
        // Built directly from adConfig, the request tag, network state, size and label, rather
        // than taken from a provider.
        RequestContext requestContext = new RequestContext(adConfig, tag, networkState, size, label);
        ResponseParser parser = (ResponseParser) localeProvider.get();
        AdData adData = data.adData;
        // The 2 matches the two items passed: the ad data's signal listeners as one set and the
        // InfoListener with s2.a as one entry.
        com.google.android.gms.internal.ads.f6 builder = zzgup.A(2);
        builder.g(adData.signalListeners);
        InfoListener infoListener = (InfoListener) data.infoListenerProvider.get();
        ListenerExecutor mainExecutor = com.google.android.gms.internal.ads.s2.a;
        Checks.checkNotNull(mainExecutor);
        builder.f(new ListenerEntry(infoListener, mainExecutor));
        zzgup infoListeners = builder.h();
        SignalListeners signalListeners = new SignalListeners(infoListeners);
        RequestListener requestListener = (RequestListener) this.requestProvider.get();
        ClockListener clockListener = (ClockListener) clockProvider.get();
        RootComponent root = this.appComponent;
        AppSignals appSignals = (AppSignals) root.signalSource.get();
        // Eleven arguments. listeners comes from listProvider, signals from buildSignals, parser
        // from localeProvider, and appSignals from the root signalSource.
        AdPresentation presentation = new AdPresentation(requestConfig, adConfig, listeners, signals, settings, requestContext, parser, signalListeners, requestListener, clockListener, appSignals);
        Context context = (Context) data.contextProvider.get();
        AdViewModule view = this.viewHolder;
        ViewSize viewSize = (ViewSize) view.viewSize;
        Checks.checkNotNull(viewSize);
        View adView = (View) view.view;
        Checks.checkNotNull(adView);
        ViewState viewState = (ViewState) view.viewState;
        ViewCallback viewCallback = (ViewCallback) view.viewCallback;
        BrandInfo brandInfo = (BrandInfo) data.brandSource.brandInfo;
        Checks.checkNotNull(brandInfo);
        ResponseListener responseListener = (ResponseListener) responseProvider.get();
        // Unlike the other listeners here, the registry is not resolved with get(); it is passed
        // through MemoizedProvider.lazyOf.
        LazyValue lazyRegistry = MemoizedProvider.lazyOf(listenerRegistry);
        // The controller receives the root executorSource, the same executor the constructor pairs
        // with localeProvider.
        Executor executor = (Executor) root.executorSource.get();
        return new AdViewController(presentation, context, viewSize, adView, viewState, viewCallback, brandInfo, responseListener, lazyRegistry, executor);
    }
}
