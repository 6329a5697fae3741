/*
 * Packs several unrelated two-argument callbacks into one Function2 class. kind chooses the
 * branch, and target holds the captured object that each branch casts to its own type. Kinds 0, 3
 * and 4 forward their arguments to a captured callback, a refresh state or a fragment's navigator.
 * Kinds 1, 2 and 5, and every other value, take a Compose composer as the first argument. Kind 2
 * returns the item's label; all other branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesScreen2;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
    public final int kind;
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is ignored; this form always builds kind 1 around the composable lambda.
     */
    public LambdaAdapter(ComposableLambdaImpl composableLambda, int flags) {
        kind = 1;
        target = composableLambda;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean active = false;
        Object captured = this.target;
        switch (kind) {
            case 0:
                String left = (String) first;
                String right = (String) second;
                // Both strings must be non-null; getClass throws NullPointerException before the
                // callback runs.
                left.getClass();
                right.getClass();
                ((Function2) captured).invoke(left, right);
                return Unit.INSTANCE;
            case 1:
                // The Integer argument is only checked for null by getClass; its value is not
                // used.
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                int tp = ComposeUtilsKt.interleaveBits(7);
                ThemeDefaults.ThemedContent((ComposableLambdaImpl) captured, composer, tp);
                return Unit.INSTANCE;
            case 2:
                LabeledItem item = (LabeledItem) captured;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                composer2.J(666084174);
                String label = item.label;
                composer2.D();
                // The label is read between the two composer calls and returned as the result.
                return label;
            case 3:
                RefreshState refreshState = (RefreshState) captured;
                // Only the first float is stored. The second is unboxed only, so a null there
                // throws NullPointerException.
                float floatValue = ((Float) first).floatValue();
                ((Float) second).floatValue();
                FloatHolder holder = (FloatHolder) refreshState.progressState;
                holder.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 4:
                RecipeBoxFragment recipeBoxFragment = (RecipeBoxFragment) captured;
                long longValue = ((Long) first).longValue();
                Uri uri = (Uri) second;
                // Opens the recipe with the given id and URI, tagged with the fragment page's
                // referring source, and passes false.
                recipeBoxFragment.getNavigator().openRecipe(longValue, uri, recipeBoxFragment.getPage().asReferringSource(), false);
                return Unit.INSTANCE;
            case 5:
                SavedRecipesFragment savedRecipesFragment = (SavedRecipesFragment) captured;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) first;
                int intValue = ((Integer) second).intValue();
                // The flag is false only when the low two bits equal binary 10, for example 2 or
                // 6, and true for 0, 1 or 3.
                if ((intValue & 3) != 2) {
                    active = true;
                }
                // When o returns false, C is called instead of building the box.
                if (composer3.o(intValue & 1, active)) {
                    ComposeBoxKt.ComposeBox(null, false, ComposableLambdas.remember(936642854, new SavedRecipesScreen2(savedRecipesFragment), composer3), composer3, 384);
                } else {
                    composer3.C();
                }
                return Unit.INSTANCE;
            // Every kind above 5 or below 0 ends up here.
            default:
                SharedFolderFragment sharedFolderFragment = (SharedFolderFragment) captured;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) first;
                int intValue2 = ((Integer) second).intValue();
                boolean active2 = false;
                if ((intValue2 & 3) != 2) {
                    active2 = true;
                }
                if (composer4.o(intValue2 & 1, active2)) {
                    boolean changed = composer4.w(sharedFolderFragment);
                    Object remembered = composer4.v();
                    // A new FragmentCallback(9, fragment) is built and passed to p only when w
                    // returns true or v returns a_2.a; otherwise the object v returned goes to
                    // CropChip.
                    if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new FragmentCallback(9, sharedFolderFragment);
                        composer4.p(remembered);
                    }
                    CropChipKt.CropChip((Function0) remembered, null, false, null, null, SharedFolderComposables.chipContent, composer4, 1572864, 62);
                } else {
                    composer4.C();
                }
                return Unit.INSTANCE;
        }
    }
}
