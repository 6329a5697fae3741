package com.peltador.cooking.util

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode

fun Fragment.button(id: Int) = lazy(LazyThreadSafetyMode.NONE) {
  view?.findViewById<Button>(id)
}

fun Fragment.image(id: Int) = lazy(LazyThreadSafetyMode.NONE) {
  view?.findViewById<ImageView>(id)
}

fun Fragment.textView(id: Int) = lazy(LazyThreadSafetyMode.NONE) {
  view?.findViewById<TextView>(id)
}
