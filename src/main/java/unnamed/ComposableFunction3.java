/*
 * Three-argument composable lambda whose body depends on kind: 0 draws an IconItem's icon with the
 * color value passed in, 1 renders a Drawable, and any other kind renders a RemoteAction's icon.
 * Each branch unpacks a ColorValue, the composer and an int of changed flags. When composer.R
 * returns false, the branch calls composer.U() instead of drawing.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;

public final class ComposableFunction3 implements ComposableFunction32 {
    public final int kind;
    public final Object payload;

    public ComposableFunction3(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object obj4 = this.payload;
        switch (kind) {
            case 0:
                long value = ((ColorValue) obj).value;
                GapComposer composer = (GapComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 of the flags are both clear, the result of composer.e(value)
                // picks 4 or 2, and that value is ORed into those bits.
                if ((intValue & 6) == 0) {
                    intValue |= composer.e(value) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. For example, flags 18 give 18 and so pass false,
                // while flags 4 give 4 and pass true.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // The color's flag bits move up three places for drawIcon and are masked to
                    // 112. For example, 4 becomes 32 and 2 becomes 16.
                    ComposeHelpers3.drawIcon(((IconItem) obj4).icon, value, composer, (intValue << 3) & 112);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                long value2 = ((ColorValue) obj).value;
                GapComposer composer2 = (GapComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Mask 17 checks only bits 0 and 4, so flags of exactly 16 pass false. Both later
                // branches pass the fixed flags value 48.
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    CompositionKey.endAlignment.renderDrawable((Drawable) obj4, composer2, 48);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            default:
                long value3 = ((ColorValue) obj).value;
                GapComposer composer3 = (GapComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    CompositionKey.endAlignment.renderIcon(((RemoteAction) obj4).getIcon(), composer3, 48);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
        }
    }
}
