package unnamed

import com.peltador.cooking.schema.datasource.TopicGridSort

/** All callbacks for tag screen interactions. */
data class TagCallbacks(
  val onBackClick: () -> Unit,
  val onShareClick: (String, String) -> Unit,
  val onShowFilterSheet: () -> Unit,
  val onOpenCategory: (String) -> Unit,
  val onTapCard: (RecipeCard) -> Unit,
  val onSaveRecipe: (RecipeCard) -> Unit,
  val onRefresh: () -> Unit,
  val onSetSort: (TopicGridSort) -> Unit,
)
