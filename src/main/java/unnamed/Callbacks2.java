/*
 * Pair of callbacks a caller uses to signal failure or readiness.
 */
package unnamed;

public interface Callbacks2
{
    void onError();

    void onReady();
}
