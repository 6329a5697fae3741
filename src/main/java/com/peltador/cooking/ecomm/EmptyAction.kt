/*
 * Supplies a do-nothing va0 as the action argument that purchaseSku requires.
 */
package com.peltador.cooking.ecomm

import unnamed.va0

internal object EmptyAction : va0 {
    override fun run() = Unit
}
