/*
 * Presenter over a set that switches its state to UiState.EMPTY when onEmpty is called.
 */
package unnamed;

import java.util.Set;

public final class SetPresenter extends ControllerListener implements EmptyListener {
    public SetPresenter(Set set) {
        super(set);
    }

    @Override
    public final void onEmpty() {
        setState(UiState.EMPTY);
    }
}
