package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Storage access for draft comments, one row per comment URL and parent comment id (0 for a new
 * comment); the draft is a flow of its text, null while none is kept.
 */
public interface DraftCommentDao {
    void saveDraftComment(String commentText, long assetId, String commentUrl);

    void discardDraftComment(String commentUrl, long assetId);

    Flow<String> getDraftCommentByUrlFlow(String commentUrl, long assetId);
}
