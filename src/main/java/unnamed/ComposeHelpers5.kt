/*
 * Small standalone helpers: string joins of ints, longs, chars and strings in fixed orders, two
 * logging shortcuts, index-weighted hash steps, and thin wrappers that call into a GapComposer
 * around a theme lookup or a content call. The helpers share no state. Functions that take a
 * StringBuilder add to it and return its whole text, while the others start a fresh builder from
 * the prefix. The suppressed visibility warnings let these helpers reach members that Kotlin would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.GapComposer
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The theme lookup runs between composer.a0(key) and composer.p(endValue), and its return value is
 * not used; the three calls run in this fixed order.
 */
fun readThemeInGroup(composer: GapComposer, key: Int, themeComposer: GapComposer, endValue: Boolean) {
    composer.a0(key)
    ThemeProvider.current(themeComposer)
    composer.p(endValue)
}

/**
 * Null input returns quietly; any non-null input goes to ViewBindingErrors.fail().
 */
fun checkIsNull(input: Any?) {
    if (input == null) {
        return
    }
    ViewBindingErrors.fail()
}

/**
 * Differs from logError only in the integer 2 given to TemplateInvoker, where logError gives 0;
 * the tag goes to Logger2.dispatch beside it.
 */
fun logWarning(template: String, tag: String, args: Array<Any>) {
    Logger2.dispatch(tag, TemplateInvoker(template, 2, args))
}

fun logError(template: String, tag: String, args: Array<Any>) {
    Logger2.dispatch(tag, TemplateInvoker(template, 0, args))
}

/**
 * Float.hashCode() is the float's bit pattern, so 0.0f contributes 0: with compositeId 5 and index
 * 31 this gives (0 + 5) * 31 = 155. Large values wrap on overflow.
 */
fun hashCombineFloat(result: Float, compositeId: Int, index: Int): Int {
    val combined = result.hashCode() + compositeId
    return combined * index
}

/**
 * Int.hashCode() is the value itself, so result 1, compositeId 5 and index 31 give (1 + 5) * 31 =
 * 186.
 */
fun hashCombineInt(result: Int, compositeId: Int, index: Int): Int {
    val combined = result.hashCode() + compositeId
    return combined * index
}

/**
 * The result of ThemeProvider.current is not used; the padding comes from LayoutFactory.padding
 * alone.
 */
fun applyPadding(value: Float, modifier: UiModifier, composer: GapComposer): UiModifier {
    ThemeProvider.current(composer)
    return LayoutFactory.padding(modifier, value)
}

/**
 * Wraps weight in FontWeightSpec and passes it to ContentRedrawer.create between first and second.
 */
fun createPlaceholder(weight: Int, first: Int, second: Int, third: Int): RedrawSpec {
    return ContentRedrawer.create(first, FontWeightSpec(weight), second, third)
}

/**
 * Advances the iterator by one element and then returns a new exception without throwing it; an
 * exhausted iterator makes next() throw NoSuchElementException first.
 */
fun unsafeCastFailure(remainder: Iterator<*>): ClassCastException {
    remainder.next()
    return ClassCastException()
}

fun generateUuid(): String {
    return UUID.randomUUID().toString()
}

/**
 * Keeps text from start up to endTrim characters before the end, so "abcdef" with start 1 and
 * endTrim 2 gives "bcd". It throws StringIndexOutOfBoundsException when start is negative or past
 * length - endTrim.
 */
fun trimSuffix(endTrim: Int, start: Int, text: String): String {
    return text.substring(start, text.length - endTrim)
}

/**
 * The output order differs from the argument order: prefix, first, middle, second, suffix. For
 * example, 3 and 4 with "(", ", " and ")" give "(3, 4)".
 */
fun joinFiveParts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
}

fun joinThreeParts(value: Int, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun joinFourParts(first: Int, prefix: String, middle: String, second: Int): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).toString()
}

/**
 * Appends to the caller's builder and returns everything in it, including text added earlier.
 */
fun appendIntAndString(value: Int, text: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun joinLongAndString(value: Long, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun appendLongAndString(value: Long, text: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun joinStringIntChar(prefix: String, value: Int, suffix: Char): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun joinFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun concatStrings(value: String, other: String): String {
    return value + other
}

fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringChar(builder: StringBuilder, key: String, suffix: Char): String {
    builder.append(key)
    builder.append(suffix)
    return builder.toString()
}

fun appendThreeStrings(builder: StringBuilder, a: String, b: String, c: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    return builder.toString()
}

fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Uses the same layout as joinFiveParts but returns the builder itself, so more text can be
 * appended.
 */
fun buildStringBuilder(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

fun newStringBuilderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * Reports the message through NothingErrors, then returns the exception without throwing it here.
 */
fun unreachableError(message: String): KotlinNothingValueException {
    NothingErrors.report(message)
    return KotlinNothingValueException()
}

fun createObjectRef(result: Any?): Ref.ObjectRef<Any?> {
    kotlin.b.b(result)
    return Ref.ObjectRef()
}

/**
 * Runs content with the composer and the changed flags before composer.p(endValue), in that order.
 */
fun invokeComposable(changed: Int, content: androidx.compose.runtime.internal.a, composer: GapComposer, endValue: Boolean) {
    content.invoke(composer, changed)
    composer.p(endValue)
}
