/*
 * Captures the arguments of one RecipeCardComposables.RecipeCard call so that call can be replayed
 * later as a two-argument function. The constructor stores the bitmap, maxWidth, background,
 * modifier, corner radius, elevation and the caller's flags in final fields. invoke casts its
 * first argument to the composer type and derives fresh flags from the stored ones. It then calls
 * RecipeCard with the captured values and returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;

import com.peltador.cooking.features.share.data.RecipeCardBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecipeCardLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Integer) intObj).getClass();
        // Bit 0 is forced on before ComposeUtilsKt.interleaveBits reshapes the flags, so the
        // stored changedFlags are never passed on as they are.
        int changedFlags = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        Bitmap bitmap = this.bitmap;
        Integer maxWidth = this.maxWidth;
        RecipeCardBackground cardView = this.background;
        androidx.compose.ui.b modifier = this.modifier;
        float cornerRadius = this.cornerRadius;
        float elevation = this.elevation;
        RecipeCardComposables.RecipeCard(
                bitmap, maxWidth, cardView, modifier, cornerRadius, elevation, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public RecipeCardLambda(Bitmap bitmap, Integer maxWidth, RecipeCardBackground background, androidx.compose.ui.b modifier, float cornerRadius, float elevation, int changedFlags) {
        this.bitmap = bitmap;
        this.maxWidth = maxWidth;
        this.background = background;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    public final Bitmap bitmap;
    public final Integer maxWidth;
    public final RecipeCardBackground background;
    public final androidx.compose.ui.b modifier;
    public final float cornerRadius;
    public final float elevation;
    public final int changedFlags;
}
