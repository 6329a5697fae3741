/*
 * One Compose lambda class serves two composable bodies, picked by caseIndex, with three captured
 * values whose types depend on the case. Case 0 draws two popup menu items separated by a
 * full-width divider in the theme's outline colour. It caches each item's click action in the
 * composer, so the action is rebuilt only when its callback changes. Any other case draws a search
 * results header with a result count and a sort control. Each body runs only when the composer's o
 * check passes; otherwise C is called.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaWrapper2 implements ComposableFunction3 {
    /**
     * 0 selects the menu body and every other value selects the search header body. The captured
     * values must match that case's casts or a ClassCastException follows.
     */
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    public LambdaWrapper2(Object capturedFirst, Object capturedSecond, Object capturedThird, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scope, Object composer, Object params) {
        int caseIndex = this.caseIndex;
        Object capturedThird = this.capturedThird;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        switch (caseIndex) {
            case 0:
                Function0 function0 = (Function0) capturedFirst;
                Function0 function02 = (Function0) capturedSecond;
                MutableValue mutableValue = (MutableValue) capturedThird;
                PaddingScope paddingScope = (PaddingScope) scope;
                androidx.compose.runtime.a runtimeComposer = (androidx.compose.runtime.a) composer;
                int flags = ((Integer) params).intValue();
                paddingScope.getClass();
                // The first argument is the low bit of flags, and the second is true unless the
                // bits masked by 17 equal exactly 16. For example, flags 16 gives 16 & 17 = 16 and
                // passes false, while flags 17 passes true.
                if (runtimeComposer.o(flags & 1, (flags & 17) != 16)) {
                    ComposableLambdaImpl composableLambdaImpl = TagMapper.firstItemText;
                    boolean changed = runtimeComposer.I(function0);
                    Object firstAction = runtimeComposer.v();
                    a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                    if (changed || firstAction == empty) {
                        firstAction = new BoundAction(1, function0, mutableValue);
                        runtimeComposer.p(firstAction);
                    }
                    PopupComposables.menuItem(composableLambdaImpl, (Function0) firstAction, null, null, false, null, null, runtimeComposer, 6, 508);
                    CompositionReader.read(runtimeComposer).getClass();
                    // The divider's modifier fills the whole width (fraction 1.0) and paints the
                    // theme's outline colour as its background.
                    DividerComposables.divider(0.0f, 0, 6, 0L, runtimeComposer, BackgroundModifiers.background(SizeModifiers.fillWidth(androidx.compose.ui.b.a.b, 1.0f), MaterialThemeAccess.colors(runtimeComposer).outline, androidx.compose.ui.graphics.h.a));
                    ComposableLambdaImpl composableLambdaImpl2 = TagMapper.secondItemText;
                    // The same caching as for the first item, keyed on function02. It builds a
                    // CapturedAction that shares the same mutableValue.
                    boolean changed2 = runtimeComposer.I(function02);
                    Object secondAction = runtimeComposer.v();
                    if (changed2 || secondAction == empty) {
                        secondAction = new CapturedAction(2, function02, mutableValue);
                        runtimeComposer.p(secondAction);
                    }
                    PopupComposables.menuItem(composableLambdaImpl2, (Function0) secondAction, null, null, false, null, null, runtimeComposer, 6, 508);
                } else {
                    runtimeComposer.C();
                }
                return Unit.INSTANCE;
            default:
                RecipeBoxSearchDomainModel recipeBoxSearchDomainModel = (RecipeBoxSearchDomainModel) capturedFirst;
                SearchResultsSort searchResultsSort = (SearchResultsSort) capturedSecond;
                Function1 function1 = (Function1) capturedThird;
                ComposeScreenState composeScreenState = (ComposeScreenState) scope;
                androidx.compose.runtime.a runtimeComposer2 = (androidx.compose.runtime.a) composer;
                int flags2 = ((Integer) params).intValue();
                composeScreenState.getClass();
                if (runtimeComposer2.o(flags2 & 1, (flags2 & 17) != 16)) {
                    Integer num = recipeBoxSearchDomainModel.totalCount;
                    // The count prefers totalCount and falls back to the size of the recipe list.
                    // For example, a null totalCount with 12 recipes shows 12, while a totalCount
                    // of 40 shows 40 whatever the list size.
                    SearchResultsPageKt.SearchResultsHeader(num != null ? num.intValue() : recipeBoxSearchDomainModel.recipes.size(), false, searchResultsSort, function1, null, false, runtimeComposer2, 48, 48);
                } else {
                    runtimeComposer2.C();
                }
                return Unit.INSTANCE;
        }
    }
}
