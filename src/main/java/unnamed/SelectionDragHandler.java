/*
 * Handles drag gestures for a selection. Each callback first resolves a TransformNode from
 * textLayoutProvider and gives up when it is null or not attached. Otherwise the callback works on
 * the shared SelectionTracker and checks it against the fixed anchorOffset through
 * ExpiryChecker.isExpired. A start begins the selection, a cancel ends it, and down, move and end
 * update it.
 */
package unnamed;

public final class SelectionDragHandler implements SetContains {
    public final ErrorReporter textLayoutProvider;
    public final SelectionTracker selectionState;
    public final long anchorOffset;

    public SelectionDragHandler(ErrorReporter textLayoutProvider, SelectionTracker selectionState, long anchorOffset) {
        this.textLayoutProvider = textLayoutProvider;
        this.selectionState = selectionState;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public boolean onDragStart(long offset, androidx.compose.foundation.text.selection.c adapter, int mode) {
        // A null layout returns false here and from onDragDown, but true from onDragMove and
        // onDragEnd; a detached layout returns false in all four of these callbacks.
        final TransformNode layout = (TransformNode) (this.textLayoutProvider.invoke());
        if (layout == null) return false;
        boolean attached = layout.isAttached();
        if (!attached) {
            return false;
        } else {
            SelectionTracker state = this.selectionState;
            // startSelection runs before the check, so the selection starts even when isExpired
            // returns false.
            state.startSelection();
            return ExpiryChecker.isExpired(state, this.anchorOffset);
        }
    }

    @Override
    public void onDragCancel() {
        SelectionTracker state = this.selectionState;
        state.endSelection();
    }

    @Override
    public boolean onDragMove(long offset) {
        final TransformNode layout = (TransformNode) (this.textLayoutProvider.invoke());
        if (layout == null) return true;
        boolean attached = layout.isAttached();
        if (!attached) {
            return false;
        } else {
            SelectionTracker state = this.selectionState;
            // Move and end run the check first and call updateSelection only when isExpired is
            // true.
            boolean result = ExpiryChecker.isExpired(state, this.anchorOffset);
            if (result) {
                state.updateSelection();
                return true;
            }
            return false;

        }
    }

    @Override
    public boolean onDragEnd(long offset, androidx.compose.foundation.text.selection.c adapter) {
        final TransformNode layout = (TransformNode) (this.textLayoutProvider.invoke());
        if (layout == null) return true;
        boolean attached = layout.isAttached();
        if (!attached) {
            return false;
        } else {
            SelectionTracker state = this.selectionState;
            boolean result = ExpiryChecker.isExpired(state, this.anchorOffset);
            if (result) {
                state.updateSelection();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onDragDown(long offset) {
        final TransformNode layout = (TransformNode) (this.textLayoutProvider.invoke());
        if (layout == null) {
            return false;
        } else {
            boolean attached = layout.isAttached();
            if (!attached) {
                return false;
            } else {
                SelectionTracker state = this.selectionState;
                // Unlike move and end, down updates the selection unconditionally and only reports
                // the check result.
                state.updateSelection();
                return ExpiryChecker.isExpired(state, this.anchorOffset);
            }
        }
    }
}
