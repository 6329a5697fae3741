/*
 * Groups Compose helpers: three shared composable lambdas, an animated border spec for a
 * selectable control, a slot-group binary search, a comparator over packed longs, reflective
 * construction, name lookup, and a remembered cache that can restore its first value from a
 * registry. Several helpers share one packing: a Long holds two 32-bit halves, and highFloat reads
 * the high half as float bits; addPackedFloats and roundPackedFloats convert between float and int
 * pairs. The two rememberCached wrappers copy the inputs array and compute flag bits before
 * delegating to rememberCachedWithKeys.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import java.lang.reflect.Modifier

/**
 * Each lambda is built once at load with a fixed integer key, so all callers share the same
 * instance.
 */
@JvmField
val iconLambda = ComposableLambdaImpl(954879418, false, IconContent(0))

@JvmField
val labelLambda = ComposableLambdaImpl(1918065384, false, LabelContent(0))

@JvmField
val contentLambda = ComposableLambdaImpl(1890101041, false, ComposableSurfaceContent())

fun animatedContentColor(enabled: Boolean, selected: Boolean, interactionSource: InteractionSourceHandle, colors: ColorState, activeWidth: Float, inactiveWidth: Float, composer: androidx.compose.runtime.a, changed: Int): SettableValue {
    // Both interaction states come from the same call on the same source. The two flag expressions
    // are equal because mask 0x1ffe keeps bits 7 to 9, the bits that shr 6 and 14 then select.
    val isPressed = androidx.compose.foundation.interaction.a.a(interactionSource, composer, changed shr 6 and 14)
    composer.J(998675979)
    val isHovered = androidx.compose.foundation.interaction.a.a(interactionSource, composer, (changed and 0x1ffe) shr 6 and 14)
    // Disabled wins over selected, selected wins over the second interaction state, and
    // defaultColor is the fallback.
    val targetColor = if (!enabled) colors.disabledColor else if (selected) colors.selectedColor else if (isHovered.value as Boolean) colors.hoveredColor else colors.defaultColor
    // Only the enabled path animates, with a tween built from 150; when disabled, targetColor goes
    // to n.j directly.
    val color = if (enabled) {
        composer.J(318120148)
        val color2 = androidx.compose.animation.g.a(targetColor, AnimationSpecs.tween(150, 0, null, 6), composer, 48, 12)
        composer.D()
        color2
    } else {
        composer.J(318223006)
        val color3 = androidx.compose.runtime.n.j(Color2(targetColor), composer)
        composer.D()
        color3
    }
    composer.D()
    // Width follows the first interaction state; when disabled, inactiveWidth is used even if that
    // state is true.
    val targetWidth = if (isPressed.value as Boolean) activeWidth else inactiveWidth
    val width = if (enabled) {
        composer.J(1361082574)
        val f2 = androidx.compose.animation.core.a.a(targetWidth, AnimationSpecs.tween(150, 0, null, 6), null, composer, 48, 12)
        composer.D()
        f2
    } else {
        composer.J(1361186796)
        val f3 = androidx.compose.runtime.n.j(DpBox(inactiveWidth), composer)
        composer.D()
        f3
    }
    // The current width and color are combined into one BorderSpec with a solid fill.
    return androidx.compose.runtime.n.j(BorderSpec((width.value as DpBox).value, SolidFill((color.value as Color2).value)), composer)
}

/**
 * Expects starts in ascending order and returns the index whose start equals i, or else the last
 * group starting below i. For starts [0, 5, 10] and i = 7: mid is 1, low becomes 2, and since 7 <
 * 10 it returns 1. An empty vector skips the loop and returns 0.
 */
fun binarySearchIndex(i: Int, vector: ObjectVector): Int {
    var low = 0
    var high = vector.size - 1
    while (low < high) {
        // Taking the midpoint this way avoids the int overflow that low + high could cause.
        val mid = low + (high - low) / 2
        val start = (vector.content[mid] as SlotGroup).start
        if (start == i) {
            return mid
        }
        if (start < i) {
            low = mid + 1
            // Here low is at most high, so content[low] stays in range.
            if (i < (vector.content[low] as SlotGroup).start) {
                return mid
            }
        } else {
            high = mid - 1
        }
    }
    return low
}

/**
 * Bit 0 set sorts first. Otherwise the high floats decide, except when both are non-negative and
 * bit 1 differs; then the value with bit 1 sorts first. For high floats 3 and 1 with bit 1 set
 * only on the second, the result is 1. A NaN difference converts to 0.
 */
fun compareFlaggedValues(l: Long, l2: Long): Int {
    val isFirstFlagSet = isFirstFlagSet(l)
    if (isFirstFlagSet != isFirstFlagSet(l2)) {
        return if (isFirstFlagSet) -1 else 1
    }
    val signum = Math.signum(highFloat(l) - highFloat(l2)).toInt()
    return if (Math.min(highFloat(l), highFloat(l2)) < 0.0f || isSecondFlagSet(l) == isSecondFlagSet(l2)) {
        signum
    } else {
        if (isSecondFlagSet(l)) -1 else 1
    }
}

/**
 * Needs a public no-argument constructor. NoSuchMethod, instantiation and access failures are
 * reported through Logger2 and give null. InvocationTargetException from the constructor and
 * ClassCastException from the cast are not caught.
 */
fun newInstance(c: Class<*>): ModelInstance? {
    try {
        val declaredConstructor = c.getDeclaredConstructor()
        if (!Modifier.isPublic(declaredConstructor.modifiers)) {
            ComposeUtils3.throwRuntime(c, "Cannot create an instance of ")
            // This null is returned only if throwRuntime comes back.
            return null
        }
        return declaredConstructor.newInstance() as ModelInstance
    } catch (e: NoSuchMethodException) {
        Logger2.reportFailure("Cannot create an instance of ", c, e)
        return null
    } catch (e: InstantiationException) {
        Logger2.reportFailure("Cannot create an instance of ", c, e)
        return null
    } catch (e: IllegalAccessException) {
        Logger2.reportFailure("Cannot create an instance of ", c, e)
        return null
    }
}

/**
 * Names are tried in order and the whole collection is scanned for each one, so the earliest
 * matching name wins over collection order; a null collection yields null.
 */
fun findByNames(collection: Collection<NamedItem>?, names: Collection<String>): NamedItem? {
    val it = names.iterator()
    while (it.hasNext()) {
        val name = it.next()
        if (collection != null) {
            for (item in collection) {
                if (item.name == name) {
                    return item
                }
            }
        }
    }
    return null
}

fun unsavableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

internal fun highFloat(l: Long): Float {
    return java.lang.Float.intBitsToFloat((l shr 32).toInt())
}

internal fun isSecondFlagSet(l: Long): Boolean {
    return (l and 2L) != 0L
}

internal fun isFirstFlagSet(l: Long): Boolean {
    return (l and 1L) != 0L
}

fun wrapArray(elements: Array<Any?>): ArrayWrapper<Any?> {
    return ArrayWrapper(elements)
}

// Adds the packed integer pair of l2 to the packed float pair of l
internal fun addPackedFloats(l: Long, l2: Long): Long {
    // For example, l packing (1.5, 2.0) and l2 packing (3, -1) give (4.5, 1.0); the low half is
    // read as a signed int.
    val x = highFloat(l) + (l2 shr 32).toInt()
    val y = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) + (l2 and 0xffffffffL).toInt()
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/**
 * The key is the compound hash from k() in base 36. On the first pass the value comes from the
 * registry through saver when resolve finds one, and from function otherwise. Afterwards the
 * stored value is used only when inputs match the entry's keys by content.
 */
fun rememberCachedWithKeys(inputs: Array<Any?>, saver: ValueSaver, function: Function0<*>, composer: androidx.compose.runtime.a, i: Int): Any? {
    val composed = composer.k().toString(36)
    val status = composer.K(RegistryLocals.localRegistry) as ScopeProvider2?
    var slot = composer.v()
    val empty = androidx.compose.runtime.a.a_2.a
    if (slot === empty) {
        val valueOrNull = status?.resolve(composed)
        val restored = if (valueOrNull != null) saver.restore(valueOrNull) else null
        val initial = restored ?: function.invoke()
        val created = CachedEntry(saver, status, composed, initial, inputs)
        composer.p(created)
        slot = created
    }
    val entry = slot as CachedEntry
    var value = if (inputs.contentEquals(entry.keys)) entry.value else null
    // Mismatched inputs or a null stored value make function run again.
    if (value == null) {
        value = function.invoke()
    }
    // Both wrappers pass flags whose bits 4 to 6 are 0; for example, 3456 and 112 is 0. So (0 xor
    // 48) = 48 > 32, and w(saver) is always evaluated.
    val inputsChanged = composer.w(entry) or (((i and 112) xor 48) > 32 && composer.w(saver) || (i and 48) == 32) or composer.w(status) or composer.I(composed) or composer.w(value) or composer.w(inputs)
    var result = composer.v()
    // The effect lambda is rebuilt whenever any check above reports a change, and it is then
    // passed to r.
    if (inputsChanged || result === empty) {
        result = CachedLambda(entry, saver, status, composed, value, inputs)
        composer.p(result)
    }
    val effect = result as Function0<*>
    val effectMarker = EffectRunner.instance
    composer.r(effect)
    return value
}

fun rememberCachedDefault(inputs: Array<Any?>, function: Function0<*>, composer: androidx.compose.runtime.a): Any? {
    // copyOf gives the cache its own array, so later writes to the caller's array do not alter the
    // stored keys.
    return rememberCachedWithKeys(inputs.copyOf(), ModifierFactory2.defaultSaver, function, composer, 3456)
}

fun rememberCachedSaved(inputs: Array<Any?>, saver: ValueSaver, function: Function0<*>, composer: androidx.compose.runtime.a, i: Int): Any? {
    // i shl 3 is masked to bits 10 to 12, and 384 adds bits 7 and 8, so bits 4 to 6 stay 0.
    return rememberCachedWithKeys(inputs.copyOf(), saver, function, composer, (i shl 3 and 7168) or 384)
}

// Rounds both packed floats and packs them as ints
internal fun roundPackedFloats(l: Long): Long {
    // Math.round rounds halves up, so (1.5, -2.5) becomes (2, -2); the rounded x is packed high
    // and y low.
    val round = Math.round(highFloat(l))
    return (Math.round(java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (round.toLong() shl 32)
}

/**
 * Each of these six state constants is 0.
 */
const val idleState = 0

const val pressedState = 0

const val focusedState = 0

const val hoveredState = 0

const val disabledState = 0

const val selectedState = 0
