/*
 * Pairs each error case with the string code that getValue returns.
 */
package com.peltador.cooking.schema.domain.model.share

enum class ErrorCodes(private val value: String) {
    OUT_OF_ARTICLES("0");

    fun getValue(): String {
        return value
    }
}
