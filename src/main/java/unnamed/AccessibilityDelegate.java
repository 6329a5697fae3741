/*
 * Initializes a view's accessibility node through the platform delegate, filling the compat
 * wrapper's underlying node, then calls k(false) on that wrapper.
 */
package unnamed;

import android.view.View;

public final class AccessibilityDelegate extends BaseAccessibilityDelegate {
    @Override // unnamed.BaseAccessibilityDelegate
    public final void initializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        // Runs after the platform call, so whatever k(false) changes is applied on top of what the
        // platform wrote.
        accessibilityNodeInfoCompat.k(false);
    }
}
