/*
 * Holds a carousel state and two callbacks, and when invoked, renders the state's current action
 * together with both callbacks through VideoCarouselScreens.render. The current action is read at
 * each invocation rather than at construction. Whether render runs depends on composer.o, which is
 * given bit 0 of the flags and whether bits 0 and 4 together differ from 16. Otherwise C is called
 * on the composer, and the scope argument goes unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotContent implements ComposableFunction3 {
    public final VideoCarouselState state;
    public final Function1 contentBlock;
    public final Function1 actionBlock;

    public SlotContent(VideoCarouselState state, Function1 contentBlock, Function1 actionBlock) {
        this.state = state;
        this.contentBlock = contentBlock;
        this.actionBlock = actionBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
            VideoCarouselScreens.render(this.state.currentAction, this.contentBlock, this.actionBlock, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
