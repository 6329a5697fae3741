package unnamed

/**
 * What the ad targeting service is asked about: the page's type, the recipe it shows (if any) and,
 * for other pages, their category URL.
 */
data class TargetingParams(
    val articleLocationUrl: String,
    val referrer: String?,
    val categoryURL: String?,
)
