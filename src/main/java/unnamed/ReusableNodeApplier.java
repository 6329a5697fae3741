/*
 * Abstract base for runtime.a; subclasses must implement detachReusable and
 * endReuseFromRoot$runtime.
 */
package unnamed;

public abstract class ReusableNodeApplier implements androidx.compose.runtime.a {
    public abstract void detachReusable();

    public abstract void endReuseFromRoot$runtime();
}
