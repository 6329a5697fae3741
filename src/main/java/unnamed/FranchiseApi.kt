/*
 * Retrofit service that fetches a franchise's editorial items; franchiseName fills the URL path
 * and the cookie header is sent as given.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.Response
import unnamed.FranchiseItem

interface FranchiseApi {

    @GET("api/editorial/franchises/{franchiseName}")
    suspend fun getFranchise(
        @Header("Cookie") nytSCookieHeader: String,
        @Path("franchiseName") franchiseName: String
    ): Response<List<FranchiseItem>>
}
