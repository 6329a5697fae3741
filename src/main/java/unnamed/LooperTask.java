/*
 * Runnable whose behaviour is picked by mode. Mode 0 walks the shared
 * androidx.compose.ui.platform.c.y1 collection under its lock and posts a ViewRunnable(view, 2) to
 * each view in it. Mode 1 runs Looper.loop on the calling thread and re-enters it after any
 * throwable matching one of ComposeCrashRules.crashRules, logging it together with the current
 * activity and last focused view. Throwables that match no rule propagate, and any other mode does
 * nothing.
 */
package unnamed;

import android.os.Looper;

import com.peltador.cooking.util.ComposeCrashRules;

import java.util.Iterator;

public final class LooperTask implements Runnable {
    public final int mode;

    public LooperTask(int n) {
        this.mode = n;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                androidx.collection.e views = androidx.compose.ui.platform.c.y1;
                // The walk runs inside synchronized on the collection itself, so code locking the
                // same object cannot change it mid-walk; each view receives its work through post,
                // not a direct call.
                synchronized (views) {
                    Object[] content = views.a;
                    int size = views.b;
                    for (int i = 0; i < size; i++) {
                        androidx.compose.ui.platform.c view = (androidx.compose.ui.platform.c) content[i];
                        view.post(new ViewRunnable(view, 2));
                    }
                }
                return;
            }
            case 1:
                // Keep the looper running; crashes matching a known rule are logged instead of rethrown
                for (;;) {
                    try {
                        // Looper.loop returns only when the looper quits, which ends the task; a
                        // throwable escaping it lands in the catch, and the for loop then calls
                        // loop again.
                        Looper.loop();
                        return;
                    } catch (Throwable th) {
                        // The first rule whose matcher returns true wins, so the order of
                        // crashRules decides which name is logged.
                        Iterator it = ComposeCrashRules.crashRules.iterator();
                        CrashRule rule = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if ((Boolean) ((CrashRule) next).matcher.invoke(th)) {
                                rule = (CrashRule) next;
                                break;
                            }
                        }
                        if (rule != null) {
                            String name = rule.name;
                            String currentActivityName = ActivityFocusTracker.currentActivityName;
                            // Missing tracker values become "unknown" and "none", so the message
                            // always has both fields, e.g. "Swallowed framework crash (name)
                            // top_activity=unknown focused_view=none".
                            if (currentActivityName == null) {
                                currentActivityName = "unknown";
                            }
                            String lastFocusedName = ActivityFocusTracker.lastFocusedName;
                            if (lastFocusedName == null) {
                                lastFocusedName = "none";
                            }
                            Logger2.errorWithThrowable(th, StringBuilderHelper.concatToBuilder("Swallowed framework crash (", name, ") top_activity=", currentActivityName, " focused_view=").append(lastFocusedName).toString());
                        } else {
                            // An unmatched throwable leaves run and stops the loop.
                            throw th;
                        }
                    }
                }
            default:
                return;
        }
    }
}
