/*
 * Runs owner.e_3.b(true) and then owner.n(), each in its own named trace section and in that
 * order, and afterwards clears owner.r0.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import kotlin.Unit;

public final class MeasureAndLayoutTask implements Runnable {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public MeasureAndLayoutTask(AndroidComposeViewAccessibilityDelegateCompat owner) {
        this.delegate = owner;
    }

    @Override
    public final void run() {
        AndroidComposeViewAccessibilityDelegateCompat owner = delegate;
        Trace.beginSection("measureAndLayout");
        // The finally block closes each trace section even when the call throws; the exception
        // still propagates and leaves r0 unchanged.
        try {
            owner.e_3.b(true);
            Unit unit = Unit.INSTANCE;
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
            owner.n();
        } finally {
            Trace.endSection();
        }
        owner.r0 = false;
    }
}
