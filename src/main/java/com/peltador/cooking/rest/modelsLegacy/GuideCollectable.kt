/*
 * Wraps a guide nugget as a legacy collectable of the guide type, with no other state.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType.GUIDE_COLLECTABLE
import com.peltador.cooking.rest.models.GuideNugget

data class GuideCollectable(
        val guideNugget: GuideNugget
) : CollectableLegacy(GUIDE_COLLECTABLE)
