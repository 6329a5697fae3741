package unnamed

/** Loads one franchise's landing page. */
interface FranchiseRepository {
    suspend fun fetchFranchiseLandingData(franchiseId: String): DataResult<FranchiseLandingData>
}
