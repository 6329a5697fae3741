package com.peltador.cooking.features.share.viewmodel

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.ColorExtractor
import com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.LoadImageHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds folder card preview state; changing the layout or paddings recomputes the card size to
 * fit.
 */
class RecipeCardPreviewViewModel(private val imageLoader: LoadImageHelper, private val extractor: ColorExtractor) : BaseViewModel<FolderCardState, FolderCardResult, FolderCardAction>(FolderCardState()) {
  private var cachedKey: String? = null
  private var cachedImage: CachedImage? = null
  private val loadMutex = Mutex()

  private suspend fun loadImageOrCache(key: String): CachedImage? {
    loadMutex.withLock {
      // Cache hit only when the key matches. The mutex makes concurrent calls for one key load
      // once.
      cachedImage?.takeIf { cachedKey == key }?.let { return it }
      val loaded = imageLoader.loadImageFromUrl(key)
      // A null result is stored but never served, so the next call for that key loads again.
      cachedKey = key
      cachedImage = loaded
      return loaded
    }
  }

  override suspend fun processAction(action: FolderCardAction) {
    when (action) {
      is SetImageKey -> {
        // Repeating the current key keeps the state but still reaches the load below, which the
        // cache answers.
        if (action.key != state.value.imageKey) {
          // a new key starts from a fresh state that keeps only the layout, paddings and card size
          state.update { oldState ->
            FolderCardState(
              imageKey = action.key,
              cardLayout = oldState.cardLayout,
              leftPaddingPx = oldState.leftPaddingPx,
              rightPaddingPx = oldState.rightPaddingPx,
              cardHeightPx = oldState.cardHeightPx,
              cardWidthPx = oldState.cardWidthPx
            )
          }
        }

        // loads the image for the key in its own coroutine
        scope().launch {
          loadImageOrCache(action.key)
        }
      }
      is SetGlamStickerBitmap -> { state.update { oldState -> oldState.copy(glamStickerBitmap = action.bitmap) } }
      is SetCardColor -> { state.update { oldState -> oldState.copy(cardColor = action.value) } }
      is SetTitle -> { state.update { oldState -> oldState.copy(title = action.value) } }
      is SetSubtitle -> { state.update { oldState -> oldState.copy(subtitle = action.value) } }
      is SetCaption -> { state.update { oldState -> oldState.copy(caption = action.value) } }
      is SetFooterText -> { state.update { oldState -> oldState.copy(footerText = action.value) } }
      is SetBadge -> { state.update { oldState -> oldState.copy(badge = action.value) } }
      is SetFolderCardBitmap -> { state.update { oldState -> oldState.copy(folderCardBitmap = action.bitmap) } }
      is SetLogo -> { state.update { oldState -> oldState.copy(logo = action.value) } }

      is SetCardLayout -> {
        val newLayout = action.layout
        // The same layout changes nothing, so the size is not recomputed.
        if (newLayout == state.value.cardLayout) return
        val (newHeight, newWidth) = computeFittedSize(
          layout = newLayout,
          leftPaddingPx = state.value.leftPaddingPx,
          rightPaddingPx = state.value.rightPaddingPx
        )
        state.update { oldState ->
          oldState.copy(
            cardLayout = newLayout,
            cardHeightPx = newHeight,
            cardWidthPx = newWidth
          )
        }
      }
      is SetLeftPadding -> {
        // Without a layout the padding is dropped, not stored.
        val layout = state.value.cardLayout ?: return
        val (newHeight, newWidth) = computeFittedSize(
          layout = layout,
          leftPaddingPx = action.value,
          rightPaddingPx = state.value.rightPaddingPx
        )
        state.update { oldState ->
          oldState.copy(
            leftPaddingPx = action.value,
            cardHeightPx = newHeight,
            cardWidthPx = newWidth
          )
        }
      }
      is SetRightPadding -> {
        val layout = state.value.cardLayout ?: return
        val (newHeight, newWidth) = computeFittedSize(
          layout = layout,
          leftPaddingPx = state.value.leftPaddingPx,
          rightPaddingPx = action.value
        )
        state.update { oldState ->
          oldState.copy(
            rightPaddingPx = action.value,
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
      val ratio = layout.naturalCardWidthPx / ideal
      val carouselFixedMarginPx = layout.carouselFixedMarginsPx
      val minHeight = ideal + carouselFixedMarginPx
      val sumPx = leftPaddingPx + layout.spacerHeightPx + rightPaddingPx
      // Zero or negative total padding keeps the natural size.
      if (sumPx <= 0) return ideal to layout.naturalCardWidthPx
      val availableForCard = layout.maxHeightPx - sumPx
      // The natural size is kept only if the room left also fits the fixed carousel margins.
      if (availableForCard >= minHeight) return ideal to layout.naturalCardWidthPx
      // Worked example: maxHeightPx 1000, margins 100, spacer 50, paddings 200 and 200 leave 550,
      // below 600 + 100, so height is 450 and width is 450 × ratio; minCardHeightPx is the floor.
      val shrunkHeight = (availableForCard - carouselFixedMarginPx).coerceAtLeast(layout.minCardHeightPx)
      return shrunkHeight to shrunkHeight * ratio
    }
  }
}
