/*
 * Read-only property delegates for a Fragment that look the view up by id on every read, giving
 * null while the fragment has no view or when no view has that id.
 */
package com.peltador.cooking.util

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun Fragment.button(id: Int) = ReadOnlyProperty<Fragment, Button?> { _, _ ->
  view?.findViewById<Button>(id)
}

fun Fragment.image(id: Int) = ReadOnlyProperty<Fragment, ImageView?> { _, _ ->
  view?.findViewById<ImageView>(id)
}

fun Fragment.textView(id: Int) = ReadOnlyProperty<Fragment, TextView?> { _, _ ->
  view?.findViewById<TextView>(id)
}
