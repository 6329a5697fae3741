/*
 * Collection nugget wrapped as a COLLECTION_COLLECTABLE item.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType
import com.peltador.cooking.rest.models.CollectionNugget

data class CollectionCollectable(val collectionNugget: CollectionNugget): CollectableLegacy(CollectableType.COLLECTION_COLLECTABLE) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts as false.
     */
    var saved: Boolean = false
}
