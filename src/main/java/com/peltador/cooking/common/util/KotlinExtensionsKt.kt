/*
 * Small extension helpers for string cleanup, nullable booleans, styled spans, collections,
 * keyboard hiding, and stream side effects. The stream helpers attach handlers without changing
 * emitted values. One helper toggles a boolean subject for the lifetime of a subscription. The
 * others log errors or results through AppLogger. The success and completion loggers check the
 * logger's minimum priority first and catch failures from the message builder, so formatting never
 * breaks the stream.
 */
package com.peltador.cooking.common.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppLogger
import unnamed.CompletableStream
import unnamed.HtmlParser
import unnamed.ItemStream
import unnamed.SingleStream
import unnamed.ValueSubject


/**
 * The text of the parsed result is returned, so any markup or spans produced by HtmlParser are
 * dropped.
 */
fun String.clean(): String = HtmlParser.fromHtml(this, 63).toString()

fun Boolean?.orFalse() = this ?: false

/**
 * Returns null when false, so callers can chain with ?: for an else branch.
 */
inline fun <T> Boolean.ifTrue(other: () -> T) = if(this) other() else null


/**
 * The rest of the string is lowercased too, so "hELLO wORLD" becomes "Hello world".
 */
fun String.capitalize(): String = if(isEmpty() || isBlank()) this else lowercase().replaceFirstChar(Char::uppercase)

/**
 * doFinally runs after success, error or disposal, so the flag returns to false in every case.
 */
fun <T> SingleStream<T>.whileSubscribedEnable(subject: ValueSubject<Boolean>) =
    doOnSubscribe { subject.onNext(true) }.doFinally { subject.onNext(false) }

fun SpannableStringBuilder.appendStyled(text: CharSequence, vararg style: Pair<Any, Int>): SpannableStringBuilder {
    // Capturing the old length makes every span cover only the new text; appending "cd" to "ab"
    // gives spans from 2 to 4.
    val start = length
    append(text)
    style.forEach { setSpan(it.first, start, length, it.second) }
    return this
}

/**
 * Spread into mapOf, so for a duplicate key the later pair wins.
 */
fun <T,R> List<Pair<T,R>>.toMap(): Map<T, R> = mapOf(*toTypedArray())

/**
 * Filtering first means the cast never fails, and items of other types are dropped silently.
 */
fun <T, U:T> ItemStream<T>.castOrFilter(clazz:Class<U>):ItemStream<U> =
    filter(clazz::isInstance).cast(clazz)

fun <K,V> Map<K,V>.nullIfEmpty(): Map<K,V>? = if(isEmpty()) null else this

/**
 * Gives -1 for an empty adapter.
 */
fun <VH: RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.lastItemPosition() = itemCount - 1

fun Fragment.hideKeyboard() {
    // The safe cast and safe calls make this do nothing when the fragment has no context.
    val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Context.isContextUsable() =  true


/**
 * The error is only logged and still reaches downstream subscribers.
 */
fun CompletableStream.logOnError(fn: (Throwable) -> String): CompletableStream {
    return doOnError { throwable -> AppLogger.error(throwable, fn(throwable)) }
}

fun <T> SingleStream<T>.logOnError(fn: (Throwable) -> String) =
    doOnError { throwable -> AppLogger.error(throwable, fn(throwable)) }

// Logs at info priority (4) only when the logger accepts it; the message is evaluated lazily.
fun <T> SingleStream<T>.logOnSuccess(fn: (T) -> String) = doOnSuccess { v: T ->
    if (AppLogger.minPriority() <= 4) {
        // A throwing message builder yields a warning instead of failing the success callback.
        val message: String? = try {
            fn(v)
        } catch (e: Throwable) {
            AppLogger.warn("\ufe0funable to eval loggable () -> ${String::class}, caught a ${e.javaClass.simpleName}: ${e.message}")
            null
        }
        // Null here means evaluation failed and a warning was already written.
        if (message != null) {
            AppLogger.info(message)
        }
    }
}

// Logs at debug priority (3) only when the logger accepts it; the message is evaluated lazily.
fun CompletableStream.logLazily(fn: () -> String) = doOnComplete {
    if (AppLogger.minPriority() <= 3) {
        val message: String? = try {
            fn()
        } catch (e: Throwable) {
            AppLogger.warn("\ufe0funable to eval loggable () -> ${String::class}, caught a ${e.javaClass.simpleName}: ${e.message}")
            null
        }
        if (message != null) {
            AppLogger.debug(message)
        }
    }
}

/**
 * This is the same as logOnSuccess but logs at debug, so it stays silent when the minimum priority
 * is 4.
 */
fun <T> SingleStream<T>.logVerboseOnSuccess(fn: (T) -> String) = doOnSuccess { v: T ->
    if (AppLogger.minPriority() <= 3) {
        val message: String? = try {
            fn(v)
        } catch (e: Throwable) {
            AppLogger.warn("\ufe0funable to eval loggable () -> ${String::class}, caught a ${e.javaClass.simpleName}: ${e.message}")
            null
        }
        if (message != null) {
            AppLogger.debug(message)
        }
    }
}
