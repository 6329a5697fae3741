/*
 * Predicate true only for CollectableLegacy.RecipeCollectable values, so null and every other type
 * return false.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy

object RecipeCollectableFilter : Function1<Any?, Boolean> {
    override fun invoke(collectable: Any?): Boolean {
        return collectable is CollectableLegacy.RecipeCollectable
    }
}
