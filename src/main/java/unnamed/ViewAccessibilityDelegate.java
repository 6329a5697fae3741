/*
 * Accessibility delegate whose behavior is picked by type, and each type expects target to be of a
 * matching class. Node info setup first lets a delegate fill the node: the original delegate for
 * types 0 to 7, or a holder's item delegate for any other type. It then adds dismiss actions,
 * checked state, collection positions, hints or traversal order. Action handling covers dismiss
 * for types 0 and 1, a synthesized tap for type 3, and routing to the item delegate for type 8.
 * Every other action goes to the base class.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;
import com.peltador.cooking.R;
import com.peltador.cooking.models.GroceryListIngredientItemViewModel;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Chooses the branch in each method. target must be the class that the branch casts it to, or
     * a ClassCastException follows.
     */
    public final int type;
    public final Object target;

    public ViewAccessibilityDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (type) {
            case 2:
                super.onInitializeAccessibilityEvent(view, event);
                // For type 2, events carry the same checked state that the node info reports.
                event.setChecked(((CheckableImageButton) target).e);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        int type = this.type;
        View.AccessibilityDelegate delegate = this.originalDelegate;
        Object obj = this.target;

        switch (type) {
            case 0:
                AccessibilityNodeInfo accInfo = info.nodeInfo;
                // Calling the original delegate first means the dismiss settings below are applied
                // on top of whatever it sets.
                delegate.onInitializeAccessibilityNodeInfo(view, accInfo);
                // 1048576 is the dismiss action id
                info.addActionId(1048576);
                accInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo infoBehavior = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, infoBehavior);
                ExpandableState behavior = (ExpandableState) obj;
                // Only a cancelable target offers dismiss; otherwise dismissable is cleared
                // explicitly.
                if (behavior.cancelable) {
                    info.addActionId(1048576);
                    infoBehavior.setDismissable(true);
                } else {
                    infoBehavior.setDismissable(false);
                }
                return;

            case 2:
                AccessibilityNodeInfo ablInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, ablInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                ablInfo.setCheckable(checkableImageButton.g);
                ablInfo.setChecked(checkableImageButton.e);
                return;

            case 3:
                AccessibilityNodeInfo accNodeInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, accNodeInfo);

                // The tag must hold an Integer; a missing tag fails when it is unboxed.
                int valueIndex = (Integer) view.getTag(R.id.material_value_index);
                // Each value after the first is traversed after the previous view in k0, so screen
                // readers move through the face in index order.
                if (valueIndex > 0) {
                    ClockFaceView clockFaceView = (ClockFaceView) obj;
                    View previous = (View) clockFaceView.k0.get(valueIndex - 1);
                    accNodeInfo.setTraversalAfter(previous);
                }
                info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(view.isSelected(), 0, 1, valueIndex, 1));

                ((AccessibilityNodeInfo) accNodeInfo).setClickable(true);
                info.addAction(NodeAction.CLICK);
                return;

            case 4:
                view.getClass();
                AccessibilityNodeInfo checkBoxInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, checkBoxInfo);
                // Reported as a checkbox whose checked state mirrors the item's selection.
                info.setClassName("android.widget.CheckBox");

                GroceryListIngredientItemViewModel item = (GroceryListIngredientItemViewModel) obj;
                checkBoxInfo.setCheckable(true);
                checkBoxInfo.setChecked(item.getSelected());
                return;

            case 5:
                AccessibilityNodeInfo groupInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, groupInfo);

                int n = MaterialButtonToggleGroup.y;
                MaterialButtonToggleGroup toggleGroupView = (MaterialButtonToggleGroup) obj;
                int index = -1;

                // position among the visible buttons of the group
                if (view instanceof MaterialButton) {
                    // Counts the MaterialButton children before the view for which c returns true.
                    // For children [button with c true, button with c false, view], the index is
                    // 1. If the view is never found, the index stays -1.
                    int buttonIndex = 0;
                    for (int j = 0; j < toggleGroupView.getChildCount(); j++) {
                        if (toggleGroupView.getChildAt(j) == view) {
                            index = buttonIndex;
                            break;
                        }
                        if ((toggleGroupView.getChildAt(j) instanceof MaterialButton) && toggleGroupView.c(j)) {
                            buttonIndex++;
                        }
                    }
                }
                info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(((MaterialButton) view).b0, 0, 1, index, 1));
                return;

            case 6:
                AccessibilityNodeInfo calInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, calInfo);
                MaterialCalendar calendar = (MaterialCalendar) obj;
                // Visibility 0 is View.VISIBLE. While U0 is visible the hint offers year
                // selection; otherwise it offers day selection.
                boolean yearMode = calendar.U0.getVisibility() == 0;
                calInfo.setHintText(yearMode
                        ? calendar.w(R.string.mtrl_picker_toggle_to_year_selection)
                        : calendar.w(R.string.mtrl_picker_toggle_to_day_selection));
                return;

            case 7:
                AccessibilityNodeInfo navInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(view, navInfo);
                navInfo.setCheckable(((NavigationMenuItemView) obj).k0);
                return;

            default:
                ListenerHolder2 holder = (ListenerHolder2) obj;
                // The holder's item delegate receives the wrapper rather than the raw node info.
                holder.itemDelegate.onInitializeAccessibilityNodeInfo(view, info);
                RecyclerView recyclerView = holder.recyclerView;
                recyclerView.getClass();
                RecyclerViewHolder childViewHolder = RecyclerView.M(view);
                // Without a view holder the position is -1, and that value is still passed to the
                // adapter.
                int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAdapterPosition() : -1;
                RecyclerAdapter adapter = recyclerView.getAdapter();
                // Only adapters that implement AdapterCallback are told the position.
                if (adapter instanceof AdapterCallback) {
                    ((AdapterCallback) adapter).onItemAccessibilityInfo(absoluteAdapterPosition);
                }
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        boolean handled = false;
        int type = this.type;
        Object obj = this.target;

        switch (type) {
            case 0:
                // 1048576 is the dismiss action id
                if (action == 1048576) {
                    Dismissable snackbarLayout = (Dismissable) obj;
                    ((DismissableLayout) snackbarLayout).dismiss(3);
                    // The layout is dismissed and the action is reported as handled without
                    // calling the base class.
                    handled = true;
                } else {
                    handled = super.performAccessibilityAction(view, action, bundle);
                }
                break;
            case 1:
                if (action == 1048576) {
                    ExpandableState expandableState = (ExpandableState) obj;
                    // A target that is not cancelable falls through to the base class, even for
                    // dismiss.
                    if (expandableState.cancelable) {
                        expandableState.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 3:
                ClockFaceView clockFaceView = (ClockFaceView) obj;
                ClockHandView clockHandView = clockFaceView.g0;
                Rect rect = clockFaceView.h0;
                // 16 is the click action id: simulate a tap at the center of the view
                if (action == 16) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The hit rect is written into the shared rect h0, which is reused on every
                    // tap.
                    view.getHitRect(rect);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    // Action 0 (ACTION_DOWN) and then action 1 (ACTION_UP), at the same time and
                    // the same center point, form a single tap on the hand view.
                    MotionEvent downEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, centerX, centerY, 0);
                    clockHandView.onTouchEvent(downEvent);
                    MotionEvent upEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 1, centerX, centerY, 0);
                    clockHandView.onTouchEvent(upEvent);
                    handled = true;
                } else {
                    handled = super.performAccessibilityAction(view, action, bundle);
                }
                break;
            case 8:
                // Type 8 routes every action to the holder's item delegate. Types without a case
                // here, including 2 and 4 to 7, use the base class.
                return ((ListenerHolder2) obj).itemDelegate.performAccessibilityAction(view, action, bundle);
            default:
                handled = super.performAccessibilityAction(view, action, bundle);
                break;
        }
        return handled;
    }
}
