/*
 * A two-argument composable lambda that picks by kind: kind 0 renders a dev-setting item, and any
 * other kind displays a dialog text.
 */
package unnamed;

import com.peltador.android.devsettings.common.DevSettingSimpleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposeFunction implements Function2 {

    public final int kind;
    public final Object payload;
    public final int changedFlags;

    /**
     * The parameter order is changedFlags, kind, payload, which differs from the field order.
     */
    public SwitchedComposeFunction(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object payload = this.payload;
        switch (kind) {
            case 0 -> {
                DevSettingSimpleItem item = (DevSettingSimpleItem) payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                // The second argument is only unboxed, which throws if it is null. The flags
                // passed on are interleaveBits of changedFlags with bit 0 set; for example,
                // changedFlags 0 gives interleaveBits(1).
                item.renderContent(ComposeUtilsKt.interleaveBits(changedFlags | 1), composer);
                return Unit.INSTANCE;
            }
            default -> {
                String text = (String) payload;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).intValue();
                // Same flag handling as kind 0, but the flags are the last argument.
                DialogLayoutKt.display(text, composer, ComposeUtilsKt.interleaveBits(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
