/*
 * Maps three transport priorities to ints and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static final SparseArray<Priority> sparseValues;
    public static final HashMap<Priority, Integer> valueByPriority;

    static {
        sparseValues = new SparseArray<>();
        valueByPriority = new HashMap<>();
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse SparseArray is built from the forward map, so both directions agree;
        // fromIntValue(2) returns HIGHEST.
        for (final Priority priority : PriorityMapping.valueByPriority.keySet()) {
            PriorityMapping.sparseValues.append((int) PriorityMapping.valueByPriority.get(priority), priority);
        }
    }

    public static int toIntValue(final Priority priority) {
        final Integer value = PriorityMapping.valueByPriority.get(priority);
        if (value != null) {
            return value;
        }
        // A priority missing from the map is reported to Failures and then encoded as 0, the same
        // value as DEFAULT.
        Failures.report(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority fromIntValue(final int i) {
        final Priority priority = PriorityMapping.sparseValues.get(i);
        if (priority != null) {
            return priority;
        }
        // Unknown ints such as 5 are logged and give null, so callers must handle null.
        Logger2.d(TextUtil.append(i, "Unknown Priority for value "));
        return null;
    }
}
