/*
 * Holds a snapshot of one constraint widget's layout values: edges, biases, center, size, ratio,
 * visibility and named custom values. Float fields start as NaN, which marks a value as unset, and
 * visibility and both modes start at 0. An instance can be built empty, around a widget, or as a
 * copy of another state. copyFrom overwrites the value fields and rebuilds the custom map from
 * fresh copies, so the copy does not share TaggedValue objects with its source.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.HashMap;

public final class ConstraintState {
    public ConstraintWidget widget;
    /**
     * copyFrom stores each entry under the value's own name field, whatever key the source map
     * used.
     */
    public final HashMap<String, TaggedValue> customValues;
    public int horizontalMode;
    public int verticalMode;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float baseline;
    public float horizontalBias;
    public float verticalBias;
    public float horizontalCenter;
    public float width;
    public float height;
    public float dimensionRatio;
    public int visibility;

    /**
     * Starts with every float unset and an empty custom map, then attaches the given widget.
     */
    public ConstraintState(ConstraintWidget constraintWidget) {
        this.widget = null;
        this.horizontalMode = 0;
        this.verticalMode = 0;
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.baseline = Float.NaN;
        this.horizontalBias = Float.NaN;
        this.verticalBias = Float.NaN;
        this.horizontalCenter = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.dimensionRatio = Float.NaN;
        this.visibility = 0;
        this.customValues = new HashMap<>();
        this.widget = constraintWidget;
    }

    /**
     * Copies the widget and both modes here because copyFrom leaves them alone; a null argument
     * throws when its widget is read.
     */
    public ConstraintState(ConstraintState constraintState) {
        this.widget = null;
        this.horizontalMode = 0;
        this.verticalMode = 0;
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.baseline = Float.NaN;
        this.horizontalBias = Float.NaN;
        this.verticalBias = Float.NaN;
        this.horizontalCenter = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.dimensionRatio = Float.NaN;
        this.visibility = 0;
        this.customValues = new HashMap<>();
        this.widget = constraintState.widget;
        this.horizontalMode = constraintState.horizontalMode;
        this.verticalMode = constraintState.verticalMode;
        copyFrom(constraintState);
    }

    /**
     * Copies every value field except widget, horizontalMode and verticalMode; a null source
     * leaves this state unchanged.
     */
    public final void copyFrom(ConstraintState other) {
        if (other == null) {
            return;
        }
        this.left = other.left;
        this.top = other.top;
        this.right = other.right;
        this.bottom = other.bottom;
        this.baseline = other.baseline;
        this.horizontalBias = other.horizontalBias;
        this.verticalBias = other.verticalBias;
        this.horizontalCenter = other.horizontalCenter;
        this.width = other.width;
        this.height = other.height;
        this.dimensionRatio = other.dimensionRatio;
        this.visibility = other.visibility;
        HashMap<String, TaggedValue> map = this.customValues;
        // Cleared first so custom values that exist only in this state do not survive the copy.
        map.clear();
        for (TaggedValue newValue : other.customValues.values()) {
            String name = newValue.name;
            // Each entry is a new TaggedValue, so later edits to either state's custom values do
            // not reach the other; the defaults set next are overwritten by the source's values.
            TaggedValue value = new TaggedValue();
            value.intValue = Integer.MIN_VALUE;
            value.floatValue = Float.NaN;
            value.name = name;
            value.type = newValue.type;
            value.intValue = newValue.intValue;
            value.floatValue = newValue.floatValue;
            // Two source entries with the same name end up as one, the later in iteration order
            // winning.
            map.put(name, value);
        }
    }

    /**
     * Empty state with no widget, every float NaN and an empty custom map.
     */
    public ConstraintState() {
        this.widget = null;
        this.horizontalMode = 0;
        this.verticalMode = 0;
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.baseline = Float.NaN;
        this.horizontalBias = Float.NaN;
        this.verticalBias = Float.NaN;
        this.horizontalCenter = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.dimensionRatio = Float.NaN;
        this.visibility = 0;
        this.customValues = new HashMap<>();
    }
}
