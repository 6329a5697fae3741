/*
 * Compose UI that shows the crown sticker bitmap from the recipe card preview view model's UI
 * state. The image is sized to the full width at the crown sticker's aspect ratio, and a loading
 * indicator shows while the bitmap is null. When defaults must be computed, the view model is
 * resolved from the current ViewModelStoreOwner through a Hilt-backed factory and the modifier is
 * reset to a fixed default. A restart callback keeps the modifier and model in use so later
 * recompositions reuse them.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.features.share.data.StickerType;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import kotlin.Unit;

public final class CrownStickerImage {
    public static final void CrownStickerImage(androidx.compose.ui.b modifier, RecipeCardPreviewViewModel viewModel,
            androidx.compose.runtime.a $composer, int $changed) {
        GapComposer $composer2 = $composer.h(-836380902);
        int flags = $changed | 0x16;
        BaseViewModel model;
        if ($composer2.o(flags & 1, (flags & 0x13) != 18)) {
            $composer2.u0();
            // If bit 1 of $changed is set and the composer check is false, the passed view model
            // is kept. Otherwise defaults are computed: the model is resolved and the modifier
            // replaced.
            if (($changed & 1) != 0 && !$composer2.b0()) {
                $composer2.C();
                model = viewModel;
            } else {
                $composer2.u(1890788296);
                StoreOwner owner = LocalStoreOwnerAccess.current($composer2);
                // Resolving the view model needs a ViewModelStoreOwner. Without one, the function
                // fails with this message and draws nothing.
                if (owner == null) {
                    Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                StoreFactory factory = HiltFactoryProvider.create(owner, $composer2);
                $composer2.u(1729797275);
                // Owners of the lifecycle type g supply their default creation extras. Any other
                // owner gets the empty extras.
                ViewModelExtras extras = owner instanceof androidx.lifecycle.g
                        ? ((androidx.lifecycle.g) owner).getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
                ScopedViewModel resolved = ViewModelResolver.resolve(RecipeCardPreviewViewModel.class, owner, factory, extras, $composer2);
                $composer2.T(false);
                $composer2.T(false);
                model = (RecipeCardPreviewViewModel) resolved;
                modifier = androidx.compose.ui.b.a.b;
            }
            $composer2.U();
            // Reads the current crownStickerBitmap from the model's uiState stream, so a later
            // state change recomposes this function.
            Bitmap bitmap = ((RecipeCardPreviewUiState) androidx.compose.runtime.n.b(model.uiState, $composer2).getValue()).crownStickerBitmap;
            Unit unit;
            // unit records whether the sticker was drawn. The loading indicator below runs only
            // when it stays null.
            if (bitmap == null) {
                $composer2.J(-1517950478);
                $composer2.T(false);
                unit = null;
            } else {
                $composer2.J(-1517950477);
                StickerImage.draw(new BitmapImage(bitmap), AspectRatioModifiers.of(IntStringAppender.appendPadding($composer2,
                        SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2), StickerType.CROWN_STICKER.aspectRatio()),
                        PairFloatOperation.Operators.fit, $composer2);
                $composer2.T(false);
                unit = Unit.INSTANCE;
            }
            // no bitmap yet: show a loading indicator instead
            if (unit == null) {
                $composer2.J(-603140779);
                LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, $composer2, 0, 63);
            } else {
                $composer2.J(-603156248);
            }
            $composer2.T(false);
        } else {
            $composer2.C();
            model = viewModel;
        }
        androidx.compose.runtime.g endRestartGroup = $composer2.V();
        if (endRestartGroup != null) {
            // The callback captures the modifier and model as they stand now, including a replaced
            // modifier and a resolved model, with the original $changed.
            endRestartGroup.d = new CrownStickerImageRestart(modifier, model, $changed, 0);
        }
    }
}
