/*
 * Sealed base of the legacy collectable items, each instance carrying a CollectableType tag.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType

sealed class CollectableLegacy(val type: CollectableType)
