/*
 * A placement callback that raises a flag on the scope, places every modifier from the main list
 * and then every modifier from the trailing list with the shared reversed value, lowers the flag,
 * and finally reads the held mutable value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasureLambda implements Function1 {
    public final MutableValue measureScope;
    public final ArrayList modifiers;
    public final List trailingModifiers;
    public final boolean reversed;

    public LayoutMeasureLambda(MutableValue measureScope, ArrayList modifiers, List trailingModifiers, boolean reversed) {
        this.measureScope = measureScope;
        this.modifiers = modifiers;
        this.trailingModifiers = trailingModifiers;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a) obj;
        // The flag is set only while both placement loops run.
        placementScope.a = true;
        ArrayList modifierList = this.modifiers;
        int size = modifierList.size();
        boolean reversed = this.reversed;
        // All main modifiers are placed before any trailing one, each list in order, and both
        // lists use the same reversed value.
        for (int i = 0; i < size; i++) {
            ((LayoutModifier) modifierList.get(i)).place(placementScope, reversed);
        }
        List trailingList = this.trailingModifiers;
        int size2 = trailingList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((LayoutModifier) trailingList.get(i2)).place(placementScope, reversed);
        }
        Unit unit = Unit.INSTANCE;
        placementScope.a = false;
        // The value is read only to trigger the read; the result is discarded.
        this.measureScope.getValue();
        return Unit.INSTANCE;
    }
}
