/*
 * Contract for fetching one page of all comments for a key, by cursor and optional limit.
 */
package unnamed;

public interface CommentsFetcher {
    com.peltador.android.comments.data.remote.getallcomments.GetAllCommentsResponse fetchComments(String key, String cursor, Integer limit, boolean forceRefresh);
}
