/*
 * Base callback whose two hooks do nothing until a subclass overrides them.
 */
package unnamed;

public abstract class SimpleCallback {
    public void onResult(CallbackResult callbackResult) {
    }

    public void onMessage(String str) {
    }
}
