/*
 * Turns a boolean toggle from the recipe detail screen into a view-model event, with kind choosing
 * which event is sent.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeDetailToggleListener implements Function1 {
    public final int kind;
    public final RecipeDetailFragment fragment;

    /**
     * Note the argument order: the fragment comes first, then kind.
     */
    public RecipeDetailToggleListener(RecipeDetailFragment recipeDetailFragment, int i) {
        this.kind = i;
        this.fragment = recipeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Kind 0 sends PrimaryToggled and every other kind sends SecondaryToggled; both carry
            // the boolean unchanged. The cast throws if p1 is not a Boolean.
            case 0:
                boolean visible = ((Boolean) p1).booleanValue();
                this.fragment.getViewModel().onEvent(new RecipeDetailEvent.PrimaryToggled(visible));
                return Unit.INSTANCE;
            default:
                boolean visible2 = ((Boolean) p1).booleanValue();
                this.fragment.getViewModel().onEvent(new RecipeDetailEvent.SecondaryToggled(visible2));
                return Unit.INSTANCE;
        }
    }
}
