/*
 * Collects view signals once for the wrapped view and adds them as the "ms" query parameter to
 * each impression URL that passes the owner's Google domain and path check. URLs that fail the
 * check are logged and kept as they are. The call fails when signals are missing or the result is
 * empty.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsCallable implements Callable {
    public final AdSignalsManager owner;
    public final List urls;
    public final VideoControllerHandle viewRef;

    public ImpressionUrlsCallable(AdSignalsManager manager, List list, VideoControllerHandle videoControllerHandle) {
        this.owner = manager;
        this.urls = list;
        this.viewRef = videoControllerHandle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        AdSignalsManager manager = this.owner;
        SignalsGenerator generator = manager.signalsConfig.generator;
        // With no generator the string is empty, so the check below treats it the same as an empty
        // signal result.
        String signals = generator != null ? generator.collectSignals(manager.context, (View) WrappedObject.unwrap(this.viewRef), null) : "";
        if (TextUtils.isEmpty(signals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) this.urls) {
            if (AdSignalsManager.isGoogleUrl(uri, manager.urlDomains, manager.urlPaths)) {
                arrayList.add(AdSignalsManager.withQueryParam(uri, "ms", signals));
            } else {
                AdLog.warn("Not a Google URL: ".concat(String.valueOf(uri)));
                arrayList.add(uri);
            }
        }
        // This can only happen when urls itself is empty, because every input URL adds exactly one
        // entry to the result.
        if (arrayList.isEmpty()) {
            throw new Exception("Empty impression URLs result.");
        }
        return arrayList;
    }
}
