/*
 * One callback class serves two uses on a recipe detail fragment, chosen by mode. Mode 0 takes an
 * Integer. If the value is non-null, it first navigates to a recipe target for the fragment's
 * current recipe id. In every case it then sends a ValueSelected event with that id and value to
 * the view model. Any other mode takes a String and sends it as a TextEntered event.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeDetailCallback implements Function1 {
    public final int mode;
    public final RecipeDetailFragment fragment;

    public RecipeDetailCallback(RecipeDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                // An argument of the wrong type for the mode fails with a ClassCastException.
                Integer value = (Integer) obj;
                // A null value skips navigation but still reaches the view model, as ValueSelected
                // with the id and null.
                if (value != null) {
                    recipeDetailFragment.getNavigator().navigate(recipeDetailFragment, new NavigationTarget.RecipeTarget(recipeDetailFragment.getArgs().getRecipeId()));
                }
                recipeDetailFragment.getViewModel().onEvent(new RecipeDetailEvent.ValueSelected(recipeDetailFragment.getArgs().getRecipeId(), value));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                recipeDetailFragment.getViewModel().onEvent(new RecipeDetailEvent.TextEntered(text));
                return Unit.INSTANCE;
            }
        }
    }
}
