package unnamed

import com.peltador.cooking.recipebox.domain.RecipeBoxSort

/** What the recipe box tab asks of AllSavedRecipesViewModel. */
sealed interface AllSavedRecipesAction

/** Starts paging the saved recipes, once. */
data object StartPaging : AllSavedRecipesAction

/** Pages the saved recipes again in the given sort. */
data class SelectSort(val sort: RecipeBoxSort) : AllSavedRecipesAction
