/*
 * An unchecked exception carrying only a message; it is open so subtypes can be caught together.
 */
package com.peltador.android.subauth.core.util

open class SubauthException(message: String) : RuntimeException(message)
