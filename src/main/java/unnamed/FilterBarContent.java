/*
 * Composable content for the top-rated quick filter pill. Unless the first composer check sends it
 * to the skip branch, it reads the label from a string resource, reuses or rebuilds a cached click
 * action built from the view model, pill tag, callback and both flags, and draws the pill with the
 * stored paddings.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBarKt;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterBarContent implements ComposableContent3 {
    public final float startPadding, endPadding;
    public final FilterViewModel viewModel;
    public final PillTag pillTag;
    public final Function1 onFilterSelected;
    public final boolean isSelected;
    public final boolean isApplied;

    /**
     * The booleans arrive as z then z2 and map to isSelected then isApplied, so call sites must
     * pass them in that order.
     */
    public FilterBarContent(float startPadding, float endPadding, FilterViewModel filterViewModel, PillTag pillTag, Function1 function1, boolean z, boolean z2) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.isSelected = z;
        this.isApplied = z2;
        this.viewModel = filterViewModel;
        this.onFilterSelected = function1;
        this.pillTag = pillTag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        // Worked example: with changed = 16, 16 & 17 is 16, so the second argument is false; with
        // changed = 17 it is true.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            String str = ComposeResources.stringRes(com.peltador.cooking.R.string.filter_top_rated, composer);
            boolean z2 = this.isApplied;
            // Every value the click action captures is checked and the results are OR'd together,
            // so a true from any one of them forces a new action.
            boolean invalid = composer.b(z2);
            FilterViewModel filterViewModel = this.viewModel;
            invalid = invalid | composer.w(filterViewModel);
            Function1 function1 = this.onFilterSelected;
            invalid = invalid | composer.I(function1);
            PillTag pillTag = this.pillTag;
            invalid = invalid | composer.w(pillTag);
            boolean z = this.isSelected;
            invalid = invalid | composer.b(z);

            Object obj4 = composer.v();
            if (invalid || obj4 == androidx.compose.runtime.a.a_2.a) {
                obj4 = new PillClickAction(filterViewModel, pillTag, function1, z, z2);
                composer.p(obj4);
            }

            GroupedQuickFilterBarKt.QuickFilterPill(str, startPadding, this.endPadding, z, null, 0, true, false, null, (Function0) obj4, composer, 1572864, 432);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
