package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The cook-mode checkbox states held in memory (recipe id to index to checked); empty at first. */
class CookModePreferences {
    val flow = MutableStateFlow<Map<Long, Map<Int, Boolean>>>(emptyMap())
}
