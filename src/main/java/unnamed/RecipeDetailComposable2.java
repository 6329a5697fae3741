/*
 * Compose callback that takes a modifier and returns it with click handling added. The click
 * action is a Function0Dispatcher over the captured fragment, and the interaction source is either
 * the looked-up value or a new one.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

public final class RecipeDetailComposable2 implements ComposableFunction3 {
    public final RecipeDetailFragment fragment;

    public RecipeDetailComposable2(RecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object composeContent(Object modifier, Object composer, Object changed) {
        androidx.compose.ui.b modifier2 = (androidx.compose.ui.b) modifier;
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        Object stateValue = HashUtils.composeKey((Number) changed, modifier2, composer2, -1053682469);
        // A new interaction source is created only when the looked-up value equals this constant;
        // otherwise the returned value itself is cast and used as the source.
        if (stateValue == androidx.compose.runtime.a.a_2.a) {
            stateValue = ComposeUtils2.createInteractionSource(composer2);
        }
        ClickInteractionSource interactionSource = (ClickInteractionSource) stateValue;
        androidx.compose.ui.b clicked = ClickableModifiers.applyClickableWithDefaults(modifier2, interactionSource, null, false, null, new Function0Dispatcher(5, this.fragment), 28);
        composer2.D();
        return clicked;
    }
}
