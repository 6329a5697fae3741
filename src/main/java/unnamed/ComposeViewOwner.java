/*
 * Holds a Compose platform owner for a ViewHostCallback.
 */
package unnamed;

public final class ComposeViewOwner implements ViewHostCallback {
    public final androidx.compose.ui.platform.a owner;

    public ComposeViewOwner(androidx.compose.ui.platform.a owner) {
        this.owner = owner;
    }
}
