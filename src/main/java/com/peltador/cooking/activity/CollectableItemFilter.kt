/*
 * Predicate true only for CollectableItem instances; null gives false.
 */
package com.peltador.cooking.activity

import unnamed.CollectableItem

object CollectableItemFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 is CollectableItem
    }
}
