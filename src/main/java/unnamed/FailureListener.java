/*
 * Single-method callback that receives the Exception describing a failure.
 */
package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);
}
