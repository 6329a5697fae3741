/*
 * Captures the nine arguments of OrganizerBottomSheetKt.OrganizerBottomSheet, so invoking this
 * Function2 with a composer repeats that call. invoke only unboxes its changed argument, and that
 * value takes no part in the call.
 */
package unnamed;

import com.peltador.cooking.organize.components.OrganizerBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrganizeSectionLambda implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final OrganizeRecipeState state;
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function1 onReorder;
    public final TriFunction placement;
    public final Function0 onDismiss;
    public final Function1 onRename;
    public final Function0 onSave;

    public OrganizeSectionLambda(androidx.compose.ui.b modifier, OrganizeRecipeState state, Function1 onItemClick,
                                 Function1 onRemove, Function1 onReorder, TriFunction placement,
                                 Function0 onDismiss, Function1 onRename, Function0 onSave, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onReorder = onReorder;
        this.placement = placement;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be an androidx.compose.runtime.a, and any other type throws
        // ClassCastException here.
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        ((Integer) changed).intValue();
        // The flags are RecomposeFlags.updateChangedFlags(65) on every call, whatever was captured
        // or passed; 65 is 64 + 1, with bit 0 and bit 6 set.
        int flags = RecomposeFlags.updateChangedFlags(65);
        OrganizerBottomSheetKt.OrganizerBottomSheet(modifier, state, onItemClick, onRemove, onReorder, placement,
                onDismiss, onRename, onSave, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
