package unnamed

/**
 * Summary of the article's comment section.
 *
 * @property totalComments the total number of approved comments on the article.
 * @property totalReplyComments the total number of approved comments that are replies on the article.
 * @property totalReporterReplyComments the total number of approved comments made by reporters on the article.
 * @property totalParentComments the total number of parent comments on the article.
 * @property totalEditorsSelection the total number of comments marked as editor's selection on the article.
 * @property totalRecommendations the total number of recommendations on the article.
 * @property canSubmit if the user is able to submit a comment to the article.
 * @property defaultTabName the suggested default tab name for the user to view.
 * @property articleUri the article's unique identifier.
 * @property prompt the article's comment prompt, or null if there is none.
 */
data class CommentsSummary(
    val totalComments: Int,
    val totalReplyComments: Int,
    val totalReporterReplyComments: Int,
    val totalParentComments: Int,
    val totalEditorsSelection: Int,
    val totalRecommendations: Int,
    val canSubmit: Boolean,
    val defaultTabName: String?,
    val articleUri: String,
    val prompt: String?
)
