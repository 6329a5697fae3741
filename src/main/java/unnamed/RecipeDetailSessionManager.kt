package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The recipes loaded in this session by id, for a screen (the print screen) to reuse before fetching. */
class RecipeDetailSessionManager {
    val stateFlow = MutableStateFlow<Map<Long, RecipeDetailModel>>(emptyMap())
}
