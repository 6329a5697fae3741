/*
 * Mirrors two accessibility flags into Compose-observable MutableState fields, both seeded with
 * false. Each time the platform reports a change to accessibility services, the listener re-reads
 * both flags from the passed AccessibilityManager through AccessibilityStateHolder and writes them
 * into the states.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState screenReaderEnabled;
    public final MutableState touchExplorationEnabled;

    public AccessibilityStateListener(AccessibilityStateHolder accessibilityStateHolder) {
        Boolean initial = Boolean.FALSE;
        this.screenReaderEnabled = androidx.compose.runtime.e.k(initial);
        this.touchExplorationEnabled = androidx.compose.runtime.e.k(initial);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        // Both flags are re-read on every callback, because the callback does not say which
        // service changed.
        Boolean bl = AccessibilityStateHolder.isScreenReaderEnabled(accessibilityManager);
        ((SnapshotState) screenReaderEnabled).setValue(bl);
        Boolean bl2 = AccessibilityStateHolder.isTouchExplorationEnabled(accessibilityManager);
        ((SnapshotState) touchExplorationEnabled).setValue(bl2);
    }
}
