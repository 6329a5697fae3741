/*
 * Adapts the platform's View.AccessibilityDelegate callbacks onto an AccessibilityCallbacks
 * object. Most overrides pass their arguments straight to the matching delegate method and return
 * its result. Building node info does more: it applies values stored in view tags to the node,
 * lets the delegate adjust the node through a wrapper, and then appends the actions kept under a
 * view tag. The node provider is taken from the target of the Holder4 that the delegate returns.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.peltador.cooking.R;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {

    /**
     * Receives every forwarded callback; it is set once in the constructor and never replaced.
     */
    public final AccessibilityCallbacks delegate;

    public AccessibilityDelegateAdapter(AccessibilityCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulate(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        Holder4 holder4 = this.delegate.getNodeProvider(view);
        // A null holder gives a null provider, which leaves the view to handle its accessibility
        // nodes itself.
        return holder4 != null ? (AccessibilityNodeProvider) holder4.target : null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The wrapper is built around the same node object, so the delegate's changes and the
        // added actions all land on the platform node.
        NodeInfoWrapper wrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        WeakHashMap registry = ViewCompatStore.registry;
        // A missing tag reads as null and is treated as false, so the node is always set
        // explicitly instead of keeping an earlier value.
        Boolean bool = (Boolean) new ViewTagReader(0).read(view);
        boolean z = bool != null && bool.booleanValue();
        accessibilityNodeInfo.setScreenReaderFocusable(z);
        bool = (Boolean) new ViewTagReader(3).read(view);
        boolean z2 = bool != null && bool.booleanValue();
        accessibilityNodeInfo.setHeading(z2);
        // Pane title and state description are applied before the delegate runs, so the delegate
        // can still override them.
        accessibilityNodeInfo.setPaneTitle(ViewCompatStore.getPaneTitle(view));
        accessibilityNodeInfo.setStateDescription((CharSequence) new ViewTagReader(2).read(view));
        this.delegate.onInitializeNodeInfo(view, wrapper);
        accessibilityNodeInfo.getText();
        // The actions are added after the delegate has run; a view with no such tag gets an empty
        // list and no actions are added.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        int i = 0;
        while (i < list.size()) {
            wrapper.addAction((ActionEntry) list.get(i));
            i++;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        return this.delegate.performAction(view, i, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendEvent(view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendEventUnchecked(view, accessibilityEvent);
    }
}
