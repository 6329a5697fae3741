/*
 * Keeps every argument of one GroupedQuickFilterButton call so that the call can be replayed
 * later: invoke takes a composer and passes all stored values, in the same order, to
 * GroupedQuickFilterBarKt.GroupedQuickFilterButton, then returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupedQuickFilterBarLambda implements Function2 {
    public final String label;
    public final float leadingSpace;
    public final float trailingSpace;
    public final boolean selected;
    public final androidx.compose.ui.b modifier;
    public final int selectedIndex;
    public final boolean enabled;
    public final boolean expanded;
    public final String title;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlagsHigh;

    /**
     * The int parameter i is stored as selectedIndex. changedFlags and changedFlagsHigh are kept
     * as given and are read only when invoke runs.
     */
    public GroupedQuickFilterBarLambda(String label, float leadingSpace, float trailingSpace, boolean selected,
                                                androidx.compose.ui.b modifier, int i, boolean enabled, boolean expanded,
                                                String title, Function0 onClick, int changedFlags, int changedFlagsHigh) {
        this.label = label;
        this.leadingSpace = leadingSpace;
        this.trailingSpace = trailingSpace;
        this.selected = selected;
        this.modifier = modifier;
        this.selectedIndex = i;
        this.enabled = enabled;
        this.expanded = expanded;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue;
        // The first argument must be an androidx.compose.runtime.a and the second an Integer, or
        // these casts throw ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Integer) changedObj).intValue();
        // The flags passed on are the stored changedFlags with bit 0 forced on, so 4 becomes 5 and
        // 5 stays 5, and then go through interleaveBits. changedFlagsHigh is passed unchanged.
        intValue = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        GroupedQuickFilterBarKt.GroupedQuickFilterButton(this.label, this.leadingSpace, this.trailingSpace, this.selected, this.modifier, this.selectedIndex, this.enabled, this.expanded, this.title, this.onClick, composer, intValue, this.changedFlagsHigh);
        return Unit.INSTANCE;
    }
}
