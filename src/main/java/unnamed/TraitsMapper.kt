package unnamed

import com.peltador.android.eventtracker.context.PageContext

/** The properties sent with a survey event: the user's traits and the page view it happens on. */
class TraitsMapper(
    private val traits: UserTraitsState,
    private val pageContext: PageContext,
    private val event: IterateEvent,
) {
    fun toMap(): Map<String, Any?> = traits.toMap() + ("pageview_id" to pageContext.pageviewId)
}
