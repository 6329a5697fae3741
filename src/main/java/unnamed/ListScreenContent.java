/*
 * A composable content lambda that takes padding insets and holds the list screen's state and
 * callbacks. It composes a surface that fills the available size, with padding from the insets'
 * top value. Inside the surface it places a remembered ListScreenBody built from all thirteen
 * fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListScreenContent implements ComposableContent3 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Labeled labeled;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final TagState tagState;
    public final TopicGridMeta pagingState;
    public final FilterState filterState;
    public final FilterViewModel viewModel;
    public final androidx.paging.compose.b lazyPagingItems;
    public final List items;
    public final TagCallbacks tagCallbacks;
    public final MutableValue selectedItem;
    public final MutableValue isVisible;

    public ListScreenContent(boolean enabled, Function0 onClick, Labeled labeled,
            androidx.compose.foundation.lazy.grid.b gridState, TagState tagState, TopicGridMeta pagingState,
            FilterState filterState, FilterViewModel viewModel, androidx.paging.compose.b lazyPagingItems, List items,
            TagCallbacks tagCallbacks, MutableValue selectedItem, MutableValue isVisible) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.labeled = labeled;
        this.gridState = gridState;
        this.tagState = tagState;
        this.pagingState = pagingState;
        this.filterState = filterState;
        this.viewModel = viewModel;
        this.lazyPagingItems = lazyPagingItems;
        this.items = items;
        this.tagCallbacks = tagCallbacks;
        this.selectedItem = selectedItem;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingInsets insets = (PaddingInsets) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        insets.getClass();
        // When the caller left the insets slot of changed at zero, it is filled with 4 or 2
        // according to composer.I(insets).
        if ((changed & 6) == 0) {
            changed |= composer.I(insets) ? 4 : 2;
        }
        // Composition runs when composer.o returns true. Otherwise composer.C() is called, and
        // Unit is still returned.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            // The value from insets.top() goes in the third position; the other three padding
            // values are 0.
            float topPadding = insets.top();
            androidx.compose.ui.b paddedModifier = PaddingModifiers.padding(androidx.compose.ui.b.a.b, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    .t(SizeModifiers.FILL);
            // ListScreenBody receives every field of this object as it is.
            ComposableLambdaImpl body = ComposableLambdas.remember(1665200752, new ListScreenBody(this.enabled, this.onClick,
                    this.labeled, this.gridState, this.tagState, this.pagingState, this.filterState, this.viewModel,
                    this.lazyPagingItems, this.items, this.tagCallbacks, this.selectedItem, this.isVisible), composer);
            // The surface color comes from the surface entry of the current color scheme.
            SurfaceUtils.surface(paddedModifier, null, MaterialThemeAccess.colorScheme(composer).surface, 0L, 0.0f, 0.0f,
                    null, body, composer, 12582912, 122);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
