/*
 * Reports, when the composeParentCheck flag is on, whether an ad view sits inside a Compose
 * hierarchy. The owner and view are held weakly so this listener does not keep them alive. Each
 * event first tells the owner's listener that the ad was shown, then walks the view's parents and
 * sends a ping with action "hcp" and value "1" or "0".
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ComposeParentChecker implements EventListener {
    public final WeakReference ownerRef;
    public final WeakReference viewRef;

    /**
     * The view is kept only if the flag is on at construction; otherwise viewRef holds null and no
     * parent check can run later, even if the flag is turned on afterwards.
     */
    public ComposeParentChecker(AdOwner owner, View view) {
        this.ownerRef = new WeakReference(owner);
        if (((Boolean) Settings2.instance.flags.get(ExperimentFlags.composeParentCheck)).booleanValue()) {
            this.viewRef = new WeakReference(view);
        } else {
            this.viewRef = new WeakReference((Object) null);
        }
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        // A collected owner means the event is dropped entirely, including the onShown call.
        AdOwner owner = (AdOwner) this.ownerRef.get();
        if (owner != null) {
            owner.eventListener.onShown();
            if (((Boolean) Settings2.instance.flags.get(ExperimentFlags.composeParentCheck)).booleanValue()) {
                View view = (View) this.viewRef.get();
                com.google.android.gms.internal.ads.w6 adContext = owner.adContext;
                PingReporter reporter = owner.reporter;
                reporter.getClass();
                // The view can be null here if the flag was off at construction or the view was
                // collected; in both cases no ping is sent.
                if (((Boolean) Settings2.instance.flags.get(ExperimentFlags.composeParentCheck)).booleanValue() && view != null) {
                    // "1" when the view is hosted inside a Compose hierarchy, else "0"
                    String str = "0";
                    // Every ancestor is checked, up to a null parent; one match anywhere sets "1",
                    // and later non-matches do not reset it.
                    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                        if (parent.getClass().getName().startsWith("androidx.compose.ui")) {
                            str = "1";
                        }
                    }
                    // The ping is filled with the action and result and attached to the owner's
                    // adContext before it is sent.
                    Ping a2 = reporter.factory.create();
                    a2.put("action", "hcp");
                    a2.put("hcp", str);
                    a2.attach(adContext);
                    a2.send();
                }
            }
        }
    }
}
