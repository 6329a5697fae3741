/*
 * Function2 that calls the GroceryListButton composable again with captured arguments, so the same
 * call can be repeated with any composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final String label;
    public final String icon;
    public final int count;
    public final Function0 onClick;

    /**
     * The flags parameter is not stored, so each repeated call builds its own changed flags.
     */
    public ComposableCallLambda(androidx.compose.ui.b modifier, String label, String icon, int i, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.count = i;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from the incoming Integer, which is only
        // null-checked.
        int flags = ComposeUtilsKt.updateChangedFlags(1);
        GroceryListButtonKt.GroceryListButton(this.modifier, this.label, this.icon, this.count, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
