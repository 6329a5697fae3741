/*
 * Implements one four-argument callback type whose behavior is chosen by the kind fixed at
 * construction. Kinds 0 to 7 return Unit, most of them after emitting composable content through
 * the Composer passed as the third argument. Any other kind instead builds a text selection object
 * from all four arguments, so callers must pass argument types that match the kind they created.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.domain.LoadingRecipeCardState;
import com.peltador.cooking.features.tplplayground.TplPlaygroundToastScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;

public final class ComposableSwitch
        implements ComposableItemContent {
    /**
     * Selects the branch in invoke. Any value outside 0..7 reaches the default branch, which casts
     * all four arguments to different types.
     */
    public final int kind;

    public ComposableSwitch(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object obj2, Object obj3, Object object2) {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                // The fourth argument is the changed bitmask. composer.R receives its bit 0 and
                // whether the 0x81 bits differ from 128; for example, changed = 128 gives 128 &
                // 0x81 = 128, so the second argument is false. When R returns false, U is called
                // and nothing is emitted.
                int changed = (Integer) object2;
                GapComposer composer = (GapComposer) (Composer) obj3;
                if (composer.R(changed & 1, (changed & 0x81) != 128)) {
                    // Shows AnimatedItemContent.content inside a visible animated container with
                    // fixed flags 196998 and 26.
                    androidx.compose.animation.a.g(true, null, androidx.compose.animation.i.l(3, null), null, null,
                            AnimatedItemContent.content, composer, 196998, 26);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = (Integer) object2;
                GapComposer composer = (GapComposer) (Composer) obj3;
                if (composer.R(changed & 1, (changed & 0x81) != 128)) {
                    // Shows a recipe card in its loading state with a null modifier.
                    CollectionVideoPackage.RecipeCard(null, LoadingRecipeCardState.Loading, composer, 0x30);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 to 7 ignore the first, second and fourth arguments and call one screen
                // each, passing a null modifier and zero flags.
                PantryTokens.ScreenBackHandler(null, (Composer) obj3, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                PantryColorPreview.BackHandlerEffect(null, (Composer) obj3, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                ParcelAndJsonUtils.PlaygroundButton(null, (Composer) obj3, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                PlaygroundScreens.Screen(null, (Composer) obj3, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                TplPlaygroundToastScreenKt.TplPlaygroundToastScreen(null, (Composer) obj3, 0);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects the arguments in this order: coroutine context,
                // Android context, selected text type, layout state. Any other types make these
                // casts throw ClassCastException.
                CoroutineContext context = (CoroutineContext) object;
                Context context1 = (Context) obj2;
                SelectedTextType selectedTextType = (SelectedTextType) obj3;
                SelectionLayoutState state = (SelectionLayoutState) object2;
                return new androidx.compose.foundation.text.selection.a(context, context1, selectedTextType, state);
            }
        }
    }
}
