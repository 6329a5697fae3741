/*
 * Two-argument callback that turns recipe detail events into view model actions chosen by type.
 * Type 0 sends an ingredient-checked action, type 1 a step-checked action, and any other value a
 * toggle-flags action.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecipeDetailCallback2 implements Function2 {
    public final int type;
    public final RecipeDetailFragment fragment;

    public RecipeDetailCallback2(RecipeDetailFragment recipeDetailFragment, int i) {
        this.type = i;
        this.fragment = recipeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        int i = this.type;
        switch (i) {
            case 0:
                // The first argument must be a Number and the second a Boolean. Wrong types throw
                // ClassCastException, and null throws NullPointerException when unboxed.
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                recipeDetailFragment.getViewModel().onAction(new IngredientCheckedAction(intValue, booleanValue));
                // Unit is returned so the object works as a Kotlin function that returns nothing
                // meaningful.
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                recipeDetailFragment.getViewModel().onAction(new StepCheckedAction(intValue2, booleanValue2));
                return Unit.INSTANCE;
            default:
                // Here both arguments are Booleans, passed to ToggleFlagsAction in the order
                // received.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                recipeDetailFragment.getViewModel().onAction(new ToggleFlagsAction(booleanValue3, booleanValue4));
                return Unit.INSTANCE;
        }
    }
}
