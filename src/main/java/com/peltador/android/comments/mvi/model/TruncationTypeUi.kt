/*
 * Declares the two truncation modes, CHAR and CLAMP, with no behavior.
 */
package com.peltador.android.comments.mvi.model

enum class TruncationTypeUi {
    CHAR,
    CLAMP
}
