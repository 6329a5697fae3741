/*
 * Wraps a CollectionFragment as a Collectable tagged COLLECTION_COLLECTABLE.
 */
package com.peltador.cooking.rest.models

data class CollectionCollectable(
  val fragment: CollectionFragment
) : Collectable(CollectableType.COLLECTION_COLLECTABLE)
