/*
 * Wraps a Logger as a callback that logs every Throwable it receives at error level.
 */
package com.peltador.cooking.activity

import unnamed.Function1Callback
import unnamed.Logger

internal class GroceryListErrorCallback9 internal constructor(
    private val logger: Logger
) : Function1Callback<Throwable, Unit> {
    override fun invoke(p1: Throwable) = logger.error(p1)
}
