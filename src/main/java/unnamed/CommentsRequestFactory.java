/*
 * Creates a new NytPicksCommentsSource on every fetchComments call, combining the
 * DispatcherProvider dispatcher, the comments client from the injected provider's component and
 * the caller's three arguments unchanged.
 */
package unnamed;

import com.peltador.android.comments.data.remote.nytpickscomments.NytPicksCommentsSource;

public final class CommentsRequestFactory implements CommentsApi {
    public final AppGraph.Provider commentsSource;

    public CommentsRequestFactory(AppGraph.Provider provider) {
        this.commentsSource = provider;
    }

    @Override
    public final NytPicksCommentsSource fetchComments(String str, Integer num, boolean z) {
        return new NytPicksCommentsSource(DispatcherProvider.get(), this.commentsSource.component.commentsClient(), str, num, z);
    }
}
