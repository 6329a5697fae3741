/*
 * Wraps a guide fragment as a Collectable tagged with the guide type.
 */
package com.peltador.cooking.rest.models

data class GuideCollectable(
    val fragment: GuideFragment
) : Collectable(CollectableType.GUIDE_COLLECTABLE)
