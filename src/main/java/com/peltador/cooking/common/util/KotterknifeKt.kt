/*
 * Binds Activity views by ID: bindView wraps findViewById in a LazyView, whose lookup casts the
 * found view to V and throws IllegalStateException naming the ID and desc.name when no view has
 * that ID.
 */
package com.peltador.cooking.common.util

import android.app.Activity
import android.view.View
import unnamed.a44
import unnamed.d72

private fun viewNotFound(id: Int, desc: d72<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

fun <V : View> Activity.bindView(id: Int): a44<Activity, V> {
    return required(id, viewFinder)
}

private val Activity.viewFinder: Activity.(Int) -> View?
    get() = { findViewById(it) }

private fun <T, V : View> required(
    id: Int,
    finder: T.(Int) -> View?
) = LazyView<T, V> { thisRef: T, desc: d72<*> ->
    thisRef.finder(id) as V? ?: viewNotFound(id, desc)
}
