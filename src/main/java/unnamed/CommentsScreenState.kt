package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.eventtracker.EventCategory
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.cooking.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

/**
 * The comments sheet's banner over its list: a title, a message, and a link (its address, its text and what
 * follows it); each part is left out when null.
 */
data class AlertBannerContent(
    val title: String? = null,
    val message: String? = null,
    val linkUrl: String? = null,
    val linkText: String? = null,
    val linkSuffix: String? = null,
)

/** The comment whose replies are loading (0 when none). */
data class ReplyLoadingState(val commentId: Long = 0L, val isLoading: Boolean = false)

/** The comments sheet's state: whether the asset takes comments, the flag reasons, replies loading, the banner. */
data class CommentsScreenState(
    val commentsOpened: Boolean,
    val commentsClosedBecauseOfAge: Boolean,
    val flagTypes: ImmutableList<FlagType>,
    val replyLoadingState: ReplyLoadingState,
    val alertBannerText: AlertBannerContent,
)

/** The sheet's tabs (All first, then the picks and replies tabs that have comments), the selected one and the sort options. */
data class CommentsTabsState(
    val tabs: ImmutableList<CommentTab>,
    val selectedSortOption: CommentTab,
    val sortingOptions: ImmutableList<SortingOption>,
    val isSortingShown: Boolean,
)

/** Whether the reader wrote the asset or is staff (the staff banner reads it). */
data class CommenterRoles(val isAuthor: Boolean, val isStaff: Boolean)

/** A commenter's title (e.g. a reporter's) and its style name. */
data class UserTitle(val label: String, val style: String?)

/** A reply in an opened comment thread. */
data class CommentThreadReply(
    val commentId: Long,
    val body: String,
    val userName: String,
    val createdAt: String,
    val showNickname: Boolean,
    val recommendationCount: Int,
    val replyCount: Int,
    val userLocation: String,
    val userTitle: UserTitle?,
)

/** An opened comment thread: its parent comments and its replies. */
data class CommentThreadState(
    val parentComments: ImmutableList<CommentItem> = persistentListOf(),
    val replies: ImmutableList<CommentThreadReply> = persistentListOf(),
    val isLoading: Boolean = false,
) {
    /** The parent comments with the reader's recommendations and loaded replies; flagged comments are left out. */
    fun withMetadata(recommendedIds: Set<Long>, flaggedIds: Set<Long>, expandedReplies: Map<Long, ReplyThread>): CommentThreadState =
        copy(
            parentComments = parentComments.filter { it.id !in flaggedIds }
                .map { it.withMetadata(recommendedIds, flaggedIds, expandedReplies, null, false) }.toImmutableList(),
            replies = replies.filter { it.commentId !in flaggedIds }.toImmutableList(),
        )
}

/** How a thread's parent comments are ordered. */
enum class ReplySortOrder { DEFAULT, NEWEST }

/** [comments] in [order]: DEFAULT keeps the server's order, NEWEST puts the highest ids first. */
fun orderComments(comments: List<CommentItem>, order: ReplySortOrder): List<CommentItem> = when (order) {
    ReplySortOrder.DEFAULT -> comments
    ReplySortOrder.NEWEST -> comments.sortedByDescending { it.id }
}

/** The first [count] of [items]. */
fun <T> takeFirst(items: List<T>, count: Int): List<T> = items.take(count)

/** Logs the comment screens' failures that the reader is not shown. */
object CommentsLogger {
    fun logError(throwable: Throwable) = Timber.e(throwable)
}

/**
 * The comment screens' analytics (SwitchingProvider4's case 7 and ViewModelModule's case 6 hand it on): CommentsViewModel
 * holds it and calls none of it; the events it stands for, the commenter agreement's view and abandonment, are sent by
 * CommenterAgreementViewModel, which stays out with the agreement screen that no file holds.
 */
class CommentsAnalytics

/** An impression the comment screens report (the event tracker's impression events). */
class ImpressionEvent : EventCategory {
    override val subject = "impression"
}

/** What an event names: its name, label and module. */
data class EventDetails(val name: String, val label: String, val module: String)

/** The comment screens' event tracker: the app's event tracker (SwitchingProvider4's case 7 passes analyticsClientProvider). */
class CommentsEventTracker(val tracker: EventTracker)

/** Sends [event] with its [details] to the event tracker. */
fun EventTracker.sendEvent(event: ImpressionEvent, details: EventDetails) =
    trackEvent(PageContext(), event, mapOf("name" to details.name, "label" to details.label, "module" to details.module))

/** The commenter's saved preferences (name, location), handed to the comments screen. */
class CommentsPreferences

/** The application context, for the view models that read resources from it. */
class ContextProvider(val context: Context)

/** Listens for connectivity changes and tells whether the device is online now. */
class ConnectivityReceiver : BroadcastReceiver() {
    @Volatile
    internal var context: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context.applicationContext
    }

    /** Whether the device has a network with internet access (true until the receiver has a context). */
    fun isConnected(): Boolean {
        val manager = context?.getSystemService(ConnectivityManager::class.java) ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** Registers [receiver] for [filter] (exported to other apps when [exported]); the receiver keeps the context. */
fun registerBroadcastReceiver(context: Context, receiver: ConnectivityReceiver, filter: IntentFilter, exported: Boolean) {
    receiver.context = context.applicationContext
    ContextCompat.registerReceiver(
        context,
        receiver,
        filter,
        if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED,
    )
}

/** The reader's message for a failed comments request: offline, or a general failure. */
fun errorMessageFor(throwable: Throwable, application: Application, isConnected: Boolean): String {
    Timber.d(throwable)
    return application.getString(if (isConnected) R.string.comments_error_message else R.string.no_network_message)
}

/** The comments screen's requests, sent through CommentsViewModel.intent. */
sealed interface CommentsIntent

sealed interface AnalyticsIntent : CommentsIntent {
    data object CarouselImpression : AnalyticsIntent
}

data class LoadRepliesIntent(val commentId: Long, val showAll: Boolean) : CommentsIntent

data class SortIntent(val sortingOption: SortingOption) : CommentsIntent

data class SelectTabIntent(val tab: CommentTab) : CommentsIntent

data object RefreshIntent : CommentsIntent

data class RecommendIntent(val commentId: Long, val recommend: Boolean) : CommentsIntent

/** The reader flags comment [commentId] for [flagType]. */
data class FlagIntent(val commentId: Long, val flagType: FlagType) : CommentsIntent
