package unnamed

/** Where the search landing screen's configuration comes from. */
interface SearchLandingConfigDataSource {
    suspend fun getConfig(): SearchLandingConfig
}
