/*
 * Holds three unrelated composable bodies in one class and picks one by switchIndex, casting
 * target and state to whatever that body expects. Case 0 draws the cook-mode text size selector
 * from a recipe detail state. Case 1 draws a toggle row bound to a MutableState. Any other index
 * draws a chip for a topic result's super collection. Each body reads a remembered slot with
 * composer.v(), builds a new callback only when its captured inputs are reported changed or the
 * slot holds the empty sentinel, and stores the new one with composer.p.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.features.topics.viewmodel.TopicLoadState;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailState;
import com.peltador.cooking.recipeDetail.models.CookModeTextSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ComposeContentLambda10 implements ComposableFunction3 {
    /**
     * Selects the body in invoke: 0, 1, or any other value for the default branch. The creator
     * must pass target and state of the types that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int switchIndex;
    public final Object target;
    public final Object state;

    public ComposeContentLambda10(final int switchIndex, final Object target, final Object state) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Sentinel for an empty remembered slot, compared by identity with each composer.v()
        // result below.
        final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (this.switchIndex) {
            default: {
                final TopicLoadState.Results results = (TopicLoadState.Results) target;
                final TopicActionHandler actionHandler = (TopicActionHandler) state;
                final ModifierProvider modifierProvider = (ModifierProvider) o;
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
                final int intValue = (Integer) o3;
                modifierProvider.getClass();
                // The second argument is false only when bits 0x10 and 0x01 are exactly 1 and 0;
                // for example, flags 0x10 give false, while 0x11 or 0x00 give true.
                if (composer.o(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    RecipeSummary superCollection;
                    // A null results value is handled the same way as a missing super collection,
                    // so no chip is drawn.
                    if (results != null) {
                        superCollection = results.superCollection;
                    }
                    else {
                        superCollection = null;
                    }
                    if (superCollection == null) {
                        composer.J(2054543917);
                        composer.D();
                    }
                    else {
                        composer.J(2054543918);
                        // The bitwise | runs both checks every time instead of stopping at the
                        // first true result. A change to either the handler or the collection
                        // rebuilds the callback.
                        final boolean changed = composer.I(actionHandler) | composer.w(superCollection);
                        Object v = composer.v();
                        if (changed || v == empty) {
                            v = new SwitchingAction(11, actionHandler, superCollection);
                            composer.p(v);
                        }
                        // The chip receives the remembered callback, so it only sees a new lambda
                        // when the captured handler or collection changed.
                        CropChipKt.CropChip((Function0) v, null, false, null, null, ComposableSingletons2.lambda7, composer, 1572864, 62);
                        composer.D();
                    }
                }
                else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BackPressDispatcher backPressDispatcher = (BackPressDispatcher) target;
                final MutableState mutableState = (MutableState) state;
                final ComposeScope composeScope = (ComposeScope) o;
                final androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) o2;
                final int intValue2 = (Integer) o3;
                composeScope.getClass();
                // Same flag test as the default branch: for example, flags 0x10 give false as the
                // second argument.
                if (composer2.o(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    final String stringRes = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.tpl_playground_item_dialog, composer2);
                    // Read on every pass, so the toggle always shows the state's current value.
                    final boolean booleanValue = (Boolean) mutableState.getValue();
                    final boolean changed2 = composer2.w(backPressDispatcher);
                    Object v2 = composer2.v();
                    // The dismiss callback is keyed only on the dispatcher and rebuilt when that
                    // object is reported changed.
                    if (changed2 || v2 == empty) {
                        v2 = new PagerSnapshotFunction(11, backPressDispatcher);
                        composer2.p(v2);
                    }
                    final Function0 function0 = (Function0) v2;
                    Object v3 = composer2.v();
                    // No change check here, only the empty test, so the callback keeps the first
                    // mutableState it captured.
                    if (v3 == empty) {
                        v3 = new StateUpdateLambda(mutableState, 1);
                        composer2.p(v3);
                    }
                    ToggleRows.ToggleRow((androidx.compose.ui.b) null, stringRes, booleanValue, function0, (Function1) v3, composer2, 24576);
                }
                else {
                    composer2.C();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final RecipeDetailFragment recipeDetailFragment = (RecipeDetailFragment) target;
                final ObservableState detailState = (ObservableState) state;
                final ContentScope contentScope = (ContentScope) o;
                final androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) o2;
                ((Integer) o3).getClass();
                contentScope.getClass();
                // Both values come from separate getValue calls on the same observable state.
                final CookModeTextSize selectedCookModeTextSize = ((RecipeDetailState) detailState.getValue()).selectedCookModeTextSize;
                final List<CookModeTextSize> cookModeTextSizes = ((RecipeDetailState) detailState.getValue()).cookModeTextSizes;
                // Both callbacks are keyed only on the fragment, so they are rebuilt together when
                // it is reported changed.
                final boolean changed3 = composer3.w(recipeDetailFragment);
                Object v4 = composer3.v();
                if (changed3 || v4 == empty) {
                    v4 = new FragmentTextSizeListener(recipeDetailFragment, 0);
                    composer3.p(v4);
                }
                final Function1 function1 = (Function1) v4;
                final boolean changed4 = composer3.w(recipeDetailFragment);
                Object v5 = composer3.v();
                if (changed4 || v5 == empty) {
                    v5 = new FragmentTextSizeAction(recipeDetailFragment, 0);
                    composer3.p(v5);
                }
                CookModeTextSizeComponents.CookModeTextSizeSelector(null, cookModeTextSizes, selectedCookModeTextSize, function1, (Function0) v5, composer3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
