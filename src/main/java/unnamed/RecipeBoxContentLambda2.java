/*
 * One Function2 class backs two composable calls: kind 0 calls SearchHeaderKt.SearchResultsHeader
 * and kind 1 calls a RecipeBoxFragment's FilterRow, each with the arguments captured by its
 * constructor. The fields target, state and extra are shared slots whose types differ by kind, and
 * invoke casts them back to match. Both paths ignore the Integer argument apart from a null check
 * and pass changedFlags, with bit 0 set, through interleaveBits.
 */
package unnamed;

import com.peltador.cooking.domain.RecipeGridState;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecipeBoxContentLambda2 implements Function2 {
    /**
     * Only 0 selects the search header; every other value, including the 1 set by the filter-row
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object state;
    public final int index;
    public final Object extra;
    public final boolean flag;
    public final int changedFlags;

    public RecipeBoxContentLambda2(RecipeBoxFragment recipeBoxFragment, boolean z, int i, FilterState filters, Function0 onFilterTapped, int i1) {
        this.kind = 1;
        this.target = recipeBoxFragment;
        this.flag = z;
        this.index = i;
        // filters goes into state and onFilterTapped into extra, not in parameter order, and
        // invoke reads them back from the same slots.
        this.state = filters;
        this.extra = onFilterTapped;
        this.changedFlags = i1;
    }

    public RecipeBoxContentLambda2(androidx.compose.ui.b modifier, RecipeGridState state, int index, String text, boolean sortingInProgress, int changed) {
        this.kind = 0;
        this.target = modifier;
        this.state = state;
        this.index = index;
        this.extra = text;
        this.flag = sortingInProgress;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        int changed = this.changedFlags;
        Object extra = this.extra;
        Object state = this.state;
        Object target = this.target;
        switch(kind) {
            case 0: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b)target;
                RecipeGridState gridState = (RecipeGridState)state;
                String text = (String)extra;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
                ((Integer)object2).getClass();
                // For example, changedFlags 6 becomes 7 before interleaveBits.
                int updated = ComposeUtilsKt.interleaveBits(changed | 1);
                SearchHeaderKt.SearchResultsHeader(modifier, gridState, index, text, this.flag, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                RecipeBoxFragment fragment = (RecipeBoxFragment)target;
                FilterState filters = (FilterState)state;
                Function0 onFilterTapped = (Function0)extra;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
                ((Integer)object2).getClass();
                int updated = ComposeUtilsKt.interleaveBits(changed | 1);
                fragment.FilterRow(this.flag, index, filters, onFilterTapped, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

}
