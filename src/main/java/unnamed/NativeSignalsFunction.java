/*
 * Given a list, loads the signals engine for the publisher custom rendered impression signals
 * call, then passes that load, an ImpressionSignalsTransform over the loader and list, and the
 * loader's executor to ab.K and returns its result.
 */
package unnamed;

import java.util.ArrayList;

public final class NativeSignalsFunction implements AsyncTransform {
    public final SignalsEngineLoader loader;

    public NativeSignalsFunction(SignalsEngineLoader loader) {
        this.loader = loader;
    }

    @Override
    public final PendingResult apply(Object obj) {
        ArrayList list = (ArrayList) obj;
        SignalsEngineLoader loader = this.loader;
        return com.google.android.gms.internal.ads.ab.K(loader.loadEngine("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                new ImpressionSignalsTransform(loader, list), loader.executor);
    }
}
