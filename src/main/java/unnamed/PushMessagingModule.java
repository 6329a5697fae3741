/*
 * A hand-built dependency graph for push messaging. The constructor stores the app inputs and
 * creates one SwitchingProvider per id, wrapping every id except the HTTP client in
 * CachedProviders.provider. Each get() builds its object from the module's fields and its other
 * providers. Id 0 pulls ids 1, 3 and 4, id 4 pulls ids 5 and 3, and ids 1 and 5 use
 * newRetrofitBuilder, which reaches id 2 through a lazy wrapper. The HTTP client is stored in
 * httpClient under the module's monitor, and the database in PushMessagingDatabase.instance under
 * the companion's monitor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.peltador.android.internal.pushmessaging.PushMessaging;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDaoWrapper;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase;
import com.peltador.android.internal.pushmessaging.subscription.PushSubscriptionAPI;
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionManagerImpl;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerRemote;
import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI;

import java.io.File;
import java.util.TimeZone;

public final class PushMessagingModule {
    public final PushMessaging.PushSettings pushConfig;
    public final AppConfig appConfig;
    public final PushTokenProvider deviceInfo;
    public final Application application;
    public final String userAgent;
    public final SwitchingProvider okHttpClientProvider;
    public final ValueProvider<PushSubscriptionAPI> pushSubscriptionApiProvider;
    public final ValueProvider<PushMessagingDao> pushMessagingDaoProvider;
    public final ValueProvider<TagMetadataAPI> tagMetadataApiProvider;
    public final ValueProvider<TagManager> tagManagerProvider;
    public final ValueProvider<SubscriptionManagerImpl> subscriptionManagerProvider;
    /**
     * Null until the first get() for id 2 stores the built client. It is read and written only
     * inside synchronized (module).
     */
    private HttpClient httpClient;

    public PushMessagingModule(
            PushMessagingBindings bindings,
            Application application,
            PushMessaging.PushSettings pushConfig,
            AppConfig appConfig,
            PushTokenProvider deviceInfo,
            String userAgent
    ) {
        this.application = application;
        this.pushConfig = pushConfig;
        this.appConfig = appConfig;
        this.deviceInfo = deviceInfo;
        this.userAgent = userAgent;
        // The HTTP client provider is left unwrapped. Its get() builds one HttpClient and cache
        // object per module, and newRetrofitBuilder reaches it only through CachedProviders.lazy.
        okHttpClientProvider = new SwitchingProvider<>(this, 2);
        // The providers hold the module rather than each other and resolve other providers only
        // inside get(), so the order of these assignments does not matter.
        pushSubscriptionApiProvider = CachedProviders.provider(new SwitchingProvider<>(this, 1));
        pushMessagingDaoProvider = CachedProviders.provider(new SwitchingProvider<>(this, 3));
        tagMetadataApiProvider = CachedProviders.provider(new SwitchingProvider<>(this, 5));
        tagManagerProvider = CachedProviders.provider(new SwitchingProvider<>(this, 4));
        subscriptionManagerProvider = CachedProviders.provider(new SwitchingProvider<>(this, 0));
    }

    /**
     * Each call returns a new builder. Its call factory wraps CachedProviders.lazy over the HTTP
     * client provider, so building an API does not itself request the client, and a JSON converter
     * is added. Callers set baseUrl before build.
     */
    public final RestClient.RestClientBuilder newRetrofitBuilder() {
        LazyValue lazyClient = CachedProviders.lazy(okHttpClientProvider);
        RestClient.RestClientBuilder builder = new RestClient.RestClientBuilder();
        builder.callFactory = new LazyCallFactory(lazyClient);
        JsonConverterFactory converterFactory = JsonConverterFactory.create();
        builder.converterFactories.add(converterFactory);
        return builder;
    }

    // Creates each dependency by its id: 0 subscription manager, 1 subscription API, 2 HTTP client,
    // 3 DAO, 4 tag manager, 5 tag metadata API.
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
        public final PushMessagingModule module;
        public final int id;

        public SwitchingProvider(PushMessagingModule module, int id) {
            this.module = module;
            this.id = id;
        }

        @Override
        public final T get() {
            switch (id) {
                case 0: {
                    PushMessagingModule module = this.module;
                    PushMessaging.PushSettings settings = module.pushConfig;
                    AppConfig appConfig = module.appConfig;
                    PushTokenProvider deviceInfo = module.deviceInfo;
                    // Resolving these three providers in turn resolves ids 1, 3, 5 and 3 again,
                    // through the tag manager.
                    PushSubscriptionAPI api = module.pushSubscriptionApiProvider.get();
                    PushMessagingDao dao = this.module.pushMessagingDaoProvider.get();
                    TagManager tagManager = this.module.tagManagerProvider.get();
                    String userAgent = module.userAgent;
                    // Each subscription manager gets its own WorkScheduler holding the WorkManager
                    // instance for the application.
                    androidx.work.impl.b workManager = WorkManagerProvider.Companion.getInstance(module.application);
                    WorkScheduler scheduler = new WorkScheduler();
                    scheduler.workManager = workManager;
                    // getRawOffset is in milliseconds and ignores daylight saving. For UTC+05:30
                    // it gives 19800000 / 1000 = "19800"; western offsets keep their minus sign.
                    String rawOffsetSeconds = String.valueOf(TimeZone.getDefault().getRawOffset() / 1000);
                    NullChecks.checkNotNull(rawOffsetSeconds);
                    String timeZoneId = TimeZone.getDefault().getID();
                    return (T) new SubscriptionManagerImpl(settings, appConfig, deviceInfo, api, dao, tagManager,
                            userAgent, scheduler, rawOffsetSeconds, timeZoneId);
                }
                case 1: {
                    RestClient.RestClientBuilder builder = this.module.newRetrofitBuilder();
                    builder.baseUrl(this.module.pushConfig.environment.subscriptionUrl);
                    return (T) builder.build().create(PushSubscriptionAPI.class);
                }
                case 2: {
                    // Locks on the module so concurrent first calls build only one client. Every
                    // later call returns the stored instance.
                    synchronized (module) {
                        if (module.httpClient != null) {
                            return (T) module.httpClient;
                        }
                        Context context = module.application;
                        String userAgent = module.userAgent;
                        HttpClient.Builder builder = new HttpClient().newBuilder();
                        UserAgentInterceptor interceptor = new UserAgentInterceptor(userAgent);
                        builder.interceptors.add(interceptor);
                        File cacheDir = context.getCacheDir();
                        // This runs on the first get() for id 2, so one cache object covers
                        // the app cache directory.
                        builder.cache = new okhttp3.b(cacheDir, 8192L);
                        module.httpClient = new HttpClient(builder);
                        return (T) module.httpClient;
                    }
                }
                case 3: {
                    Application application = this.module.application;
                    PushMessagingDatabase.Companion lock = PushMessagingDatabase.Companion;
                    // Double-checked on PushMessagingDatabase.instance, with the companion as the
                    // lock, so "push-sub.db" is opened once per process even if several modules
                    // exist.
                    PushMessagingDatabase database = PushMessagingDatabase.instance;
                    if (database == null) {
                        synchronized (lock) {
                            database = PushMessagingDatabase.instance;
                            if (database == null) {
                                database = PushMessagingDatabase.instance = (PushMessagingDatabase) androidx.room.h.a(
                                        application, PushMessagingDatabase.class, "push-sub.db").b();
                            }
                        }
                    }
                    PushMessagingDao dao = database.pushMessagingDao();
                    // Each call wraps the shared database's DAO in a new PushMessagingDaoWrapper.
                    return (T) new PushMessagingDaoWrapper(dao);
                }
                case 4: {
                    // The tag metadata API and DAO are resolved before the choice, so both are
                    // requested even when the local manager is returned.
                    TagMetadataAPI api = this.module.tagMetadataApiProvider.get();
                    PushMessaging.PushSettings settings = this.module.pushConfig;
                    PushMessagingDao dao = this.module.pushMessagingDaoProvider.get();
                    // A null localTags selects the remote manager, which gets the API. Any
                    // non-null value, even an empty one, selects the local manager without the
                    // API.
                    if (settings.localTags == null) {
                        return (T) new TagManagerRemote(api, settings, dao);
                    }
                    return (T) new TagManagerLocal(settings, dao);
                }
                case 5: {
                    RestClient.RestClientBuilder builder = this.module.newRetrofitBuilder();
                    builder.baseUrl(this.module.pushConfig.environment.tagMetadataUrl);
                    return (T) builder.build().create(TagMetadataAPI.class);
                }
                default:
                    // Any id outside 0 to 5 fails here with the id as the message.
                    throw new AssertionError(id);
            }
        }
    }
}
