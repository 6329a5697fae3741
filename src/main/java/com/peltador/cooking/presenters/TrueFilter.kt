/*
 * Passes a Boolean through only when it is true, so false values are dropped.
 */
package com.peltador.cooking.presenters

import unnamed.Filter

object TrueFilter : Filter<Boolean> {

    override fun test(it: Boolean): Boolean = it
}
