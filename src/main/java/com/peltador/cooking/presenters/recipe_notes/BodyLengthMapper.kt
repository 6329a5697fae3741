/*
 * A stateless function returning a string's length in UTF-16 chars, for example 5 for "salsa".
 */
package com.peltador.cooking.presenters.recipe_notes

internal object BodyLengthMapper : (String) -> Int {
    override fun invoke(it: String): Int = it.length
}
