/*
 * Composable body that renders one carousel item, alternating the horizontal inset by index so
 * even items get 16 on the start side and odd items get 16 on the end side. It stores a NoOpAction
 * in the composer's remembered slot the first time it runs and reuses it after that. That action,
 * the padding modifier and two content slots are handed to CarouselItemRenderer. Each content slot
 * is wrapped with the theme and tagged with the item index.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarouselItemComposable implements ComposableFunction3 {
    public final int index;
    public final CarouselItemData theme;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    public CarouselItemComposable(
            int index, CarouselItemData theme, Function2 leadingContent, Function2 trailingContent) {
        this.index = index;
        this.theme = theme;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public Object invoke(Object po, Object composer, Object l) {
        ComposeScreenState scrollState = (ComposeScreenState) po;
        androidx.compose.runtime.a c = (androidx.compose.runtime.a) composer;
        int i = (Integer) l;
        scrollState.getClass();

        // The composer's o method gets the low bit of the change flags and whether bits 0x11
        // differ from 16, and decides whether the body runs; when it returns false, only C is
        // called in the else branch.
        if (c.o(i & 1, (i & 0x11) != 16)) {
            // Example: index 0 is even, so start padding is 16 and end padding is 0; index 3 is
            // odd, so start padding is 0 and end padding is 16.
            boolean even = this.index % 2 == 0;

            float startPadding;

            if (even) {
                // Each branch calls J with its own distinct key before reading the current
                // dimensions and calls D afterwards, so the calls made on the composer differ
                // between the even and odd paths.
                c.J(1235728164);
                Dimensions.current(c).getClass();
                c.D();
                startPadding = 16.0f;
            } else {
                c.J(1235728934);
                Dimensions.current(c).getClass();
                c.D();
                startPadding = 0.0f;
            }

            float endPadding;

            if (even) {
                c.J(1235731174);
                Dimensions.current(c).getClass();
                c.D();
                endPadding = 0.0f;
            } else {
                c.J(1235732004);
                Dimensions.current(c).getClass();
                c.D();
                endPadding = 16.0f;
            }

            // Only the start and end values can be nonzero here; top and bottom are always 0, and
            // 10 is passed through to the helper as its last argument.
            androidx.compose.ui.b modifier =
                    ComposeUtils.withFourCornersOrZero(
                            androidx.compose.ui.b.a.b, startPadding,
                            0.0f, endPadding,
                            0.0f,
                            10);

            // The sentinel comparison means the NoOpAction is built and stored with p only when
            // the slot is still empty; later runs get the same instance back from v.
            Object rememberedValue = c.v();
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                NoOpAction state = new NoOpAction(1);

                c.p(state);
                rememberedValue = state;
            }

            // Both slots share the theme and index but wrap different content lambdas; the icon is
            // SAVE with a Toggle state of true, and the key comes from the index.
            CarouselItemRenderer.render(
                    modifier,
                    theme,
                    (Function0) rememberedValue,
                    new IndexedSlot(0, CarouselSlots.wrap(theme, leadingContent), index),
                    new IndexedSlot(0, CarouselSlots.wrap(theme, trailingContent), index),
                    CarouselItemIconType.SAVE,
                    new ItemIconState.Toggle(true),
                    CarouselItemKeys.of(index),
                    false,
                    null,
                    c, 196992, 768);
        } else {
            // Taken when o returned false, so none of the padding, remembering or rendering above
            // happens on this run.
            c.C();
        }
        return Unit.INSTANCE;
    }
}
