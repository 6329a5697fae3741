/*
 * Composable lambda with two modes chosen by the constructor: mode 0 renders a bitmap panel with a
 * label and text, and mode 1 renders a rating bar with a label, an Integer value and a callback.
 * Both modes share the label and modifier fields, while primary and secondary hold mode-specific
 * values that invoke casts back.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    public final int mode;
    public final Object primary;
    public final String label;
    public final Object secondary;
    public final androidx.compose.ui.b modifier;

    /**
     * flags is not stored. value is passed to RatingBar as an Integer, unchanged.
     */
    public DualModeLambda(androidx.compose.ui.b modifier, String label, Integer value, Function0 callback, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.label = label;
        this.primary = value;
        this.secondary = callback;
    }

    /**
     * flags is not stored here either.
     */
    public DualModeLambda(Bitmap bitmap, String label, String text, androidx.compose.ui.b modifier, int flags) {
        this.mode = 0;
        this.primary = bitmap;
        this.label = label;
        this.secondary = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.mode;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) primary;
                String str = (String) secondary;
                changed.getClass();
                // Argument order differs from the other mode: flags and bitmap come before
                // composer, modifier, label and text.
                ImagePanels.BitmapPanel(ComposeUtilsKt.interleaveBits(1), bitmap, (androidx.compose.runtime.a) composer, this.modifier, this.label, str);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) primary;
                Function0 function0 = (Function0) secondary;
                changed.getClass();
                // Both modes pass interleaveBits(1) and ignore the incoming changed flags apart
                // from the null check.
                int interleaveBits = ComposeUtilsKt.interleaveBits(1);
                RatingBarKt.RatingBar(this.modifier, this.label, num, function0, (androidx.compose.runtime.a) composer, interleaveBits);
                return Unit.INSTANCE;
        }
    }
}
