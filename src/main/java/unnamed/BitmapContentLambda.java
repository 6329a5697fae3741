/*
 * Compose content lambda that captures a bitmap and two strings and renders one of two header
 * composables. The variant picks which: 0 draws CookingComposables.logoHeader, and any other value
 * draws SerializedMap.ImageHeaderCard. Both get the same bitmap and texts.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BitmapContentLambda implements Function2 {
    public final Bitmap bitmap;
    public final String primaryText;
    public final String secondaryText;
    public final int variant;

    public BitmapContentLambda(Bitmap bitmap, String str, String str2, int i) {
        this.variant = i;
        this.bitmap = bitmap;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed is false only when the low two bits of the flags are exactly 2. For
                // example, flags 6 (binary 110) give false and 7 gives true. That result and the
                // lowest bit go to s.R, whose answer selects the header call or the else branch.
                boolean changed = (i2 & 3) != 2;
                GapComposer s = (GapComposer) composer;
                if (s.R(i2 & 1, changed)) {
                    CookingComposables.logoHeader(0, s, null, this.bitmap, this.primaryText, this.secondaryText);
                } else {
                    s.U();
                }
                return Unit.INSTANCE;
            default:
                // Same flag test as variant 0; only the composable that is called differs.
                boolean changed2 = (i2 & 3) != 2;
                GapComposer s2 = (GapComposer) composer;
                if (s2.R(i2 & 1, changed2)) {
                    SerializedMap.ImageHeaderCard(0, s2, null, this.bitmap, this.primaryText, this.secondaryText);
                } else {
                    s2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
