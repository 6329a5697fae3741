package unnamed

/** A gift link's codes, as the app share of CreateShareLinkMutation hands them. */
data class UniversalShareCode(
    val attributionCode: String,
    val utmContent: String,
    val utmTerm: String,
    val utmCampaign: String,
    val branchId: Int?,
)

/** A share link that opens in the app: its share code and branch url. */
data class AndroidShareLink(
    val androidShareCode: String,
    val androidShareBranchUrl: String,
    val universalShareCode: UniversalShareCode?,
    val universalBranchId: Int,
)

/** A share link that is a plain url. */
data class ShareUrlLink(val shareUrl: String, val branchId: Int?)
