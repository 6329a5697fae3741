/*
 * Base for precache listeners tied to one sid view. Subclasses supply handleEvent and onComplete
 * and may override the progress callbacks. Results are forwarded either through postEvent or
 * directly to the view with sendPrecacheEvent.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class PrecacheListener implements zo8 {
    public final Context context;
    public final String afmaVersion;
    public final WeakReference activityRef;

    public PrecacheListener(sid webView) {
        this.context = webView.getContext();
        // afmaVersion is computed once, from the view's s().afmaVersion through jsg.C.c.F.
        this.afmaVersion = jsg.C.c.F(context, webView.s().afmaVersion);
        // Only a weak reference is kept, so this listener does not keep the view reachable.
        this.activityRef = new WeakReference<>(webView);
    }

    @Override
    public void a() {
    }

    public abstract boolean handleEvent(String eventName);

    /**
     * Both overloads drop their extra arguments and defer to handleEvent(eventName).
     */
    public boolean handleEventWithArgs(String eventName, String[] args) {
        return this.handleEvent(eventName);
    }

    public boolean handleEventWithCallback(String eventName, String[] args, mjd webViewInstance) {
        return this.handleEvent(eventName);
    }

    public void onStarted(int numBytesTotal) {
    }

    public void onProgress(int totalBytesCached) {
    }

    public void onFinished(int numByteCached) {
    }

    public void onError(int error) {
    }

    public abstract void onComplete();

    public final void postEvent(String event, String src, String type, String mime) {
        // The work is posted through zte.b as a tjd rather than run inline.
        zte.b.post(new tjd(this, event, src, type, mime));
    }

    public final void sendPrecacheEvent(HashMap data) {
        q5d activity = (sid)this.activityRef.get();
        // Once the view has been collected, the event is dropped without notice.
        if (activity != null) {
            activity.a("onPrecacheEvent", data);
        }
    }
}
