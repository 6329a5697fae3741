/*
 * Builds one of two fixed field pairs, chosen by the constructor argument.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class DualHolder {
    public final Object first;
    public final Object second;

    public DualHolder(int capacity) {
        // Only 1 selects a ComposeUtilsKt with a GrowableArray of 16; any other value, including 0
        // or negatives, gives two VelocityTracker1D(0) instances.
        switch(capacity) {
            case 1:
                this.first = new ComposeUtilsKt();
                this.second = new GrowableArray<>(16);
                break;
            default:
                this.first = new VelocityTracker1D(0);
                this.second = new VelocityTracker1D(0);
        }

    }
}
