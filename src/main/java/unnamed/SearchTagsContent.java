/*
 * Compose lambda for the recipe box search screen that keeps all screen state and callbacks in
 * fields and picks its body from switchIndex. Mode 0 emits a full-width column holding the search
 * header, an optional quick filter bar and the recipe grid, deciding what to show from
 * SearchScreenState and the view model's status. Mode 1 forwards every field to
 * RecipeBoxSearchScreen, with the modifier taken from source. The two constructors differ only in
 * what source holds and which mode they fix.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.coreui.extensions.LastKnownCountKt;
import com.peltador.cooking.features.filters.ui.component.FilterComponentsKt;
import com.peltador.cooking.recipebox.search.screen.RecipeBoxSearchScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable content of the recipe box search screen. With switchIndex 0 it renders the search header,
 * the filter bar and the results grid; with switchIndex 1 it renders the whole screen with a modifier.
 */
public final class SearchTagsContent implements Function2 {
   public final String query;
   public final RecipeBoxTags filters;
   public final FilterViewModel tags;
   /**
    * Shared slot that holds a String from the first constructor, read as sourceText in mode 0, or
    * a Modifier2 from the second, read as the modifier in mode 1. The cast in invoke depends on
    * the matching switchIndex.
    */
   public final Object source;
   public final CarouselItemIconType iconType;
   public final SearchScreenState state;
   public final ScrollState viewModel;
   public final Function0 onBack;
   public final Function1 onQueryChange;
   public final ItemCallback onFilterClick;
   public final Function2 content;
   public final ItemCallback onFilterLongClick;
   public final Function0 onClear;
   public final Function0 onSearch;
   public final Function1 onTagSelected;
   public final Function1 onItemClick;
   /**
    * 0 or 1 as set by the constructor; invoke treats any non-zero value like 1.
    */
   public final int switchIndex;

   /**
    * Fixes mode 0. source may be null, and the grid then receives false for its source flag.
    */
   public SearchTagsContent(
      SearchScreenState state,
      String query,
      Function0 onBack,
      Function0 onClear,
      Function1 onQueryChange,
      RecipeBoxTags filters,
      FilterViewModel tags,
      Function0 onSearch,
      Function1 onTagSelected,
      String source,
      ScrollState viewModel,
      Function1 onItemClick,
      ItemCallback onFilterClick,
      Function2 content,
      ItemCallback onFilterLongClick,
      CarouselItemIconType iconType
   ) {
      DefaultTagsType type = DefaultTagsType.Search;
      this.state = state;
      this.query = query;
      this.onBack = onBack;
      this.onClear = onClear;
      this.onQueryChange = onQueryChange;
      this.filters = filters;
      this.tags = tags;
      this.onSearch = onSearch;
      this.onTagSelected = onTagSelected;
      this.source = source;
      this.viewModel = viewModel;
      this.onItemClick = onItemClick;
      this.onFilterClick = onFilterClick;
      this.content = content;
      this.onFilterLongClick = onFilterLongClick;
      this.iconType = iconType;
      this.switchIndex = 0;
   }

   /**
    * Fixes mode 1. The changed argument is not stored, and the invoke path uses a constant for the
    * flags instead.
    */
   public SearchTagsContent(
      Modifier2 modifier,
      SearchScreenState state,
      ScrollState viewModel,
      RecipeBoxTags filters,
      String query,
      FilterViewModel tags,
      CarouselItemIconType iconType,
      Function0 onBack,
      Function1 onQueryChange,
      ItemCallback onFilterClick,
      Function2 content,
      ItemCallback onFilterLongClick,
      Function0 onClear,
      Function0 onSearch,
      Function1 onTagSelected,
      Function1 onItemClick,
      int changed
   ) {
      DefaultTagsType type = DefaultTagsType.Search;
      this.source = modifier;
      this.state = state;
      this.viewModel = viewModel;
      this.filters = filters;
      this.query = query;
      this.tags = tags;
      this.iconType = iconType;
      this.onBack = onBack;
      this.onQueryChange = onQueryChange;
      this.onFilterClick = onFilterClick;
      this.content = content;
      this.onFilterLongClick = onFilterLongClick;
      this.onClear = onClear;
      this.onSearch = onSearch;
      this.onTagSelected = onTagSelected;
      this.onItemClick = onItemClick;
      this.switchIndex = 1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int switchIndex = this.switchIndex;
      Object source = this.source;
      switch(switchIndex) {
      case 0: {
         DefaultTagsType type = DefaultTagsType.RecipeBox;
         String sourceText = (String)source;
         Composer composer1 = (Composer)composer;
         int changedFlags = (Integer)changed;
         // Uses the low two bits of changed: 2 gives shouldCompose false, while 0, 1 or 3 give
         // true. Bit 0 alone goes on as forceFlag.
         boolean shouldCompose = (changedFlags & 3) != 2;
         int forceFlag = changedFlags & 1;
         GapComposer gapComposer = (GapComposer)composer1;
         // The column and its children are emitted only when gapComposer.R returns true for these
         // two values; otherwise only U() is called.
         if(gapComposer.R(forceFlag, shouldCompose)) {
            Modifier2 modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            ColumnPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, gapComposer, 0);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap localMap = gapComposer.l();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(gapComposer, modifier);
            ComposeInternals.nodeCompanion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if(gapComposer.S) {
               gapComposer.k(nodeConstructor);
            } else {
               gapComposer.n0();
            }

            ComposeCompat.setNodeValue(gapComposer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeValue(gapComposer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeValue(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeCompat.applyNodeUpdate(gapComposer, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeValue(gapComposer, materializedModifier, androidx.compose.ui.node.d.d);
            SearchScreenState state = this.state;
            boolean loading = state.loading;
            String searchTerm = state.searchTerm;
            // The header shows this.query, the constructor's text, while the filter bar and grid
            // below use state.searchTerm, so the two can differ.
            ScreenHelpers.searchHeader(null, this.query, loading, this.onBack, this.onClear, this.onQueryChange, gapComposer, 0);
            androidx.compose.foundation.lazy.grid.b gridState = GridStates.rememberGridState(gapComposer);
            Integer resultCount = state.resultCount;
            ScrollState viewModel = this.viewModel;
            // While the view model's status is a LoadingStatus, null is passed in place of
            // state.resultCount. The returned int feeds both the filter bar and the grid's flag
            // below.
            int lastKnownCount = LastKnownCountKt.rememberLastKnownCount(viewModel.getState().status instanceof LoadingStatus ? null : resultCount, gapComposer);
            boolean searchTermBlank;
            // Null or whitespace-only terms count as blank; for example, "  " is blank and "soup"
            // is not.
            if(searchTerm != null && !StringsKt.isBlank(searchTerm)) {
               searchTermBlank = false;
            } else {
               searchTermBlank = true;
            }

            RecipeBoxTags filters = this.filters;
            // The quick filter bar, typed RecipeBox and told whether the grid has overflow,
            // appears only for a non-blank term. Both branches still call a0 and p(false), each
            // with a different constant.
            if(!searchTermBlank) {
               gapComposer.a0(1305337888);
               boolean hasOverflow = SharedHelpers2.rememberHasOverflow(gridState, gapComposer);
               FilterComponentsKt.GroupedQuickFilterBar(null, filters, type, this.tags, false, hasOverflow, lastKnownCount, this.onSearch, this.onTagSelected, null, null, false, gapComposer, 4160, 0, 3601);
               gapComposer.p(false);
            } else {
               gapComposer.a0(1305779948);
               gapComposer.p(false);
            }

            // A null searchTerm is passed as an empty string. The ninth argument is true only for
            // a non-blank term with more than 4 known results or at least one selected tag: "soup"
            // with a count of 3 and no tags gives false, and with a count of 5 gives true.
            CookingUiUtils.RecipeGridScreen(null, gridState, state.resultCount, searchTerm == null ? "" : searchTerm, sourceText != null, viewModel, state.results, state.loadingMore, !searchTermBlank && (lastKnownCount > 4 || !filters.selectedTags.isEmpty()), this.onItemClick, this.onFilterClick, this.content, this.onFilterLongClick, this.iconType, gapComposer, 262144);
            gapComposer.p(true);
         } else {
            gapComposer.U();
         }

         return Unit.INSTANCE;
      }
      default: {
         // This cast holds because the second constructor stores a Modifier2 in source. The
         // incoming changed value is unboxed but otherwise ignored in favour of a fixed flag
         // constant.
         Modifier2 modifier = (Modifier2)source;
         DefaultTagsType type = DefaultTagsType.Search;
         Composer composer1 = (Composer)composer;
         ((Integer)changed).getClass();
         int updatedFlags = ComposeCompat.updateChangedFlags(1839681);
         RecipeBoxSearchScreenContent.RecipeBoxSearchScreen(modifier, this.state, this.viewModel, this.filters, this.query, this.tags, this.iconType, this.onBack, this.onQueryChange, this.onFilterClick, this.content, this.onFilterLongClick, this.onClear, this.onSearch, this.onTagSelected, this.onItemClick, composer1, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
