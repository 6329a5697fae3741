/*
 * Holds static helpers for a positive-span check, conversions between doubles and unsigned longs,
 * packed corner-radius formatting, a binary search over a segmented byte string's directory,
 * analytics logging through one shared volatile manager, and resuming continuations.
 * resumeCancellable asks dispatchSafely whether to dispatch and then posts through safeDispatch;
 * both wrap dispatcher failures in a DispatchException. When no dispatch is needed, it runs the
 * continuation inline on the current event loop.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.peltador.analytics.AnalyticsManager;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;

import okio.SegmentedByteString;

@RuntimeTypeMarker
public final class CoroutineUtils {
    /**
     * While this is null, logEvent drops each event.
     */
    public static volatile AnalyticsManager analyticsManager;
    public static final int STABLE_SPAN = 0;
    public static final int STABLE_DISPATCH = 0;
    public static final int STABLE_SEGMENT = 0;
    public static final int STABLE_ANALYTICS;
    public static final int STABLE_CORNER = 0;
    public static final int STABLE_UNSIGNED = 0;
    public static final int STABLE_MODIFIER = 0;
    public static final ClosedState UNDEFINED;
    public static final ClosedState REUSABLE_CLAIMED;
    public static final CoroutineUtils INSTANCE;

    static {
        STABLE_ANALYTICS = 0;
        UNDEFINED = new ClosedState("UNDEFINED");
        REUSABLE_CLAIMED = new ClosedState("REUSABLE_CLAIMED");
        INSTANCE = new CoroutineUtils();
    }

    /**
     * Returns the span widened to long when it is at least 1; a span of 0 or below goes to
     * PreconditionErrors.throwIllegalArgument with the message.
     */
    public static final long checkSpan(int span) {
        boolean z = false;
        if (span > 0) {
            z = true;
        }
        if (!z) {
            PreconditionErrors.throwIllegalArgument("The span value should be higher than 0");
        }
        return span;
    }

    public static StateSlot newStateSlot() {
        return new StateSlot(null);
    }

    // Converts a double to an unsigned long, saturating at both ends of the range.
    public static final long doubleToULong(double value) {
        if (Double.isNaN(value)) {
            return 0L;
        }
        if (value <= 0.0) {
            return 0L;
        }
        // 1.8446744073709552E19 is 2^64, so values from there up saturate to -1L, whose all-ones
        // bits read as the unsigned maximum; NaN and values at or below 0 give 0.
        if (value >= 1.8446744073709552E19) {
            return -1L;
        }
        if (value < 9.223372036854776E18) {
            UnsignedLongValue.Companion companion = UnsignedLongValue.COMPANION;
            return (long) value;
        }
        UnsignedLongValue.Companion companion = UnsignedLongValue.COMPANION;
        // Values from 2^63 up to 2^64 are shifted down by 2^63, cast, and then Long.MIN_VALUE is
        // added to set the top bit back. For example, 2^63 + 4096 becomes 4096 + Long.MIN_VALUE,
        // which reads as 2^63 + 4096 unsigned.
        return (long) (value - 9.223372036854776E18) + Long.MIN_VALUE;
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    public static final Modifier withInspector(Modifier modifier, InspectorFactory inspectorFactory) {
        return modifier.then(new InspectorElement(inspectorFactory));
    }

    /**
     * Combines the chars at i and i+1 as first * 128 + second, so codes 2 and 5 give 261; i+1 must
     * be below the string length.
     */
    public static final int readPackedChar(int i, String str) {
        return (str.charAt(i) << 7) + str.charAt(i + 1);
    }

    /**
     * Plain continuations are resumed directly at the end. For a DispatchedResumable, a failed
     * Result is first turned into a CompletedFailure state, and the continuation is then either
     * posted to its dispatcher or run inline.
     */
    public static final void resumeCancellable(Resumable continuation, Object result) {
        if (continuation instanceof DispatchedResumable) {
            DispatchedResumable dispatched = (DispatchedResumable) continuation;
            ViewModelOptions dispatcher = dispatched.dispatcher;
            Resumable delegate = dispatched.delegate;
            Throwable failure = Result.a(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new CompletedFailure(failure, false);
            }
            if (dispatchSafely(dispatcher, delegate.getContext())) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                safeDispatch(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            EventLoopHandle eventLoop = EventLoops.current();
            // When useCount is 2^32 or more, the continuation is queued on the loop with its state
            // and mode, not run inside this call.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                eventLoop.enqueue(dispatched);
            } else {
                // useCount is raised before running and lowered on each exit path, including the
                // one where handleFatal itself throws, so the count stays balanced.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = delegate.getContext().get(Job.Key.a);
                    if (job != null && !job.a()) {
                        dispatched.resumeWith(kotlin.c.a(job.C()));
                    } else {
                        Object threadState = dispatched.threadState;
                        CoroutineContext context = delegate.getContext();
                        // The coroutine's thread context is installed around resumeWith and
                        // restored in finally, unless an undispatched marker exists and its
                        // clearThreadContext returns false.
                        Object oldValue = ThreadContexts.updateThreadContext(context, threadState);
                        UndispatchedMarker marker;
                        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
                            marker = UndispatchedHelpers.updateUndispatched(delegate, context, oldValue);
                        } else {
                            marker = null;
                        }
                        try {
                            delegate.resumeWith(result);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            if (marker == null || marker.clearThreadContext()) {
                                ThreadContexts.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    while (eventLoop.processNextEvent()) {}
                } catch (Throwable th) {
                    try {
                        dispatched.handleFatal(th);
                    } catch (Throwable th2) {
                        eventLoop.decrementUseCount(true);
                        throw th2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Any failure from dispatch becomes a DispatchException carrying the dispatcher and context,
     * and the outer catch rethrows that wrapper unchanged through sneakyThrow.
     */
    public static final void safeDispatch(ViewModelOptions dispatcher, CoroutineContext context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean dispatchSafely(ViewModelOptions dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.needsDispatch(context);
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Binary search for the index of the segment that holds the given position.
    public static final int segmentIndex(SegmentedByteString string, int pos) {
        int[] directory = string.g;
        // Searches the first segmentCount directory entries for pos + 1. An exact match returns
        // its index; otherwise the result is the insertion point ~mid. For entries [3, 7, 10], pos
        // 2 finds 3 at index 0, while pos 3 searches for 4 and ends with segment 1.
        int key = pos + 1;
        int segmentCount = string.e.length;
        directory.getClass();
        int high = segmentCount - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            mid = low + high >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
                continue;
            }
            if (value <= key) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    public static final void logEvent(AnalyticsEvent eventToLog) {
        AnalyticsManager manager = CoroutineUtils.analyticsManager;
        // With no manager set, the event is dropped silently; the manager keeps the latest tasks
        // until a directive lets its processors run.
        if (manager != null) {
            manager.logEvent(eventToLog);
        }
    }

    /**
     * The high 32 bits hold x and the low 32 bits hold y as float bits. Equal values print as
     * circular; unequal values, including a NaN pair since NaN never equals itself, print as
     * elliptical.
     */
    public static String cornerRadiusToString(long j) {
        int iA0 = (int) (j >> 32);
        float fIntBitsToFloat = Float.intBitsToFloat(iA0);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return fIntBitsToFloat == fIntBitsToFloat2 ? "CornerRadius.circular(" + ModifierFactory2.formatFloat(Float.intBitsToFloat(iA0)) + ')' : "CornerRadius.elliptical(" + ModifierFactory2.formatFloat(Float.intBitsToFloat(iA0)) + ", " + ModifierFactory2.formatFloat(fIntBitsToFloat2) + ')';
    }

    // Converts an unsigned long to a double.
    public static final double unsignedToDouble(long j) {
        // The top 53 bits convert to double exactly and are scaled by 2048, then the low 11 bits
        // are added, so only the sum rounds; for j = -1 this rounds to 2^64.
        return (j >>> 11) * 2048.0d + (j & 0x7ffL);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
