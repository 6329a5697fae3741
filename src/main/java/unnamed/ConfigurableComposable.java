/*
 * Implements three unrelated three-argument callbacks, chosen by kind. Kind 0 turns a comment tab,
 * a long and a flag into a TabActionEvent sent to the captured RecipeDetailViewModel. Kind 1 runs
 * a captured two-argument composable. Any other kind renders a snackbar host from the captured
 * MaterialHolder's settings. The captured object's type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.material.SnackbarHostKt;

import com.peltador.cooking.recipeDetail.RecipeDetailEvent;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurableComposable implements ComposableFunction3 {
    public final int kind;
    public final Object captured;

    public ConfigurableComposable(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CommentTabType commentTabType = (CommentTabType) first;
                // The casts unbox second and third, so a null in either throws
                // NullPointerException.
                long longValue = (Long) second;
                boolean booleanValue = (Boolean) third;
                commentTabType.getClass();
                ((RecipeDetailViewModel) this.captured).onEvent(new RecipeDetailEvent.TabActionEvent(new TabAction(commentTabType, longValue, booleanValue)));
                return unit;
            case 1:
                ComposeScreenState composeScreenState = (ComposeScreenState) first;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                int intValue = (Integer) third;
                // The screen state is only null-checked and is not otherwise used.
                composeScreenState.getClass();
                // Mask 17 covers bits 0 and 4, and the second argument is false only when those
                // bits read 16. For example, third 16 gives o(0, false) and third 17 gives o(1,
                // true).
                if (composer.o(intValue & 1, (intValue & 17) != 16)) {
                    ((Function2) this.captured).invoke(composer, 0);
                } else {
                    composer.C();
                }
                return unit;
            default:
                androidx.compose.material.m snackbarScope = (androidx.compose.material.m) first;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) second;
                int intValue2 = (Integer) third;
                snackbarScope.getClass();
                if (composer2.o(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The same 17/16 test as kind 1 decides whether this call runs. The settings
                    // are passed with two nulls and the trailing values 0 and 6 unchanged.
                    SnackbarHostKt.b(((MaterialHolder) this.captured).materialSettings, null, null, composer2, 0, 6);
                } else {
                    composer2.C();
                }
                return unit;
        }
    }
}
