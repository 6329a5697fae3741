/*
 * Top-level helpers in four groups. Coroutine builders read a default-argument bitmask, where bit
 * 1 swaps in EmptyCoroutineContext and bit 2 swaps in CoroutineStart.DEFAULT, and pick a lazy or
 * eager task class by start mode. A blocking runner drives an event loop on the calling thread,
 * and a suspend helper runs a block in a changed context. A one-pass URI parser percent-decodes
 * its pieces through one shared byte buffer, and path-segment helpers split and rejoin paths. The
 * rest are Compose helpers for modifiers, alpha, scroll constraints and key meta state.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.ensureActive

@JvmField
var cachedScope: PushMessagingModule? = null

@JvmField
var cachedJob: CachedJob? = null

@JvmField
var cachedHandler: CachedHandler? = null

@JvmField
var cachedHost: CachedHost? = null

@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * Returns a BorderSpec, not a modifier: the packed color becomes a Brush paired with the width.
 */
fun createMinSizeModifier(width: Float, color: Long): BorderSpec {
    return BorderSpec(width, Brush(color))
}

fun combineModifiers(vararg fonts: FontEntry): FontFamily {
    return FontFamily(Objects.requireNonNull(Arrays.asList(*fonts)))
}

/**
 * Builds the text as "file:" plus s without escaping, so s = "/tmp/a b" gives "file:/tmp/a b" and
 * a null s gives just "file:". The scheme is "file", the authority is null and the path is s
 * itself.
 */
fun fileUri(s: String?): ParsedUri {
    val separator = FilePaths.separator
    val builder = StringBuilder()
    builder.append("file")
    builder.append(':')
    if (s != null) {
        builder.append(s)
    }
    val string = builder.toString()
    return ParsedUri(string, separator, "file", null, s)
}

/**
 * Bit 1 of defaults replaces dispatcher with EmptyCoroutineContext and bit 2 replaces start with
 * DEFAULT, so defaults = 3 ignores both passed values. A LAZY start gets a LazyDeferredTask that
 * keeps block for later; any other start gets a DeferredTask that begins at once.
 */
fun startCoroutineDefaults(
    scope: CoroutineScopeOwner,
    dispatcher: ContextDispatcher?,
    start: CoroutineStart?,
    block: Function2<CoroutineScopeOwner, Continuation<Any?>, Any?>,
    defaults: Int
): DeferredTask<Any?> {
    var context: CoroutineContext? = dispatcher
    var coroutineStart = start
    if ((defaults and 1) != 0) {
        context = EmptyCoroutineContext
    }
    if ((defaults and 2) != 0) {
        coroutineStart = CoroutineStart.DEFAULT
    }
    val newScope = CoroutineContexts.newContext(scope, context)
    val coroutine: DeferredTask<Any?> = if (coroutineStart == CoroutineStart.LAZY) {
        LazyDeferredTask<Any?>(newScope, block)
    } else {
        DeferredTask<Any?>(newScope, true, true)
    }
    coroutine.start(coroutineStart, coroutine, block)
    return coroutine
}

/**
 * Int.MAX_VALUE as a maximum means the axis is unbounded. Vertical checks height and any other
 * orientation checks width, throwing through LayoutErrors.
 */
fun checkScrollableConstraints(constraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (ConstraintValues.maxHeight(constraints) == Int.MAX_VALUE) {
            LayoutErrors.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else {
        if (ConstraintValues.maxWidth(constraints) == Int.MAX_VALUE) {
            LayoutErrors.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    }
}

/**
 * Each of these three helpers appends its element with then, so the callback element sits after
 * every modifier already in the chain.
 */
fun Modifier.withOnLayout(function1: Function1<Any?, Unit>): Modifier {
    return then(LayoutCallbackElement(function1))
}

fun Modifier.withOnDraw(function1: Function1<Any?, Unit>): Modifier {
    return then(DrawCallbackElement(function1))
}

fun Modifier.withOnSize(function1: Function1<Any?, Unit>): Modifier {
    return then(CallbackModifierElement(function1))
}

/**
 * Joins the non-empty segments with uri.separator and keeps a leading separator only if the path
 * had one, so path "/a//b/" with "/" gives "/a/b". A path of only slashes, or a null path, yields
 * null. Non-empty segments can only come from a non-null path.
 */
fun getPathString(uri: ParsedUri): String? {
    val segments = getPathSegments(uri)
    val separator = uri.separator
    if (segments.isEmpty()) {
        return null
    }
    val currentPath = uri.path!!
    val segmentPrefix = if (!currentPath.startsWith(separator, false)) "" else separator
    return segments.joinToString(separator = uri.separator, prefix = segmentPrefix)
}

/**
 * Packs modifiers as alt 1, ctrl 2, meta 4 and shift 8, so alt plus shift gives 9.
 */
fun getMetaState(keyEvent: KeyEvent): Int {
    val _temp = if (KeyEventStates.isAltPressed(keyEvent)) 1 else 0
    val _temp2 = if (KeyEventStates.isCtrlPressed(keyEvent)) 2 else 0
    val _temp4 = if (KeyEventStates.isMetaPressed(keyEvent)) 4 else 0
    val _temp6 = if (KeyEventStates.isShiftPressed(keyEvent)) 8 else 0
    return _temp or _temp2 or _temp4 or _temp6
}

/**
 * Splits only on '/', not on uri.separator, and drops empty pieces. For "a/b", start goes from -1
 * to 0, finds '/' at 1 and takes "a"; then it moves to 2 and takes "b" up to the end. Start then
 * reaches 3 and the loop ends. An empty path gives an empty list.
 */
fun getPathSegments(uri: ParsedUri): List<String> {
    val currentPath = uri.path ?: return emptyList()
    val segments = ArrayList<String>()
    var end: Int
    var start = -1
    while (start < currentPath.length) {
        start++
        end = currentPath.indexOf('/', start)
        if (end == -1) {
            end = currentPath.length
        }
        val substring = currentPath.substring(start, end)
        if (substring.length > 0) {
            segments.add(substring)
        }
        start = end
    }
    return segments
}

fun launchInContext(
    scope: CoroutineScopeOwner,
    context: CoroutineContext?,
    start: CoroutineStart,
    block: Function2<CoroutineScopeOwner, Continuation<Any?>, Any?>
): LaunchedTask {
    val newContext = CoroutineContexts.newContext(scope, context)
    val coroutine: LaunchedTask = if (start == CoroutineStart.LAZY) {
        LazyLaunchedTask(newContext, block)
    } else {
        LaunchedTask(newContext, true, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun launchWithDefaults(
    scope: CoroutineScopeOwner,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<CoroutineScopeOwner, Continuation<Any?>, Any?>,
    defaults: Int
): LaunchedTask {
    return launchInContext(
        scope,
        if ((defaults and 1) != 0) EmptyCoroutineContext else context,
        if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start!!,
        block
    )
}

/**
 * Multiplies the color's alpha by fraction only when fraction is a number below 1, so alpha 0.8
 * with fraction 0.5 becomes 0.4. NaN and values of 1 or more return color unchanged.
 */
fun scaleByFraction(fraction: Float, color: Long): Long {
    if (!java.lang.Float.isNaN(fraction) && !(fraction >= 1.0f)) {
        return ColorValues.copyWithAlpha(ColorValues.alpha(color) * fraction, color)
    }
    return color
}

/**
 * Writes decoded bytes into the caller's buffer from index 0 and returns s itself when no escape
 * was found. A '%' is only examined before the last two characters, so an escape always has two
 * digits to read, and strings of two characters or less return at once. Trace "a%20b": max is 3,
 * 'a' goes to bytes[0], "20" gives 0x20 at bytes[1] and index jumps to 4, then 'b' lands at
 * bytes[2], and bytes[0..3) decodes to "a b". Each escape makes written lag index by two, so a
 * buffer of length minus 2 is enough.
 */
fun percentDecode(s: String, bytes: ByteArray): String {
    val length = s.length
    val max = java.lang.Math.max(0, length - 2)
    var index = 0
    var written = 0
    while (true) {
        if (index >= max) {
            if (index == written) {
                return s
            }
            if (index >= length) {
                return bytes.decodeToString(0, written)
            }
        } else if (s[index] == '%') {
            try {
                bytes[written] = s.substring(index + 1, index + 3).toInt(16).toByte()
                written++
                index += 3
                continue
            } catch (e: NumberFormatException) {
                // Not a valid escape; the '%' is copied as is
            }
        }
        bytes[written] = s[index].code.toByte()
        written++
        index++
    }
}

/**
 * Exactly 1 returns the receiver unchanged, so no graphics layer is added for full opacity.
 */
fun Modifier.withAlpha(alpha: Float): Modifier {
    return if (alpha == 1.0f) {
        this
    } else {
        graphicsLayer(alpha = alpha)
    }
}

@Throws(InterruptedException::class)
fun runBlockingInContext(
    context: CoroutineContext,
    block: Function2<CoroutineScopeOwner, Continuation<Any?>, Any?>
): Any? {
    val currentThread = Thread.currentThread()
    val eventLoop: ThreadEventLoop?
    var newContext: CoroutineContext
    // Without an interceptor in context, the loop from EventLoops.eventLoop() is added, so
    // dispatched work runs inside the loop below on this thread. Otherwise only the thread's
    // current loop, which may be null, is taken. Either way, the default dispatcher is added if
    // the merged context still has no interceptor.
    if (context[ContinuationInterceptor] == null) {
        val loop = EventLoops.eventLoop()
        eventLoop = loop
        val combined: CoroutineContext = context.plus(loop)
        newContext = CoroutineContexts.mergeContexts(EmptyCoroutineContext, combined, true)
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        if (newContext != defaultDispatcher && newContext[ContinuationInterceptor] == null) {
            newContext = newContext.plus(defaultDispatcher)
        }
    } else {
        eventLoop = EventLoops.current.get()
        newContext = CoroutineContexts.mergeContexts(EmptyCoroutineContext, context, true)
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        if (newContext != defaultDispatcher && newContext[ContinuationInterceptor] == null) {
            newContext = newContext.plus(defaultDispatcher)
        }
    }
    val coroutine = ThreadBlockingCoroutine<Any?>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    val eventLoop2 = coroutine.eventLoop
    // The loop's use count is raised for the whole wait and lowered in finally, even when
    // processNextEvent throws.
    if (eventLoop2 != null) {
        eventLoop2.incrementUseCount(false)
    }
    try {
        // Runs queued events on this thread and parks until the coroutine completes
        while (true) {
            // processNextEvent returns how long to park before the next event. With no loop, the
            // thread parks until something unparks it.
            val parkNanos = if (eventLoop2 != null) eventLoop2.processNextEvent() else Long.MAX_VALUE
            if (coroutine.isCompleted()) {
                break
            }
            LockSupport.parkNanos(coroutine, parkNanos)
            // Thread.interrupted also clears the flag. The interrupt cancels the coroutine rather
            // than leaving the loop, so waiting continues until the coroutine finishes cancelling.
            if (Thread.interrupted()) {
                coroutine.cancelWith(InterruptedException())
            }
        }
    } finally {
        if (eventLoop2 != null) {
            eventLoop2.decrementUseCount(false)
        }
    }
    // A failed completion rethrows its cause on the calling thread; otherwise the unboxed state is
    // the result.
    val result = CoroutineStates.unbox(coroutine.state())
    val failure = if (result is CompletedWithError) result else null
    if (failure != null) {
        throw failure.cause
    }
    return result
}

@Throws(InterruptedException::class)
fun runBlockingDefault(block: Function2<CoroutineScopeOwner, Continuation<Any?>, Any?>): Any? {
    return runBlockingInContext(EmptyCoroutineContext, block)
}

fun parseUri(uri: String): ParsedUri {
    val separator = FilePaths.separator
    val s: String = if (separator != "/") {
        uri.replace(separator, "/")
    } else {
        uri
    }
    var schemePossible = true
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    // Finds where scheme, authority, path, query and fragment start
    var index = 0
    while (index < s.length) {
        val ch = s[index]
        if (ch != '#') {
            if (ch != '/') {
                if (ch != ':') {
                    if (ch == '?' && queryStart == -1 && fragmentStart == -1) {
                        queryStart = index + 1
                    }
                } else if (schemePossible && queryStart == -1 && fragmentStart == -1) {
                    val afterSlashes = index + 2
                    if (afterSlashes < uri.length && uri[index + 1] == '/' && uri[afterSlashes] == '/') {
                        authorityStart = index + 3
                        schemePossible = false
                        schemeEnd = index
                        index = afterSlashes
                    } else if (s == uri) {
                        pathStart = index + 1
                        schemeEnd = index
                        index = pathStart
                        authorityStart = index
                    }
                }
            } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                // With no authority the path starts at 0, so a relative "a/b" keeps its first
                // segment and has a null scheme and authority.
                pathStart = if (authorityStart == -1) 0 else index
                schemePossible = false
            }
        } else if (fragmentStart == -1) {
            fragmentStart = index + 1
        }
        index++
    }
    val beforeFragment = java.lang.Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, s.length)
    val beforeQuery = java.lang.Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, beforeFragment)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = s.substring(0, schemeEnd)
        authority = s.substring(
            authorityStart,
            java.lang.Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, beforeQuery)
        )
    } else {
        authority = null
        scheme = null
    }
    val path = if (pathStart != -1) s.substring(pathStart, beforeQuery) else null
    val query = if (queryStart != -1) s.substring(queryStart, beforeFragment) else null
    val fragment = if (fragmentStart != -1) s.substring(fragmentStart, s.length) else null
    // One buffer sized to the longest piece's length minus 2 is shared by every percentDecode
    // call, which is enough for each piece. Each call writes from index 0 and finishes before the
    // next one starts.
    val bytes = ByteArray(
        java.lang.Math.max(
            0,
            java.lang.Math.max(
                scheme?.length ?: 0,
                java.lang.Math.max(
                    authority?.length ?: 0,
                    java.lang.Math.max(
                        path?.length ?: 0,
                        java.lang.Math.max(query?.length ?: 0, fragment?.length ?: 0)
                    )
                )
            ) - 2
        )
    )
    val decodedScheme = if (scheme != null) percentDecode(scheme, bytes) else null
    val decodedAuthority = if (authority != null) percentDecode(authority, bytes) else null
    val decodedPath = if (path != null) percentDecode(path, bytes) else null
    if (query != null) {
        percentDecode(query, bytes)
    }
    if (fragment != null) {
        percentDecode(fragment, bytes)
    }
    return ParsedUri(s, separator, decodedScheme, decodedAuthority, decodedPath)
}

suspend fun withContextScope(
    context: CoroutineContext,
    block: Function2<CoroutineScopeOwner, Continuation<Any?>, Any?>
): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldContext = continuation.context
    // Depending on a fold over the given context, it is either added with plus or merged with
    // mergeContexts.
    val newContext = if (!context.fold(false, ContextFolds(0))) {
        oldContext.plus(context)
    } else {
        CoroutineContexts.mergeContexts(oldContext, context, false)
    }
    // A cancelled job in the resulting context throws here, before the block starts.
    newContext.ensureActive()
    // With an identical context, the block runs at once in the caller's frame, with no dispatch.
    if (newContext === oldContext) {
        val coroutine = ScopedCoroutine<Any?>(continuation, newContext)
        return@suspendCoroutineUninterceptedOrReturn UndispatchedStarts.startUndispatchedOrReturn(
            coroutine,
            true,
            coroutine,
            block
        )
    }
    // A different interceptor needs a real dispatch, so a compare-and-set on the decision field
    // races with completion. If the block already finished (state 2), its result or failure is
    // returned directly; otherwise moving 0 to 1 marks suspension, and the result arrives later
    // through the continuation.
    if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
        val coroutine = DispatchedCoroutine<Any?>(continuation, newContext)
        CancellableStarts.startCancellable(block, coroutine, coroutine)
        val decision = DispatchedCoroutine.r
        // 0: undecided, 1: suspended, 2: already resumed
        do {
            val current = decision.get(coroutine)
            if (current != 0) {
                if (current == 2) {
                    val result = CoroutineStates.unbox(coroutine.state())
                    if (result is CompletedWithError) {
                        throw result.cause
                    }
                    return@suspendCoroutineUninterceptedOrReturn result
                }
                StateErrors.illegalState("Already suspended")
                return@suspendCoroutineUninterceptedOrReturn null
            }
        } while (!decision.compareAndSet(coroutine, 0, 1))
        return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
    }
    // With the same interceptor but other changed elements, the new thread context is installed
    // while the block starts undispatched. It is restored in finally, even if the start throws.
    val coroutine = UndispatchedScopeCoroutine<Any?>(continuation, newContext)
    val threadContext = coroutine.threadContext
    val threadStateToRestore = ThreadContexts.updateThreadContext(threadContext, null)
    try {
        UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
    } finally {
        ThreadContexts.restoreThreadContext(threadContext, threadStateToRestore)
    }
}
