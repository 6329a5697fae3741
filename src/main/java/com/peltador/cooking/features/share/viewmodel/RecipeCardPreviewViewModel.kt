/*
 * Builds and holds the state for a recipe card preview; events come in through processAction and
 * each one rewrites the immutable state held in stateFlow. LoadRecipeImage resets the state when
 * the content key changes. It then loads the image in a launched coroutine, through a one-entry
 * cache behind a mutex, and extracts a colour from it. The layout and height events all feed
 * computeFittedSize, so the card's height and width are always recomputed from the layout
 * constants and both paddings together. Results from a launched load are dropped if the content
 * key has changed by the time they arrive.
 */
package com.peltador.cooking.features.share.viewmodel

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.ColorExtractor
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.LoadImageHelper
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.LoadRecipeImage
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SelectBackground
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SelectPreviewType
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetCardBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetCrownStickerBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetFolderCardBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetGlamStickerBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetLayoutConstants
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetMiniStickerBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetNameplateBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.SetStampStickerBitmap
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.UpdateBelowCarouselHeight
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent.UpdateHeaderHeight
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LayoutConstants
import unnamed.LoadedImage
import unnamed.RecipeCardPreviewState

/**
 * Holds the share sheet's story preview state (the recipe photo and its dominant colour, the rendered card and
 * stickers, the selected preview and background); changing the layout or paddings recomputes the card size to
 * fit.
 */
class RecipeCardPreviewViewModel(private val imageLoader: LoadImageHelper, private val extractor: ColorExtractor) : BaseViewModel<RecipeCardPreviewState, ShareViewEvent>(RecipeCardPreviewState()) {
  /**
   * Together with cachedImage, this is a one-entry cache keyed by image URL; a new URL replaces
   * the previous entry.
   */
  private var cachedKey: String? = null
  private var cachedImage: LoadedImage? = null
  /**
   * Serialises loads so two coroutines asking for the same URL do not both load it; the second
   * waits and then reads the cache.
   */
  private val loadMutex = Mutex()

  private suspend fun loadImageOrCache(key: String): LoadedImage? {
    loadMutex.withLock {
      // A return here exits loadImageOrCache from inside withLock. A null cachedImage never
      // matches, so a failed (null) load is retried on the next call.
      cachedImage?.takeIf { cachedKey == key }?.let { return it }
      val loaded = imageLoader.loadImageFromUrl(key)
      cachedKey = key
      cachedImage = loaded
      return loaded
    }
  }

  override suspend fun processAction(action: ShareViewEvent) {
    when (action) {
      is LoadRecipeImage -> {
        // The reset happens synchronously, before the launch, so later updates in this call see
        // the new key.
        if (action.previewContentKey != stateFlow.value.previewContentKey) {
          // a new key starts from a fresh state that keeps only the layout, paddings and card size
          stateFlow.update { oldState ->
            RecipeCardPreviewState(
              previewContentKey = action.previewContentKey,
              layoutConstants = oldState.layoutConstants,
              headerHeightPx = oldState.headerHeightPx,
              belowCarouselHeightPx = oldState.belowCarouselHeightPx,
              cardHeightPx = oldState.cardHeightPx,
              cardWidthPx = oldState.cardWidthPx
            )
          }
        }

        // loads the image for the key in its own coroutine, shows it, then takes its dominant colour
        // as the top of the card's background gradient
        viewModelScope.launch {
          // A null load leaves the state untouched, and the dominant colour is not extracted.
          val loaded = loadImageOrCache(action.imageUrl) ?: return@launch
          // Each update checks the key again, because a newer LoadRecipeImage may have reset the
          // state while this load or extraction was suspended.
          stateFlow.update { oldState ->
            if (oldState.previewContentKey != action.previewContentKey) return@update oldState
            oldState.copy(recipeImageBitmap = loaded.bitmap, recipeImageOriginalBitmap = loaded.original, isUsingDefaultImage = loaded.isDefault)
          }
          val color: Int? = extractor.extractDominantColor(loaded.bitmap)
          stateFlow.update { oldState ->
            if (oldState.previewContentKey != action.previewContentKey) return@update oldState
            // Replaces only the first gradient colour and keeps the rest. For example, [a, b]
            // becomes [color, b], and an empty list becomes [color].
            oldState.copy(dominantColor = color, backgroundGradientColors = listOf(color) + oldState.backgroundGradientColors.drop(1))
          }
        }
      }
      is SetGlamStickerBitmap -> { stateFlow.update { oldState -> oldState.copy(glamStickerBitmap = action.bitmap) } }
      is SetCrownStickerBitmap -> { stateFlow.update { oldState -> oldState.copy(crownStickerBitmap = action.bitmap) } }
      is SetMiniStickerBitmap -> { stateFlow.update { oldState -> oldState.copy(miniStickerBitmap = action.bitmap) } }
      is SetStampStickerBitmap -> { stateFlow.update { oldState -> oldState.copy(stampStickerBitmap = action.bitmap) } }
      is SetNameplateBitmap -> { stateFlow.update { oldState -> oldState.copy(nameplateBitmap = action.bitmap) } }
      is SetCardBitmap -> { stateFlow.update { oldState -> oldState.copy(cardBitmap = action.bitmap) } }
      is SetFolderCardBitmap -> { stateFlow.update { oldState -> oldState.copy(folderCardBitmap = action.bitmap) } }
      is SelectPreviewType -> { stateFlow.update { oldState -> oldState.copy(selectedPreviewType = action.type) } }
      is SelectBackground -> { stateFlow.update { oldState -> oldState.copy(selectedBackground = action.background) } }

      is SetLayoutConstants -> {
        val newLayout = action.constants
        // Identical constants skip the recomputation and the state emission.
        if (newLayout == stateFlow.value.layoutConstants) return
        // The header height is passed as leftPaddingPx and the below-carousel height as
        // rightPaddingPx.
        val (newHeight, newWidth) = computeFittedSize(
          layout = newLayout,
          leftPaddingPx = stateFlow.value.headerHeightPx,
          rightPaddingPx = stateFlow.value.belowCarouselHeightPx
        )
        stateFlow.update { oldState ->
          oldState.copy(
            layoutConstants = newLayout,
            cardHeightPx = newHeight,
            cardWidthPx = newWidth
          )
        }
      }
      is UpdateHeaderHeight -> {
        // Until layout constants are set, the new header height is discarded rather than stored.
        val layout = stateFlow.value.layoutConstants ?: return
        val (newHeight, newWidth) = computeFittedSize(
          layout = layout,
          leftPaddingPx = action.heightPx,
          rightPaddingPx = stateFlow.value.belowCarouselHeightPx
        )
        stateFlow.update { oldState ->
          oldState.copy(
            headerHeightPx = action.heightPx,
            cardHeightPx = newHeight,
            cardWidthPx = newWidth
          )
        }
      }
      is UpdateBelowCarouselHeight -> {
        // As with the header height, this height is dropped while the layout constants are null.
        val layout = stateFlow.value.layoutConstants ?: return
        val (newHeight, newWidth) = computeFittedSize(
          layout = layout,
          leftPaddingPx = stateFlow.value.headerHeightPx,
          rightPaddingPx = action.heightPx
        )
        stateFlow.update { oldState ->
          oldState.copy(
            belowCarouselHeightPx = action.heightPx,
            cardHeightPx = newHeight,
            cardWidthPx = newWidth
          )
        }
      }
    }
  }

  override fun onError(throwable: Throwable) {
  }

  companion object {
    // Shrinks the card height (keeping its aspect ratio, down to a minimum) when the paddings leave too little room.
    private fun computeFittedSize(
      layout: LayoutConstants,
      leftPaddingPx: Int,
      rightPaddingPx: Int
    ): Pair<Float, Float> {
      val ideal = layout.naturalCardHeightPx
      // Width per unit of height, used to scale the width when the height shrinks.
      val ratio = layout.naturalCardWidthPx / ideal
      val carouselFixedMarginPx = layout.carouselFixedMarginsPx
      // The card keeps its natural size only if there is room for both the card and the carousel's
      // fixed margins.
      val minHeight = ideal + carouselFixedMarginPx
      val sumPx = leftPaddingPx + layout.spacerHeightPx + rightPaddingPx
      // A non-positive padding sum means there is nothing to fit against, so the natural size is
      // returned.
      if (sumPx <= 0) return ideal to layout.naturalCardWidthPx
      val availableForCard = layout.maxHeightPx - sumPx
      if (availableForCard >= minHeight) return ideal to layout.naturalCardWidthPx
      // Example: natural 400x300 (ratio 0.75), margins 40, paddings 100 + 20 + 200 = 320, and
      // maxHeightPx 700. That leaves 380, which is less than 440, so the height becomes 380 - 40 =
      // 340 and the width 255. The minCardHeightPx floor can still make the result exceed the
      // available space.
      val shrunkHeight = (availableForCard - carouselFixedMarginPx).coerceAtLeast(layout.minCardHeightPx)
      return shrunkHeight to shrunkHeight * ratio
    }
  }
}
