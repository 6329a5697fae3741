/*
 * Fetches the frame clock from a coroutine context and turns its absence into an illegal-state
 * error that tells callers to supply one through withContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FrameClockLookup {
    public static final FrameClock getFrameClock(CoroutineContext coroutineContext) {
        FrameClock frameClock = coroutineContext.get(FrameClock.Key.INSTANCE);
        if (frameClock != null) {
            return frameClock;
        }
        CoroutineErrors.throwIllegalState(
                "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
