/*
 * Reads and writes draft comment texts keyed by article url and parent comment id. The two writes
 * run as blocking, writable transactions. The read returns a Flow that Room re-runs whenever
 * draft_comment changes.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.Flow

/** Room bindings for the draft_comment table of DraftCommentDatabase. */
class DraftCommentDao_Impl(
    private val __db: RoomDatabase,
) : DraftCommentDao {
    override fun saveDraftComment(commentText: String, assetId: Long, commentUrl: String) {
        // The flags ask for a writable connection inside a transaction, and the call blocks the
        // calling thread until the statement finishes.
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("INSERT OR REPLACE INTO `draft_comment` (`articleUrl`,`parentCommentId`,`content`) VALUES (?,?,?)")
            try {
                // Placeholders are numbered from 1 in statement order, so commentText, though
                // passed first, binds to the third one.
                _stmt.bindText(1, commentUrl)
                _stmt.bindLong(2, assetId)
                _stmt.bindText(3, commentText)
                // articleUrl and parentCommentId form the primary key, so saving again for the
                // same pair replaces the earlier text.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun discardDraftComment(commentUrl: String, assetId: Long) {
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM draft_comment WHERE articleUrl = ? AND parentCommentId = ?")
            try {
                _stmt.bindText(1, commentUrl)
                _stmt.bindLong(2, assetId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getDraftCommentByUrlFlow(commentUrl: String, assetId: Long): Flow<String?> =
        createFlow(__db, false, arrayOf("draft_comment")) { _connection ->
            val _stmt = _connection.prepare("SELECT content FROM draft_comment WHERE articleUrl = ? AND parentCommentId = ?")
            try {
                _stmt.bindText(1, commentUrl)
                _stmt.bindLong(2, assetId)
                // Column indexes start at 0. When no row matches, the flow emits null.
                if (_stmt.step()) _stmt.getText(0) else null
            } finally {
                _stmt.close()
            }
        }
}
