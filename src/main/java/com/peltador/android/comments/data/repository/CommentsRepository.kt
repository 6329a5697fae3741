package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsPagingSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryDataSource
import com.peltador.android.comments.data.remote.getreaderspicks.ReadersPicksPagingSource
import com.peltador.android.comments.data.remote.getreporterreplies.ReporterRepliesPagingSource
import com.peltador.android.comments.data.remote.nytpickscomments.NytPicksPagingSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetUserDataSource
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.nytuser.NytUser
import unnamed.CurrentUser
import unnamed.DraftSource
import unnamed.ExtraSource
import unnamed.PageSource
import unnamed.ReplySource

class CommentsRepository(
    private val subAuthSetup: SubauthSetup,
    private val pageSource: PageSource,
    private val replySource: ReplySource,
    private val draftSource: DraftSource,
    private val extraSource: ExtraSource,
    private val summarySource: CommentsSummaryDataSource,
    private val userSource: GetUserDataSource,
    private val threadSource: GetCommentThreadDataSource,
    private val treeSource: GetCommentThreadTreeDataSource,
    private val criticalPathSource: GetThreadCriticalPathDataSource,
) {

    /**
     * Each lateinit source must be assigned before first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allComments: GetAllCommentsPagingSource

    lateinit var nytPicks: NytPicksPagingSource
    lateinit var reporterReplies: ReporterRepliesPagingSource
    lateinit var readersPicks: ReadersPicksPagingSource

    /**
     * Threaded with a page asks the critical-path source, threaded without one loads the whole
     * tree, otherwise the flat thread.
     */
    suspend fun getCommentThread(id: Long, page: Int?, threaded: Boolean): Result<Any> {
        return when {
            // The page check must come before the plain threaded branch, or paged requests would
            // load the full tree.
            threaded && page != null -> criticalPathSource.getCriticalPathThread(id, page, true)
            threaded -> treeSource.getCommentThreadTree(id)
            else -> threadSource.getCommentThread(id, true)
        }
    }

    suspend fun getCommentsSummary(assetId: String) = summarySource.load(assetId)

    /**
     * The cast throws if the subauth user is not an NytUser, and map rethrows it instead of
     * returning a failed Result.
     */
    suspend fun getCurrentUser(): Result<CurrentUser> {
        return userSource.getUser().map { user ->
            val isVerified = (subAuthSetup.getNytUser() as NytUser).userData.emailVerified
            // Verification comes from the subauth user, overriding what the user source reported.
            user.copy(isVerified = isVerified)
        }
    }
}
