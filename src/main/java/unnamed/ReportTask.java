/*
 * Callable that collects signals into a fresh map by running CollectSignalsTask under the
 * collector's timer, then serializes the map to the returned string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatt;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ReportTask implements Callable {
    public final SignalCollector context;
    public final Context appContext;
    public final View anchorView;
    public final Activity activity;

    public ReportTask(SignalCollector collector, Context context, View view, Activity activity) {
        this.context = collector;
        this.appContext = context;
        this.anchorView = view;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws zzatp, zzatt {
        HashMap hashMap = new HashMap();
        SignalCollector collector = this.context;
        CollectSignalsTask task = new CollectSignalsTask(collector, hashMap, this.appContext, this.anchorView, this.activity);
        // measure receives the fixed code 20106 and the task. serialize runs only after measure
        // returns and reads whatever the task put into hashMap.
        collector.timer.measure(20106, task);
        String result = collector.serialize(hashMap);
        // The map is cleared after serialize has produced its string, so the returned result is
        // unaffected.
        hashMap.clear();
        return result;
    }
}
