package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The recipes' ingredient checkbox states held in memory (recipe id to index to checked); empty at first. */
class IngredientCheckboxStates {
    @JvmField
    val stateFlow = MutableStateFlow<Map<Long, Map<Int, Boolean>>>(emptyMap())
}
