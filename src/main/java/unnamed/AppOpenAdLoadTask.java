/*
 * Carries the context, ad unit id, request holder and load callback into a Runnable whose run
 * builds an AppOpenAdLoader from them and starts the load, passing the holder's requestData as the
 * request.
 */
package unnamed;

import android.content.Context;

public final class AppOpenAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequestHolder request;
    public final AppOpenLoadCallback loadCallback;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequestHolder request, AppOpenLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        AppOpenLoadCallback loadCallback = this.loadCallback;
        AdRequestHolder request = this.request;
        Context context = this.context;
        String adUnitId = this.adUnitId;
        try {
            new AppOpenAdLoader(context, adUnitId, request.requestData, loadCallback).load();
            return;
        } catch (IllegalStateException e) {
            ErrorReporters.forContext(context).report("AppOpenAd.load", e);
            return;
        }
    }
}
