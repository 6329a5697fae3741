/*
 * Bridges an object-level node source to the platform AccessibilityNodeProvider. The no-argument
 * constructor builds an Api26Impl whose callbacks forward node creation, focus lookup, actions and
 * extra data to this object's methods. Each returned NodeInfoWrapper is unwrapped to its info
 * field, and a null wrapper becomes null. The base methods act as defaults that return null or
 * false, or do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeSource {
    public final AccessibilityNodeProvider provider;

    /**
     * Stores the given provider as it is; unlike the no-argument constructor, nothing links it
     * back to this object's methods.
     */
    public AccessibilityNodeSource(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }

    public AccessibilityNodeSource() {
        // Passing this during construction gives the bridge its compat reference, so platform
        // calls reach the methods of this very instance.
        this.provider = new Api26Impl(this);
    }

    public NodeInfoWrapper createNodeInfo(int i) {
        return null;
    }

    public void addExtraData(int i, NodeInfoWrapper nodeInfo, String str, Bundle bundle) {
    }

    public NodeInfoWrapper findFocusNode(int i) {
        return null;
    }

    public boolean performNodeAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public static class AccessibilityNodeProviderBridge extends AccessibilityNodeProvider {
        public final AccessibilityNodeSource compat;

        public AccessibilityNodeProviderBridge(AccessibilityNodeSource source) {
            this.compat = source;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
            NodeInfoWrapper createNodeInfo = this.compat.createNodeInfo(i);
            if (createNodeInfo == null) {
                return null;
            }
            return createNodeInfo.info;
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
            // The getClass call throws NullPointerException if compat is null; otherwise text
            // search returns null in every case.
            this.compat.getClass();
            return null;
        }

        @Override
        public final boolean performAction(int i, int i2, Bundle bundle) {
            return this.compat.performNodeAction(i, i2, bundle);
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int i) {
            NodeInfoWrapper findFocusNode = this.compat.findFocusNode(i);
            if (findFocusNode == null) {
                return null;
            }
            return findFocusNode.info;
        }
    }

    public static final class Api26Impl extends AccessibilityNodeProviderBridge {
        public Api26Impl(AccessibilityNodeSource source) {
            super(source);
        }

        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
            // Each call wraps the platform node in a new NodeInfoWrapper before handing it to
            // addExtraData.
            this.compat.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
        }
    }
}
