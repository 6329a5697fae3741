package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * On collectStats, copies the pending stats into the map under "vst" and then empties them.
 * onPause and onResume do nothing.
 */
public final class ViewStatsCollector implements SignalProvider {
    public final ArrayList pendingStats = new ArrayList();

    @Override // unnamed.SignalProvider
    public final void onPause(HashMap map) {
    }

    @Override // unnamed.SignalProvider
    public final synchronized void collectStats(HashMap map, Context context, View view) {
        ArrayList stats = this.pendingStats;
        // Stores a copy, so clearing the list afterwards does not empty the value in the map. The
        // method is synchronized, so the copy and the clear happen together.
        map.put("vst", new ArrayList(stats));
        stats.clear();
    }

    @Override // unnamed.SignalProvider
    public final void onResume(HashMap map) {
    }
}
