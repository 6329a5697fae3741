/*
 * A carousel state holding the shown index, its recipe reference and page.
 */
package unnamed

data class CarouselReady(
  val index: Int,
  val descriptor: RecipeRef,
  val recipes: RecipePage,
) : CarouselState
