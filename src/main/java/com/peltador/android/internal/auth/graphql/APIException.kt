/*
 * Abstract base for runtime exceptions that always carry a message and cause.
 */
package com.peltador.android.internal.auth.graphql

internal abstract class APIException(msg: String, cause: Throwable) : RuntimeException(msg, cause)
