/*
 * Two email kinds, SUPPORT and FEEDBACK, carrying no extra data.
 */
package com.peltador.cooking.util

enum class EmailType {
    SUPPORT,
    FEEDBACK
}
