/*
 * Compose restart lambda that captures the share-card arguments. Each invoke recomposes
 * ShareCardContent with those arguments and the composer passed as the first argument, then
 * returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareActionHandler implements Function2 {
    public final Function1 $fireAction;
    public final float $offsetX;
    public final float $offsetY;
    public final RecipeCardPreviewViewModel $shareData;
    public final RecipeCardShareState $shareState;

    /**
     * The trailing int is accepted, but no field keeps it.
     */
    public ShareActionHandler(Function1 function1, RecipeCardShareState recipeCardShareState, float f, float f2, RecipeCardPreviewViewModel recipeCardPreviewViewModel, int i) {
        this.$fireAction = function1;
        this.$shareState = recipeCardShareState;
        this.$offsetX = f;
        this.$offsetY = f2;
        this.$shareData = recipeCardPreviewViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope composer = (ComposerScope) o;
        // The second invoke argument is ignored. Changed flags are always recomputed from the
        // constant 1, so every restart forces recomposition of the full argument set.
        ShareCardComposables.ShareCardContent(this.$fireAction, this.$shareState, this.$offsetX, this.$offsetY, this.$shareData, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
