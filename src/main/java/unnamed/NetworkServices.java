/*
 * Builds one configured RestClient builder from the base URL, header pair, device config, optional
 * auth interceptor and cache, then creates five service interfaces from it. Connect and read
 * timeouts are class-wide constants set once in the static block. The builder is kept in
 * retrofitBuilder, and each service comes from a separate build() call on it.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;
import com.peltador.cooking.common.util.DeviceConfig;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.time.DurationUnit;

public final class NetworkServices {

    public final Context context;
    public final NetworkInterceptor cache;
    public final RestClient.RestClientBuilder retrofitBuilder;
    public final SessionStore service;
    public final CollectionShareService sessionService;
    public final GroceryListApi authService;
    public final MeterService userService;
    public final AnalyticsApi analyticsService;
    public final DeviceConfig deviceConfig;
    public final InterceptorProvider authInterceptor;
    public static final Duration connectTimeout;
    public static final Duration readTimeout;

    static {
        kotlin.time.b.a companion = kotlin.time.b.c_3;
        DurationUnit unit = DurationUnit.SECONDS;
        // The connect timeout comes from 10 with DurationUnit.SECONDS and the read timeout from
        // 15; Duration.ofSeconds takes a seconds count and a nanosecond adjustment, here from
        // kotlin.time.b.o and kotlin.time.b.l.
        long connectValue = kotlin.time.c.g(10, unit);
        connectTimeout = Duration.ofSeconds(kotlin.time.b.o(connectValue, unit), kotlin.time.b.l(connectValue));
        long readValue = kotlin.time.c.g(15, unit);
        readTimeout = Duration.ofSeconds(kotlin.time.b.o(readValue, unit), kotlin.time.b.l(readValue));
    }

    public NetworkServices(
        ServiceFactory factory,
        final String baseUrl,
        DeviceConfig deviceConfig,
        Pair<String, String> pair,
        LoggingRemoteStreamManager loggingRemoteStreamManager,
        InterceptorProvider authInterceptor,
        Context context,
        NetworkInterceptor cache
    ) {
        // These four fields must be set before buildRetrofit runs, since it reads context, cache,
        // deviceConfig and authInterceptor; calling it earlier would make it read null fields and
        // fail on context.getCacheDir().
        this.deviceConfig = deviceConfig;
        this.authInterceptor = authInterceptor;
        this.context = context;
        this.cache = cache;
        this.retrofitBuilder = buildRetrofit(pair, baseUrl, factory);
        Object sessionStore = retrofitBuilder.build().create(SessionStore.class);
        this.service = (SessionStore) sessionStore;
        Object shareService = retrofitBuilder.build().create(CollectionShareService.class);
        this.sessionService = (CollectionShareService) shareService;
        // The grocery API is built from the same builder, so it shares the client the other
        // services use.
        Object groceryApi = retrofitBuilder.build().create(GroceryListApi.class);
        this.authService = (GroceryListApi) groceryApi;
        Object meterService = retrofitBuilder.build().create(MeterService.class);
        this.userService = (MeterService) meterService;
        Object analyticsApi = retrofitBuilder.build().create(AnalyticsApi.class);
        this.analyticsService = (AnalyticsApi) analyticsApi;
    }

    public final RestClient.RestClientBuilder buildRetrofit(
        Pair pair,
        String baseUrl,
        ServiceFactory factory
    ) {
        RestClient.RestClientBuilder builder = new RestClient.RestClientBuilder();
        HttpClientImpl.HttpClientBuilder clientBuilder = new HttpClientImpl.HttpClientBuilder();
        // The cache gets an okhttp3.b over a file in the context's cache directory, with a second
        // argument of 20 × 1024 × 1024 = 20,971,520.
        clientBuilder.diskCache = new okhttp3.b(
            new File(context.getCacheDir(), "com.example.app.okhttp.cache_file"),
            20L * 1024L * 1024L
        );
        // Interceptors are added in this order: the given cache interceptor, the header pair, a
        // User-Agent header from deviceConfig, and last the auth interceptor if any.
        clientBuilder.addInterceptor(cache);
        clientBuilder.interceptors.add(new HeaderInterceptor(pair));
        clientBuilder.interceptors.add(new HeaderInterceptor(new Pair<>("User-Agent", deviceConfig.userAgent)));
        Duration duration = connectTimeout;
        long millis = duration.toMillis();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Each Duration is converted with toMillis and passed with TimeUnit.MILLISECONDS to
        // Util2.checkDuration, whose result becomes the builder's timeout.
        clientBuilder.connectTimeout = Util2.checkDuration(millis, timeUnit);
        Duration readDuration = readTimeout;
        long readMillis = readDuration.toMillis();
        clientBuilder.readTimeout = Util2.checkDuration(readMillis, timeUnit);
        InterceptorProvider interceptorProvider = authInterceptor;
        // A null authInterceptor just leaves the auth step out; the client is built with the other
        // interceptors.
        if (interceptorProvider != null) {
            clientBuilder.interceptors.add(interceptorProvider.interceptor());
        }
        builder.client = new HttpClientImpl(clientBuilder);
        // DefaultServiceFactory is registered ahead of the caller's factory.
        builder.factories.add(new DefaultServiceFactory());
        builder.factories.add(factory);
        builder.baseUrl(baseUrl);
        return builder;
    }
}
