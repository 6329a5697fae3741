package unnamed

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType

/**
 * Maps the user's newsletter subscriptions (their codes) to the newsletter upsell: its state, the user's
 * current subscriptions and the upsell's newsletters that the user has not subscribed to.
 */
object NewsletterResultMapper {
    /** Each upsell newsletter's code. */
    private val codes = linkedMapOf(
        NewsletterUpsellItemType.COOKING to "CK",
        NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES to "FWD",
        NewsletterUpsellItemType.VEGGIE to "VEG",
        NewsletterUpsellItemType.BAKE_TIME to "NTDC",
    )

    /**
     * A success becomes the upsell state, each newsletter marked as subscribed or not (a success with no
     * data: none subscribed); any other result becomes an error, its message "Unknown Error" when it has none.
     */
    fun map(result: DataResult<Set<String>>): DataResult<NewsletterUpsellState> {
        if (result.type != ResultType.SUCCESS) {
            return DataResult(ResultType.ERROR, null, result.message ?: "Unknown Error")
        }
        val subscribed = result.data.orEmpty()
        fun item(type: NewsletterUpsellItemType) = NewsletterUpsellItem(type, codes.getValue(type) in subscribed)
        return DataResult(
            ResultType.SUCCESS,
            NewsletterUpsellState(
                item(NewsletterUpsellItemType.COOKING),
                item(NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES),
                item(NewsletterUpsellItemType.VEGGIE),
                item(NewsletterUpsellItemType.BAKE_TIME),
            ),
        )
    }

    fun subs(subscriptions: Set<String>): CurrentSubscriptions = CurrentSubscriptions(subscriptions.toList())

    /** The upsell's newsletters that the user has not subscribed to, in the upsell's order. */
    fun needs(subscriptions: Set<String>): CurrentNeeds =
        CurrentNeeds(ArrayList(codes.values.filter { it !in subscriptions }))
}
