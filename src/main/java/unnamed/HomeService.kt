package unnamed

import com.peltador.cooking.features.home.service.models.EditorialHomepageItem
import com.peltador.cooking.features.home.service.models.PersonalizedHomepageItem
import com.peltador.cooking.network.ArticleUriAdapter
import com.peltador.cooking.network.RecipeCollectionUriAdapter
import com.peltador.cooking.network.RecipeUriAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The cooking API's home page feed (Retrofit). Entries that do not parse come back as null (see
 * EditorialHomepageItemJsonAdapter and PersonalizedHomepageItemAdapterFactory).
 */
interface HomeService {
    /** The editorial home page: one entry per module, keyed by its "item" id. */
    @GET("api/v2/homepage/editorial")
    suspend fun fetchEditorialHomepage(): List<EditorialHomepageItem?>

    /** The signed-in reader's personalized modules; [cookie] is the NYT-S cookie header. */
    @GET("api/v2/homepage/personalized")
    suspend fun fetchPersonalizedHomepage(@Header("Cookie") cookie: String): List<PersonalizedHomepageItem?>

    companion object {
        /** The service on [baseUrl], with the item adapters that pick each entry's content type. */
        fun create(baseUrl: String, client: OkHttpClient): HomeService {
            val moshi = Moshi.Builder()
                .add(JsonAdapter.Factory { type, _, moshi ->
                    if (type == EditorialHomepageItem::class.java) EditorialHomepageItemJsonAdapter(moshi) else null
                })
                .add(PersonalizedHomepageItemAdapterFactory.factory)
                .add(RecipeUriAdapter)
                .add(RecipeCollectionUriAdapter)
                .add(ArticleUriAdapter)
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(HomeService::class.java)
        }
    }
}
