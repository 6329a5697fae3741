/*
 * A final SubauthException subtype that adds nothing beyond its own type.
 */
package com.peltador.android.subauth.core.util

class SubauthSetupException(message: String) : SubauthException(message)
