package unnamed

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
