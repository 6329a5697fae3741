/*
 * Sets an accessibility hint on the host's node after the platform delegate has filled in its
 * defaults. The hint offers year selection while calendar.W0 is visible and day selection
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.datepicker.MaterialCalendar;
import com.peltador.cooking.R;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateBase {

    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo node = info.unwrapped;
        platformDelegate.onInitializeAccessibilityNodeInfo(host, node);

        MaterialCalendar calendar = this.calendar;
        // Visibility 0 is View.VISIBLE, so an invisible or gone W0 both pick the day-selection
        // text.
        String hintText = calendar.W0.getVisibility() == 0
                ? calendar.z(R.string.mtrl_picker_toggle_to_year_selection)
                : calendar.z(R.string.mtrl_picker_toggle_to_day_selection);

        node.setHintText(hintText);
    }
}
