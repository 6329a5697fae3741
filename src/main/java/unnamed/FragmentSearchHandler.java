/*
 * Handles a string callback for a RecipeDetailFragment. It builds a RecipeFullscreenActivity
 * intent from fragment.e0() and the string through the activity's Companion.createIntent, then
 * hands that intent to fragment.k0. invoke returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.RecipeFullscreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentSearchHandler implements Function1 {
    public final RecipeDetailFragment fragment;

    public FragmentSearchHandler(RecipeDetailFragment recipeDetailFragment) {
        fragment = recipeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes the cast and
        // reaches createIntent.
        String str = (String) obj;
        int companionId = RecipeFullscreenActivity.companionId;
        RecipeFullscreenActivity.Companion companion = RecipeFullscreenActivity.Companion;
        Fragment fragment = this.fragment;
        fragment.k0(companion.createIntent(fragment.e0(), str));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
