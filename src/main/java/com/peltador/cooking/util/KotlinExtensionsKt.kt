/*
 * Extension helpers: appending text with spans in one call, lazily resolved nullable view lookups
 * on a Fragment, first-locale and last-position conveniences, HTML-to-plain-text conversion, and
 * wrappers that log or toggle a flag through lambdas attached to t values.
 */
package com.peltador.cooking.util

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.n
import io.reactivex.t
import io.reactivex.subjects.a

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import unnamed.HtmlParser
import unnamed.Logger

fun SpannableStringBuilder.append(text: CharSequence, vararg style: Pair<Any, Int>): SpannableStringBuilder {
    // startIndex is read before appending so every span covers exactly the new text, e.g.
    // appending "abc" to a 5-character builder spans 5 to 8.
    val startIndex = length
    append(text)
    style.forEach { (span, flags) -> setSpan(span, startIndex, length, flags) }
    return this
}

/**
 * The lookup runs on first access and is then cached, including a null result if the Fragment has
 * no view yet; NONE mode does no locking, so use it from one thread.
 */
fun Fragment.button(id: Int): Lazy<Button?> = lazy(LazyThreadSafetyMode.NONE) { view?.findViewById<Button>(id) }

fun <T, U : T> n<T>.castOrFilter(clazz: Class<U>): n<U> =
        G { clazz.isInstance(it) }.j(clazz)

fun <K, V> Map<K, V>.emptyToNull(): Map<K, V>? = if (isEmpty()) null else this

fun Resources.currentLocale(): Locale = ConfigurationCompat.getLocales(configuration).get(0)

/**
 * Yields -1 for an empty adapter.
 */
val RecyclerView.Adapter<out RecyclerView.ViewHolder>.lastItemPosition: Int
    get() = itemCount.dec()

fun Fragment.image(id: Int): Lazy<ImageView?> = lazy(LazyThreadSafetyMode.NONE) { view?.findViewById<ImageView>(id) }

inline infix fun <T> t<T>.logOnError(crossinline fn: Throwable.() -> String): t<T> = n {
    Logger.error(it, it.fn())
}

inline infix fun <T> t<T>.logOnSuccess(crossinline fn: T.() -> String): t<T> = q {
    Logger.info { it.fn() }
}

inline infix fun <T> t<T>.logVerboseOnSuccess(crossinline fn: T.() -> String): t<T> = q {
    Logger.debug { it.fn() }
}

/** Parses [this] as HTML and returns its plain text. */
fun String.noHtml() = HtmlParser.fromHtml(this, 63).toString()

fun Fragment.textView(id: Int): Lazy<TextView?> = lazy(LazyThreadSafetyMode.NONE) { view?.findViewById<TextView>(id) }

fun <T> t<T>.whileSubscribedEnable(subject: a<Boolean>): t<T> = p {
    subject.e(true)
}.m {
    subject.e(false)
}
