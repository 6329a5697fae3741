/*
 * Shows the mini sticker preview for a shared recipe card. shareImage uses either the
 * RecipeCardPreviewViewModel passed in or one resolved from the current ViewModelStoreOwner
 * through HiltFactories.create and ViewModelResolver. It reads the model's viewState and draws the
 * sticker bitmap full width, or a spinner while the bitmap is null. It finishes by storing a
 * ComposableRestarter holding the modifier and model it actually used.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;

import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ShareImageKt {
    public static final void shareImage(Modifier $this$shareImage, RecipeCardPreviewViewModel viewModel, Composer $composer,
            int $changed) {
        GapComposer this_shareImage = $composer.h(1998858970);
        // ORing 0x16 sets bits 1, 2 and 4 in $dirty whatever the caller passed.
        int $dirty = $changed | 0x16;
        Modifier modifier;
        BaseViewModel model;
        // Because 0x16 already supplies bits 1 and 4, $dirty & 0x13 is 18 or 19, differing from 18
        // only when bit 0 of $changed is set. $changed 0 gives 22 & 19 = 18, and $changed 1 gives
        // 23 & 19 = 19.
        if (this_shareImage.o($dirty & 1, ($dirty & 0x13) != 18)) {
            this_shareImage.u0();
            // The passed modifier and viewModel are kept only when bit 0 of $changed is set and
            // b0() returns false. Otherwise a model is resolved and the modifier becomes
            // Modifier.Companion.b, so both arguments are ignored on that path.
            if (($changed & 1) != 0 && !this_shareImage.b0()) {
                this_shareImage.C();
                modifier = $this$shareImage;
                model = viewModel;
            } else {
                this_shareImage.u(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwnerProvider.current(this_shareImage);
                // With no owner, illegalState is called with the message. If it returns, the
                // method returns at once, so nothing is drawn and no restarter is stored.
                if (viewModelStoreOwner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = HiltFactories.create(viewModelStoreOwner, this_shareImage);
                this_shareImage.u(1729797275);
                // Creation extras come from the owner's default provider when it implements
                // HasDefaultViewModelProviderFactory, else from the empty extras.
                ViewModelExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : ViewModelExtras.Empty.INSTANCE;
                LifecycleViewModel resolved = ViewModelResolver.resolve(RecipeCardPreviewViewModel.class, viewModelStoreOwner, factory,
                        extras, this_shareImage);
                // These two T(false) calls follow the two u calls above, one each.
                this_shareImage.T(false);
                this_shareImage.T(false);
                model = (RecipeCardPreviewViewModel) resolved;
                modifier = Modifier.Companion.b;
            }
            this_shareImage.U();
            // The bitmap is read from the current viewState value on every full run and may be
            // null.
            Bitmap bitmapMini = ((RecipeCardPreviewState) androidx.compose.runtime.n.b(model.viewState, this_shareImage)
                    .getValue()).miniStickerBitmap;
            Unit unit;
            // Each bitmap branch opens its own J group with a distinct key and closes it with
            // T(false). unit records which branch ran: null when there was no bitmap.
            if (bitmapMini == null) {
                this_shareImage.J(-1713768753);
                this_shareImage.T(false);
                unit = null;
            } else {
                this_shareImage.J(-1713768752);
                // The bitmap is drawn at full width through padded with 8 and 0, using
                // stickerScale.
                ImageViews.bitmapImage(new BitmapImage(bitmapMini),
                        IntStringAppender.padded(this_shareImage, SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2),
                        ScaleModes.Options.stickerScale, this_shareImage);
                this_shareImage.T(false);
                unit = Unit.INSTANCE;
            }
            // Show a loading indicator until the sticker bitmap is available
            if (unit == null) {
                this_shareImage.J(1053110581);
                LoadingIndicators.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, this_shareImage, 0, 63);
            } else {
                // When the bitmap was drawn, an empty group with a different key is opened, so the
                // T(false) below closes a group on both paths.
                this_shareImage.J(1053095050);
            }
            this_shareImage.T(false);
        } else {
            this_shareImage.C();
            modifier = $this$shareImage;
            model = viewModel;
        }
        RecomposeScopeImpl $this$updateScope$iv = this_shareImage.V();
        if ($this$updateScope$iv != null) {
            // The restarter gets the modifier and model actually used, which after resolution are
            // the defaults rather than the arguments.
            $this$updateScope$iv.d = new ComposableRestarter(modifier, model, $changed, 2);
        }
    }
}
