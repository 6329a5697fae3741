/*
 * Composable lambda with two modes: mode 0 renders SectionLayout with the modifier and stored
 * flags, and mode 1 renders an empty box with the modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

    public final int mode;
    public final Modifier2 modifier;
    public final int flags;

    public SectionContent(Modifier2 modifier, int i, int i2) {
        this.mode = 0;
        this.modifier = modifier;
        this.flags = i2; // Ignores i as this is unused
    }

    public SectionContent(Modifier2 modifier, int i) {
        this.mode = 1;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object mutableState, Object nTNModalBottomSheetViewModel) {
        int mode = this.mode;
        ComposeContext context = (ComposeContext) mutableState;
        ((Integer) nTNModalBottomSheetViewModel).getClass();
        switch (mode) {
            case 0:
                SectionLayout.render(ComposeCompat.changedFlags(1), this.flags, context, this.modifier);
                return Unit.INSTANCE;
            default:
                // Sets bit 0 of the stored flags before conversion, whereas mode 0 passes
                // changedFlags(1) and the flags separately.
                int changed = ComposeCompat.changedFlags(this.flags | 1);
                BoxMeasurePolicyFactory.emptyBox(this.modifier, context, changed);
                return Unit.INSTANCE;
        }
    }
}
