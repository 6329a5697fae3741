/*
 * Composable modifier callback that makes the given modifier clickable, with clicks routed to a
 * FragmentActions of kind 3 built for the stored fragment.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import androidx.compose.foundation.interaction.InteractionSource;

public final class RecipeDetailComposable implements Callback {
    public final RecipeDetailFragment fragment;

    public RecipeDetailComposable(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) receiver;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        Object remembered = HashUtils.startGroupAndRemember((Number) changed, modifier, composer, -1053682469);
        // When the remembered value equals androidx.compose.runtime.a.a_2.a, a new
        // InteractionSource is created from the composer; otherwise the remembered object is cast
        // and reused. composer.D() runs only after this modifier is built.
        androidx.compose.ui.b clickable = ClickableModifiers.applyClickableWithDefaults(modifier, (InteractionSource) (remembered == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.newInteractionSource(composer) : remembered), null, false, null, new FragmentActions(3, this.fragment), 28);
        composer.D();
        return clickable;
    }
}
