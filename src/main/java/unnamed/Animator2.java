/*
 * Declares one update call taking a target, a float play time and a continuation.
 */
package unnamed;

public interface Animator2 {
    Object update(AnimationTarget target, float currentPlayTime, SuspendCallback continuation);
}
