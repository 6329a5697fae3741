/*
 * Top-level helpers and shared singletons: a pager offset in pixels, modifier wrappers that attach
 * a start or an end callback, and string lookups through the composition's LocalResources. It also
 * holds shared composable lambda instances and a helper that starts a suspend block undispatched
 * and settles its result. The file ends with a class that is both a SharingStarted policy emitting
 * START and a Statsig lifetime callback that forwards value updates to a shared listener.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.res.Resources
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.statsig.androidsdk.IStatsigLifetimeCallback
import java.util.Arrays
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * Multiplies k() by q() as a Long before adding the rounded product of l() and q(). For example, k
 * = 3, q = 1000 and l = 0.25 give 3000 + 250 = 3250.
 */
fun pageOffsetPx(state: PagerState): Long {
    val k = state.k()
    val q = state.q()
    val l2 = k.toLong() * q
    val l = state.l() * state.q()
    return l2 + MathUtils.round(l)
}

val lambdaBody: ComposableLambdaImpl = ComposableLambdaImpl(-1624772335, false, BodyContent(0))
/**
 * Only the start slot of CallbackElement is filled, and withEndCallback fills only the other slot.
 */
fun withStartCallback(modifier: Modifier, function: (Any) -> Unit): Modifier {
    return modifier.then(CallbackElement(function, null))
}

fun withEndCallback(modifier: Modifier, function: (Any) -> Unit): Modifier {
    return modifier.then(CallbackElement(null, function))
}

val lambdaLoading = ComposableLambdaImpl(1260131259, false, LoadingContent())
val lambdaAction: ComposableLambdaImpl = ComposableLambdaImpl(-1341284559, false, ActionContent(0))
val lambdaFooter: ComposableLambdaImpl = ComposableLambdaImpl(939725476, false, FooterContent(1))
/**
 * Resources come from the composition locals, so this must run during composition, and quantity
 * selects the plural form under the current locale's rules.
 */
fun quantityString(id: Int, quantity: Int, formatArgs: Array<Any?>, composer: Composer): String {
    val resources: Resources = composer.consume(LocalResources)
    return resources.getQuantityString(id, quantity, *Arrays.copyOf(formatArgs, formatArgs.size))
}

val zeroSize: DensityImpl = DensityImpl(1.0f, 1.0f)
val lambdaTitle: ComposableLambdaImpl = ComposableLambdaImpl(566090785, false, TitleContent(0))
private val lambdaMainContent: ComposableLambdaImpl = ComposableLambdaImpl(866784315, false, MainContent(0))
const val DEFAULT_FLAGS: Int = 0

/**
 * Runs [function] undispatched on [coroutine] and returns its result, or
 * COROUTINE_SUSPENDED when it suspended or still waits for children.
 */
fun startUndispatched(
    coroutine: ScopedCoroutine,
    alwaysThrow: Boolean,
    receiver: ScopedCoroutine,
    function: (Any?, Any?) -> Any?
): Any? {
    // A BaseContinuationImpl is invoked directly and any other block goes through callSuspend.
    // Ordinary failures become an ExceptionHolder instead of being thrown.
    val hoxDecodeException: Any? = try {
        if (function is BaseContinuationImpl) {
            function(receiver, coroutine)
        } else {
            SuspendCalls.callSuspend(function, receiver, coroutine)
        }
    } catch (e: DispatchException) {
        coroutine.makeCompleting(ExceptionHolder(e.cause, false))
        throw e.cause!!
    } catch (e: Throwable) {
        ExceptionHolder(e, false)
    }
    // A suspended block finishes later through its continuation, so only an immediate value or
    // failure completes the coroutine here.
    if (hoxDecodeException !== COROUTINE_SUSPENDED) {
        val state = coroutine.makeCompletingOnce(hoxDecodeException)
        // While children are still running, completion is postponed and COROUTINE_SUSPENDED is
        // returned.
        if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
            coroutine.afterCompletionUndispatched()
            return if (state is ExceptionHolder) {
                if (!alwaysThrow) {
                    val cause = state.exception
                    val hoxDecodeException2 = cause as? TimeoutCancellationException
                    // A timeout raised by this coroutine itself yields the block's own result.
                    if (hoxDecodeException2 != null && hoxDecodeException2.coroutine === coroutine) {
                        // The block's own failure is still rethrown, while a plain result is
                        // returned in place of the timeout.
                        if (hoxDecodeException is ExceptionHolder) {
                            throw hoxDecodeException.exception
                        }
                        return hoxDecodeException
                    }
                }
                throw state.exception
            } else {
                // After a successful completion, the stored state is unwrapped into the value
                // returned to the caller.
                JobStates.unboxState(state)
            }
        }
    }
    return COROUTINE_SUSPENDED
}

/**
 * Like the other resource helpers, this reads LocalResources and so only works during composition.
 */
fun stringRes(id: Int, composer: Composer): String {
    return (composer.consume(LocalResources) as Resources).getString(id)
}

private val lambdaHeader: ComposableLambdaImpl = ComposableLambdaImpl(-1836397928, false, HeaderContent())
private val lambdaPlaceholder: ComposableLambdaImpl = ComposableLambdaImpl(269254275, false, FooterContent(0))
private val lambdaSection: ComposableLambdaImpl = ComposableLambdaImpl(1714259275, false, SectionContent(1))
private val lambdaDetail: ComposableLambdaImpl = ComposableLambdaImpl(-1406416085, false, DetailContent(0))
fun formattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
    val resources: Resources = composer.consume(LocalResources)
    return resources.getString(id, *Arrays.copyOf(formatArgs, formatArgs.size))
}

var cachedValue: PushMessagingComponent? = null
/**
 * Built with mode 4, so its toString falls back to the default because only mode 12 has a name.
 */
val instance = SharingStartedEagerly(4)
val emptyBytes: ByteArray = ByteArray(0)
const val DEFAULT_MODE: Int = 0
const val DEFAULT_KEY: Int = 0
class SharingStartedEagerly(val mode: Int) : IStatsigLifetimeCallback, SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        // Emits START whatever the subscriber count is, so sharing does not wait for subscribers.
        return SingleValueFlow(SharingCommand.START)
    }

    override fun onValuesUpdated() {
        // Nothing happens when no listener is registered.
        StatsigParameterChanges.sdkValuesUpdatedListener?.invoke()
    }

    override fun toString(): String {
        return when (mode) {
            12 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }
}
