/*
 * Single-method callback: implementers get onComplete with no arguments and return nothing.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
