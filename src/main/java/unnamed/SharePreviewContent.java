/*
 * Composable content for a recipe card share preview. When the composer decides to run it, it lays
 * out a full-width subcompose box whose opacity follows the preview state, with inner content
 * built by SharePreviewContent2. When it does not run, it skips the group. Every captured value,
 * including the preview state, is passed to that inner content.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.material3.SnackbarHostState;

import com.peltador.cooking.features.share.data.StoryPreviewType;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharePreviewContent implements Function2 {
    public final StateHolder3 previewState;
    public final NavigationController navigator;
    public final RecipeCardPreviewViewModel viewModel;
    public final Density3 density;
    public final androidx.compose.material3.n drawerState;
    public final Function1 onShare;
    public final Function0 onClose;
    public final ShareEventListener theme;
    public final StoryPreviewType storyType;
    public final MutableValue imageState;
    public final UnitCallbackHolder imageLoader;
    public final List stories;
    public final Bitmap topBitmap;
    public final Bitmap bottomBitmap;
    public final SnackbarHostState snackbarState;

    /**
     * The first MutableValue becomes the preview state read for opacity, and the second is passed
     * on as imageState.
     */
    public SharePreviewContent(MutableValue previewValue, NavigationController navigationController, RecipeCardPreviewViewModel recipeCardPreviewViewModel, Density3 density3, androidx.compose.material3.n drawer, Function1 function1, Function0 function0, ShareEventListener shareEventListener, StoryPreviewType storyPreviewType, MutableValue mutableValue, UnitCallbackHolder unitCallbackHolder, List list, Bitmap bitmap, Bitmap bitmap2, SnackbarHostState snackbarHostState) {
        this.previewState = previewValue;
        this.navigator = navigationController;
        this.viewModel = recipeCardPreviewViewModel;
        this.density = density3;
        this.drawerState = drawer;
        this.onShare = function1;
        this.onClose = function0;
        this.theme = shareEventListener;
        this.storyType = storyPreviewType;
        this.imageState = mutableValue;
        this.imageLoader = unitCallbackHolder;
        this.stories = list;
        this.topBitmap = bitmap;
        this.bottomBitmap = bitmap2;
        this.snackbarState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // o receives bit 0 of the flags and whether the low two bits differ from 2; a false result
        // goes to C() instead of composing.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.b fullWidth = SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0f);
            StateHolder3 previewState = this.previewState;
            // content stays invisible until the header height is known
            SubcomposeBoxes.BoxWithSubcompose(
                    LayoutUtils.withAlpha(fullWidth, ((RecipeCardPreviewState) previewState.getValue()).headerHeightPx == 0 ? 0.0f : 1.0f),
                    null,
                    ComposableLambdas.composableLambda(1511050367, new SharePreviewContent2(this.navigator, this.viewModel, this.density, this.drawerState, this.onShare, this.onClose, previewState, this.theme, this.storyType, this.imageState, this.imageLoader, this.stories, this.topBitmap, this.bottomBitmap, this.snackbarState), composer),
                    composer,
                    3072
            );
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
