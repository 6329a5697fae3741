package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/** The targeting server: the logged-in user's regi targeting data (JSON). */
interface TargetingApi {
    @GET
    suspend fun getTargetingData(@Url url: String): ResponseBody

    companion object {
        /** The targeting data's address for the user's PURR labels (empty when the user has none). */
        fun buildTargetingDataUrl(gdprLabel: String, firstPartyLabel: String): String =
            "svc/mobile/v1/targeting?gdpr=${java.net.URLEncoder.encode(gdprLabel, "UTF-8")}" +
                "&fpl=${java.net.URLEncoder.encode(firstPartyLabel, "UTF-8")}"
    }
}

/** The user's PURR labels that the targeting data is asked for with. */
interface LabelHolder {
    suspend fun getGdprLabel(): String?
    suspend fun getFirstPartyLabel(): String?
}

/** Where the targeting data's edition is kept. */
interface TargetingStore {
    suspend fun saveEdition(edition: String?)
    suspend fun hasSavedData(): Boolean
    suspend fun clearSavedData()
}
