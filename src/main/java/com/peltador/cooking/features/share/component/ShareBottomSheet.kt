package com.peltador.cooking.features.share.component

import android.graphics.Bitmap
import android.graphics.Color.WHITE
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.cooking.R
import com.peltador.cooking.features.share.capture.CaptureLayer
import com.peltador.cooking.features.share.capture.ComposeCaptureController
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.data.StickerType
import com.peltador.cooking.features.share.data.StoryPreviewType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.features.share.viewmodel.ShareToast
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent
import kotlinx.coroutines.flow.filterNotNull
import unnamed.RecipeCardPreviewState
import unnamed.ShareSheetState
import unnamed.StoryPreview

/**
 * The modal share sheet (tag "Share.BottomSheet"; the decompiled file's material3 sheet is a material one here, in the screen's window) for the request in [shareState]: the request's title over a row of
 * the share view model's targets (ShareSheetCarousel); a tapped target runs its action and reports the share event
 * through [onSendEvent]. Dismissing the sheet sends
 * [ShareSheetAction.Hide] through [onItemSelected], then calls [onClose]. The view model's toasts show in the sheet's
 * snackbar. Like the decompiled ShareBottomSheetKt.ShareBottomSheet, it resolves the share view model from the
 * current ViewModelStoreOwner (the screen's own instance) and ignores [modifier].
 *
 * For a recipe, the story previews (ShareHistoryCarouselKt's pages, from the preview view model
 * [RecipeCardPreviewViewModel], which loads the recipe's photo and its dominant colour) stand above the targets: the
 * recipe card, each sticker (those that need the photo only once it has loaded) and the photo background. Their
 * targets (ShareSheetContent's): on the recipe card every target but the image download, whose story targets share the
 * card over its background colours; on a sticker the image download, which saves the sticker, then the story targets,
 * which share it; on the photo background the story targets let the user pick a photo to put the sticker on. The
 * previews' art is drawn here (the decompiled sticker images are left out): the card is the photo, title and byline
 * on white over the photo's colour; a sticker is the title, with the photo for the stickers that need it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShareBottomSheet(
    shareState: ShareSheetState,
    onItemSelected: (ShareSheetAction) -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onSendEvent: ((
        ShareSheetDIGEventsModuleNames,
        ShareSheetDIGEventsContexts?,
        ShareSheetDIGEventsRegions,
        ShareSheetDIGEventsElementNames?,
        ShareSheetDIGEventsEventDataType,
    ) -> Unit) = { _, _, _, _, _ -> },
) {
    val shareSheetViewModel: ShareSheetViewModel = viewModel()
    val previewViewModel: RecipeCardPreviewViewModel = viewModel()
    val preview by previewViewModel.readOnlyState.collectAsState()
    val request = shareState.request
    // The recipe's photo for the card and stickers, loaded again when another item is shared.
    LaunchedEffect(request.url) {
        request.imageUrl?.takeIf { it.isNotBlank() }?.let {
            previewViewModel.submitAction(ShareViewEvent.LoadRecipeImage(it, request.toPipeDelimitedString()))
        }
    }
    // The share view model asks for a photo (the photo background) through its selection events; the pick goes back to it.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        onItemSelected(ShareSheetAction.ImagePickerResult(it))
    }
    LaunchedEffect(shareSheetViewModel) {
        shareSheetViewModel.actionFlow.collect {
            photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
    // Shown expanded at once; a swipe or a tap outside that hides it dismisses the sheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                onItemSelected(ShareSheetAction.Hide)
                onClose()
            }
            true
        },
        skipHalfExpanded = true,
    )
    val snackbarHostState = remember { SnackbarHostState() }
    val isFolder = shareState.request.isFolder
    val copiedMessage = stringResource(if (isFolder) R.string.folder_link_copied_to_clipboard else R.string.recipe_link_copied_to_clipboard)
    val saveImageErrorMessage = stringResource(R.string.save_image_error)
    val imageSelectionErrorMessage = stringResource(R.string.share_image_selection_error)
    val folderLinkErrorMessage = stringResource(R.string.share_folder_link_error)
    LaunchedEffect(shareSheetViewModel, copiedMessage) {
        shareSheetViewModel.toastEvents.collect { toast ->
            snackbarHostState.showSnackbar(
                when (toast) {
                    ShareToast.LINK_COPIED -> copiedMessage
                    ShareToast.SAVE_IMAGE_ERROR -> saveImageErrorMessage
                    ShareToast.IMAGE_SELECTION_ERROR -> imageSelectionErrorMessage
                    ShareToast.FOLDER_LINK_ERROR -> folderLinkErrorMessage
                },
            )
        }
    }
    // Pages in a fixed order: the recipe card, the stickers in StickerType order, the photo background; a folder has none.
    val hasPhoto = preview.recipeImageBitmap != null && !preview.isUsingDefaultImage
    val previews = if (isFolder) emptyList() else buildList {
        add(StoryPreview.RecipeCardPreview.INSTANCE)
        StickerType.entries.filter { !it.requiresRecipeImage || hasPhoto }.forEach { add(StoryPreview.StickerPreview(it)) }
        add(StoryPreview.CustomPhotoPreview.INSTANCE)
    }
    val pagerState = rememberPagerState { previews.size }
    // The sticker last shown, which the photo background puts on the picked photo.
    var selectedSticker by remember { mutableStateOf(StickerType.entries.first()) }
    LaunchedEffect(pagerState, previews) {
        snapshotFlow { previews.getOrNull(pagerState.currentPage) }.filterNotNull().collect { page ->
            if (page is StoryPreview.StickerPreview) selectedSticker = page.sticker
            previewViewModel.submitAction(ShareViewEvent.SelectPreviewType(page.type))
        }
    }
    val previewType = if (isFolder) StoryPreviewType.RECIPE_CARD else preview.selectedPreviewType
    val storyTypes = setOf(
        ShareBottomSheetType.INSTAGRAM_STORIES, ShareBottomSheetType.FACEBOOK_STORIES,
        ShareBottomSheetType.FACEBOOK_MESSAGES, ShareBottomSheetType.INSTAGRAM_MESSAGES,
    )
    val items = if (previewType == StoryPreviewType.STICKER) {
        shareState.items.filter { it.type == ShareBottomSheetType.DOWNLOAD_IMAGE } + shareState.items.filter { it.type in storyTypes }
    } else if (previewType == StoryPreviewType.CUSTOM_PHOTO) {
        shareState.items.filter { it.type in storyTypes }
    } else {
        shareState.items.filter { it.type != ShareBottomSheetType.DOWNLOAD_IMAGE }
    }
    // Each page draws its card or sticker through its own layer; a target captures the page shown.
    val captures = remember { mutableMapOf<Int, ComposeCaptureController>() }
    suspend fun shown(): Bitmap? = captures[pagerState.currentPage]?.capture()
    suspend fun shareToStory(destination: ShareSocialDestination) {
        val bitmap = shown() ?: return
        onItemSelected(
            when (previewType) {
                StoryPreviewType.RECIPE_CARD -> {
                    val color = preview.dominantColor ?: WHITE
                    if (destination == ShareSocialDestination.INSTAGRAM) {
                        ShareSheetAction.ShareToInstagram(bitmap, color, preview.selectedBackground)
                    } else {
                        ShareSheetAction.ShareToFacebook(bitmap, color, preview.selectedBackground)
                    }
                }
                StoryPreviewType.STICKER -> ShareSheetAction.ShareStickerToStory(bitmap, destination, selectedSticker.sizeMultiplier)
                StoryPreviewType.CUSTOM_PHOTO -> ShareSheetAction.SelectImageBackground(bitmap, destination)
            },
        )
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = MaterialTheme.colorScheme.background,
        sheetContent = {
        Column(Modifier.testTag("Share.BottomSheet").fillMaxWidth()) {
            shareState.request.title?.let { title ->
                Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
            }
            if (previews.isNotEmpty()) {
                HorizontalPager(
                    pagerState,
                    Modifier.testTag("Share.Previews").padding(top = 12.dp).fillMaxWidth().height(320.dp),
                    contentPadding = PaddingValues(horizontal = 80.dp),
                    pageSpacing = 16.dp,
                    beyondViewportPageCount = 1,
                ) { page ->
                    val capture = captures.getOrPut(page) { ComposeCaptureController() }
                    StoryPreviewPage(previews[page], capture, request.title.orEmpty(), request.byline, preview, selectedSticker)
                }
            }
            ShareSheetCarousel(
                items = items,
                onInstagramClick = { shareToStory(ShareSocialDestination.INSTAGRAM) },
                onFacebookClick = { shareToStory(ShareSocialDestination.FACEBOOK) },
                onDownloadClick = { shown()?.let { onItemSelected(ShareSheetAction.DownloadSticker(it, selectedSticker.sizeMultiplier)) } },
                isDownloading = shareState.isDownloadingSticker,
                onSendEvent = onSendEvent,
            )
            SnackbarHost(snackbarHostState)
        }
        },
    ) {}
}

/** One story preview page; what [capture] captures is the card, or the sticker (the selected one on the photo background). */
@Composable
private fun StoryPreviewPage(
    page: StoryPreview,
    capture: ComposeCaptureController,
    title: String,
    byline: String?,
    preview: RecipeCardPreviewState,
    selectedSticker: StickerType,
) {
    val photo = preview.recipeImageBitmap?.takeIf { !preview.isUsingDefaultImage }
    val color = Color(preview.dominantColor ?: WHITE)
    // The card stands on its story background: the photo's colour over light grey, or light grey alone for WHITE.
    val background = if (preview.selectedBackground == RecipeCardBackground.GRADIENT) {
        Brush.verticalGradient(preview.backgroundGradientColors.map { Color(it ?: WHITE) })
    } else {
        Brush.verticalGradient(listOf(Color(0xFFE5E5E5), Color(0xFFE5E5E5)))
    }
    Box(Modifier.fillMaxWidth().height(320.dp).background(background), contentAlignment = Alignment.Center) {
        CaptureLayer(capture) {
            when (page) {
                is StoryPreview.StickerPreview -> RecipeSticker(page.sticker, title, photo, color)
                is StoryPreview.CustomPhotoPreview -> RecipeSticker(selectedSticker, title, photo, color)
                else -> RecipeStoryCard(title, byline, photo)
            }
        }
    }
}

/** The recipe card that a story target shares: the recipe's photo (once loaded), title and byline on a white card. */
@Composable
private fun RecipeStoryCard(title: String, byline: String?, photo: Bitmap?) {
    Column(Modifier.testTag("Share.RecipeCard").width(200.dp).background(Color.White).padding(16.dp)) {
        photo?.let { RecipePhoto(it) }
        Text(title, style = MaterialTheme.typography.titleMedium, color = Color.Black)
        byline?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = Color.DarkGray) }
    }
}

/** A sticker (placeholder art): the title on the photo's colour, under the photo for the stickers that need it. */
@Composable
private fun RecipeSticker(type: StickerType, title: String, photo: Bitmap?, color: Color) {
    Column(
        Modifier.testTag("Share.Sticker").width(160.dp).background(color, RoundedCornerShape(16.dp)).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (type.requiresRecipeImage) photo?.let { RecipePhoto(it) }
        Text(title, style = MaterialTheme.typography.titleSmall, color = Color.Black)
    }
}

@Composable
private fun RecipePhoto(photo: Bitmap) {
    Image(photo.asImageBitmap(), null, Modifier.testTag("Share.RecipePhoto").fillMaxWidth().aspectRatio(1f), contentScale = ContentScale.Crop)
}
