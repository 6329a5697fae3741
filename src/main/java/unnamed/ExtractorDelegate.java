/*
 * Implements interface i by forwarding to one held k instance. h stores its argument into the
 * delegate's field b; g, f and i pass their arguments through and return the delegate's results; e
 * does nothing.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorDelegate implements com.google.android.gms.internal.ads.i {
    /**
     * Created with the wrapper, so all forwarded calls reach this same instance.
     */
    public final com.google.android.gms.internal.ads.k delegate = new com.google.android.gms.internal.ads.k();

    @Override
    public final void h(AdRequestOptions extractorOutput) {
        this.delegate.b = extractorOutput;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void g(long position, long timeUs) {
        this.delegate.g(position, timeUs);
    }

    @Override
    public final boolean f(StreamInput input) throws IOException {
        return this.delegate.f(input);
    }

    @Override
    public final int i(StreamInput input, SeekPosition positionHolder) throws IOException {
        return this.delegate.i(input, positionHolder);
    }
}
