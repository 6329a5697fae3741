/*
 * Adapts one of four render calls to a two-argument function. kind picks the target's type and the
 * call to make, and the first argument is cast to androidx.compose.runtime.a and handed on. The
 * stored changed value is forwarded after its low bit is set and it is passed through
 * ComposeUtilsKt.interleaveBits. The second argument is only unboxed; its value is never used.
 */
package unnamed;

import com.peltador.android.devsettings.common.DevSettingTextFieldItem;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda8 implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Parameters come in the order changed, kind, target, unlike the field order.
     */
    public ComposeContentLambda8(
        int changed,
        int kind,
        Object target
    ) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        int kind = this.kind;
        int changed = this.changed;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SettingItem holder = (SettingItem) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
                ((Integer) changedFlags).intValue();
                // The unboxing above throws if the second argument is null or not an Integer; here
                // bit 0 is set regardless, so changed 6 becomes 7 and 7 stays 7.
                int updated = changed | 1;
                holder.renderContent(ComposeUtilsKt.interleaveBits(updated), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                DevSettingTextFieldItem item = (DevSettingTextFieldItem) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
                ((Integer) changedFlags).intValue();
                int updated = changed | 1;
                item.renderContent(ComposeUtilsKt.interleaveBits(updated), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
                ((Integer) changedFlags).intValue();
                int updated = changed | 1;
                // Unlike the other cases, the flags go last here, after the first argument.
                ModifierComposables.render(modifier, composer, ComposeUtilsKt.interleaveBits(updated));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here; as in each case, a target of another
                // type throws ClassCastException.
                RecipeBoxFragment fragment = (RecipeBoxFragment) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
                ((Integer) changedFlags).intValue();
                int updated = changed | 1;
                fragment.renderContent(ComposeUtilsKt.interleaveBits(updated), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
