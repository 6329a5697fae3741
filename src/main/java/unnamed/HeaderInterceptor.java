package unnamed;

import java.io.IOException;

import kotlin.Pair;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds one fixed header (name, value) to every request of the client it is installed in. Kind 0
 * is the only kind; the graph's API client installs one per header.
 */
public final class HeaderInterceptor implements Interceptor {
    public final Pair<String, String> header;
    public final int kind;

    public HeaderInterceptor(Pair<String, String> header, int kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (kind != 0) {
            throw new AssertionError(kind);
        }
        return chain.proceed(chain.request().newBuilder().header(header.getFirst(), header.getSecond()).build());
    }
}
