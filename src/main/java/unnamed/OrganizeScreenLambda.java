/*
 * Captures every argument of the organizer bottom sheet so the call can run later as a
 * two-argument function, with the composer supplied at that point.
 */
package unnamed;

import com.peltador.cooking.organize.components.OrganizerComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrganizeScreenLambda implements Function2 {
    public final Modifier2 modifier;
    public final OrganizeRecipeState state;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onMove;
    public final ComposableFunction32 sheet;
    public final Function0 onDone;
    public final Function1 onAction;
    public final Function0 onBack;

    public OrganizeScreenLambda(Modifier2 modifier2, OrganizeRecipeState organizeRecipeState, Function1 function1, Function1 function12, Function1 function13, ComposableFunction32 composableFunction32, Function0 function0, Function1 function14, Function0 function02, int i) {
        this.modifier = modifier2;
        this.state = organizeRecipeState;
        this.onSelect = function1;
        this.onToggle = function12;
        this.onMove = function13;
        this.sheet = composableFunction32;
        this.onDone = function0;
        this.onAction = function14;
        this.onBack = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerHandle and the second an Integer; the Integer is
        // unboxed only through the cast and its value is ignored.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the fixed value 65 rather than the caller's integer, so every
        // invocation passes the same flags.
        int updateChangedFlags = ComposeCompat.updateChangedFlags(65);
        // The nine captured values go positionally in this order, followed by the composer and the
        // flags; several share the type Function1, so a swap would still compile.
        OrganizerComponents.organizerBottomSheet(this.modifier, this.state, this.onSelect, this.onToggle, this.onMove, this.sheet, this.onDone, this.onAction, this.onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
