/*
 * An Action whose run method returns at once without any effect.
 */
package com.peltador.cooking.presenters

import unnamed.Action

internal object NoOpAction : Action {
    override fun run() {}
}
