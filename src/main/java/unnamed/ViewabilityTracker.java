/*
 * Abstract tracker for views: subclasses add obstructions with details, attach a view and detach
 * views.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfsq;

public abstract class ViewabilityTracker {
    public abstract void addObstruction(View view, zzfsq obstructionInfo);

    public abstract void attachView(View view);

    public abstract void detachViews();
}
