/*
 * Base class whose lifecycle hooks do nothing by default, so subclasses must implement only
 * handle.
 */
package unnamed;

public abstract class ViewCallbacks {

    public void onStart() {
    }

    public void onResume() {
    }

    public abstract void handle(Callback paramCallback);

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void reset() {
    }
}
