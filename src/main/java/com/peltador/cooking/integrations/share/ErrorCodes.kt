/*
 * Share error codes, each paired with the string value it carries.
 */
package com.peltador.cooking.integrations.share

enum class ErrorCodes(
    val value: String,
) {
    OUT_OF_ARTICLES("0"),
}
