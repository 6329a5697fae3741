package unnamed

import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType

/** One newsletter of the upsell: its [type], whether the user is already [isSubscribed], and whether it is [hidden] from the upsell. */
data class NewsletterUpsellItem(
    val type: NewsletterUpsellItemType,
    val isSubscribed: Boolean,
    @JvmField val hidden: Boolean = false,
)
