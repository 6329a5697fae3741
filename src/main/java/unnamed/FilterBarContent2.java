/*
 * Composes a full-width column for a recipe box screen. It holds a RecipeBoxHeader driven by
 * searchState, an optional GroupedQuickFilterBar, and a RecipeBoxGrid fed by pagingItems. All
 * callbacks and state arrive through the constructor as final fields and are only read inside
 * invoke. Whether the query is blank decides both the filter bar and the grid's header flag, and a
 * count remembered across recompositions decides when that header appears. One grid state is
 * remembered and shared by the filter bar, which derives a scrolled flag from it, and by the grid.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.coreui.extensions.RememberLastKnownCountKt;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBarKt;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FilterBarContent2 implements Function2 {
    public final RecipeBoxSearchState searchState;
    public final String title;
    public final Function0 headerPrimaryAction;
    public final Function0 headerSecondaryAction;
    public final Function1 headerQueryChange;
    public final FilterState filterState;
    public final FilterViewModel filterViewModel;
    public final Function0 onFiltersClick;
    public final Function1 onFilterSelect;
    public final String selectedTag;
    public final androidx.paging.compose.b pagingItems;
    public final Function1 onItemClick;
    public final ComposableFunction3 itemOverlay;
    public final Function2 itemContent;
    public final ComposableFunction3 emptyContent;
    public final CarouselItemIconType iconType;

    public FilterBarContent2(RecipeBoxSearchState searchState, String title, Function0 headerPrimaryAction, Function0 headerSecondaryAction, Function1 headerQueryChange, FilterState filterState, FilterViewModel filterViewModel, Function0 onFiltersClick, Function1 onFilterSelect, String selectedTag, androidx.paging.compose.b pagingItems, Function1 onItemClick, ComposableFunction3 itemOverlay, Function2 itemContent, ComposableFunction3 emptyContent, CarouselItemIconType iconType) {
        DefaultTagsType searchTagsType = DefaultTagsType.Search;
        this.searchState = searchState;
        this.title = title;
        this.headerPrimaryAction = headerPrimaryAction;
        this.headerSecondaryAction = headerSecondaryAction;
        this.headerQueryChange = headerQueryChange;
        this.filterState = filterState;
        this.filterViewModel = filterViewModel;
        this.onFiltersClick = onFiltersClick;
        this.onFilterSelect = onFilterSelect;
        this.selectedTag = selectedTag;
        this.pagingItems = pagingItems;
        this.onItemClick = onItemClick;
        this.itemOverlay = itemOverlay;
        this.itemContent = itemContent;
        this.emptyContent = emptyContent;
        this.iconType = iconType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The filter bar is always given the RecipeBox tags type.
        DefaultTagsType defaultTagsType = DefaultTagsType.RecipeBox;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // With mask 3, the skip argument is false only when the low two bits equal 2, as for
        // changed = 2 or 6; if o returns false the body is replaced by a call to C.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F);
            androidx.compose.foundation.layout.c columnMeasure = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.k());
            PersistentLocalValuesMap localMap = composer.m();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            NodeApplier applier = composer.j();
            Integer noCount = null;
            // Without an applier, invalidApplier runs, and throw null stops emission if it
            // returns.
            if (applier == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasure, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            RecipeBoxSearchState state = this.searchState;
            // Only the search-bar visibility and the header callbacks feed the header; the query
            // is used further down.
            boolean searchBarVisible = state.isSearchBarVisible;
            String query = state.query;
            RecipeBoxHeaderKt.RecipeBoxHeader(null, this.title, searchBarVisible, this.headerPrimaryAction, headerSecondaryAction, headerQueryChange, composer, 0);
            // One remembered grid state is shared by the scroll check and the grid, so both follow
            // the same scroll position.
            androidx.compose.foundation.lazy.grid.b gridState = GridStateKt.rememberGridState(composer);
            Integer totalCount = state.totalCount;
            androidx.paging.compose.b pagingItems = this.pagingItems;
            // totalCount is passed only when pagingItems.e().a is not an androidx.paging.e.b;
            // otherwise null is passed. The int returned is what the filter bar and the header
            // rule use.
            int lastKnownCount = RememberLastKnownCountKt.rememberLastKnownCount(!(pagingItems.e().a instanceof androidx.paging.e.b) ? totalCount
                    : noCount, composer);
            // 0 when a non-blank query is present, 1 otherwise
            int blankQuery;
            if (query != null && !StringsKt.H(query)) {
                blankQuery = 0;
            } else {
                blankQuery = 1;
            }
            FilterState filterState = this.filterState;
            // With a blank or null query, the else branch opens and closes an empty group under a
            // different key, so no filter bar is drawn.
            if (blankQuery == 0) {
                composer.J(1305337888);
                // isScrolled reads the shared grid state and feeds the bar's scrolled argument.
                boolean scrolled = AppUtils.isScrolled(gridState, composer);
                GroupedQuickFilterBarKt.GroupedQuickFilterBar(null, filterState, defaultTagsType, filterViewModel, false, scrolled, lastKnownCount, onFiltersClick, this.onFilterSelect, null, null, false, composer, 4160, 0,
                        3601);
                composer.D();
            } else {
                composer.J(1305779948);
                composer.D();
            }
            int count = state.totalCount;
            // A null query is handed to the grid as an empty string.
            String queryText = query == null ? "" : query;
            boolean searchActive = state.isSearchActive;
            RecipeBoxSort sort = state.sort;
            // The grid header shows only with a non-blank query and either more than four known
            // items or at least one selected filter; for example, 3 items with no filters gives
            // false, while 5 items gives true.
            boolean showHeader = blankQuery == 0 && (lastKnownCount > 4 || !filterState.selectedFilters.isEmpty());
            // selectedTag is reduced to a presence flag for the grid.
            RecipeBoxGridKt.RecipeBoxGrid(null, gridState, count, queryText, selectedTag != null, pagingItems, searchActive, sort, showHeader, onItemClick, itemOverlay, itemContent, emptyContent, iconType, composer, 262144);
            // Closes the column node opened above.
            composer.q();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
