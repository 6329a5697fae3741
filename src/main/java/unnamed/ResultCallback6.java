/*
 * Callback with a single method that receives an AdResult.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(AdResult result);
}
