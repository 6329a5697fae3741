/*
 * Copies a SnapshotData's labels and its two lists of boxed doubles into plain arrays. It also
 * gives counts one zeroed slot per value and starts the cursor at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotArrays {
    public final int[] counts;
    public final String[] labels;
    public final double[] values;
    public final double[] extraValues;
    public int cursor = 0;

    public SnapshotArrays(SnapshotData data) {
        ArrayList valueList = data.values;
        // The label array is sized by the number of values, not labels. If there are more labels,
        // toArray allocates a larger array instead. If there are fewer, toArray sets the slot just
        // past the last label to null.
        String[] labelArray = new String[valueList.size()];
        this.labels = (String[]) data.labels.toArray(labelArray);
        int size = valueList.size();
        double[] valueArray = new double[size];
        for (int i = 0; i < size; i++) {
            // Unboxing throws NullPointerException if the list holds a null.
            valueArray[i] = ((Double) valueList.get(i)).doubleValue();
        }
        this.values = valueArray;
        ArrayList extraList = data.extraValues;
        int size2 = extraList.size();
        double[] extraArray = new double[size2];
        for (int i2 = 0; i2 < size2; i2++) {
            extraArray[i2] = ((Double) extraList.get(i2)).doubleValue();
        }
        this.extraValues = extraArray;
        this.counts = new int[valueList.size()];
    }
}
