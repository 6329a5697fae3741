/*
 * Runnable that performs one of five deferred actions chosen by kind: loading an ad request,
 * opening a clicked URL after appending click signals, handing an overlay holder to an ad object,
 * passing a task's exception to a failure callback, or reporting a track change. Target and
 * argument are cast on each run, so their types must match the kind given at construction or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzazi;
import com.google.android.gms.tasks.Task;

public final class DeferredTask4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * This constructor fixes kind 3. The holder goes into argument and the task into target, the
     * reverse of the parameter order.
     */
    public DeferredTask4(TaskListenerHolder holder, Task task) {
        this.kind = 3;
        this.argument = holder;
        this.target = task;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3 falls through to the track-change branch.
        switch (this.kind) {
            case 0: {
                AdLoaderHandle handle = (AdLoaderHandle) this.target;
                AdRequestData request = (AdRequestData) this.argument;

                try {
                    // A RemoteException from the loader is logged and not rethrown.
                    handle.loader.loadAd(AdRequestParcels.create(handle.context, request));
                } catch (RemoteException e) {
                    AdLog.logError("Failed to load ad.", e);
                }
                break;
            }
            case 1: {
                TaggingJsInterface jsInterface = (TaggingJsInterface) this.target;
                String str = (String) this.argument;
                WebView webView = jsInterface.webView;
                Context context = jsInterface.context;
                Uri uri = Uri.parse(str);
                try {
                    FlagKey flag = ExperimentFlags.clickSignalsEnabled;
                    // With the flag on, a custom signal provider is preferred when present. In
                    // every other case the default appender adds the signals.
                    if ((Boolean) Settings2.instance.flagStore.get(flag)) {
                        ClickSignalProvider signalProvider = jsInterface.signalProvider;
                        if (signalProvider != null) {
                            uri = signalProvider.addClickSignals(uri, context, webView, null);
                        } else {
                            uri = jsInterface.signalAppender.addClickSignals(uri, context, webView, null);
                        }
                    } else {
                        uri = jsInterface.signalAppender.addClickSignals(uri, context, webView, null);
                    }
                } catch (zzazi e) {
                    // A failed append is logged and reported under a fixed site name, and
                    // execution continues.
                    AdLog.logWarning("Failed to append the click signal to URL: ", e);
                    ServiceContainer.INSTANCE.exceptionReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                // This runs even when appending failed, so the URL opens with whatever uri held
                // then, which is the parsed original if no reassignment finished.
                jsInterface.urlHandler.openUrl(uri.toString(), null, null, null);
                break;
            }
            case 2:
                ((com.google.android.gms.internal.ads.r5) this.target).h((AdOverlayHolder) this.argument);
                break;
            case 3:
                // The callback is read and invoked under the holder's lock, so it runs while that
                // lock is held.
                synchronized (((TaskListenerHolder) this.argument).lock) {
                    FailureCallback callback = ((TaskListenerHolder) this.argument).callback;
                    Exception exception = ((Task) this.target).g();
                    Preconditions2.checkNotNull(exception);
                    callback.onFailure(exception);
                }
                break;
            default:
                PlaybackMetricsReporter reporter = (PlaybackMetricsReporter) this.target;
                TrackChangeEvent event = (TrackChangeEvent) this.argument;
                reporter.reportTrackChange(event);
                break;
        }
    }
}
