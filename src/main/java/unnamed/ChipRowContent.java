/*
 * Captures the arguments of a ShareChips.ShareRow call so the row can be run again as a
 * two-argument function. invoke takes the composer as its first argument and replays the stored
 * values.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipRowContent implements Function2
{
    public final boolean enabled;
    public final ArrayList items;
    public final androidx.compose.ui.b modifier;
    public final Function1 onDismiss;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final ShareEventListener state;

    /**
     * The changed argument is accepted but not stored.
     */
    public ChipRowContent(final androidx.compose.ui.b modifier, final ArrayList items, final Function1 onPrimaryClick, final Function1 onSecondaryClick, final Function1 onDismiss, final boolean enabled, final ShareEventListener state, final int changed) {
        this.modifier = modifier;
        this.items = items;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        // The second argument of invoke is ignored; ShareRow always receives the flags computed
        // from the fixed value 7.
        final int changedFlags = ComposeHelpers.updateChangedFlags(7);
        ShareChips.ShareRow(this.modifier, this.items, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, this.enabled, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
