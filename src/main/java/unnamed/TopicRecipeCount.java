/*
 * Composable content that shows the recipe count as caption text in the primary content colour,
 * formatted through CookingSupport.formatCappedCount into the topic_grid_recipe_count string. The
 * body runs only when the change flag is true; otherwise the composer's C() is called.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

public final class TopicRecipeCount implements ComposableFunction3 {
    public final int recipeCount;

    public TopicRecipeCount(int i) {
        this.recipeCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScreenState receiver = (ComposeScreenState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        // A null receiver throws NullPointerException before anything is composed.
        receiver.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear: changed 16
        // gives false, while 0 or 17 gives true.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            LocalJuProvider.currentJu(composer).getClass();
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b modifier = ComposeUtils.withCornerRadiusXY(androidx.compose.ui.b.a.b, 16.0f, 12.0f);
            Object[] args = {CookingSupport.formatCappedCount(this.recipeCount)};
            String text = SharingStartedEagerly.formattedString(com.peltador.cooking.R.string.topic_grid_recipe_count, args, composer);
            Density typography = ComposeUtilsKt3.createTypography(composer).caption;
            ListScaffold.text(text, modifier, ComposeUtilsKt3.getAdaptiveInfo(composer).primaryContent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 0, 0, 131064);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
