/*
 * Carries a list of pill tags as an AllSavedRecipesAction; its toString prints it as ApplyFilters.
 */
package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag

data class ApplyRecipeBoxFilters(
    val tags: List<PillTag>
) : AllSavedRecipesAction {
    /**
     * Prints the name "ApplyFilters".
     */
    override fun toString(): String = "ApplyFilters(tags=$tags)"
}
