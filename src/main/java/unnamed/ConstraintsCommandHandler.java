/*
 * Keeps the processor and start id for one command, and builds a constraints tracker from the
 * trackers of the dispatcher's manager.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {

    public static final String TAG = WorkLogger.tagWithPrefix("ConstraintsCmdHandler");

    public final int mStartId;
    public final WorkProcessor mProcessor;
    public final androidx.work.impl.constraints.b constraintsTracker;

    public ConstraintsCommandHandler(Context context, WorkProcessor processor, int startId, SystemDispatcher workSpec) {
        mProcessor = processor;
        mStartId = startId;
        // The trackers are read once, at construction, so a later reassignment of manager.trackers
        // does not reach this tracker.
        ConstraintTrackers originalCallback = workSpec.manager.trackers;
        constraintsTracker = new androidx.work.impl.constraints.b(originalCallback);
    }
}
