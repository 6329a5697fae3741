package unnamed

/** Who a recipe is credited to: the card byline, the bylines and the top note's signer. */
data class ContentAttribution(
    val cardByLine: String,
    val primaryByline: PrimaryByline,
    val secondaryByline: SecondaryByline?,
    val topnoteSigner: String?,
)
