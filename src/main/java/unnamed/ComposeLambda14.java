/*
 * Wraps two composable calls in one Function2 whose invoke takes a composer and an Integer. The
 * constructor used fixes kind, and kind picks the call: kind 0 re-renders a ComposableDialogItem,
 * and kind 1 calls ComposeFunctions.content with an androidx.compose.ui.b target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda14 implements Function2 {
    public final Object target;
    public final int flags;
    public final int kind;

    public ComposeLambda14(ComposableDialogItem target, int flags) {
        this.kind = 0;

        this.target = target;
        this.flags = flags;
    }

    /**
     * The trailing int only tells this overload apart from the other one, and its value is not
     * stored.
     */
    public ComposeLambda14(androidx.compose.ui.b target, int flags, int _synthetic) {
        this.kind = 1;

        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj1;
                ((Integer)obj2).intValue();
                ((ComposableDialogItem)target).render(ComposeUtilsKt.interleaveBits(flags | 1), composer);
                return Unit.INSTANCE;
            }

            default: { // case 1
                androidx.compose.ui.b target = (androidx.compose.ui.b) this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj1;
                ((Integer)obj2).intValue();
                ComposeFunctions.content(flags, ComposeUtilsKt.interleaveBits(1), composer, target);
                return Unit.INSTANCE;
            }
        }
    }
}
