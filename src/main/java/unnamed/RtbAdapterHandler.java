/*
 * Serves three ad flows, fixed by which constructor runs and kept in type: 0 for AppComponent2, 1
 * for BannerComponent with an executor, and 2 for AppComponent with a VersionInfoParcel. loadAd
 * takes the adapter and listener from the LoadContext, passes the x3 config's JSON strings and
 * request parcel to that adapter with a fresh WrappedContext, and turns adapter failures into
 * zzfjr. createAd builds the ad from the stored component, hands ten listener holders to the
 * LoadContext listener through setAdCallback, and returns the built object. The Object fields
 * component, dependency and payload change meaning with type, and both methods cast them without
 * checks.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzenv;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Both methods switch on type with explicit cases for 0 and 1, so type 2 (and any other value) is
 * handled by the default branches.
 */
public final class RtbAdapterHandler implements RtbAdapter {
    // Selects which of the three flows below this handler serves.
    public final int type;
    /**
     * The component graph that createAd reads modules and providers from: AppComponent2 for type
     * 0, BannerComponent for type 1, AppComponent for type 2. A mismatch between this object and
     * type shows up as a ClassCastException at the cast in createAd.
     */
    public final Object component;
    /**
     * For type 2 it holds the VersionInfoParcel whose clientJarVersion gates the native load call.
     * For type 1 it is the executor that createAd uses to run the mediation lifecycle forwarder.
     * Type 0 reads it as a BannerWrapper in the interscroller path of createAd; that constructor
     * does not set it, so the public field must be assigned before that path runs.
     */
    public Object dependency;
    /**
     * Type 0 reads it as the ad View when the interscroller path is not taken, and type 2 reads it
     * twice as a ProviderFactory in createAd. Neither of those constructors sets it, so the field
     * must hold the right object before createAd runs for those types.
     */
    public Object payload;
    /**
     * Each adapter call wraps this in a new WrappedContext instead of reusing one.
     */
    public final Context context;

    /**
     * Sets up type 2, the native flow handled by the default branches. payload stays null here.
     */
    public RtbAdapterHandler(
            Context context,
            AppComponent appComponent,
            VersionInfoParcel versionInfoParcel) {
        this.type = 2;
        this.context = context;
        this.component = appComponent;
        this.dependency = versionInfoParcel;
    }

    /**
     * Sets up type 1, the mediation flow. dependency must be usable as an Executor, because
     * createAd casts it to one.
     */
    public RtbAdapterHandler(
            Context context,
            VersionInfoParcel versionInfoParcel,
            BannerComponent bannerComponent,
            DelegatingExecutorService delegatingExecutorService) {
        this.type = 1;
        this.context = context;
        this.payload = versionInfoParcel;
        this.component = bannerComponent;
        this.dependency = delegatingExecutorService;
    }

    /**
     * Sets up type 0, the banner flow. dependency and payload start null.
     */
    public RtbAdapterHandler(Context context, AppComponent2 appComponent2) {
        this.type = 0;
        this.context = context;
        this.component = appComponent2;
    }

    @Override
    public final void loadAd(RequestBundle adRequest, com.google.android.gms.internal.ads.x3 adConfig, LoadContext loadContext) throws zzfjr {
        // The switch returns from every branch. Without those returns, control would fall through
        // into the next case and start a second load.
        switch (this.type) {
            case 0:
                try {
                    Object listObj = loadContext.adapter;
                    Object nativeListener = loadContext.listener;
                    // Only RemoteException is converted to zzfjr here. A ClassCastException from
                    // these casts, or any other runtime exception, propagates unchanged.
                    BannerAdapter cAppModule = (BannerAdapter) listObj;
                    // The request id from adConfig.Z is passed before either load call.
                    cAppModule.setRequestId(adConfig.Z);
                    // The branch needs both the flag and adConfig.g0 to be true. createAd type 0
                    // tests the same condition, so one config takes the interscroller path in both
                    // methods as long as the flag does not change between the calls. Both load
                    // calls get identical arguments: U as the JSON string, the string form of v,
                    // the request parcel and ad size from the request's AdRequestConfig, the
                    // wrapped context, a new RtbCallback bound to this handler and loadContext,
                    // and the listener.
                    if ((Boolean) FlagProvider.instance.flags.get(FlagKeys.INTERSCROLLER_ENABLED) && adConfig.g0) {
                        String adJson = adConfig.U;
                        // v is converted with toString, so a null v throws NullPointerException
                        // before the adapter is called.
                        String adExtras = adConfig.v.toString();
                        AdRequestConfig adEnv = (AdRequestConfig) adRequest.wrapper.config;
                        cAppModule.loadRtbBanner(adJson, adExtras, adEnv.requestParcel, new WrappedContext(this.context), new RtbCallback(this, loadContext), (NativeListener) nativeListener, adEnv.adSizeParcel);
                    } else {
                        String adJson = adConfig.U;
                        String adExtras = adConfig.v.toString();
                        AdRequestConfig adEnv = (AdRequestConfig) adRequest.wrapper.config;
                        cAppModule.loadRtbBannerLegacy(adJson, adExtras, adEnv.requestParcel, new WrappedContext(this.context), new RtbCallback(this, loadContext), (NativeListener) nativeListener, adEnv.adSizeParcel);
                    }
                    return;
                } catch (RemoteException e) {
                    throw new zzfjr(e);
                }
            case 1:
                {
                    // The casts and argument reads sit outside the try, so failures there are not
                    // wrapped. Inside the try, any Throwable from the adapter, including unchecked
                    // exceptions and Errors, becomes a zzfjr.
                    MediationAdapterHolder gCtxWrapper = (MediationAdapterHolder) loadContext.adapter;
                    zzm adSize = ((AdRequestConfig) adRequest.wrapper.config).requestParcel;
                    String payloadJson = adConfig.v.toString();
                    // The mediation info comes from adConfig.s run through JsonUtils.stringify.
                    // The payload is the string form of adConfig.v.
                    String mediationAdapterInfo = JsonUtils.stringify(adConfig.s);
                    NativeListener adListenerVo = (NativeListener) loadContext.listener;
                    try {
                        // The call goes to the adapter held inside the MediationAdapterHolder, not
                        // to the holder itself.
                        gCtxWrapper.adapter.loadAd(new WrappedContext(this.context), adSize, payloadJson, mediationAdapterInfo, adListenerVo);
                        return;
                    } catch (Throwable e) {
                        throw new zzfjr(e);
                    }
                }
            // Handles type 2. It picks between two native load calls depending on the client
            // version.
            default:
                {
                    try {
                        Object listObj = loadContext.adapter;
                        Object nativeListener = loadContext.listener;
                        BannerAdapter cAppModule = (BannerAdapter) listObj;
                        cAppModule.setRequestId(adConfig.Z);
                        // Worked example: clientJarVersion 100 with a flag value of 200 gives 100
                        // < 200, so loadRtbNative is called without native options. A version of
                        // 200 or higher calls loadRtbNativeWithConfig, which also passes
                        // adEnv.nativeOptions.
                        int appVer = ((VersionInfoParcel) this.dependency).clientJarVersion;
                        // The flag value is cast to Integer and unboxed, so it must be an Integer.
                        int minVer = ((Integer) FlagProvider.instance.flags.get(FlagKeys.NATIVE_RTB_MIN_VERSION)).intValue();
                        String adJson = adConfig.U;
                        if (appVer < minVer) {
                            String adExtras = adConfig.v.toString();
                            zzm adSize = ((AdRequestConfig) adRequest.wrapper.config).requestParcel;
                            // This flow passes RtbFallbackCallback, where the type 0 flow passes
                            // RtbCallback. Both are bound to this handler and loadContext.
                            cAppModule.loadRtbNative(adJson, adExtras, adSize, new WrappedContext(this.context), new RtbFallbackCallback(this, loadContext), (NativeListener) nativeListener);
                        } else {
                            String adExtras = adConfig.v.toString();
                            AdRequestConfig adEnv = (AdRequestConfig) adRequest.wrapper.config;
                            zzm adSize = adEnv.requestParcel;
                            cAppModule.loadRtbNativeWithConfig(adJson, adExtras, adSize, new WrappedContext(this.context), new RtbFallbackCallback(this, loadContext), (NativeListener) nativeListener, adEnv.nativeOptions);
                        }
                        return;
                    } catch (RemoteException e) {
                        throw new zzfjr(e);
                    }
                }
        }
    }

    @Override
    public final Object createAd(RequestBundle adRequest, com.google.android.gms.internal.ads.x3 adConfig, LoadContext loadContext) throws zzenv, zzfjr {
        switch (this.type) {
            case 0: {
                View view;
                // This is the same condition loadAd type 0 uses to choose loadRtbBanner, so the
                // view is read back from the wrapper only when that call was the one made.
                if ((Boolean) FlagProvider.instance.flags.get(FlagKeys.INTERSCROLLER_ENABLED) && adConfig.g0) {
                    try {
                        // The adapter's view is unwrapped from the BannerWrapper stored in
                        // dependency. A RemoteException from getAdView or isInterscrollerAd is
                        // converted to zzfjr by the outer catch.
                        view = (View) WrappedContext.unwrap(((BannerWrapper) this.dependency).getAdView());
                        boolean isInterscroller = ((BannerWrapper) this.dependency).isInterscrollerAd();
                        // The null check runs before the interscroller test, so a null view fails
                        // with zzfjr even for non-interscroller ads.
                        if (view == null) {
                            throw new zzfjr(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                        }
                        if (isInterscroller) {
                            // For an interscroller ad, the view is replaced by the result of get()
                            // on the task built from a ViewAdTask over this handler, the view and
                            // adConfig. InterruptedException or ExecutionException from get()
                            // becomes a zzfjr.
                            com.google.android.gms.internal.ads.i6 interscrollertask = com.google.android.gms.internal.ads.k.Y(ThreadPools.background, new ViewAdTask(this, view, adConfig, 7), com.google.android.gms.internal.ads.s2.f);
                            try {
                                view = (View) interscrollertask.get();
                            } catch (InterruptedException | ExecutionException e) {
                                throw new zzfjr(e);
                            }
                        }
                    } catch (RemoteException e) {
                        throw new zzfjr(e);
                    }
                } else {
                    // Outside the interscroller path the View comes from payload. It is not
                    // null-checked here.
                    view = (View) this.payload;
                }
                AppComponent2 cAppComponent2 = (AppComponent2) this.component;
                String id = loadContext.id;
                // The request context joins the request, the config and loadContext.id.
                RequestContext requestContext = new RequestContext(adRequest, adConfig, id);
                CallbackHolder gCallbackHolder = new CallbackHolder(2, loadContext);
                // The ViewWrapper combines the view, a CallbackHolder tagged 2 over loadContext,
                // and the first entry of adConfig.u, so u must have at least one element.
                AdSlotConfig slotConfig = (AdSlotConfig) adConfig.u.get(0);
                ViewWrapper gObserverWrapper = new ViewWrapper(view, null, gCallbackHolder, slotConfig);
                AppModule appModule = cAppComponent2.appModule;
                AppComponent2 parent = cAppComponent2.selfComponent;
                // The factory is built from the component's app module and its self component,
                // together with the request context and the wrapped view.
                AdComponentFactory event = new AdComponentFactory(appModule, parent, requestContext, gObserverWrapper);
                ((ViewAttacher) event.jsonParser.get()).attachView(view);
                AdResponseReceiver listener = (AdResponseReceiver) loadContext.listener;
                SetPresenter thisObj = (SetPresenter) event.presenterProvider.get();
                AdFetchService super0 = (AdFetchService) event.fetchServiceProvider.get();
                ImpressionHolder super2 = (ImpressionHolder) event.impressionProvider.get();
                EventSetHolder super3 = (EventSetHolder) event.eventSetProvider.get();
                ViewBinder thisObj4 = event.viewBinder();
                // ConfigHolder comes from the parent component's provider. Every other holder
                // comes from the factory.
                ConfigHolder super5 = (ConfigHolder) parent.configProvider.get();
                RenderHolder super6 = (RenderHolder) event.renderProvider.get();
                LoaderHolder super7 = (LoaderHolder) event.loaderProvider.get();
                CacheHolder super8 = (CacheHolder) event.cacheProvider.get();
                TrackerHolder super9 = (TrackerHolder) event.trackerProvider.get();
                // The ten holders are passed in a fixed order that must match the AdDependencies
                // constructor. The createAd type 2 branch uses the same order.
                AdDependencies cAdDepen1 = new AdDependencies(thisObj, super0, super2, super3, thisObj4, super5, super6, super7, super8, super9);
                // The listener receives its callback set before buildAd runs.
                listener.setAdCallback(cAdDepen1);
                return event.buildAd();
            }
            case 1: {
                String id = loadContext.id;
                RequestContext requestContext = new RequestContext(adRequest, adConfig, id);
                Object defaultEvent = ListPair.defaultValue;
                // This request context is the one tagged 19, bound to this handler, loadContext,
                // adConfig and false. It becomes the first element of a ListPair whose second
                // element is null.
                RequestContext gListener3 = new RequestContext(19, this, loadContext, adConfig, false);
                ListPair listPair = new ListPair(gListener3, null);
                BannerComponent cZoneProvider = (BannerComponent) this.component;
                AppModule cCacheHolder2 = cZoneProvider.appModule;
                BannerComponent super0 = cZoneProvider.selfComponent;
                // The signal component is built from the banner component's app module and self
                // component, the request context and that pair.
                SignalComponent thisObj = new SignalComponent(cCacheHolder2, super0, requestContext, listPair);
                LoadEventEmitter loadEmitter = (LoadEventEmitter) thisObj.loadEmitterProvider.get();
                MediationAdapterHolder adapterHolder = (MediationAdapterHolder) loadContext.adapter;
                // A MediationLifecycleForwarder (tag 0) over the adapter holder is registered on
                // the load emitter. It runs on the executor stored in dependency, which is the
                // DelegatingExecutorService from the type 1 constructor.
                loadEmitter.addListener(new MediationLifecycleForwarder(0, adapterHolder), (Executor) this.dependency);
                AdResponseReceiver listener = (AdResponseReceiver) loadContext.listener;
                SetPresenter super3 = (SetPresenter) thisObj.presenterProvider.get();
                AdFetchService super4 = (AdFetchService) thisObj.fetchServiceProvider.get();
                ImpressionHolder super5 = (ImpressionHolder) thisObj.impressionProvider.get();
                EventSetHolder super6 = (EventSetHolder) thisObj.eventSetProvider.get();
                ViewBinder super7 = (ViewBinder) thisObj.viewBinderProvider.get();
                ConfigHolder super9 = (ConfigHolder) super0.configProvider.get();
                RenderHolder super10 = (RenderHolder) thisObj.renderProvider.get();
                LoaderHolder super11 = (LoaderHolder) thisObj.loaderProvider.get();
                CacheHolder super12 = (CacheHolder) thisObj.cacheProvider.get();
                TrackerHolder super13 = (TrackerHolder) thisObj.trackerProvider.get();
                // This uses AdDependencies2, with the same ten-holder order as AdDependencies.
                // Here the ViewBinder comes from a provider instead of a factory method.
                AdDependencies2 super2Obj = new AdDependencies2(super3, super4, super5, super6, super7, super9, super10, super11, super12, super13);
                listener.setAdCallback(super2Obj);
                return thisObj.buildAd();
            }
            default: {
                // Formats are compared as decimal strings. Worked example: ["6","8"] with a
                // formatId of 8 passes both checks. ["6"] with formatId 8 fails with zzenv code 1.
                // ["8"] fails with code 2 before payload is read.
                ArrayList supportedFormats = ((AdRequestConfig) adRequest.wrapper.config).supportedFormats;
                if (!supportedFormats.contains(Integer.toString(6))) {
                    throw new zzenv(2, "Unified must be used for RTB.");
                }
                // The MultiTypeHolder2 made from payload supplies the format id for the second
                // check. It also backs holderProvider and the mapper selector later in this
                // branch.
                MultiTypeHolder2 val = MultiTypeHolder2.of((ProviderFactory) this.payload);
                if (!supportedFormats.contains(Integer.toString(val.formatId()))) {
                    throw new zzenv(1, "No corresponding native ad listener");
                }
                AppComponent x2Component = (AppComponent) this.component;
                String id = loadContext.id;
                RequestContext requestContext = new RequestContext(adRequest, adConfig, id);
                MapperHolderProvider holderProvider = new MapperHolderProvider(29, val);
                ProviderFactory mapper = (ProviderFactory) this.payload;
                // The mapper from payload is wrapped in a request context that has null request
                // and config. Only the three MapperContextProvider parts read it.
                RequestContext cMediationConfig = new RequestContext(null, null, mapper);
                AppModule appModule = x2Component.appModule;
                AppComponent selfComponent = x2Component.selfComponent;
                // The request context is split into four RequestPartProvider parts indexed 0 to 3:
                // adConfigPart 0, contextPart 1, paramsPart 2 and infoPart 3. Most nodes below
                // take one or more of these parts.
                RequestPartProvider adConfigPart = new RequestPartProvider(requestContext, 0);
                MemoizedProvider adapterProvider = selfComponent.adapterProvider;
                CachedPredicateHolder flagCache = appModule.flagCache;
                // adapterResponse pairs the self component's adapter provider with adConfigPart.
                // It feeds two places: loadListener here (wrapper tag 3) and viewBinderResponse
                // (tag 4).
                MemoizedProvider adapterResponse = MemoizedProvider.of(new PairProvider(adapterProvider, adConfigPart, 1));
                MemoizedProvider loadListener = MemoizedProvider.of(new WrappingProvider(adapterResponse, 3));
                int loadSetSize = DependencyList.defaultSize;
                // Every holder below is built the same way. Single listener providers go in the
                // first list and providers of listener sets go in the second, the two lists become
                // a DependencyList, and a ListenerSetProvider with its own integer tag wraps that
                // list. The list capacities match the number of add calls; for this holder that is
                // 1 listener and 2 sets.
                List loadListeners = new ArrayList<>(1);
                List loadListenerSets = new ArrayList<>(2);
                loadListenerSets.add(selfComponent.firstLoadListenerSet);
                loadListenerSets.add(selfComponent.secondLoadListenerSet);
                loadListeners.add(loadListener);
                DependencyList loadDependencies = new DependencyList(loadListeners, loadListenerSets);
                MemoizedProvider loadListenerProvider = MemoizedProvider.of(new ListenerSetProvider(loadDependencies, 3));
                MemoizedProvider sharedProvider = MemoizedProvider.of(SharedProviders.base);
                MemoizedProvider executorProvider = appModule.executorProvider;
                // This ListenerEntryProvider pairs sharedProvider with the app executor. The same
                // pair appears with tags 4, 9, 3, 6, 10, 8 and 5 for the event, signal, presenter,
                // impression, fetch, render and tracker holders.
                MemoizedProvider eventEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 4));
                RequestPartProvider infoPart = new RequestPartProvider(requestContext, 3);
                RequestPartProvider paramsPart = new RequestPartProvider(requestContext, 2);
                ProviderRef contextModule = appModule.contextModule;
                MemoizedProvider moduleProvider = MemoizedProvider.of(new ModuleProvider(contextModule, 20));
                MemoizedProvider signalDefaults = MemoizedProvider.of(SignalDefaults.instance);
                CachedIntProvider clockProvider = appModule.clockProvider;
                MemoizedProvider signalsProvider = appModule.signalsProvider;
                MemoizedProvider backgroundExecutor = appModule.backgroundExecutorProvider;
                // The collector takes the context module, clock, a module provider built from the
                // context module, signal defaults, app signals and the background executor. Its
                // only consumer is responseParser.
                MemoizedProvider collectorProvider = MemoizedProvider.of(new CollectorProvider(contextModule, clockProvider, moduleProvider, signalDefaults, signalsProvider, backgroundExecutor));
                MemoizedProvider adConfigProvider = appModule.adConfigProvider;
                MemoizedProvider adLoaderProvider = appModule.adLoaderProvider;
                MemoizedProvider responseProvider = selfComponent.responseProvider;
                // responseParser reads adConfigPart and paramsPart together with the collector and
                // the response providers. It feeds the asset loader.
                MemoizedProvider responseParser = MemoizedProvider.of(new ResponseParserProvider(adConfigProvider, adLoaderProvider, adConfigPart, paramsPart, collectorProvider, responseProvider));
                IndexedProvider firstAssetOption = new IndexedProvider(4);
                IndexedProvider secondAssetOption = new IndexedProvider(2);
                MemoizedProvider signalEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 9));
                MemoizedProvider trackingDefaults = MemoizedProvider.of(TrackingDefaults.instance);
                WrappingProvider trackingSignal = new WrappingProvider(trackingDefaults, 28);
                List signalListeners = new ArrayList<>(2);
                List signalListenerSets = new ArrayList<>(1);
                signalListenerSets.add(selfComponent.signalListenerSet);
                signalListeners.add(signalEntry);
                signalListeners.add(trackingSignal);
                DependencyList signalDependencies = new DependencyList(signalListeners, signalListenerSets);
                // signalCollector combines the signal holder list (signalEntry, trackingSignal and
                // the self component's signal set) with adConfigPart and infoPart. It feeds
                // assetLoader and the impression holder.
                MemoizedProvider signalCollector = MemoizedProvider.of(new TripleProvider(signalDependencies, adConfigPart, infoPart, 6));
                MemoizedProvider infoSelector = MemoizedProvider.of(new SelectorProvider(8, infoPart));
                ProviderRef assetContextModule = appModule.contextModule;
                MemoizedProvider assetExecutor = appModule.executorProvider;
                MemoizedProvider assetBackgroundExecutor = appModule.backgroundExecutorProvider;
                MemoizedProvider imageProvider = selfComponent.imageProvider;
                MemoizedProvider sdkSettings = appModule.sdkSettingsProvider;
                MemoizedProvider videoProvider = selfComponent.videoProvider;
                MemoizedProvider assetResponseProvider = selfComponent.responseProvider;
                OptionsBinding optionsBinding = selfComponent.optionsBinding;
                DependencyList assetListeners = selfComponent.assetListeners;
                // assetLoader has 16 inputs, and their order must match the AssetLoaderProvider
                // constructor. Seven holders draw their own entry from it through DerivedProvider
                // tags: 21 event, 20 presenter, 23 impression, 26 request, 24 view binder, 25
                // mapper and 22 tracker.
                MemoizedProvider assetLoader = MemoizedProvider.of(new AssetLoaderProvider(assetContextModule, assetExecutor, assetBackgroundExecutor, infoPart, adConfigPart, imageProvider, responseParser, firstAssetOption, secondAssetOption, sdkSettings, videoProvider, assetResponseProvider, optionsBinding, signalCollector, infoSelector, assetListeners));
                DerivedProvider eventAsset = new DerivedProvider(assetLoader, 21);
                AppStateProvider appState = appModule.appStateProvider;
                MemoizedProvider appStatePair = MemoizedProvider.of(new PairProvider(adConfigPart, appState, 0));
                WrappingProvider appStateListener = new WrappingProvider(appStatePair, 7);
                // The event holder has 4 listeners (the self component's listener, eventEntry,
                // eventAsset and appStateListener) and 2 sets. The render holder derives from this
                // holder's provider.
                List eventListeners = new ArrayList<>(4);
                List eventListenerSets = new ArrayList<>(2);
                eventListeners.add(selfComponent.eventListener);
                eventListenerSets.add(selfComponent.firstEventListenerSet);
                eventListenerSets.add(selfComponent.secondEventListenerSet);
                eventListeners.add(eventEntry);
                eventListeners.add(eventAsset);
                eventListeners.add(appStateListener);
                DependencyList eventDependencies = new DependencyList(eventListeners, eventListenerSets);
                MemoizedProvider eventListenerProvider = MemoizedProvider.of(new ListenerSetProvider(eventDependencies, 4));
                ProviderRef settingsContextModule = appModule.contextModule;
                MemoizedProvider videoConfig = appModule.videoConfigProvider;
                MemoizedProvider displayState = appModule.displayStateProvider;
                MemoizedProvider requestConfig = appModule.requestConfigProvider;
                IndexedProvider settingsDefaults = ProviderDefaults.settings;
                // A single settingsProvider feeds five holders through different wrappers:
                // presenter tag 1, impression tag 2 and cache tag 0 through WrappingProvider, and
                // mapper tag 29 and tracker tag 27 through DerivedProvider.
                MemoizedProvider settingsProvider = MemoizedProvider.of(new SettingsProvider(settingsContextModule, videoConfig, displayState, infoPart, adConfigPart, requestConfig, settingsDefaults));
                MemoizedProvider presenterSettings = MemoizedProvider.of(new WrappingProvider(settingsProvider, 1));
                MemoizedProvider presenterEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 3));
                MemoizedProvider sessionProvider = appModule.sessionProvider;
                ConfigModule configModule = selfComponent.configModule;
                MemoizedProvider sessionPair = MemoizedProvider.of(new ModulePairProvider(sessionProvider, configModule, 1));
                MemoizedProvider presenterSession = MemoizedProvider.of(new com.google.android.gms.internal.ads.b3(sessionPair, 3));
                DerivedProvider presenterAsset = new DerivedProvider(assetLoader, 20);
                // The adds are interleaved, but only the order within each list counts. The
                // listeners are first, second, settings, entry and asset; the sets are first,
                // second and presenterSession.
                List presenterListeners = new ArrayList<>(5);
                List presenterListenerSets = new ArrayList<>(3);
                presenterListeners.add(selfComponent.firstPresenterListener);
                presenterListeners.add(selfComponent.secondPresenterListener);
                presenterListenerSets.add(selfComponent.firstPresenterListenerSet);
                presenterListenerSets.add(selfComponent.secondPresenterListenerSet);
                presenterListeners.add(presenterSettings);
                presenterListeners.add(presenterEntry);
                presenterListenerSets.add(presenterSession);
                presenterListeners.add(presenterAsset);
                DependencyList presenterDependencies = new DependencyList(presenterListeners, presenterListenerSets);
                MemoizedProvider presenterListenerProvider = MemoizedProvider.of(new ListenerSetProvider(presenterDependencies, 0));
                MemoizedProvider impressionSettings = MemoizedProvider.of(new WrappingProvider(settingsProvider, 2));
                MemoizedProvider impressionEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 6));
                DerivedProvider impressionSignal = new DerivedProvider(signalCollector, 11);
                DerivedProvider impressionAsset = new DerivedProvider(assetLoader, 23);
                // The impression holder has 6 listeners and 2 sets. It is the only holder that
                // also takes an entry derived from signalCollector (tag 11).
                List impressionListeners = new ArrayList<>(6);
                List impressionListenerSets = new ArrayList<>(2);
                impressionListeners.add(selfComponent.firstImpressionListener);
                impressionListeners.add(selfComponent.secondImpressionListener);
                impressionListenerSets.add(selfComponent.firstImpressionListenerSet);
                impressionListenerSets.add(selfComponent.secondImpressionListenerSet);
                impressionListeners.add(impressionSettings);
                impressionListeners.add(impressionEntry);
                impressionListeners.add(impressionSignal);
                impressionListeners.add(impressionAsset);
                DependencyList impressionDependencies = new DependencyList(impressionListeners, impressionListenerSets);
                MemoizedProvider impressionListenerProvider = MemoizedProvider.of(new ListenerSetProvider(impressionDependencies, 2));
                DerivedProvider requestAsset = new DerivedProvider(assetLoader, 26);
                List requestListeners = new ArrayList<>(1);
                List requestListenerSets = new ArrayList<>(1);
                requestListenerSets.add(selfComponent.requestListenerSet);
                requestListeners.add(requestAsset);
                DependencyList requestDependencies = new DependencyList(requestListeners, requestListenerSets);
                MemoizedProvider requestListenerProvider = MemoizedProvider.of(new ListenerSetProvider(requestDependencies, 19));
                MemoizedProvider auxiliaryConfig = appModule.adConfigProvider;
                MemoizedProvider auxiliaryPair = MemoizedProvider.of(new PairProvider(adConfigPart, auxiliaryConfig, 2));
                DerivedProvider auxiliaryListener = new DerivedProvider(auxiliaryPair, 19);
                List auxiliaryListeners = new ArrayList<>(1);
                new ArrayList<>(1).add(selfComponent.auxiliaryListenerSet);
                auxiliaryListeners.add(auxiliaryListener);
                int fetchSetSize = DependencyList.defaultSize;
                // The fetch holder is one entry and one set, wrapped with ListenerSetProvider tag
                // 20.
                MemoizedProvider fetchEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 10));
                List fetchListeners = new ArrayList<>(1);
                List fetchListenerSets = new ArrayList<>(1);
                fetchListenerSets.add(selfComponent.fetchListenerSet);
                fetchListeners.add(fetchEntry);
                DependencyList fetchDependencies = new DependencyList(fetchListeners, fetchListenerSets);
                MemoizedProvider fetchListenerProvider = MemoizedProvider.of(new ListenerSetProvider(fetchDependencies, 20));
                // The view binder holder has 7 listeners and 4 sets: five listeners and four sets
                // from the self component, plus viewBinderResponse and viewBinderAsset.
                MemoizedProvider viewBinderResponse = MemoizedProvider.of(new WrappingProvider(adapterResponse, 4));
                DerivedProvider viewBinderAsset = new DerivedProvider(assetLoader, 24);
                List viewBinderListeners = new ArrayList<>(7);
                List viewBinderListenerSets = new ArrayList<>(4);
                viewBinderListeners.add(selfComponent.firstViewBinderListener);
                viewBinderListenerSets.add(selfComponent.firstViewBinderListenerSet);
                viewBinderListeners.add(selfComponent.secondViewBinderListener);
                viewBinderListeners.add(selfComponent.thirdViewBinderListener);
                viewBinderListenerSets.add(selfComponent.secondViewBinderListenerSet);
                viewBinderListenerSets.add(selfComponent.thirdViewBinderListenerSet);
                viewBinderListenerSets.add(selfComponent.fourthViewBinderListenerSet);
                viewBinderListeners.add(selfComponent.fourthViewBinderListener);
                viewBinderListeners.add(selfComponent.fifthViewBinderListener);
                viewBinderListeners.add(viewBinderResponse);
                viewBinderListeners.add(viewBinderAsset);
                DependencyList viewBinderDependencies = new DependencyList(viewBinderListeners, viewBinderListenerSets);
                MemoizedProvider viewBinderListenerProvider = MemoizedProvider.of(new ListenerSetProvider(viewBinderDependencies, 5));
                // Render gets its entry by deriving twice from the event holder's provider (tag
                // 10, then 28), so building this holder also resolves through the event graph.
                MemoizedProvider renderEvents = MemoizedProvider.of(new DerivedProvider(eventListenerProvider, 10));
                DerivedProvider renderEventListener = new DerivedProvider(renderEvents, 28);
                MemoizedProvider renderEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 8));
                List renderListeners = new ArrayList<>(2);
                List renderListenerSets = new ArrayList<>(1);
                renderListenerSets.add(selfComponent.renderListenerSet);
                renderListeners.add(renderEventListener);
                renderListeners.add(renderEntry);
                DependencyList renderDependencies = new DependencyList(renderListeners, renderListenerSets);
                MemoizedProvider renderListenerProvider = MemoizedProvider.of(new ListenerSetProvider(renderDependencies, 9));
                // mapperSelector (tag 13 over the MultiTypeHolder2 holder) is shared by the loader
                // bridge (tag 1), the renderer bridge (tag 0), the view slot providers and the
                // native ad provider.
                SelectorProvider mapperSelector = new SelectorProvider(13, holderProvider);
                MapperBridgeProvider loaderBridge = new MapperBridgeProvider(mapperSelector, 1);
                LinkedProvider loaderEntry = new LinkedProvider(loaderBridge, executorProvider, 15);
                List loaderListeners = new ArrayList<>(1);
                List loaderListenerSets = new ArrayList<>(1);
                loaderListenerSets.add(selfComponent.loaderListenerSet);
                loaderListeners.add(loaderEntry);
                DependencyList loaderDependencies = new DependencyList(loaderListeners, loaderListenerSets);
                MemoizedProvider loaderListenerProvider = MemoizedProvider.of(new ListenerSetProvider(loaderDependencies, 24));
                // Cache takes a set-list entry built here from mapperAssembly (b3 tag 4) instead
                // of a set from the self component.
                MemoizedProvider cacheSettings = MemoizedProvider.of(new WrappingProvider(settingsProvider, 0));
                // Three context parts (0, 1, 2) are cut from the mapper request context, and
                // mapperAssembly receives them in that order.
                MapperContextProvider firstMapperPart = new MapperContextProvider(cMediationConfig, 0);
                MapperContextProvider secondMapperPart = new MapperContextProvider(cMediationConfig, 1);
                MapperContextProvider thirdMapperPart = new MapperContextProvider(cMediationConfig, 2);
                MemoizedProvider mapperSettings = MemoizedProvider.of(new DerivedProvider(settingsProvider, 29));
                DerivedProvider mapperAsset = new DerivedProvider(assetLoader, 25);
                List mapperListeners = new ArrayList<>(2);
                List mapperListenerSets = new ArrayList<>(1);
                mapperListenerSets.add(selfComponent.mapperListenerSet);
                mapperListeners.add(mapperSettings);
                mapperListeners.add(mapperAsset);
                DependencyList mapperDependencies = new DependencyList(mapperListeners, mapperListenerSets);
                MemoizedProvider mapperListenerProvider = MemoizedProvider.of(new ListenerSetProvider(mapperDependencies, 10));
                MemoizedProvider assemblyAdapter = selfComponent.adapterProvider;
                ReportingModule reportingModule = appModule.reportingModule;
                // mapperAssembly takes the impression, mapper, presenter and fetch listener
                // providers, so those providers must exist before it is built. It feeds the cache
                // holder and assemblyBridge.
                MemoizedProvider mapperAssembly = MemoizedProvider.of(new AssemblyProvider(firstMapperPart, secondMapperPart, thirdMapperPart, impressionListenerProvider, mapperListenerProvider, presenterListenerProvider, fetchListenerProvider, assemblyAdapter, adConfigPart, reportingModule, configModule));
                com.google.android.gms.internal.ads.b3 cacheAssembly = new com.google.android.gms.internal.ads.b3(mapperAssembly, 4);
                List cacheListeners = new ArrayList<>(1);
                List cacheListenerSets = new ArrayList<>(1);
                cacheListeners.add(cacheSettings);
                cacheListenerSets.add(cacheAssembly);
                DependencyList cacheDependencies = new DependencyList(cacheListeners, cacheListenerSets);
                MemoizedProvider cacheListenerProvider = MemoizedProvider.of(new ListenerSetProvider(cacheDependencies, 13));
                MemoizedProvider trackerEntry = MemoizedProvider.of(new ListenerEntryProvider(sharedProvider, (ValueProvider) executorProvider, 5));
                DerivedProvider trackerAsset = new DerivedProvider(assetLoader, 22);
                List trackerListeners = new ArrayList<>(2);
                List trackerListenerSets = new ArrayList<>(1);
                trackerListenerSets.add(selfComponent.trackerListenerSet);
                trackerListeners.add(trackerEntry);
                trackerListeners.add(trackerAsset);
                DependencyList trackerDependencies = new DependencyList(trackerListeners, trackerListenerSets);
                // The tracker set provider is left unwrapped and is combined through
                // TripleProvider (tag 5) with a second list that holds only trackerSettings and
                // has no sets, plus the background executor.
                ListenerSetProvider trackerSetProvider = new ListenerSetProvider(trackerDependencies, 1);
                MemoizedProvider trackerSettings = MemoizedProvider.of(new DerivedProvider(settingsProvider, 27));
                List trackerExtras = new ArrayList<>(1);
                List noSets = Collections.EMPTY_LIST;
                trackerExtras.add(trackerSettings);
                DependencyList trackerExtraDependencies = new DependencyList(trackerExtras, noSets);
                MemoizedProvider trackerExecutor = appModule.backgroundExecutorProvider;
                MemoizedProvider trackerListenerProvider = MemoizedProvider.of(new TripleProvider(trackerSetProvider, trackerExtraDependencies, trackerExecutor, 5));
                RequestPartProvider contextPart = new RequestPartProvider(requestContext, 1);
                MemoizedProvider rendererProvider = selfComponent.rendererProvider;
                MemoizedProvider layoutProvider = selfComponent.layoutProvider;
                // The composite joins adConfigPart, contextPart, the self component's renderer,
                // paramsPart and its layout provider under tag 4. It is one of the inputs to
                // nativeAssembly.
                CompositeProvider assemblyComposite = new CompositeProvider(adConfigPart, contextPart, rendererProvider, paramsPart, layoutProvider, 4);
                List assemblyListeners = new ArrayList<>(1);
                List assemblyListenerSets = new ArrayList<>(1);
                assemblyListenerSets.add(selfComponent.assemblyListenerSet);
                assemblyListeners.add(selfComponent.assemblyListener);
                DependencyList assemblyDependencies = new DependencyList(assemblyListeners, assemblyListenerSets);
                ListenerSetProvider assemblySetProvider = new ListenerSetProvider(assemblyDependencies, 6);
                EventBinding eventBinding = selfComponent.eventBinding;
                MemoizedProvider adapterRegistry = appModule.adapterRegistryProvider;
                // nativeAssembly takes the load, view binder and request listener providers, so
                // those holders feed both the native ad and the callback set handed to the
                // listener.
                AssemblyProvider nativeAssembly = new AssemblyProvider(infoPart, adConfigPart, loadListenerProvider, viewBinderListenerProvider, eventBinding, assemblyComposite, sharedProvider, assemblySetProvider, requestListenerProvider, infoSelector, adapterRegistry);
                AssemblyBridgeProvider assemblyBridge = new AssemblyBridgeProvider(mapperAssembly, 0);
                MemoizedProvider contextProvider = MemoizedProvider.of(new ContextProvider(adConfigPart, 1));
                IndexedProvider firstRendererOption = new IndexedProvider(5);
                IndexedProvider secondRendererOption = new IndexedProvider(6);
                MapperBridgeProvider rendererBridge = new MapperBridgeProvider(mapperSelector, 0);
                MemoizedProvider rendererSelector = MemoizedProvider.of(new SelectorProvider(12, rendererBridge));
                CachedIntProvider rendererClock = appModule.clockProvider;
                MemoizedProvider rendererExecutor = appModule.executorProvider;
                // rendererFactory is shared by quadRenderer and the native ad provider, and both
                // see the same mapperSelector.
                RendererProvider rendererFactory = new RendererProvider(rendererClock, configModule, contextProvider, mapperSelector, firstRendererOption, secondRendererOption, rendererExecutor, rendererSelector);
                // The native ad provider is bound last because the providers below refer back to it.
                DelegateProvider nativeAdDelegate = new DelegateProvider();
                // The two view slots differ only by tag (1 here, 0 below). Like quadView,
                // linkedView and quadRenderer, they hold nativeAdDelegate before any delegate is
                // set.
                MemoizedProvider viewSlot = MemoizedProvider.of(new ViewSlotProvider(contextPart, nativeAdDelegate, mapperSelector, 1));
                MemoizedProvider baseViewSlot = MemoizedProvider.of(new ViewSlotProvider(contextPart, nativeAdDelegate, mapperSelector, 0));
                MemoizedProvider viewDisplayState = appModule.displayStateProvider;
                MemoizedProvider quadView = MemoizedProvider.of(new QuadProvider((ValueProvider) contextPart, (ValueProvider) nativeAdDelegate, (ValueProvider) mapperSelector, (ValueProvider) viewDisplayState, 8));
                MemoizedProvider linkedView = MemoizedProvider.of(new LinkedProvider(nativeAdDelegate, mapperSelector, 17));
                ProviderRef viewContextModule = appModule.contextModule;
                MemoizedProvider quadRenderer = MemoizedProvider.of(new QuadProvider(viewContextModule, mapperSelector, rendererFactory, nativeAdDelegate, 7));
                DisplayProvider displayProvider = new DisplayProvider(viewContextModule, configModule);
                ResponseSource responseSource = selfComponent.responseSource;
                MemoizedProvider nativeSdkSettings = appModule.sdkSettingsProvider;
                ReportingModule nativeReporting = appModule.reportingModule;
                MemoizedProvider cacheProvider = appModule.cacheProvider;
                DelegateProvider.setDelegate(nativeAdDelegate,
                        MemoizedProvider.of(new NativeAdProvider(nativeAssembly, rendererExecutor, mapperSelector, assemblyBridge, rendererFactory, contextProvider, responseSource, viewSlot, baseViewSlot, quadView, linkedView, quadRenderer, displayProvider,
                        nativeSdkSettings, nativeReporting, viewContextModule, rendererSelector, trackingDefaults, cacheProvider)));
                AdResponseReceiver listener = (AdResponseReceiver) loadContext.listener;
                // None of the ten holders fetched here take nativeAdDelegate or the view providers
                // as inputs. The callback set is built in the same order as the type 0 branch,
                // with ConfigHolder taken from the self component.
                SetPresenter presenters = (SetPresenter) presenterListenerProvider.get();
                AdFetchService fetches = (AdFetchService) fetchListenerProvider.get();
                ImpressionHolder impressions = (ImpressionHolder) impressionListenerProvider.get();
                EventSetHolder events = (EventSetHolder) eventListenerProvider.get();
                ViewBinder viewBinders = (ViewBinder) viewBinderListenerProvider.get();
                ConfigHolder configs = (ConfigHolder) selfComponent.configProvider.get();
                RenderHolder renders = (RenderHolder) renderListenerProvider.get();
                LoaderHolder loaders = (LoaderHolder) loaderListenerProvider.get();
                CacheHolder caches = (CacheHolder) cacheListenerProvider.get();
                TrackerHolder trackers = (TrackerHolder) trackerListenerProvider.get();
                // The listener gets its callbacks before the native ad is obtained from the
                // delegate.
                listener.setAdCallback(new AdDependencies(presenters, fetches, impressions, events, viewBinders, configs, renders, loaders, caches, trackers));
                // The delegate's value is cast to h3. A different type throws ClassCastException
                // here.
                return (com.google.android.gms.internal.ads.h3) nativeAdDelegate.get();
            }
        }
    }
}
