/*
 * Builds a dependency whose type is chosen by kind. Kind 0 yields a RequestTimingListener built
 * from a SessionKey and a WatchersBundle; any other kind yields an AsyncHttpCache built from an
 * HttpCache and an Executor. The constructor stores the two providers in a kind-dependent order,
 * and getValue reads them back by position.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory11 implements TypedSource2 {
    public final int kind;
    public final TypedListener firstProvider;
    public final DependencyProvider secondProvider;

    public ProviderFactory11(DependencyProvider watchersBundleProvider, DependencyProvider userIdProvider, int kind) {
        this.kind = kind;
        // Tracing both switches: for kind 0 the first argument must supply the SessionKey and the
        // second the WatchersBundle, whatever the parameter names say. For kind 1 the first
        // argument supplies the HttpCache and the second the Executor, and for kinds above 1 the
        // reverse.
        switch (kind) {
            case 1:
                this.firstProvider = userIdProvider;
                this.secondProvider = watchersBundleProvider;
                break;
            default:
                this.firstProvider = watchersBundleProvider;
                this.secondProvider = userIdProvider;
                break;
        }
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                ValueProvider4 firstProvider = this.firstProvider;
                DependencyProvider secondProvider = this.secondProvider;
                SessionKey userIdProvider = (SessionKey) firstProvider.get();
                WatchersBundle watchersBundleProvider = (WatchersBundle) secondProvider.get();
                return new RequestTimingListener(userIdProvider, watchersBundleProvider);
            default:
                DependencyProvider secondProvider2 = this.secondProvider;
                ValueProvider4 firstProvider2 = this.firstProvider;
                HttpCache httpCache = (HttpCache) secondProvider2.get();
                Executor executor = (Executor) firstProvider2.get();
                return new AsyncHttpCache(httpCache, executor);
        }
    }
}
