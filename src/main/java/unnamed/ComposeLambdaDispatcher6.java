/*
 * Implements several two-argument callbacks in one class, chosen by a variant fixed at
 * construction. Most branches take a composer and changed flags, compose a fragment screen, a
 * header or a placeholder, and return Unit. One branch instead updates a transform origin from two
 * rectangles, and another returns a text classification's label as a String. The target must have
 * the type its branch casts it to.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxScreen2;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.fragments.SearchScreenContent;
import com.peltador.cooking.navigation.fragments.TopicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher6 implements Function2 {
    /**
     * 0 is the origin update, 1 the header, 2 the recipe box, 3 search, 4 the placeholder and 5
     * the label; any other value shows the topic screen.
     */
    public final int variant;
    public final Object target;

    public ComposeLambdaDispatcher6(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Shortcut for variant 4, the loading placeholder for the given modifier.
     */
    public ComposeLambdaDispatcher6(androidx.compose.ui.b modifier, int i) {
        this.variant = 4;
        this.target = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((MutableValue) this.target).setValue(new PackedOrigin(DropDownMenuAnimations.transformOrigin((RectBounds) obj, (RectBounds) obj2)));
                return Unit.INSTANCE;
            case 1:
                ItemData itemData = (ItemData) this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes o the low flag bit and whether the low two bits differ from 2. When o
                // returns false, the branch calls C() and composes nothing.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    // Only the header text is supplied; every other parameter is passed as null,
                    // zero or false, along with the trailing mask argument.
                    ListScaffold.render(itemData.getHeader().getText(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            case 2:
                RecipeBoxFragment recipeBoxFragment = (RecipeBoxFragment) this.target;
                int intValue1 = ((Integer) obj2).intValue();
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                if (composer2.o(intValue1 & 1, (intValue1 & 3) != 2)) {
                    // Hosts the recipe box screen inside a lambda remembered under a fixed key.
                    ComposeBoxHost.host(null, false, ComposableLambdas.rememberLambda(-1417668150, new RecipeBoxScreen2(recipeBoxFragment), composer2), composer2, 384);
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
            case 3:
                SearchFragment searchFragment = (SearchFragment) this.target;
                int intValue2 = ((Integer) obj2).intValue();
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                if (composer3.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Works like the recipe box branch, but for the search screen.
                    ComposeBoxHost.host(null, false, ComposableLambdas.rememberLambda(1834113062, new SearchScreenContent(searchFragment), composer3), composer3, 384);
                } else {
                    composer3.C();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.target;
                ((Integer) obj2).getClass();
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) obj;
                LoadingPlaceholdersKt.LoadingPlaceholder(modifier, composer4, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                TextClassification textClassification = (TextClassification) this.target;
                ((Integer) obj2).getClass();
                androidx.compose.runtime.a composer5 = (androidx.compose.runtime.a) obj;
                composer5.J(950061013);
                // Returns the label text rather than Unit; a null label becomes the string "null".
                String valueOf = String.valueOf(textClassification.getLabel());
                composer5.D();
                return valueOf;
            default:
                TopicFragment topicFragment = (TopicFragment) this.target;
                int intValue3 = ((Integer) obj2).intValue();
                androidx.compose.runtime.a composer6 = (androidx.compose.runtime.a) obj;
                if (composer6.o(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Hosts the topic screen through ComposeLambda18 variant 11.
                    ComposeBoxHost.host(null, false, ComposableLambdas.rememberLambda(1975593638, new ComposeLambda18(11, topicFragment), composer6), composer6, 384);
                } else {
                    composer6.C();
                }
                return Unit.INSTANCE;
        }
    }
}
