/*
 * Error callback whose only work is logging the received Throwable through the injected logger.
 */
package com.peltador.cooking.presenters

import unnamed.Function1Callback
import unnamed.Logger

class OrganizeRecipeReportError7(
    private val logger: Logger
) : Function1Callback<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        logger.error(p1)
    }
}
