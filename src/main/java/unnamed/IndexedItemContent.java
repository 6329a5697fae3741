/*
 * Compose item content for two lazy lists, chosen by index. Index 0 renders the
 * VideoCardIngredient at the given position as an ingredient row, with a remembered callback tied
 * to a MutableValue state. Any other index renders a SearchLandingCard, with a click lambda that
 * captures a Function1 state and that card. Each call receives the scope, item position, composer
 * and changed bits. It folds in what changed, then either draws the item or takes the else branch.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedItemContent implements QuadFunction {
    // selects which of the two item contents this instance renders
    public final int index;
    public final List items;
    /**
     * The type of this value depends on index: case 0 casts it to MutableValue and the default
     * case casts it to Function1. A mismatched pair fails with ClassCastException.
     */
    public final Object state;

    public IndexedItemContent(List list, Object obj, int i) {
        this.index = i;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        List list = this.items;
        Object state = this.state;
        switch (this.index) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // record which arguments changed since the last composition
                if ((changed & 6) == 0) {
                    flags = changed | (composer.I(composeScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Mask 6 covers the scope argument's bits and mask 48 covers the position's bits.
                // When the caller supplied neither, 4 or 32 is set on a positive composer check,
                // and 2 or 16 otherwise.
                if ((changed & 48) == 0) {
                    flags |= composer.d(intValue) ? 32 : 16;
                }
                // 147 selects bits 1, 2, 16 and 128, and the second argument is false only when
                // those bits equal 146. Example: changed 0 with both checks false gives flags 18;
                // 18 & 147 is 18, not 146, so the argument is true.
                if (composer.o(flags & 1, (flags & 147) != 146)) {
                    VideoCardIngredient ingredient = (VideoCardIngredient) list.get(intValue);
                    composer.J(1167157786);
                    androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f);
                    Object remembered = composer.v();
                    // The callback is built once, while the slot still holds the empty marker, and
                    // is reused afterwards.
                    if (remembered == empty) {
                        remembered = new StateCallback(3, (MutableValue) state);
                        composer.p(remembered);
                    }
                    IngredientRow.show(6, composer, ModifierCallbacks.withCallback(modifier, (Function1) remembered), ingredient.label);
                    composer.D();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj3;
                int changed2 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) state;
                int flags2;
                if ((changed2 & 6) == 0) {
                    flags2 = changed2 | (composer2.I(composeScope2) ? 4 : 2);
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= composer2.d(intValue2) ? 32 : 16;
                }
                if (composer2.o(flags2 & 1, (flags2 & 147) != 146)) {
                    // This case needs items to be an ArrayList, whereas case 0 reads any List.
                    SearchLandingCard searchLandingCard = (SearchLandingCard) ((ArrayList) list).get(intValue2);
                    composer2.J(-1585144179);
                    boolean changedAny = composer2.I(function12) | composer2.I(searchLandingCard);
                    Object v = composer2.v();
                    // Unlike case 0, the lambda here is rebuilt whenever changedAny is true, as
                    // well as when the slot is empty.
                    if (changedAny || v == empty) {
                        v = new CardClickLambda(2, function12, searchLandingCard);
                        composer2.p(v);
                    }
                    SearchLandingCardView.render(null, searchLandingCard, (Function0) v, composer2, 0);
                    composer2.D();
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
