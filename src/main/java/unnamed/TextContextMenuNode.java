/*
 * Modifier node that links a text context menu toolbar handler to layout. Attaching stores this
 * node in the handler and marks it Attached, and detaching clears it and marks it Detached. Menu
 * data is read from a computed state built from a NodeLambda over this node, and bounds come from
 * boundsProvider with a cached fallback.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuNode extends BaseModifierNode implements BoundsAwareNode, ContextMenuDataProvider {
    public androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler;
    public Function1 onShowMenu;
    public Function1 onHideMenu;
    public BoundsCalculator boundsProvider;
    public SelectionHolder selectionState;

    public final ComputedState toolbarHandlerState;
    /**
     * Starts as FloatBounds.EMPTY, so that value is returned until a first bounds computation
     * succeeds.
     */
    public FloatBounds cachedBounds;

    public TextContextMenuNode(androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler, Function1 onShowMenu, Function1 onHideMenu, BoundsCalculator boundsProvider) {
        this.toolbarHandler = toolbarHandler;
        this.onShowMenu = onShowMenu;
        this.onHideMenu = onHideMenu;
        this.boundsProvider = boundsProvider;
        this.toolbarHandlerState = androidx.compose.runtime.e.e(new NodeLambda(5, this));
        this.cachedBounds = FloatBounds.EMPTY;
    }

    @Override
    public final void onAttach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handler = this.toolbarHandler;
        handler.b = ToolbarHandlerState.Attached;
        handler.a = this;
    }

    @Override
    public final void onDetach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handler = this.toolbarHandler;
        handler.b = ToolbarHandlerState.Detached;
        handler.a = null;
    }

    @Override
    public final ContextMenuData getMenuData() {
        return (ContextMenuData) this.toolbarHandlerState.getValue();
    }

    @Override
    public final long calculateSize(LayoutCoords coords) {
        // Goes through calculateBounds, so it also refreshes the cache.
        return calculateBounds(coords).size();
    }

    // Falls back to the last known bounds while detached or when none can be computed
    @Override
    public final FloatBounds calculateBounds(LayoutCoords coords) {
        FloatBounds bounds;
        if (!isAttached) {
            bounds = this.cachedBounds;
        } else {
            // A non-null result replaces the cache and is returned directly.
            FloatBounds computed = (FloatBounds) this.boundsProvider.invoke(coords);
            if (computed != null) {
                this.cachedBounds = computed;
                return computed;
            }
            bounds = this.cachedBounds;
        }
        return bounds;
    }
}
