package unnamed

import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as HeaderValue
import retrofit2.http.Path as PathValue
import retrofit2.Response as ApiResponse
import unnamed.FranchiseItem as FranchiseEntry

interface FranchiseApi {

    /**
     * franchiseName fills the path segment, and the cookie string is sent as the Cookie header.
     */
    @HttpGet("api/editorial/franchises/{franchiseName}")
    suspend fun getFranchise(
        @HeaderValue("Cookie") nytSCookieHeader: String,
        @PathValue("franchiseName") franchiseName: String
    ): ApiResponse<List<FranchiseEntry>>
}
