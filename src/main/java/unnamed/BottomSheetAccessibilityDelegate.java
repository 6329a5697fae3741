/*
 * Exposes whether a bottom sheet dialog can be dismissed to accessibility services, keyed on the b
 * instance's y flag. Node setup and action handling both read that flag at call time, so they stay
 * in step.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateBase {
    public final com.google.android.material.bottomsheet.b bottomSheetDialog;

    public BottomSheetAccessibilityDelegate(com.google.android.material.bottomsheet.b dialog) {
        super();
        bottomSheetDialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The wrapped delegate fills the node first, so the additions below are layered on its
        // output.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        if (bottomSheetDialog.y) {
            nodeInfo.addAction(1048576);
            accessibilityNodeInfo.setDismissable(true);
        } else {
            accessibilityNodeInfo.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i == 1048576) {
            com.google.android.material.bottomsheet.b bottomSheetDialog = this.bottomSheetDialog;
            // With y false, action 1048576 is not consumed and falls through to the base class.
            if (bottomSheetDialog.y) {
                bottomSheetDialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
