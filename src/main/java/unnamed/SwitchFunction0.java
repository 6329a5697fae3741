/*
 * Bundles eleven no-argument callbacks into one Function0. The kind passed to the constructor
 * picks the branch in invoke, and target is cast to the type that branch expects, so a mismatched
 * pair throws ClassCastException. The branches dismiss screens, strip a URL's query, pick a
 * padding, clear flags or selections, navigate, reload a recipe, or wire listeners into the home
 * activity. Most return Unit; a few return a value.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.navigation.RecipeBoxScreen;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction0 implements Function0 {
    /**
     * Values 0 to 9 select their own case; any other value, including a negative one, runs the
     * default dialog dismissal.
     */
    public final int kind;
    public final Object target;

    public SwitchFunction0(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Preconditions3.requireFragment((CollectionFolderFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 1:
                return CookingUrl.withoutQuery((CookingUrl) this.target);
            case 2:
                ModifierScope modifierScope = (ModifierScope) this.target;
                SpacingHolder spacingHolder = (SpacingHolder) ModifierLocalReader.read(modifierScope, SpacingDefaults.defaultSpacingSpec);
                long j = ((Color2) ModifierLocalReader.read(modifierScope, DefaultColorHolder.defaultColor)).value;
                // Padding choice: an error scheme gives largePadding when the default color's
                // luminance exceeds 0.5 and smallPadding otherwise, so luminance 0.8 gives large
                // and exactly 0.5 gives small. A non-error scheme always gives mediumPadding.
                if (((ColorScheme) ModifierLocalReader.read(modifierScope, ColorSchemeFactory.KEY)).isError()) {
                    if (ColorUtils.luminance(j) > 0.5d) {
                        return SpacingDefaults.largePadding;
                    }
                    return SpacingDefaults.smallPadding;
                }
                return SpacingDefaults.mediumPadding;
            case 3:
                ((ValueHolder) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                Fragment franchiseFragment = (FranchiseLandingFragment) this.target;
                HomeActivity homeActivity = (HomeActivity) franchiseFragment.d0();
                // Both listeners capture the fragment and overwrite whatever the activity held
                // before. Only a WeakReference to the activity is returned, so holding the result
                // does not keep the activity reachable.
                homeActivity.backStackListener = new LambdaDispatcher6(4, franchiseFragment);
                homeActivity.fragmentListener = new BinderAdapter(2, franchiseFragment);
                return new WeakReference(homeActivity);
            case 5:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ((InspirationViewModel) ((InspirationFragment) this.target).viewModelLazy.getValue()).setSelection(null);
                return Unit.INSTANCE;
            case 7:
                SaveAndNavigateUpConfig saveAndNavigateUpConfig = (SaveAndNavigateUpConfig) this.target;
                // Returns pendingLink.d() cast to String when a pending pair exists, otherwise
                // null.
                Pair pendingLink = (Pair) saveAndNavigateUpConfig.pendingLink.getValue();
                if (pendingLink != null) {
                    return (String) pendingLink.d();
                }
                return null;
            case 8:
                ScreenNavigationKt.navigateWith((ViewModelScope) this.target, new RecipeBoxScreen(null, 1, null));
                return Unit.INSTANCE;
            case 9:
                RecipeDetailFragment recipeDetailFragment = (RecipeDetailFragment) this.target;
                // The recipe is reloaded by the id from the fragment's arguments before the tab is
                // cleared.
                recipeDetailFragment.getViewModel().loadRecipe(recipeDetailFragment.getArgs().getRecipeId());
                recipeDetailFragment.setTab(null);
                return Unit.INSTANCE;
            default:
                ((DismissibleDialog) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
