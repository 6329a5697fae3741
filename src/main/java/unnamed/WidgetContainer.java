/*
 * A constraint widget that keeps its children in a growable array and can add them all to a
 * grouping cluster. childCount, not the array length, marks how many slots are in use.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void addChild(ConstraintWidget widget) {
        // Null and the container itself are refused without error. The same widget added twice
        // takes two slots.
        if (!(widget == this || widget == null)) {
            int i = this.childCount + 1;
            ConstraintWidget[] widgetsArray = this.children;
            // Capacity doubles when full, so the four starting slots become eight when the fifth
            // child arrives.
            if (i > widgetsArray.length) {
                this.children = Arrays.copyOf(widgetsArray, (widgetsArray.length * 2));
            }

            ConstraintWidget[] widgets = this.children;
            int size = this.childCount;
            widgets[size] = widget;
            this.childCount = size + 1;
        }

    }

    /**
     * First adds every child to group.widgets, skipping any already there, and only then calls
     * WidgetGrouping.assign on each child. As a result, all children are in the group before any
     * assignment runs.
     */
    public final void addChildrenToGroup(int orientation, WidgetCluster group, ArrayList list) {
        for (int index = 0; index < this.childCount; ++index) {
            ConstraintWidget child = this.children[index];
            if (!group.widgets.contains(child)) {
                group.widgets.add(child);
            }
        }

        for (int index = 0; index < this.childCount; ++index) {
            WidgetGrouping.assign(this.children[index], orientation, list, group);
        }

    }

    public void resetGroups() {
    }
}
