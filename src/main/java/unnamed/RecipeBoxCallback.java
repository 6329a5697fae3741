/*
 * Handles three recipe-box UI events for a RecipeBoxFragment, chosen by kind. They are opening a
 * folder's saved-recipes screen, changing the sort order, and showing the filters sheet for a
 * category. Each branch casts the argument to the type its event carries and returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.peltador.cooking.common.models.RecipeBoxReferringSource;
import com.peltador.cooking.common.models.TypeAliasesKt;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeBoxCallback implements Function1 {
    public final int kind;
    public final RecipeBoxFragment fragment;

    public RecipeBoxCallback(RecipeBoxFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RecipeBoxFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                RecipeOrganizerFolder folder = (RecipeOrganizerFolder) obj;
                // The folder's id becomes a collection id, and the fragment's current screen
                // supplies the referring source for the new SavedRecipesScreen.
                String collectionId = TypeAliasesKt.asCollectionId(folder.folderId);
                String title = folder.title;
                RecipeBoxReferringSource source = fragment.getScreen().asReferringSource();
                MediaComposeUtils.navigateFromFragment(fragment, new SavedRecipesScreen(title, collectionId, source));
                return Unit.INSTANCE;
            }
            case 1: {
                RecipeBoxSort sort = (RecipeBoxSort) obj;
                ((AllSavedRecipesViewModel) fragment.getViewModel()).submitAction(new SortChangedAction(sort));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here, and the argument must be a String category.
            default: {
                Pair[] pairs = new Pair[1];
                String category = (String) obj;
                FiltersDialogBottomSheetFragment dialog = new FiltersDialogBottomSheetFragment();
                // The category travels under the "arg_expand_category" key in the new sheet's
                // argument bundle, and the sheet is shown with the tag "RecipeBoxTag".
                pairs[0] = new Pair<>("arg_expand_category", category);
                dialog.g0(ComposerUtils.bundleOf(pairs));
                dialog.p0(fragment.q(), "RecipeBoxTag");
                return Unit.INSTANCE;
            }
        }
    }
}
