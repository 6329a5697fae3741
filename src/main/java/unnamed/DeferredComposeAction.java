/*
 * Captures the arguments of one of two composable calls so they can be replayed later with a
 * composer: a slot layout or a styled text line. The constructor used fixes kind, and invoke casts
 * the four generic fields back to the types that constructor stored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredComposeAction implements Function2 {
    /**
     * 0 comes from the slot-layout constructor and 1 from the text constructor; invoke treats
     * every value other than 0 as the text case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public DeferredComposeAction(androidx.compose.ui.b modifier, String title, String subtitle, String detail, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = title;
        this.third = subtitle;
        this.fourth = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                SlotAlignment alignment = (SlotAlignment) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                // The slot constructor stores padding in fourth and overlay in third, so these
                // reads are crossed to match it; changing one side alone breaks the casts.
                SlotPadding padding = (SlotPadding) this.fourth;
                ComposableLambdaImpl overlay = (ComposableLambdaImpl) this.third;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                // Sets the lowest bit of the captured flags and passes the result through
                // ComposeUtilsKt.interleaveBits before the call; the text branch does the same.
                SlotLayout.layout(alignment, content, padding, overlay, composer, ComposeUtilsKt.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                String detail = (String) this.fourth;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                SearchHeaderKt.StyledTextLine(modifier, title, subtitle, detail, composer, ComposeUtilsKt.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredComposeAction(SlotAlignment alignment, ComposableLambdaImpl content, SlotPadding padding, ComposableLambdaImpl overlay, int changed) {
        this.kind = 0;
        this.first = alignment;
        this.second = content;
        this.fourth = padding;
        this.third = overlay;
        this.changed = changed;
    }
}
