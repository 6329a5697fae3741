/*
 * Contract for an overlay that can be shown, queried and dismissed, exposing its binding.
 */
package unnamed;

public interface Overlay {
    OverlayBinding getBinding();

    void show();

    boolean isShowing();

    void dismiss();
}
