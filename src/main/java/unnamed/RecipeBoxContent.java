/*
 * Compose content lambda for one recipe box filter slot. It takes a boolean, the composer and
 * change flags, and passes the fragment's filterContent the boolean, its index, the current filter
 * state and a remembered action. When the inputs are unchanged, the composer may skip the body.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipeBoxContent implements ComposableFunction3 {
    public final RecipeBoxFragment fragment;
    public final int index;
    public final MutableValue state;

    public RecipeBoxContent(RecipeBoxFragment recipeBoxFragment, int i, MutableValue stateHolder3) {
        this.fragment = recipeBoxFragment;
        this.index = i;
        this.state = stateHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // With the bits for 2 and 4 (mask 6) clear, the boolean's change status is unknown, so the
        // composer is asked: 4 means changed and 2 means the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        // The second argument is false only when flags and 19 equals 18, which means the bits for
        // 16 and 2 are set and the bit for 1 is clear.
        if (composer.o(intValue & 1, (intValue & 19) != 18)) {
            StateHolder3 stateHolder3 = this.state;
            FilterState filterState = (FilterState) stateHolder3.getValue();
            boolean changed = composer.changedInstance(this.fragment) | composer.changed(stateHolder3);
            Object v = composer.rememberedValue();
            // The action is rebuilt only when the fragment instance or the state holder changed,
            // or nothing was remembered yet. Otherwise recompositions reuse one SwitchedAction2.
            if (changed || v == Composer.Companion.getEmpty()) {
                v = new SwitchedAction2(5, this.fragment, stateHolder3);
                composer.updateRememberedValue(v);
            }
            // Mask 14 forwards the boolean's change bits, and 512 is added.
            this.fragment.filterContent(booleanValue, this.index, filterState, (Function0) v, composer, (intValue & 14) | 512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
