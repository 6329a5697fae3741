/*
 * Callback for showing, hiding and toggling a loading state.
 */
package unnamed;

public interface StateCallback {
    void show();

    void hide();

    void setLoading(boolean loading);
}
