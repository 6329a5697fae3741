/*
 * Listens for dialog state changes from a NavigationBarController and dismisses the recipe detail
 * fragment's dialog when that fragment reports one as shown.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

public final class RecipeDialogListener implements NavigationBarController.Listener {
    public final RecipeDetailFragment recipeDetailFragment;

    public RecipeDialogListener(RecipeDetailFragment recipeDetailFragment) {
        this.recipeDetailFragment = recipeDetailFragment;
    }

    @Override
    public final void onDialogStateChanged(NavigationBarController navigationBarController, Node node) {
        RecipeDetailFragment fragment = this.recipeDetailFragment;
        // Dismissal needs both the fragment's shown flag and a non-null dialog; the controller and
        // node arguments are not used.
        if (fragment.dialogShown) {
            DismissibleDialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
