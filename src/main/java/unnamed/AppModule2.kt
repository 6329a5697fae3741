/*
 * Builds service objects from their collaborators. Each function constructs and returns one
 * repository, reporter, share fetcher or HTTP client and keeps no state, so they can be called in
 * any order. Two functions assemble a RestClient with a Moshi JSON converter. One takes its base
 * URL from an environment flag in shared preferences. The other derives a client with a cache
 * under the app cache directory and returns a PersonalizedVideosApi.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.peltador.android.bugreporting.api.Environment
import com.peltador.cooking.domain.groceryList.GroceryListRepositoryImpl
import com.peltador.cooking.features.share.util.ShareItemsFetcherImpl
import com.peltador.cooking.network.groceryList.GroceryListNetworkDataSource
import com.squareup.moshi.Moshi
import java.util.Objects

object AppModule2 : TypedSubscription {


    fun provideGroceryListRepository(
            module: GroceryListModule,
            repository: GroceryListNetworkDataSource
    ): GroceryListRepositoryImpl {
        return GroceryListRepositoryImpl(repository)
    }

    fun provideSessionStore(
        tracker: AnalyticsTracker,
        mediaTracker: MediaTracker
    ): VideoAnalyticsReporter =
            VideoAnalyticsReporter(tracker, mediaTracker)

    fun provideRetrofitBuilder(
        httpClient: HttpClient,
        application: Application
    ): RestClient {
        // A new Moshi is built here, while provideGroceryListApi takes its Moshi from the caller.
        val moshi = Moshi.Builder().build()
        val env = application.getSharedPreferences(SharedPreferencesNames.defaultName(application), 0)
                .getString("nyt.burreporting.amazon.connect.env", "prod")
        // Only the exact stored value "dev" selects DEV. A missing key falls back to "prod", and
        // that or any other string selects PRODUCTION.
        val environment: Environment = if (env == "dev") {
            Environment.DEV
        } else Environment.PRODUCTION
        val builder = RestClient.RestClientBuilder()
        // The preference is read on every call, so a changed value only affects RestClients built
        // afterwards.
        builder.setBaseUrl(environment.baseUrl)
        builder.client = httpClient
        builder.converterFactories.add(JsonConverterFactory.create(moshi))
        return builder.build()
    }


    fun provideShareHelper(
        appContext: AppContext,
        textCopier: TextCopier,
        shareHandler: ShareHandler,
        giftStatusProvider: GiftStatusProvider
    ): ShareItemsFetcherImpl {
        return ShareItemsFetcherImpl(appContext, textCopier, shareHandler, giftStatusProvider)
    }

    fun provideGroceryListApi(
        scope: PersonalizedVideosModule,
        baseUrl: String,
        httpClient: HttpClient,
        moshi: Moshi,
        context: Context
    ): PersonalizedVideosApi {
        val builder = RestClient.RestClientBuilder()
        val clientBuilder = httpClient.newBuilder()
        // Objects.requireNonNull throws NullPointerException when cacheDir is null, so the
        // provider fails instead of building a client without it.
        clientBuilder.cache = okhttp3.b(Objects.requireNonNull(context.cacheDir), 1024 * 1024 * 2L) // 2 megs
        builder.client = HttpClient(clientBuilder)
        builder.converterFactories.add(JsonConverterFactory.create(moshi))
        builder.setBaseUrl(baseUrl)
        return builder.build()
                .create(PersonalizedVideosApi::class.java)
    }

}
