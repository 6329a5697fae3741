/*
 * Binds a recipe collectable to a flow reporting whether it is saved.
 */
package unnamed

import com.peltador.cooking.network.modelslegacy.CollectableLegacy

data class RecipeCardItemViewModel(
    val collectable: CollectableLegacy.RecipeCollectable,
    val saved: BooleanFlow<Boolean>
)
