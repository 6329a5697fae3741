package unnamed

import com.peltador.cooking.features.home.service.models.EditorialHomepageItem
import com.peltador.cooking.features.home.service.models.PersonalizedHomepageItem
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
}
