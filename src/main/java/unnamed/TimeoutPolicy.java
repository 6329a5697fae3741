/*
 * Delay policy whose nextDelay ignores its three vectors and returns (base delay + attempt count)
 * × 1,000,000; for example, base 2 with 3 attempts gives 5,000,000.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;

public interface TimeoutPolicy<V extends AnimationVector> extends LockableView<V> {
    int getAttemptCount();

    int getBaseDelaySeconds();

    @Override // unnamed.LockableView
    default long nextDelay(V v, V v2, V v3) {
        int attemptCount = getAttemptCount();
        return (getBaseDelaySeconds() + attemptCount) * 1000000L;
    }
}
