/*
 * Draws one slot of a paged list, choosing what to show from the StoryPreview at the given index.
 * Recipe card previews get a placeholder, custom photo previews get a titled button sized to width
 * by height, and sticker previews get a sticker container with remembered content. Each branch
 * runs in its own replace group with a distinct key, so the composer can tell the branches apart
 * when an item changes kind.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PagedItemComposable(
  val items: List<StoryPreview>,
  val content: Function1<Any?, Unit>,
  val width: Float,
  val height: Float,
  val title: NavigationController,
  val onRetry: Function0<Unit>
) : ComposableFunction4<ItemScope, Int, Composer, Int, Unit> {
  override fun apply(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
    // index must be within items, or this lookup throws before any group starts.
    val item = items[index]
    when {
      item == StoryPreview.RecipeCardPreview -> {
        composer.startReplaceGroup(1372998929)
        PlaceholderSlot(content, null, width, height, null, composer, 0)
        composer.endReplaceGroup()
      }
      item == StoryPreview.CustomPhotoPreview -> {
        composer.startReplaceGroup(1373005896)
        TitledButton(0, composer,
            Modifier.width(width.dp).height(height.dp), title.state.title ?: "", onRetry)
        composer.endReplaceGroup()
      }
      // Unlike the two equality checks above, this branch matches any StickerPreview instance, and
      // that item is handed to the remembered content.
      item is StoryPreview.StickerPreview -> {
        composer.startReplaceGroup(1373015517)
        StickerContainer(
            Modifier.width(width.dp).height(height.dp),
            rememberComposableContent(-1174807052, ComposableContent(2, item), composer), composer, 48)
        composer.endReplaceGroup()
      }
      else -> throw throwInvalidComposableLambda(1372997144, composer)
    }
  }
}
