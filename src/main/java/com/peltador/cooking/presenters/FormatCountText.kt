/*
 * Turns a count into display text through TextFormatter.formatCount, always passing 1000 as its
 * second argument.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.util.TextFormatter

import unnamed.Mapper

internal object FormatCountText : Mapper<Int, String> {
    override fun apply(it: Int): String = TextFormatter.formatCount(it, 1000)
}
