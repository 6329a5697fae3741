/*
 * Routes a single value to a RecipeCardPreviewViewModel as one submitted action, with the
 * constructor's variant picking which action to build. Bitmap variants wrap the bitmap unchanged.
 * Variant 6 and every unlisted variant instead read the lower 32 bits of a PackedSize and submit
 * them as a height. Each call returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapCallbackRouter implements Function1 {
    /**
     * Fixed at construction; values 0 to 7 have their own case and any other value falls to the
     * card height branch.
     */
    public final int variant;
    public final RecipeCardPreviewViewModel viewModel;

    public BitmapCallbackRouter(RecipeCardPreviewViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                // A wrong argument type for the variant fails here with ClassCastException before
                // any action is submitted.
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetRecipePhotoBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetLogoBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetGlamStickerBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetBannerBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetStoryBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 5: {
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetFolderCardBitmap(bitmap));
                return Unit.INSTANCE;
            }
            case 6: {
                // Example: a packedValue of (1080L << 32) | 720 submits a height of 720; lower
                // words at or above 2^31 become negative after the int cast.
                PackedSize size = (PackedSize) obj;
                // lower 32 bits of the packed size
                baseViewModel.submitAction(new SetPreviewHeight((int) (0xffffffffL & size.packedValue)));
                return Unit.INSTANCE;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) obj;
                baseViewModel.submitAction(new SetCardBackgroundBitmap(bitmap));
                return Unit.INSTANCE;
            }
            default: {
                PackedSize size = (PackedSize) obj;
                // Same lower-word extraction as variant 6, but reached by every variant outside 0
                // to 7 and feeding SetCardHeight.
                baseViewModel.submitAction(new SetCardHeight((int) (0xffffffffL & size.packedValue)));
                return Unit.INSTANCE;
            }
        }
    }
}
