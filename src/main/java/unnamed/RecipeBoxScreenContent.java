/*
 * Composable content for the saved-recipes screen. Given a padding holder, it builds a full-width
 * modifier offset only by the top padding. It then renders a CollapsingFolderHeader with three
 * remembered child lambdas built from the captured screen state. The header is also told whether
 * the list sits at its start. The flag handling decides between rendering and calling U.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.recipebox.component.CollapsingFolderHeaderKt;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;

import kotlin.Unit;

public final class RecipeBoxScreenContent implements ComposableFunction32 {
    public final ListScrollState listState;
    public final CloseableSource headerContent;
    public final CloseableSource footerContent;
    public final SavedRecipesFragment fragment;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    /**
     * Passed to both the second and third child lambdas.
     */
    public final int spanCount;
    public final MutableStateHolder onRecipeClick;
    public final SavedRecipesViewModel viewStore;
    public final MutableStateHolder onSaveClick;

    public RecipeBoxScreenContent(ListScrollState scrollState, MutableStateHolder headerSource, MutableStateHolder footerSource,
                                  SavedRecipesFragment savedRecipesFragment, androidx.compose.foundation.lazy.grid.b bVar, int i, MutableStateHolder mutableState,
                                  SavedRecipesViewModel savedRecipesViewModel, MutableStateHolder mutableState2) {
        this.listState = scrollState;
        this.headerContent = headerSource;
        this.footerContent = footerSource;
        this.fragment = savedRecipesFragment;
        this.gridState = bVar;
        this.spanCount = i;
        this.onRecipeClick = mutableState;
        this.viewStore = savedRecipesViewModel;
        this.onSaveClick = mutableState2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentHolder2 ContentHolder = (ContentHolder2) obj;
        int intValue = ((Number) obj3).intValue();
        // getClass() is a null check on the padding holder before its top value is read.
        ContentHolder.getClass();

        // When the caller left them unset, bits 1-2 become 4 or 2 from f on the holder.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) obj2).f(ContentHolder) ? 4 : 2;
        }

        // (intValue & 19) != 18 is false only when 0x10 and 0x02 are set and 0x01 is clear. In
        // that case, or whenever R returns false, U runs instead of rendering.
        if (((GapComposer) obj2).R(intValue & 1, (intValue & 19) != 18)) {
            float topPadding = ContentHolder.top();

            // Only the top padding value is non-zero; the modifier then fills the full width.
            final Modifier2 modifierFillMaxWidth = ModifierBuilder.fillMaxWidth(LayoutFactory.padding(ModifierCompanion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
            // At top means the first visible item is index 0 and the layout phase is not a
            // ScrollStateMarker. Index 0 with a ScrollStateMarker phase still counts as not at
            // top.
            boolean isAtTop = listState.firstVisibleItemIndex() == 0 && !(listState.layoutInfo().phase instanceof ScrollStateMarker);

            final SavedRecipesFragment fragment = this.fragment;
            final androidx.compose.foundation.lazy.grid.b gridState = this.gridState;
            final int spanCount = this.spanCount;
            final MutableStateHolder onRecipeClick = this.onRecipeClick;

            final ListScrollState listState = this.listState;
            final SavedRecipesViewModel viewStore = this.viewStore;
            final MutableStateHolder onSaveClick = this.onSaveClick;

            // The first lambda gets the header and footer sources; the second gets the fragment,
            // grid state, span count and recipe-click state; the third gets the grid content with
            // the scroll and view-model state. Each is remembered under its own constant.
            CollapsingFolderHeaderKt.CollapsingFolderHeader(
                    modifierFillMaxWidth,
                    ComposableLambdaFactory.rememberLambda(456493090, (ComposerApi) obj2, new ComposeContentLambda3(21, headerContent, footerContent)),
                    ComposableLambdaFactory.rememberLambda(-728582079, (ComposerApi) obj2, new ComposeLambda4(fragment, gridState, spanCount, onRecipeClick)),
                    isAtTop,
                    ComposableLambdaFactory.rememberLambda(482748918, (ComposerApi) obj2, new RecipeGridContent(spanCount, gridState, listState, viewStore, fragment, onSaveClick, onRecipeClick)),
                    (ComposerApi) obj2,
                    25008
            );
        } else {
            ((GapComposer) obj2).U();
        }
        return Unit.INSTANCE;
    }
}
