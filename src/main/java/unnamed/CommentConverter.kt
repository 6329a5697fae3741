package unnamed

import android.graphics.Color
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import java.text.DateFormat
import java.time.Instant
import java.util.Date

/**
 * Turns the community GraphQL API's comments into the app's Comment model; it owns the format of
 * the approval date shown beside each comment.
 */
class CommentConverter(private val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)) {

    /** An ISO-8601 instant becomes a date in the reader's locale; a missing or unreadable one gives "". */
    fun approveDate(acceptedAt: Any?): String =
        acceptedAt?.let { runCatching { dateFormat.format(Date.from(Instant.parse(it.toString()))) }.getOrNull() } ?: ""
}

/** A search match stands alone: it carries no replies and no parent name, and nothing about it is expanded yet. */
fun GraphqlComment.toCommentModel(converter: CommentConverter): Comment = Comment(
    commentID = id.toLong(),
    userDisplayName = author.name ?: "",
    parentUserDisplayName = null,
    userLocation = author.location ?: "",
    userTitle = author.title,
    commentBody = text.replace("\n", "<br>"),
    approveDate = converter.approveDate(acceptedAt),
    depth = threadDepth ?: 1,
    replies = emptyList(),
    replyIDs = replyIDs?.map { it.toLong() } ?: emptyList(),
    // -1 marks a top-level comment, while parentID stays null.
    replyToID = replyToID?.toLong() ?: -1L,
    editorsSelection = timesPick,
    recommendations = recommendedCount,
    replyCount = replyCount,
    parentID = replyToID?.toLong(),
    isReporterReply = reporterReply,
    avatarURL = author.avatarURL,
    avatarColor = commentColor(author.avatarColor.dark, author.avatarColor.light),
    threadLineColor = commentColor(author.threadLineColor.dark, author.threadLineColor.light),
    expansionState = ExpansionState.NONE,
)

private fun commentColor(dark: String, light: String): CommentColor? =
    runCatching { CommentColor(Color.parseColor(dark), Color.parseColor(light)) }.getOrNull()
