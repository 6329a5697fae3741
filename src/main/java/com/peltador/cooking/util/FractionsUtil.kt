/*
 * Replaces fraction text such as "3/4" with a single Unicode fraction character for display.
 * fractionFormatted finds each match, splits it at the slash and passes both numbers through
 * formatFraction to a lookup table. For any pair with no character, the table returns the rebuilt
 * "n/d" text.
 */
package com.peltador.cooking.util

fun formatFraction(numerator: Int, denominator: Int) = fractionSymbol(numerator, denominator)

/**
 * Both parts must start with 1-9, so "0/3" is left untouched, while "11/2" matches as a whole and
 * comes back unchanged.
 */
fun String.fractionFormatted() = "[1-9][0-9]*\\/[1-9][0-9]*".toRegex().replace(this) {
    val parts = it.value.split("/")
    formatFraction(parts.first().toInt(), parts.last().toInt())
}

private fun fractionSymbol(numerator: Int, denominator: Int): String {
    // Only these exact pairs map to a character, so unreduced forms like 2/4 or 6/8 stay as plain
    // text.
    return when (numerator) {
        1 -> when (denominator) {
            2 -> "½"
            3 -> "⅓"
            4 -> "¼"
            5 -> "⅕"
            6 -> "⅙"
            7 -> "⅐"
            8 -> "⅛"
            9 -> "⅑"
            10 -> "⅒"
            else -> "$numerator/$denominator"
        }
        2 -> when (denominator) {
            3 -> "⅔"
            5 -> "⅖"
            else -> "$numerator/$denominator"
        }
        3 -> when (denominator) {
            4 -> "¾"
            5 -> "⅗"
            8 -> "⅜"
            else -> "$numerator/$denominator"
        }
        4 -> when (denominator) {
            5 -> "⅘"
            else -> "$numerator/$denominator"
        }
        5 -> when (denominator) {
            6 -> "⅚"
            8 -> "⅝"
            else -> "$numerator/$denominator"
        }
        7 -> when (denominator) {
            8 -> "⅞"
            else -> "$numerator/$denominator"
        }
        else -> "$numerator/$denominator"
    }
}
