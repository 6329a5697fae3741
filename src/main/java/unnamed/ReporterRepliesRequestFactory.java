/*
 * Builds a fresh reporter-replies source on each call, wiring in a dispatcher and the API owned by
 * the injected provider.
 */
package unnamed;

import com.peltador.android.comments.data.remote.getreporterreplies.ReporterRepliesSource;

public final class ReporterRepliesRequestFactory implements ReporterRepliesApi {
    public final AppComponent3.Provider2 provider;

    public ReporterRepliesRequestFactory(AppComponent3.Provider2 provider2) {
        this.provider = provider2;
    }

    @Override // unnamed.ReporterRepliesApi
    public final ReporterRepliesSource fetchReporterReplies(String parentId, Integer offset, boolean loadNewReplies) {
        // The API is looked up through provider.owner on every call. offset is a boxed Integer
        // that may be null and is passed through unchanged.
        return new ReporterRepliesSource(DispatcherSource.get(), this.provider.owner.getApi(), parentId, offset, loadNewReplies);
    }
}
