/*
 * Gathers independent top-level helpers for a Compose UI: reading a GraphQL-style JSON response
 * into an ApiResponse, looking up Android string resources through the composer, converting
 * between Android Rect types and Bounds, and packing two Floats into one Long as its high and low
 * 32 bits. The composables (scaffold, scaffoldLayout, collectionCarousel, semanticsBox) build
 * dirty bit masks from their changed and defaults arguments, keep lambdas in composer slots, and
 * register restart lambdas holding the values they resolved. The text selection helpers choose
 * word or paragraph boundaries for handles, and adjustToBoundary calls boundaryAnchor once for
 * each end. The rest covers bounded system properties, percent-encoding, array slot insertion and
 * removal, progression arithmetic, StaticLayout building, choosing a text style from window size,
 * and reporting the cursor rectangle to an input session.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.runtime.GapComposer
import com.apollographql.apollo.api.json.JsonReader.Token
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import com.apollographql.apollo.api.json.JsonReader

const val NO_FLAGS = 0
const val NO_CHANGES = 0
const val NO_DEFAULTS = 0
const val NO_OFFSET = 0
const val NO_INDEX = 0
const val NO_MASK = 0
const val NO_KEY = 0

/**
 * Reads one top-level JSON object and returns an ApiResponse. Keys may come in any order. Unknown
 * keys are skipped, and a repeated key overwrites the earlier value. The reader must be positioned
 * before the object's opening brace. When the data key is missing, dataMap stays null. When
 * extensions is absent or is not a map, an empty map is used. A null requestUuid is replaced by a
 * fresh random UUID.
 */
fun parseResponse(
    reader: JsonReader,
    jsonReader: GraphQlOperation,
    requestUuid: UUID?,
    adapters: CacheKeyResolver,
    deferredIds: Set<*>
): ApiResponse {
    var errors: List<*>? = null
    var dataMap: ResponseData? = null
    var extensions: Map<*, *>? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.nextName()) {
            "errors" -> errors = ErrorReader.readErrors(reader)
            "extensions" ->
                extensions = UiHelpers.readAny(reader) as? Map<*, *>
            "data" -> {
                // collect the variables whose value is false
                val builder = CoreUtils.variablesOf(jsonReader, adapters)
                // The test uses ==, so only a Boolean false value is collected; true, null or any
                // other value is left out. The keys (variable names) become the field set given to
                // the resolver.
                val missingFields = builder.variables.filter { it.value == false }.keys

                // The adapter map is copied with toMutableMap, so the new resolver does not share
                // the caller's map instance in adapters.
                val resolverForMissing = CacheKeyResolver(adapters.adapterMap.toMutableMap(), missingFields, deferredIds)
                val adapter = jsonReader.adapter()

                // A literal JSON null for data is consumed with skipValue so the reader stays
                // aligned for the next key, and the adapter is never called.
                dataMap = if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                    null
                } else {
                    // The cast throws ClassCastException if the adapter returns something other
                    // than ResponseData.
                    adapter.fromJson(reader, resolverForMissing) as ResponseData
                }
            }
            else -> reader.skipValue()
        }
    }
    reader.endObject()

    return ApiResponse(
        requestUuid ?: UUID.randomUUID(),
        jsonReader,
        dataMap,
        errors,
        null,
        extensions ?: emptyMap<Any?, Any?>(),
        ExecutionContexts.empty,
        false)
}

/**
 * Resources is read from the composer by casting, so passing a Composer that is not a GapComposer
 * throws ClassCastException. args are spread as the format arguments, and quantity selects the
 * plural form.
 */
fun quantityStringResource(resId: Int, quantity: Int, args: Array<Any?>, composer: Composer): String =
    ((composer as GapComposer).j(androidx.compose.ui.platform.g.c) as Resources)
        .getQuantityString(resId, quantity, *args)

/**
 * Copies the whole reader into a String in chunks of 0x2000 (8192) chars until read returns a
 * negative count. The reader is not closed here. A read that returns 0 simply loops again.
 */
fun readFully(input: Reader): String {
    val sb = StringWriter()
    val buf = CharArray(0x2000)
    var len = input.read(buf)
    while (len >= 0) {
        sb.write(buf, 0, len)
        len = input.read(buf)
    }
    return sb.toString()
}

fun findViewHolder(view: ComposeViewHost, semanticsId: Int): androidx.compose.ui.viewinterop.b? {
    // Linear scan: the first entry whose cast key matches semanticsId wins, and the result is null
    // when no entry matches. A key that is not an androidx.compose.ui.node.i throws
    // ClassCastException.
    return view.layoutNodeToHolder.entries
        .firstOrNull { (it.key as androidx.compose.ui.node.i).c == semanticsId }
        ?.value as androidx.compose.ui.viewinterop.b?
}

fun withShadow(
    modifier: Modifier2,
    elevation: Float,
    shape: TextStyle2?,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
    mask: Int
): Modifier2 {
    // Each mask bit replaces one argument with its default: 2 the shape, 4 the clip, 8 the ambient
    // color, 0x10 the spot color. Bit 1 is not read. The default clip is true only when elevation
    // is above zero.
    val resolvedShape = if ((mask and 2) != 0) UiHelpers.defaultShape else shape
    val resolvedClip = if ((mask and 4) != 0) DpValue.compare(elevation, 0.0f) > 0 else clip
    val resolvedAmbient = if ((mask and 8) != 0) ShadowColors.defaultColor else ambientColor
    val resolvedSpot = if ((mask and 0x10) != 0) ShadowColors.defaultColor else spotColor
    // Example: elevation 0 with mask bit 4 gives clip false, so the modifier is returned
    // unchanged. Elevation 0 with an explicit clip of true still adds the draw element.
    if (DpValue.compare(elevation, 0.0f) <= 0 && !resolvedClip) {
        return modifier
    }
    return modifier.then(
        androidx.compose.ui.draw.c(elevation, resolvedShape, resolvedClip, resolvedAmbient, resolvedSpot)
    )
}

/**
 * Runs function at once on the calling thread, with receiver and scope as its two arguments, and
 * then tries to complete scope with the result. It returns the unboxed final state, or
 * COROUTINE_SUSPENDED when the function suspended or the scope is still waiting for children.
 */
fun startUndispatched(
    scope: ResumableDelegate,
    alwaysRethrow: Boolean,
    receiver: ResumableDelegate,
    function: (Any?, Any?) -> Any?
): Any? {
    val result = try {
        // Functions that are not BaseContinuationImpl go through
        // CoroutineHelpers.startUnintercepted. The others are checked for arity 2 and invoked
        // directly.
        if (function !is BaseContinuationImpl) {
            CoroutineHelpers.startUnintercepted(function, receiver, scope)
        } else {
            TypeChecks.checkFunctionArity(2, function)
            function.invoke(receiver, scope)
        }
    } catch (e: DispatchException) {
        val cause = e.cause!!
        scope.makeCompleting(CompletedWithError(cause, false))
        throw cause
    } catch (e: Throwable) {
        CompletedWithError(e, false)
    }
    if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
        val state = scope.makeCompletingOnce(result)
        // WAITING_CHILDREN means completion is pending on child jobs, so the caller gets
        // COROUTINE_SUSPENDED and afterUndispatchedCompletion is not called.
        if (state !== JobStates.WAITING_CHILDREN) {
            scope.afterUndispatchedCompletion()
            if (state is CompletedWithError) {
                // When alwaysRethrow is false and the failure is a timeout cancellation tied, by
                // identity, to this same scope, the function's own outcome is reported instead:
                // its exception if it failed, otherwise its plain result.
                if (!alwaysRethrow) {
                    val cause = state.cause
                    if (cause is TimeoutCancellationException && cause.a === scope) {
                        if (result is CompletedWithError) throw result.cause
                        return result
                    }
                }
                throw state.cause
            }
            return JobStates.unboxState(state)
        }
    }
    return CoroutineSingletons.COROUTINE_SUSPENDED
}

fun stringResourceOf(resId: Int, composer: Composer): String =
    ((composer as GapComposer).j(androidx.compose.ui.platform.g.c) as Resources).getString(resId)

fun formattedStringResource(resId: Int, args: Array<Any?>, composer: Composer): String =
    ((composer as GapComposer).j(androidx.compose.ui.platform.g.c) as Resources).getString(resId, *args)

/**
 * Returns default when the property is unset or reading it throws SecurityException. The default
 * itself is not range-checked. A value that does not parse as a Long goes to
 * Failures.illegalValue, and 0 is returned if that call comes back.
 */
fun systemProp(name: String, default: Long, min: Long, max: Long): Long {
    val value = try { System.getProperty(name) } catch (e: SecurityException) { null } ?: return default
    val lvalue = value.toLongOrNull() ?: run {
        Failures.illegalValue("System property '", name, "' has unrecognized value '", value)
        return 0L
    }
    // Both bounds are inclusive. Example: min 1, max 10 and value "12" throw IllegalStateException
    // with the message System property 'name' should be in range 1..10, but is '12'.
    if (lvalue !in min..max) {
        error(
            buildString {
                append("System property '")
                append(name)
                append("' should be in range ")
                append(min)
                append("..")
                append(max)
                append(", but is '")
                append(lvalue)
                append('\'')
            }
        )
    }
    return lvalue
}

/**
 * The range is 1 up to Integer.MAX_VALUE when mask bit 8 is set, and 1 up to 2097150 otherwise.
 * Because the upper bound never exceeds Int.MAX_VALUE, the final toInt does not truncate a value
 * that passed the check.
 */
fun systemPropInt(expected: Int, mask: Int, name: String): Int =
    systemProp(name, expected.toLong(), 1, if ((mask and 8) != 0) Integer.MAX_VALUE.toLong() else 2097150).toInt()

/**
 * These four converters copy left, top, right and bottom as they are, with no reordering of
 * swapped edges. The Int-to-Float path converts each edge with toFloat.
 */
fun toAndroidRect(bounds: IntBounds): Rect =
    Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

fun toAndroidRectF(bounds: Bounds): RectF =
    RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)

fun toComposeBounds(rect: Rect): Bounds =
    Bounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())

fun toComposeBoundsF(rect: RectF): Bounds =
    Bounds(rect.left, rect.top, rect.right, rect.bottom)

/**
 * Maps a role code to an Android widget class name. Codes 2 and 4, and any code other than those
 * listed, give null.
 */
fun roleClassName(role: Int): kotlin.String? {
    return when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        3 -> "android.widget.RadioButton"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        7 -> "android.widget.NumberPicker"
        else -> null
    }
}

/**
 * Encodes the string's UTF-8 bytes. Only a to z, A to Z, 0 to 9 and the four characters - . _ ~
 * are copied as they are. Every other byte becomes % followed by two uppercase hex digits.
 * Example: a space (0x20) gives %20, and é (bytes C3 A9) gives %C3%A9.
 */
fun percentEncode(s: String): String {
    val sb = StringBuilder()
    for (c in s.toByteArray()) {
        // Kotlin bytes are signed, so masking with 0xFF maps -61 to 195, which is then written as
        // C3.
        val i = c.toInt() and 0xFF
        if (i in 0x61..0x7a ||
            i in 0x41..0x5a ||
            i in 0x30..0x39 ||
            i == 0x2d ||
            i == 0x2e ||
            i == 0x5f ||
            i == 0x7e
        ) {
            sb.append(i.toChar())
        } else {
            val hexString = i.toString(16).uppercase(Locale.ROOT)
            // Bytes below 0x10 yield a single hex digit, so a 0 is prefixed. Example: 0x0A gives
            // "A", written as %0A.
            sb.append("%" + if (hexString.length == 1) "0" + hexString else hexString)
        }
    }
    return sb.toString()
}

fun roundRectOf(bounds: Bounds, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundedBounds {
    return RoundedBounds(bounds.left, bounds.top, bounds.right, bounds.bottom, topLeft, topRight, bottomRight, bottomLeft)
}

fun uniformRoundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedBounds {
    // The radius Long holds x in its high 32 bits and y in its low 32 bits, as Float bit patterns.
    // They are unpacked and repacked in the same layout, and the same value is given to all four
    // corners.
    val x = Float.fromBits((radius shr 32).toInt())
    val y = Float.fromBits((radius and 0xffffffffL).toInt())
    val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
    return RoundedBounds(
        left, top, right, bottom,
        packed, packed, packed, packed
    )
}

/**
 * Scaffold composable. Each parameter owns a group of bits in the dirty mask (modifier 0x6, topBar
 * 0x30, bottomBar 0x180, snackbarHost 0xc00, fab 0x6000, fabPosition 0x30000, containerColor
 * 0x180000, contentColor 0xc00000, insets 0x6000000, content 0x30000000). A defaults bit marks a
 * parameter whose default value must be substituted.
 */
fun scaffold(
    modifier: Modifier2?,
    topBar: Function2<*, *, *>?,
    bottomBar: Function2<*, *, *>?,
    snackbarHost: Function2<*, *, *>?,
    floatingActionButton: Function2<*, *, *>?,
    fabPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: InsetsSpec?,
    content: androidx.compose.runtime.internal.a?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int
) {
    val composer = parentComposer as GapComposer
    composer.c0(-1211482744)
    val defaultModifier = defaults and 1
    // A group is only filled in when the caller's changed bits for it are zero. In that case the
    // composer comparison picks the higher code (4, 32, 2048, …) when it returns true, and the
    // lower code otherwise. Defaulted parameters get both bits set.
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val defaultTopBar = defaults and 2
    var topBarValue = topBar
    if (defaultTopBar != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(topBar)) 32 else 16
    }
    var dirtyAll = dirty or 0x180
    val defaultSnackbar = defaults and 8
    var snackbarHostValue = snackbarHost
    if (defaultSnackbar != 0) {
        dirtyAll = dirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        dirtyAll = dirtyAll or if (composer.h(snackbarHost)) 2048 else 1024
    }
    val defaultFab = defaults and 0x10
    var fabValue = floatingActionButton
    if (defaultFab != 0) {
        dirtyAll = dirtyAll or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or if (composer.h(floatingActionButton)) 16384 else 8192
    }
    val defaultFabPosition = defaults and 0x20
    var fabPositionValue = fabPosition
    if (defaultFabPosition != 0) {
        dirtyAll = dirtyAll or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or if (composer.d(fabPosition)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or if ((defaults and 0x40) == 0 && composer.e(containerColor)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirtyAll = dirtyAll or 0x400000
    }
    var insets = contentWindowInsets
    if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or if ((defaults and 0x100) == 0 && composer.f(contentWindowInsets)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or if (composer.h(content)) 536870912 else 268435456
    }
    var resolvedModifier = modifier
    var bottomBarValue = bottomBar
    var containerColorValue = containerColor
    var contentColorValue = contentColor
    // 0x12492493 picks bit 0 plus one bit from each group, and 306783378 is 0x12492492. The second
    // argument is therefore false only when bit 0 is clear and every group has its lower-code bit
    // set. In the else branch, the composer.U path keeps the arguments as passed.
    if (composer.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
        composer.W()
        var dirtyResolved: Int
        // When changed bit 0 is set and composer.A() is false, no defaults are substituted. Only
        // the dirty bits of defaulted parameters are masked off.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            if ((defaults and 0x40) != 0) {
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            // 0xfe3fffff clears bits 22–24 (the contentColor group). 0xf03fffff also clears bits
            // 25–27, the insets group, when insets are defaulted.
            dirtyResolved = if ((defaults and 0x100) != 0) dirtyAll and 0xf03fffff.toInt() else dirtyAll and 0xfe3fffff.toInt()
        } else {
            if (defaultModifier != 0) {
                resolvedModifier = ModifierRoot.empty
            }
            if (defaultTopBar != 0) {
                topBarValue = ScaffoldSlots.emptyTopBar
            }
            if ((defaults and 4) != 0) {
                bottomBarValue = ScaffoldSlots.emptyBottomBar
            }
            if (defaultSnackbar != 0) {
                snackbarHostValue = ScaffoldSlots.emptySnackbarHost
            }
            if (defaultFab != 0) {
                fabValue = ScaffoldSlots.emptyFab
            }
            if (defaultFabPosition != 0) {
                // The default fabPosition is 2, which is also what the restart lambda records for
                // later restarts.
                fabPositionValue = 2
            }
            if ((defaults and 0x40) != 0) {
                containerColorValue = (composer.j(ColorSchemes.localColors) as ColorPalette).background
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            // A defaulted contentColor (bit 0x80) follows containerColorValue; a color the caller
            // passed is kept.
            if ((defaults and 0x80) != 0) {
                contentColorValue = ColorSchemes.contentColorFor(containerColorValue, composer)
            }
            dirtyResolved = dirtyAll and 0xfe3fffff.toInt()
            if ((defaults and 0x100) != 0) {
                // The default insets are the union of the system bars and the display cutout, both
                // read from the current InsetsProvider.
                val systemBars = InsetsProvider.current(composer).systemBars
                val displayCutout = InsetsProvider.current(composer).displayCutout
                val union = UnionInsets(systemBars, displayCutout)
                dirtyResolved = dirtyAll and 0xf03fffff.toInt()
                insets = union
            }
        }
        composer.q()
        // Worked case: when the insets group was cleared by the mask, the XOR gives 0x6000000,
        // which is above 0x4000000, so composer.f(insets) decides. A group that already equals
        // 0x4000000 counts as changed without calling it.
        val insetsBits = (0xe000000 and dirtyResolved) xor 0x6000000
        val insetsChanged = insetsBits > 67108864 && composer.f(insets) || (dirtyResolved and 0x6000000) == 67108864
        // The MutableInsets holder is rebuilt only when the insets changed or the slot holds
        // ComposerConstants.EMPTY. Otherwise the same instance is reused across passes.
        var mutableInsets = composer.O()
        val empty = ComposerConstants.EMPTY
        if (insetsChanged || mutableInsets === empty) {
            mutableInsets = MutableInsets(insets)
            composer.k0(mutableInsets)
        }
        val safeInsets = mutableInsets as MutableInsets
        // Boolean or evaluates both operands, so composer.f(safeInsets) runs on every pass.
        // Rewriting this with || would make that call conditional.
        val invalid = composer.f(safeInsets) or
            (insetsBits > 67108864 && composer.f(insets) || (dirtyResolved and 0x6000000) == 67108864)
        var onConsumed = composer.O()
        if (invalid || onConsumed === empty) {
            onConsumed = InsetsUpdateLambda(13, safeInsets, insets)
            composer.k0(onConsumed)
        }
        // ((dirtyResolved shr 12) and 0x380) moves the containerColor bits (0x380000) into the
        // 0x380 position of the surface's flags. The body lambda receives the resolved slot values
        // and the remembered insets.
        Surfaces.surface(
            UiHelpers.onInsetsConsumed(resolvedModifier, onConsumed as Function1<*, *>), null,
            containerColorValue, contentColorValue, 0.0f, 0.0f, null,
            ComposableLambdas.rememberLambda(
                848889571, composer,
                ScaffoldBodyLambda(fabPositionValue, topBarValue, content, snackbarHostValue, fabValue, safeInsets,
                    bottomBarValue)
            ),
            composer, ((dirtyResolved shr 12) and 0x380) or 0xc00000, 114
        )
    } else {
        composer.U()
    }
    // The restart lambda captures the resolved values, not the raw arguments, so a later restart
    // reuses the defaults substituted above.
    val scope = composer.t()
    if (scope != null) {
        scope.block = ScaffoldRestartLambda(
            resolvedModifier, topBarValue, bottomBarValue, snackbarHostValue, fabValue, fabPositionValue,
            containerColorValue, contentColorValue, insets, content, changed, defaults
        )
    }
}

/**
 * Scaffold layout. Every parameter is compared on every call, whatever the caller's changed bits
 * say. Groups: fabPosition 0xe, topBar 0x70, content 0x380, snackbar 0x1c00, fab 0xe000, insets
 * 0x70000, bottomBar 0x380000.
 */
fun scaffoldLayout(
    fabPosition: Int,
    topBar: Function2<*, *, *>?,
    content: androidx.compose.runtime.internal.a?,
    snackbar: Function2<*, *, *>?,
    fab: Function2<*, *, *>?,
    contentWindowInsets: InsetsSpec?,
    bottomBar: Function2<*, *, *>?,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as GapComposer
    composer.c0(-280287501)
    val dirty = changed or (if (composer.d(fabPosition)) 4 else 2) or (if (composer.h(topBar)) 32 else 16) or
        (if (composer.h(content)) 256 else 128) or (if (composer.h(snackbar)) 2048 else 1024) or
        (if (composer.h(fab)) 16384 else 8192) or (if (composer.f(contentWindowInsets)) 131072 else 65536) or
        (if (composer.h(bottomBar)) 1048576 else 524288)
    if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        // One ScaffoldPlacement is created on the first pass and kept. The same instance is given
        // both to the content wrapper and to the measure policy.
        var placementValue = composer.O()
        val empty = ComposerConstants.EMPTY
        if (placementValue === empty) {
            placementValue = ScaffoldPlacement()
            composer.k0(placementValue)
        }
        val placement = placementValue as ScaffoldPlacement
        // Each slot wrapper is rebuilt only when its group exactly equals the higher code. If the
        // caller's changed bits also set the lower code, the group holds both codes, does not
        // match, and the slot is reused.
        val topBarChanged = (dirty and 0x70) == 32
        var topBarSlot = composer.O()
        if (topBarChanged || topBarSlot === empty) {
            val wrapper = SlotLambda(3, topBar)
            topBarSlot = androidx.compose.runtime.internal.a(605195056, wrapper, true)
            composer.k0(topBarSlot)
        }
        val topBarContent = topBarSlot as Function2<*, *, *>
        val snackbarChanged = (dirty and 0x1c00) == 2048
        var snackbarSlot = composer.O()
        if (snackbarChanged || snackbarSlot === empty) {
            val wrapper = SlotLambda(2, snackbar)
            snackbarSlot = androidx.compose.runtime.internal.a(418899191, wrapper, true)
            composer.k0(snackbarSlot)
        }
        val snackbarContent = snackbarSlot as Function2<*, *, *>
        val fabChanged = (0xe000 and dirty) == 16384
        var fabSlot = composer.O()
        if (fabChanged || fabSlot === empty) {
            val wrapper = SlotLambda(1, fab)
            fabSlot = androidx.compose.runtime.internal.a(338600263, wrapper, true)
            composer.k0(fabSlot)
        }
        val fabContent = fabSlot as Function2<*, *, *>
        val contentChanged = (dirty and 0x380) == 256
        var bodySlot = composer.O()
        if (contentChanged || bodySlot === empty) {
            val wrapper = ContentLambda(1, content, placement)
            bodySlot = androidx.compose.runtime.internal.a(-1776388365, wrapper, true)
            composer.k0(bodySlot)
        }
        val bodyContent = bodySlot as Function2<*, *, *>
        val bottomBarChanged = (dirty and 0x380000) == 1048576
        var bottomBarSlot = composer.O()
        if (bottomBarChanged || bottomBarSlot === empty) {
            val wrapper = SlotLambda(0, bottomBar)
            bottomBarSlot = androidx.compose.runtime.internal.a(-1731662488, wrapper, true)
            composer.k0(bottomBarSlot)
        }
        val bottomBarContent = bottomBarSlot as Function2<*, *, *>
        // The measure policy is rebuilt when fabPosition or insets changed, or when any of the
        // five slot objects compares as changed. Boolean or forces every comparison to run on each
        // pass.
        val invalid = ((dirty and 0x70000) == 131072) or composer.f(topBarContent) or composer.f(snackbarContent) or
            composer.f(fabContent) or ((dirty and 0xe) == 4) or composer.f(bottomBarContent) or
            composer.f(bodyContent)
        var measurePolicy = composer.O()
        if (invalid || measurePolicy === empty) {
            val policy = androidx.compose.material3.m(
                contentWindowInsets, topBarContent, snackbarContent, fabContent, fabPosition, bottomBarContent,
                placement, bodyContent
            )
            composer.k0(policy)
            measurePolicy = policy
        }
        androidx.compose.ui.layout.d.b(null, measurePolicy as Function2<*, *, *>, composer, 0, 1)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.block = RestartLambda(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, changed, 3)
    }
}

/**
 * Home collection carousel. Defaults: modifier empty, showHeader true, compact false,
 * contentPadding 16, and onItemShown a remembered DefaultItemLambda. handler is tracked in a
 * second mask, dirty1, built from changed1.
 */
fun collectionCarousel(
    modifier: Modifier2?,
    showHeader: Boolean,
    compact: Boolean,
    index: Int,
    onClick: Function0<*>,
    collection: HomeCollection,
    contentPadding: Float,
    actions: CollectionActions,
    onItemShown: Function1<*, *>?,
    onItemClick: Function1<*, *>,
    handler: CarouselHandler?,
    parentComposer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composer = parentComposer as GapComposer
    composer.c0(-1780673218)
    val defaultModifier = defaults and 1
    var resolvedModifier = modifier
    var dirty = if (defaultModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val defaultShowHeader = defaults and 2
    var showHeaderValue = showHeader
    if (defaultShowHeader != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.g(showHeader)) 32 else 16
    }
    val defaultCompact = defaults and 4
    var compactValue = compact
    if (defaultCompact != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.g(compact)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.d(index)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.h(onClick)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.h(collection)) 131072 else 65536
    }
    var paddingValue = contentPadding
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if ((defaults and 0x40) == 0 && composer.c(contentPadding)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.h(actions)) 8388608 else 4194304
    }
    val defaultOnItemShown = defaults and 0x100
    if (defaultOnItemShown != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composer.h(onItemShown)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composer.h(onItemClick)) 536870912 else 268435456
    }
    var dirty1 = changed1 or 6
    if ((changed1 and 0x30) == 0) {
        // Changed1 bit 0x40 selects which composer comparison is used for handler: composer.f when
        // the bit is clear, composer.h when it is set.
        dirty1 = dirty1 or if (if ((changed1 and 0x40) == 0) composer.f(handler) else composer.h(handler)) 32 else 16
    }
    val onItemShownValue: Function1<*, *>?
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.W()
        val empty = ComposerConstants.EMPTY
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            // On this path, onItemShown is kept as given, even when its defaults bit is set.
            onItemShownValue = onItemShown
        } else {
            if (defaultModifier != 0) {
                resolvedModifier = ModifierRoot.empty
            }
            if (defaultShowHeader != 0) {
                showHeaderValue = true
            }
            if (defaultCompact != 0) {
                compactValue = false
            }
            if ((defaults and 0x40) != 0) {
                Dimensions.current(composer)
                dirty = dirty and 0x380000.inv()
                paddingValue = 16.0f
            }
            if (defaultOnItemShown != 0) {
                var defaultBlock = composer.O()
                if (defaultBlock === empty) {
                    defaultBlock = DefaultItemLambda(21)
                    composer.k0(defaultBlock)
                }
                onItemShownValue = defaultBlock as Function1<*, *>
            } else {
                onItemShownValue = onItemShown
            }
        }
        composer.q()
        // The carousel fills the full width of the resolved modifier and carries the test tag
        // Home.CollectionCarousel.
        val carouselModifier = ComposableLambdas.withTestTag(
            SizeModifiers.fillWidth(resolvedModifier, 1.0f), "Home.CollectionCarousel"
        )
        val identifier = collection.identifier()
        val header = collection.header()
        val title = collection.title
        val items = collection.items()
        // Not remembered: a new PairLambda is built on every pass.
        val onItemAction = PairLambda(2, actions, collection)
        val handlerBits = dirty1 and 0x70
        // The click block is rebuilt when handler, collection, onClick (group 0xe000) or index
        // (group 0x1c00) changed. The visible and item-click blocks below follow the same pattern
        // with smaller dependency sets.
        val clickInvalid = (handlerBits == 32 || (dirty1 and 0x40) != 0 && composer.h(handler)) or
            composer.h(collection) or ((dirty and 0xe000) == 16384) or ((dirty and 0x1c00) == 2048)
        var clickBlock = composer.O()
        if (clickInvalid || clickBlock === empty) {
            clickBlock = ClickLambda(handler, collection, onClick, index)
            composer.k0(clickBlock)
        }
        val onCarouselClick = clickBlock as Function0<*>
        val visibleInvalid = (handlerBits == 32 || (dirty1 and 0x40) != 0 && composer.h(handler)) or
            composer.h(collection)
        var visibleBlock = composer.O()
        if (visibleInvalid || visibleBlock === empty) {
            visibleBlock = PairLambda(16, handler, collection)
            composer.k0(visibleBlock)
        }
        val onVisible = visibleBlock as Function2<*, *, *>
        val itemClickInvalid = (handlerBits == 32 || (dirty1 and 0x40) != 0 && composer.h(handler)) or
            composer.h(collection) or ((0x70000000 and dirty) == 536870912)
        var itemClickBlock = composer.O()
        if (itemClickInvalid || itemClickBlock === empty) {
            itemClickBlock = HandlerLambda(handler, collection, onItemClick, 5)
            composer.k0(itemClickBlock)
        }
        // The flags forward the showHeader and compact groups (0x3f0) as they are. Shifting left
        // by 3 moves padding 0x380000 to 0x1c00000. Shifting right by 18 moves onItemShown
        // 0xe000000 to 0x380. dirty1's lowest group moves to 0x1c00.
        CollectionCarousels.carousel(
            carouselModifier, showHeaderValue, compactValue, header, title, items, identifier, paddingValue,
            onCarouselClick, onVisible, onItemAction, itemClickBlock as Function2<*, *, *>, onItemShownValue, composer,
            (dirty and 0x3f0) or ((dirty shl 3) and 0x1c00000),
            ((dirty shr 18) and 0x380) or ((dirty1 shl 9) and 0x1c00), 0
        )
    } else {
        composer.U()
        onItemShownValue = onItemShown
    }
    val scope = composer.t()
    if (scope != null) {
        scope.block = CarouselRestartLambda(
            resolvedModifier, showHeaderValue, compactValue, index, onClick, collection, paddingValue, actions,
            onItemShownValue, onItemClick, handler, changed, changed1, defaults
        )
    }
}

/**
 * Each count is validated before it is wrapped, first then second. If the first fails, the second
 * is never checked.
 */
fun countPairOf(first: Int, second: Int): CountPair {
    CoreUtils.validateCount(first)
    val firstValue = CountValue(first)
    CoreUtils.validateCount(second)
    val secondValue = CountValue(second)
    return CountPair(firstValue, secondValue)
}

/**
 * Box with semantics. Both the modifier and enabled groups are fixed at their combined code 0x36,
 * so only content and the changed bits decide whether the body runs.
 */
fun semanticsBox(
    modifier: Modifier2?,
    enabled: Boolean,
    content: androidx.compose.runtime.internal.a?,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as GapComposer
    composer.c0(158050950)
    var modifierValue = modifier
    var enabledValue = enabled
    val dirty = changed or 0x36
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        // In this branch the modifier and enabled arguments are not read. Semantics are attached
        // to ModifierRoot.empty, and the restart lambda then receives ModifierRoot.empty and true.
        composer.a0(1211858778)
        var semanticsBlock = composer.O()
        if (semanticsBlock === ComposerConstants.EMPTY) {
            semanticsBlock = SemanticsLambda(2)
            composer.k0(semanticsBlock)
        }
        val properties = semanticsBlock as Function1<*, *>
        val root = ModifierRoot.empty
        val semanticsModifier = SemanticsModifiers.semantics(root, false, properties)
        composer.p(false)
        val measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.d(composer, semanticsModifier)
        val factory = androidx.compose.ui.node.d.b
        composer.e0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        // The node properties are updated in a fixed order: measure policy, local map, key hash,
        // then the materialized modifier. The content is emitted afterwards.
        SharedFunctions.update(composer, measurePolicy, androidx.compose.ui.node.d.f)
        SharedFunctions.update(composer, localMap, androidx.compose.ui.node.d.e)
        SharedFunctions.update(composer, keyHash, androidx.compose.ui.node.d.g)
        SharedFunctions.updateKeyHash(composer, androidx.compose.ui.node.d.h)
        SharedFunctions.update(composer, materialized, androidx.compose.ui.node.d.d)
        NodeHelpers.endWithContent(6, content, composer, true)
        modifierValue = root
        enabledValue = true
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.block = BoxRestartLambda(modifierValue, enabledValue, content, changed)
    }
}

/**
 * Both endpoints share the same crossed flag, and that flag is also stored in the result.
 */
fun adjustToBoundary(layout: SelectionLayout, mode: BoundaryMode): SelectionEndpoints {
    val status = layout.crossStatus()
    val info = layout.currentInfo as SelectableInfo
    val crossed = status == CrossStatus.CROSSED
    return SelectionEndpoints(
        boundaryAnchor(info, crossed, true, mode),
        boundaryAnchor(info, crossed, false, mode),
        crossed
    )
}

/**
 * The result has two more slots than keys. key and value are written at index and index + 1, and
 * the other slots are filled from keys by the two ArrayCopies calls. index must lie within
 * 0..keys.size.
 */
fun insertPair(keys: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(keys.size + 2)
    ArrayCopies.copyPrefix(0, index, 6, keys, result)
    ArrayCopies.copyRange(index + 2, index, keys.size, keys, result)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * The result is two slots shorter, and one slot shorter for removeAt. An array too small for that
 * gives a negative size, and arrayOfNulls throws NegativeArraySizeException.
 */
fun removePair(index: Int, keys: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(keys.size - 2)
    ArrayCopies.copyPrefix(0, index, 6, keys, result)
    ArrayCopies.copyRange(index, index + 2, keys.size, keys, result)
    return result
}

fun removeAt(index: Int, keys: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(keys.size - 1)
    ArrayCopies.copyPrefix(0, index, 6, keys, result)
    ArrayCopies.copyRange(index, index + 1, keys.size, keys, result)
    return result
}

/**
 * Picks the endpoint for the moving handle. The lazies use LazyThreadSafetyMode.NONE, so the line
 * and the default candidate are computed at most once, and only on the paths that read them.
 */
fun moveForwardsSafely(
    layout: SelectionLayout,
    info: SelectableInfo,
    previous: SelectionEndpoint
): SelectionEndpoint {
    val endOffset = info.rawEndOffset
    val startOffset = info.rawStartOffset
    val isStartHandle = layout.isStartHandle

    val offset = if (isStartHandle) startOffset else endOffset

    val layoutResult = info.textLayoutResult as TextLayoutResult2
    val previousOffset = info.rawPreviousOffset
    val mode = LazyThreadSafetyMode.NONE
    val currentLine = lazy(mode, OffsetLineLambda(info, offset, 0))
    val otherOffset = if (isStartHandle) endOffset else startOffset
    val defaultCandidate = lazy(mode, AnchorLambda(info, offset, otherOffset, layout, currentLine))

    // Only a previous endpoint whose selectableId is 1 is refined here. Any other id falls back to
    // the default candidate.
    if (1L != previous.selectableId) {
        return defaultCandidate.value as SelectionEndpoint
    }

    if (offset == previousOffset) {
        return previous
    }

    val previousLine = layoutResult.paragraphs.lineForOffset(previousOffset)

    // A handle that moved to a different line than previousOffset always uses the default
    // candidate.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return defaultCandidate.value as SelectionEndpoint
    }

    val currentOffset = previous.offset
    val wordBoundary = layoutResult.wordBoundary(currentOffset)

    // The handles count as crossed only when start > end. Equal offsets give COLLAPSED, which is
    // treated as not crossed.
    val crossed = (if (startOffset < endOffset) {
        CrossStatus.NOT_CROSSED
    } else if (startOffset > endOffset) {
        CrossStatus.CROSSED
    } else {
        CrossStatus.COLLAPSED
    }) == CrossStatus.CROSSED

    // This checks for movement in the handle's growing direction. Example: a start handle that is
    // not crossed grows when offset < previousOffset, and crossing flips the test. A
    // previousOffset of -1 always takes this branch.
    if (previousOffset == -1 ||
        offset != previousOffset && (if (isStartHandle xor crossed) offset < previousOffset else offset > previousOffset)
    ) {
        // If the previous offset lies strictly inside its word (at neither the start nor the end
        // in the packed word boundary), the anchor stays at the raw offset. Otherwise the snapped
        // default candidate is used.
        if (currentOffset != (wordBoundary shr 32).toInt() && currentOffset != (wordBoundary and 0xffffffffL).toInt()) {
            return info.anchorForOffset(offset)
        }
        return defaultCandidate.value as SelectionEndpoint
    }
    return info.anchorForOffset(offset)
}

/**
 * Mode kind 5 snaps to the paragraph around offset. Every other kind snaps to the word boundary.
 */
fun boundaryAnchor(info: SelectableInfo, crossed: Boolean, isStart: Boolean, mode: BoundaryMode): SelectionEndpoint {
    val offset = if (isStart) info.rawStartOffset else info.rawEndOffset
    val range: Long = when (mode.kind) {
        5 -> {
            val text = (info.textLayoutResult as TextLayoutResult2).layoutInput.text.value
            RangePacking.packRange(SharedFunctions.paragraphStart(offset, text), SharedFunctions.paragraphEnd(offset, text))
        }
        else -> (info.textLayoutResult as TextLayoutResult2).wordBoundary(offset)
    }
    // the high half holds the start, the low half the end
    val bound = if (crossed xor isStart) range shr 32 else 0xffffffffL and range
    return info.anchorForOffset(bound.toInt())
}

/**
 * values must be sorted in ascending order. A match returns its index. A miss returns -(insertion
 * point + 1). Example: [10, 20, 30] with target 25 ends with low 2 and returns -3. An empty array
 * returns -1.
 */
fun binarySearch(values: LongArray, target: Long): Int {
    var high = values.size - 1
    var low = 0
    while (low <= high) {
        // ushr halves the sum as an unsigned value, so low + high cannot become negative through
        // overflow.
        val mid = (low + high) ushr 1
        val midValue = values[mid]
        if (target > midValue) {
            low = mid + 1
            continue
        }
        if (target >= midValue) {
            return mid
        }
        high = mid - 1
    }
    low++
    return -low
}

fun startOffset(
    anchor: SelectionEndpoint,
    info: SelectableInfo,
    transformedSelectionOffset: Int
): SelectionEndpoint {
    // The anchor's own offset is ignored. Only its selectableId is kept, paired with the given
    // offset and the text direction at that offset.
    val direction = (info.textLayoutResult as TextLayoutResult2).directionAt(transformedSelectionOffset)

    val selection = anchor.selectableId

    return SelectionEndpoint(direction, transformedSelectionOffset, selection)
}

fun buildStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDir: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePad: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int,
): StaticLayout {
    // Each argument is checked before any builder call. The range always starts at 0 and ends at
    // end, so end must lie in 0..text.length.
    if (end < 0) {
        Validation.reject("invalid start value")
    }
    val length = text.length
    if (end < 0 || end > length) {
        Validation.reject("invalid end value")
    }
    if (maxLines < 0) {
        Validation.reject("invalid maxLines value")
    }
    if (width < 0) {
        Validation.reject("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        Validation.reject("invalid ellipsizedWidth value")
    }

    val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
    builder.setTextDirection(textDir)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    // Extra line spacing 0 with multiplier 1 leaves the font's line height unchanged. Indents are
    // cleared with nulls.
    builder.setLineSpacing(0f, 1f)
    builder.setIncludePad(includePad)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    builder.setJustificationMode(justificationMode)
    builder.setUseLineSpacingFromFallbacks(true)
    val sdk = Build.VERSION.SDK_INT
    // Line break style and word style are applied only on API 33 and above. Bounds-based width is
    // applied only on API 35 and above. On lower levels these arguments have no effect.
    if (sdk >= 33) {
        StaticLayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdk >= 35) {
        StaticLayoutApi35.setUseBoundsForWidth(builder)
    }
    return builder.build()
}

fun getCurrentThreadId(): Long = Thread.currentThread().id

/**
 * Linear scan: returns the first item whose id equals value, or null when none matches or the list
 * is empty.
 */
fun findById(value: Int, items: ArrayList<IdentifiedItem>): IdentifiedItem? {
    val size = items.size
    for (index in 0 until size) {
        if (items[index].id() == value) return items[index]
    }
    return null
}

/**
 * Calls action once for each line, in order. The reader is closed on both paths: after the last
 * line, or through Closeables.closeFinally when reading or the action throws. The original
 * throwable is then rethrown.
 */
@Throws(IOException::class)
fun forEachLineOf(reader: BufferedReader, action: Function1<Any?, *>) {
    try {
        val source = LineSource(1, reader)
        val iterator = LineSequence(source).iterator()
        while (iterator.hasNext()) {
            val line = iterator.next()
            action.invoke(line)
        }
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            Closeables.closeFinally(reader, e)
        }
    }
    reader.close()
}

/**
 * Returns the last value reached from start toward end in steps of step. Each remainder is
 * normalised to 0..|step|-1, because Kotlin % keeps the sign of the dividend; for example -5 % 3
 * is -2, which becomes 1.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            // Example: start 0, end 10, step 3 gives endRem 1, startRem 0, diff 1, so the result
            // is 9 (0, 3, 6, 9). With start 1 it gives 10. If start is not below end, end is
            // returned as it is.
            val endMod = end % step
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (diff < 0) diff + step else diff)
        }
    } else {
        // A step of zero goes to Checks.fail, and 0 is returned if that call comes back.
        if (step >= 0) {
            Checks.fail("Step is zero.")
            return 0
        }
        if (start > end) {
            // Example: start 10, end 0, step -3 gives startRem 1, endRem 0, diff 1, so the result
            // is 1 (10, 7, 4, 1).
            val negatedStep = -step
            val startMod = start % negatedStep
            val startRem = if (startMod < 0) startMod + negatedStep else startMod
            val endMod = end % negatedStep
            val diff = (startRem - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
            return (if (diff < 0) diff + negatedStep else diff) + end
        }
    }
    return end
}

fun textLayoutResultOf(config: SemanticsConfig2): TextLayoutResult2? {
    val accessor = ArrayList<Any?>()
    // The action is called with an empty list and is expected to add the layout result to it. If
    // it returns true but adds nothing, accessor[0] throws IndexOutOfBoundsException. A missing
    // action or a false result gives null.
    val holder = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.a.a) as SemanticsAction2?
    if (holder != null) {
        val action = holder.action as Function1<Any?, Any?>?
        if (action != null && action.invoke(accessor) as Boolean) {
            return accessor[0] as TextLayoutResult2
        }
    }
    return null
}

fun resolveTextStyle(
    spec: StyledTextSpec,
    parentComposer: Composer
): ResolvedStyle? {
    val composer = parentComposer as GapComposer
    composer.a0(280825064)
    // The window's container size is converted to dp using the density from the composition. The
    // a0/p(false) pairs open and close a group around the reads; each a0 is matched by p(false)
    // before every return.
    val size = (composer.j(androidx.compose.ui.platform.o.h) as DensityScope)
        .toDpSize(SizeConversions.toSize((composer.j(androidx.compose.ui.platform.o.v) as WindowInfoImpl).containerSize()))
    composer.p(false)
    // The largest breakpoint not exceeding the window width becomes minimumWidth, and the same is
    // done for height. If no breakpoint fits, Failures.noElements is called and null is returned.
    val widthBreakpoints = (WidthBreakpoints.values as Iterable<*>).filter {
        DpValue.compare(DpSizes.width(size), (it as DpValue).value) >= 0
    }
    if (widthBreakpoints.isEmpty()) {
        Failures.noElements()
        return null
    }
    val minimumWidth = widthBreakpoints.maxOf {
        (it as DpValue).value
    }

    val heightBreakpoints = (HeightBreakpoints.values as Iterable<*>).filter {
        DpValue.compare(DpSizes.height(size), (it as DpValue).value) >= 0
    }
    if (heightBreakpoints.isEmpty()) {
        Failures.noElements()
        return null
    }
    val minimumHeight = heightBreakpoints.maxOf {
        (it as DpValue).value
    }
    val sizeInfo = WindowSizeInfo(minimumWidth, minimumHeight)
    val context = composer.j(androidx.compose.ui.platform.g.b) as Context
    val contextChanged = composer.f(context)
    var layoutFlow = composer.O()
    // The layout-info flow is rebuilt only when the Context changes or the slot is empty.
    // Otherwise the same flow instance is collected again.
    if (contextChanged || layoutFlow === ComposerConstants.EMPTY) {
        val source = WindowTrackers.of(context).layoutInfo(context)
        layoutFlow = FlowMapper(source, 0)
        composer.k0(layoutFlow)
    }
    val features = androidx.compose.runtime.e.a(layoutFlow as LayoutInfoFlow, emptyList<Any?>(), null, composer, 48, 2)
        .value as List<*>
    val foldInfos = ArrayList<Any?>()
    for (feature in features as Iterable<FoldFeature>) {
        if (feature.state() == FoldState.halfOpened) {
            // the orientation is read here without using the result
            feature.orientation()
        }
        // Each fold feature is copied into a FoldInfo: its bounds converted with toComposeBounds,
        // whether it is vertical, flat, separating, and fully occluding.
        foldInfos.add(
            FoldInfo(
                toComposeBounds(feature.bounds()),
                feature.orientation() == FoldOrientation.vertical,
                feature.state() == FoldState.flat,
                feature.isSeparating(),
                feature.occlusionType() == FoldOcclusion.full
            )
        )
    }

    val widthStyles = spec.widthStyles
    val modeStyles = spec.modeStyles

    // The first available source wins: widthStyles, then modeStyles, then defaultStyle. The nested
    // specs are resolved by recursion, so a nested spec may itself branch on width or mode.
    if (widthStyles != null) {
        composer.a0(-1407247981)
        val style: ResolvedStyle?
        if (sizeInfo.widthClass() == WidthClass.compact) {
            composer.a0(-876675284)
            style = resolveTextStyle(widthStyles.compact, composer)
            composer.p(false)
        } else {
            composer.a0(-876673364)
            style = resolveTextStyle(widthStyles.expanded, composer)
            composer.p(false)
        }
        composer.p(false)
        return style
    }

    if (modeStyles != null) {
        composer.a0(-1406985566)
        // Theme mode ordinals 0 to 4 select first to fifth. Any other ordinal throws from the else
        // branch.
        val ordinal = (composer.j(ThemeLocals.localThemeState) as ThemeState).config.mode.ordinal
        val style: ResolvedStyle?
        when (ordinal) {
            0 -> {
                composer.a0(-876668020)
                style = resolveTextStyle(modeStyles.first, composer)
                composer.p(false)
            }
            1 -> {
                composer.a0(-876666068)
                style = resolveTextStyle(modeStyles.second, composer)
                composer.p(false)
            }
            2 -> {
                composer.a0(-876664180)
                style = resolveTextStyle(modeStyles.third, composer)
                composer.p(false)
            }
            3 -> {
                composer.a0(-876662292)
                style = resolveTextStyle(modeStyles.fourth, composer)
                composer.p(false)
            }
            4 -> {
                composer.a0(-876660404)
                style = resolveTextStyle(modeStyles.fifth, composer)
                composer.p(false)
            }
            else -> throw ComposeErrors.noBranchMatched(composer, -876670624, false)
        }
        composer.p(false)
        return style
    }

    composer.a0(-1406621347)
    composer.p(false)
    val defaultStyle = spec.defaultStyle
    // With no width styles, no mode styles and no default style, Checks.fail is called, and null
    // is returned if it comes back.
    if (defaultStyle != null) {
        return defaultStyle
    }
    Checks.fail("No TextStyle found")
    return null
}

/**
 * Extracts 5 bits, so the result is always in 0..31. Example: hash 101 with shift 5 gives 101 shr
 * 5 = 3, and 3 and 31 = 3.
 */
fun indexSegment(hash: Int, shift: Int): Int {
    return (hash shr shift) and 31
}

/**
 * True only when the handle position, with x in its high and y in its low 32 bits, lies inside the
 * visible bounds. All four edges are inclusive. A missing state or missing coordinates give false.
 */
fun isHandleVisible(manager: androidx.compose.foundation.text.selection.f, isStartHandle: Boolean): Boolean {
    val state = manager.d
    if (state != null) {
        val coordinates = state.coordinates()
        if (coordinates != null) {
            val bounds = CoordinateBounds.visibleBounds(coordinates)
            val position = manager.m(isStartHandle)
            val left = bounds.left
            val right = bounds.right
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= right) {
                val top = bounds.top
                val bottom = bounds.bottom
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun hasUniformRadii(rect: RoundedBounds): Boolean {
    // The radii are compared as raw Long bits. The top-left x and y halves must match, and all
    // four corners must be identical. Because the comparison is on bits, 0.0 and -0.0 count as
    // different radii.
    val radius = rect.topLeftRadius
    return radius ushr 32 == (0xffffffffL and radius) &&
        radius == rect.topRightRadius &&
        radius == rect.bottomRightRadius &&
        radius == rect.bottomLeftRadius
}

fun updateFocusedRect(
    value: TextValue,
    textDelegate: TextDelegate2,
    layoutResult: TextLayoutResult2,
    coordinates: LayoutCoords,
    session: InputSession2,
    hasFocus: Boolean,
    offsetMapping: OffsetMapping2
) {
    // Does nothing when the field has no focus. Otherwise it reports the cursor box at the
    // transformed selection end.
    if (hasFocus) {
        var offset = offsetMapping.originalToTransformed(RangeValues.endOf(value.selection))
        val bounds: Bounds
        // Example: in "abc" with the cursor at 3, offset 3 is not below the length 3, so the box
        // of 'c' at offset 2 is used. Empty text falls through to a box 1 wide, with its height
        // taken from the low half of the measured size.
        if (offset < layoutResult.layoutInput.text.value.length) {
            bounds = layoutResult.boundsAt(offset)
        } else if (offset != 0) {
            offset--
            bounds = layoutResult.boundsAt(offset)
        } else {
            val size = TextMeasures.computeSize(textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver)
            bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        val top = bounds.top
        val left = bounds.left
        // convert from content coordinates to root coordinates
        val rootPosition = coordinates.localToRoot(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        )
        val x = Float.fromBits((rootPosition shr 32).toInt())
        val y = Float.fromBits((rootPosition and 0xffffffffL).toInt())
        val packedPosition = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
        val width = bounds.right - left
        val height = bounds.bottom - top
        val rect = RectBuilders.fromOffsetAndSize(
            packedPosition,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // The rectangle is sent only while this session is still the service's current one. After
        // another session replaces it, nothing is sent.
        if (session.service.currentSession.get() == session) {
            session.platformInput.notifyFocusedRect(rect)
        }
    }
}
