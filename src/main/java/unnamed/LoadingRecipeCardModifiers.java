/*
 * Adds a composed LoadingShimmerModifier for the given card state to the modifier. It uses
 * PantryColor.swatchK's colour for both the base and highlight arguments and Color2.shimmerColor
 * between them.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.domain.LoadingRecipeCardState;

public final class LoadingRecipeCardModifiers {
    public static Modifier applyLoadingShimmer(Modifier modifier, LoadingRecipeCardState loadingRecipeCardState) {
        ColorSwatch swatch = PantryColor.swatchK;
        long baseColor = swatch.color;
        long shimmerColor = Color2.shimmerColor;
        long highlightColor = swatch.color;
        return ComposedModifierKt.a(modifier, InspectableValueKt.a, new LoadingShimmerModifier(loadingRecipeCardState, baseColor, shimmerColor, highlightColor));
    }
}
