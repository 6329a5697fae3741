package unnamed

import kotlinx.coroutines.flow.Flow

/** What the review prompt follows: the id of each recipe the user saves. */
interface PromptEnvironment {
    val savedRecipeIds: Flow<Long>
}
