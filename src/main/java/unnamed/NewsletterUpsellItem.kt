package unnamed

import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType

/**
 * One newsletter of the upsell: its [title], [description] and [deliveryFrequency] (as the first commit's
 * NewsletterUIMapper gives them; null where an item is made from its type alone), its [type], whether the user is
 * already [isSubscribed], and whether it is [hidden] from the upsell.
 */
data class NewsletterUpsellItem(
    val title: String?,
    val description: String?,
    val deliveryFrequency: String?,
    val type: NewsletterUpsellItemType,
    val isSubscribed: Boolean,
    @JvmField val hidden: Boolean = false,
) {
    @JvmOverloads
    constructor(type: NewsletterUpsellItemType, isSubscribed: Boolean, hidden: Boolean = false) :
        this(null, null, null, type, isSubscribed, hidden)
}
