package unnamed

/** The search landing screen's configuration, for the search view model. */
class SearchLandingUseCase(private val repository: SearchLandingConfigDataSource) {
    suspend fun landingConfig(): SearchLandingConfig = repository.getConfig()
}
