/*
 * Shows a two-page horizontal carousel of share previews, a recipe card and an image preview, each
 * sized by width and height. A coroutine watches the pager's current page and forwards each
 * distinct change to PreviewTypeCollector, so onItemSelected learns the new preview type when the
 * user swipes. Horizontal content padding centers the current page on screen.
 */
package com.peltador.cooking.features.share.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.SharePreviewType

import kotlinx.coroutines.flow.distinctUntilChanged

import unnamed.ShareHistoryState
import unnamed.SharePreviewDimens
import unnamed.Strings
import unnamed.ShareImagePreview
import unnamed.Spacing

@Composable
fun ShareHistoryCarousel(
    modifier: Modifier = Modifier,
    state: ShareHistoryState,
    onItemSelected: (SharePreviewType) -> Unit,
    onBackgroundSelected: (RecipeCardBackground) -> Unit,
    onShareWithImageClick: () -> Unit,
    width: Dp = SharePreviewDimens.current.previewWidth,
    height: Dp = SharePreviewDimens.current.previewHeight,
) {
    fun pageCount() = 2
    // The pager reads its page count from this function, and pagerItem handles only pages 0 and 1,
    // so the two must change together.
    val pagerState = rememberPagerState(pageCount = ::pageCount)

    // Keyed on pagerState, so collection starts once per remembered pager and is cancelled when
    // this composable leaves composition; snapshotFlow also emits the starting page, so
    // onItemSelected first receives RECIPE_CARD.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(PreviewTypeCollector(onItemSelected))
    }

    // Calculate horizontal padding so the image preview is centered
    val horizontalPadding: Dp = ((LocalConfiguration.current.screenWidthDp.dp - width) / 2)
        .coerceAtLeast(0.dp)
    // The label is resolved once in composable scope and prefixes the recipe card description.
    val recipeCardLabel = stringResource(Strings.shareRecipeCardLabel)

    @Composable
    fun pagerItem(
        pagerScope: PagerScope,
        page: Int
    ) {
        when (page) {
            // Missing recipe fields become empty strings, so with no subtitle the description is
            // the label followed by a space.
            0 -> RecipeCardPreview(
                thumbnailUrl = state.recipe.imageUrl.orEmpty(),
                title = state.recipe.title.orEmpty(),
                description = "$recipeCardLabel ${state.recipe.subtitle.orEmpty()}",
                onBackgroundSelected = onBackgroundSelected,
                width = width,
                height = height,
            )

            1 -> ShareImagePreview.Content(
                modifier = Modifier
                    .width(width)
                    .height(height),
                thumbnailUrl = state.recipe.imageUrl.orEmpty(),
                onShareWithImageClick = onShareWithImageClick
            )
        }
    }

    // With a 400dp screen and a 300dp preview, the padding is 50dp on each side; a preview wider
    // than the screen gets zero padding.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.current.pagerVerticalPadding),
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        beyondViewportPageCount = 1,
        pageSpacing = Spacing.current.pagerPageSpacing,
        verticalAlignment = Alignment.CenterVertically,
        pageContent = { page -> pagerItem(this, page) }
    )
}
