/*
 * Sealed base for collectable items; each subclass passes its fixed CollectableType.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.peltador.cooking.common.models.CollectableType

sealed class Collectable (val type: CollectableType)
