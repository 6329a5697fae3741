/*
 * Contract for a holder of a ViewState that can be read, replaced, reset and observed through a
 * settable listener.
 */
package unnamed;

public interface StateHolder2 {
    ViewState getState();

    void reset();

    void setListener(StateListener stateListener);

    void setState(ViewState viewState);
}
