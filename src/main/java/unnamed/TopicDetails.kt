package unnamed

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeCollectionUri

/** A topic page's header: its link, titles, hero image, tag and shortcut collections. */
data class TopicDetails(
    val permalink: CookingUrl,
    val mediumTitle: String?,
    val longerTitle: String?,
    val heroUrl: String?,
    val tag: TopicTagValue,
    val shortcuts: List<ShortcutCollectionRef>,
)

/** A topic's tag: the name its recipes are filtered by and the name shown. */
data class TopicTagValue(val internalName: String, val displayName: String)

/** A collection a topic page links to. */
data class ShortcutCollectionRef(
    val uri: RecipeCollectionUri,
    val url: CookingUrl,
    val title: String?,
    val thumbnail: String?,
)
