/*
 * Composable body for the saved recipes grid. It reads the top padding from its overscroll
 * argument, builds a full-width modifier with that padding, and works out whether the paged list
 * is empty. It then hands header, top bar and list content lambdas to the collapsing folder
 * header. The constructor captures paging items, states, fragment, grid state, selection count and
 * view model so each composition passes the same objects to the nested content.
 */
package unnamed;

import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.recipebox.component.CollapsingFolderHeaderKt;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;

import kotlin.Unit;

public final class SavedRecipesGridContent implements ComposableFunction3 {
    public final androidx.paging.compose.b $pagingItems;
    public final ObservableState $headerContent;
    public final ObservableState $footerContent;
    public final SavedRecipesFragment $fragment;
    public final androidx.compose.foundation.lazy.grid.b $gridState;
    public final int $selectedCount;
    public final MutableObservableState $sortState;
    public final SavedRecipesViewModel $viewModel;
    public final MutableObservableState $emptyState;

    public SavedRecipesGridContent(androidx.paging.compose.b pagingItems, MutableObservableState headerContent,
                            MutableObservableState footerContent, SavedRecipesFragment fragment,
                            androidx.compose.foundation.lazy.grid.b gridState, int selectedCount,
                            MutableObservableState sortState, SavedRecipesViewModel viewModel, MutableObservableState emptyState) {
        this.$pagingItems = pagingItems;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$fragment = fragment;
        this.$gridState = gridState;
        this.$selectedCount = selectedCount;
        this.$sortState = sortState;
        this.$viewModel = viewModel;
        this.$emptyState = emptyState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        OverscrollConfig overscrollConfig = (OverscrollConfig) o;
        androidx.compose.runtime.a a16 = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // When neither of the two low bits of changed is set, 4 or 2 is added from the composer's
        // check on the overscroll argument. Bits the caller already supplied are kept as given.
        if ((changed & 6) == 0) {
            changed |= a16.I(overscrollConfig) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is clear; for
        // example, changed 18 gives false and changed 20 gives true. The body runs only when the
        // composer call returns true.
        if (a16.o(changed & 1, (changed & 0x13) != 18)) {
            float topPadding = overscrollConfig.topPadding();
            // Only the top padding is non-zero, and the padded modifier is then widened to the
            // full width at fraction 1.
            androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingDefault(androidx.compose.ui.b.a.b, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
            androidx.paging.compose.b pagingItems = this.$pagingItems;
            // Empty only when there are no items and the refresh is not loading.
            boolean isEmpty = pagingItems.c() == 0 && !(pagingItems.e().a instanceof androidx.paging.e.b);
            // Each section is wrapped as a composable lambda with a fixed key. The list lambda
            // receives the same pagingItems object that isEmpty was computed from, and the
            // fragment, grid state, selection count and sort state are shared between the top bar
            // and list.
            CollapsingFolderHeaderKt.CollapsingFolderHeader(modifier,
                    ComposableLambdas.composableLambda(456493090, new HeaderContentLambda(2, this.$headerContent, this.$footerContent), a16),
                    ComposableLambdas.composableLambda(-728582079,
                            new SavedRecipesTopBarContent(this.$fragment, this.$gridState, this.$selectedCount, this.$sortState), a16),
                    isEmpty,
                    ComposableLambdas.composableLambda(482748918,
                            new SavedRecipesListContent(this.$selectedCount, this.$gridState, pagingItems, this.$viewModel,
                                    this.$fragment, this.$emptyState, this.$sortState), a16),
                    a16, 25008);
        } else {
            a16.C();
        }
        return Unit.INSTANCE;
    }
}
