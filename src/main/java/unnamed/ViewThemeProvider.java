/*
 * Returns a new SidedInsets built from StateHolder6.Companion.current's insets and the argument
 * 48, between J and D calls on the first argument; the second argument is converted to int and the
 * result discarded.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class ViewThemeProvider implements Function2 {
    public static final ViewThemeProvider INSTANCE = new ViewThemeProvider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        aVar.J(-511854661);
        float f = DimensionDefaults.base;
        WeakHashMap<View, StateHolder6> holders = StateHolder6.viewHolders;
        InsetsValue insets = StateHolder6.Companion.current(aVar).insets;
        SidedInsets sidedInsets = new SidedInsets(insets, 48);
        aVar.D();
        return sidedInsets;
    }

}
