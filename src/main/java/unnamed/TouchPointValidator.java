/*
 * Checks that one touch pointer's raw screen coordinates are finite numbers.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    /**
     * Here n is the pointer index passed to getRawX and getRawY. Masking off the sign bit leaves
     * exponent and mantissa, and a result below 0x7F800000 means the exponent bits are not all
     * ones.
     */
    public final boolean isValidPointer(MotionEvent event, int n) {
        float rawX = event.getRawX(n);
        float rawY = event.getRawY(n);

        // Rejects NaN and infinite coordinates.
        return (Float.floatToRawIntBits(rawX) & 0x7FFFFFFF) < 0x7F800000 &&
                (Float.floatToRawIntBits(rawY) & 0x7FFFFFFF) < 0x7F800000;
    }
}
