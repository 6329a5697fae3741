/*
 * Composable lambda that picks one of two bodies by switchIndex: 0 shows OfflineBanner with the
 * stored modifier, and any other value shows ModifierContent. Each call passes interleaveBits(1)
 * as the flags argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposableLambda implements Function2 {
    public final int switchIndex;
    public final androidx.compose.ui.b modifier;

    public SwitchableComposableLambda(androidx.compose.ui.b modifier, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        switch (this.switchIndex) {
            case 0:
                int interleaveBits = ComposeUtilsKt.interleaveBits(1);
                OfflineBanner.showOfflineBanner(this.modifier, composer, interleaveBits);
                return Unit.INSTANCE;
            default:
                int interleaveBits2 = ComposeUtilsKt.interleaveBits(1);
                ModifierContent.show(this.modifier, composer, interleaveBits2);
                return Unit.INSTANCE;
        }
    }
}
