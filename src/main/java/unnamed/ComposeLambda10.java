/*
 * One Function2 class serves four unrelated callbacks, chosen by kind, each reading the three
 * captured objects as different types. Kind 0 handles a folder created from two strings, kind 1
 * emits a scaffold, kind 2 renders a search landing card, and any other kind renders a text
 * button. Captures are cast only at invocation, so a kind paired with wrongly typed captures fails
 * there with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.search.landing.ui.SearchLandingComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda10 implements Function2<Object, Object, Object> {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes from the last argument, and the other three fill first, second and third in
     * order.
     */
    public ComposeLambda10(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Variant for a modifier, a content object and a click callback; kind again comes from the
     * last int.
     */
    public ComposeLambda10(androidx.compose.ui.b b, Object o, Function0 function0, int i, int i1) {
        this.kind = i1;
        this.first = b;
        this.second = o;
        this.third = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // These getClass() calls act as null checks, throwing NullPointerException before
                // the presenter is reached.
                str.getClass();
                str2.getClass();
                AllFoldersFragment allFoldersFragment = (AllFoldersFragment) this.first;
                // The folder id is turned into text with String.valueOf and passed after both
                // strings.
                allFoldersFragment.getPresenter().e(str, str2, String.valueOf(((RecipeFolder) this.second).id));
                // The listener gets only the first string, and then the shared value held in third
                // is reset to null.
                allFoldersFragment.getListener().onFolderCreated(str);
                ((MutableValue) this.third).setValue(null);
                return Unit.INSTANCE;
            case 1:
                Object[] objects = (Object[]) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                int previewValue = PreviewActivity.c;
                // Example: changed = 2 makes (changed & 3) != 2 false, so o() may skip the body
                // and the else branch runs instead.
                if (composer.o(1 & changed, (changed & 3) != 2)) {
                    Object objectY = composer.v();
                    // Only when the slot holds the empty marker is a new value made and stored, so
                    // one DecayProvider survives recompositions and is shared by both lambdas
                    // below.
                    if (objectY == androidx.compose.runtime.a.a_2.a) {
                        objectY = androidx.compose.runtime.l.a(0);
                        composer.p(objectY);
                    }
                    DecayProvider decayProvider = (DecayProvider) objectY;
                    ScaffoldCall.show(null, null, null, null, ComposableLambdas.composableLambda(-531963740, 
                        new MultiCaseLambda(2, objects, decayProvider), composer),
                        0, 0L, 0L, null, ComposableLambdas.composableLambda(993072492, 
                        new ComposableLambdaImpl2(str3, str4, objects, decayProvider), composer),
                        composer, 805330944, 495);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.first;
                SearchLandingCard card = (SearchLandingCard) this.second;
                Function0 onClick = (Function0) this.third;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // obj2 is only null-checked; interleaveBits(1) is passed in its place.
                SearchLandingComponentsKt.searchLandingCard(modifier, card, onClick, composer2, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                androidx.compose.ui.b modifier2 = (androidx.compose.ui.b) this.first;
                String text = (String) this.second;
                Function0 onClick2 = (Function0) this.third;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                TextButtonKt.textButton(ComposeUtilsKt.interleaveBits(1), composer3, modifier2, text, onClick2);
                return Unit.INSTANCE;
        }
    }
}
