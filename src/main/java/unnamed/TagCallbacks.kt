package unnamed

import com.peltador.cooking.schema.datasource.TopicGridSort

/** All callbacks for tag screen interactions. */
data class TagCallbacks(
  val onBackClick: () -> Unit,
  val onShareClick: (String, String) -> Unit,
  val onShowFilterSheet: () -> Unit,
  val onOpenCategory: (String) -> Unit,
  val onTapCard: (RealCard) -> Unit,
  val onSaveRecipe: (RealCard) -> Unit,
  val onRefresh: () -> Unit,
  val onSetSort: (TopicGridSort) -> Unit,
)
