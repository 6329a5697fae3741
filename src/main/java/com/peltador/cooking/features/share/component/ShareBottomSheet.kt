package com.peltador.cooking.features.share.component

import android.graphics.Color.WHITE
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.cooking.R
import com.peltador.cooking.features.share.capture.CaptureLayer
import com.peltador.cooking.features.share.capture.ComposeCaptureController
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel
import com.peltador.cooking.features.share.viewmodel.ShareToast
import unnamed.ShareSheetState

/**
 * The modal share sheet (tag "Share.BottomSheet"; the decompiled file's material3 sheet is a material one here, in the screen's window) for the request in [shareState]: the request's title over a row of
 * the share view model's targets (ShareSheetCarousel); a tapped target runs its action and reports the share event
 * through [onSendEvent]. Dismissing the sheet sends
 * [ShareSheetAction.Hide] through [onItemSelected], then calls [onClose]. The view model's toasts show in the sheet's
 * snackbar. Like the decompiled ShareBottomSheetKt.ShareBottomSheet, it resolves the share view model from the
 * current ViewModelStoreOwner (the screen's own instance) and ignores [modifier].
 *
 * A story target hands the recipe card (the request's title and byline on white, captured from the sheet) to its app.
 * Not built from that file: the story previews' images, backgrounds and stickers (RecipeCardPreview and
 * RecipeCardPreviewViewModel), so the sheet leaves out the image download.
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
    // The image download needs the sticker image, which is left out with it.
    val items = shareState.items.filter { it.type != ShareBottomSheetType.DOWNLOAD_IMAGE }
    // A story target (offered when its app is installed) shares the recipe card shown above the targets.
    val storyTargets = items.any { it.type == ShareBottomSheetType.INSTAGRAM_STORIES || it.type == ShareBottomSheetType.FACEBOOK_STORIES }
    val cardCapture = remember { ComposeCaptureController() }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = MaterialTheme.colorScheme.background,
        sheetContent = {
        Column(Modifier.testTag("Share.BottomSheet").fillMaxWidth()) {
            shareState.request.title?.let { title ->
                Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
            }
            if (storyTargets) {
                CaptureLayer(cardCapture, Modifier.padding(top = 12.dp).align(Alignment.CenterHorizontally)) {
                    RecipeStoryCard(shareState.request.title.orEmpty(), shareState.request.byline)
                }
            }
            ShareSheetCarousel(
                items = items,
                onInstagramClick = { cardCapture.capture()?.let { onItemSelected(ShareSheetAction.ShareToInstagram(it, WHITE, RecipeCardBackground.WHITE)) } },
                onFacebookClick = { cardCapture.capture()?.let { onItemSelected(ShareSheetAction.ShareToFacebook(it, WHITE, RecipeCardBackground.WHITE)) } },
                onSendEvent = onSendEvent,
            )
            SnackbarHost(snackbarHostState)
        }
        },
    ) {}
}

/** The recipe card that a story target shares: the recipe's title and byline on a white card. */
@Composable
private fun RecipeStoryCard(title: String, byline: String?) {
    Column(Modifier.testTag("Share.RecipeCard").width(200.dp).background(Color.White).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = Color.Black)
        byline?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = Color.DarkGray) }
    }
}
