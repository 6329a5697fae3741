/*
 * Sealed base storing the CollectableType tag that subclasses such as CollectionCollectable pass
 * in.
 */
package com.peltador.cooking.rest.models

sealed class Collectable(
  val type: CollectableType
)
