/*
 * A single call returns an NytPicksCommentsResponse for a URL, an Integer and a boolean flag.
 */
package unnamed;

import com.peltador.android.comments.data.remote.nytpickscomments.NytPicksCommentsResponse;

public interface CommentsApi {
    NytPicksCommentsResponse fetchComments(String url, Integer num, boolean forceRefresh);
}
