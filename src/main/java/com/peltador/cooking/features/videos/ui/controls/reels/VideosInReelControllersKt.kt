/*
 * Draws the overlay for one reel: top controls, a snackbar slot and bottom controls stacked in a
 * column, with a centered play icon drawn over them. Mute, recipe-note and completion flags are
 * read from the shared videos view model state, so the overlay follows that state rather than
 * keeping its own. A nullable snackbar type from the caller is turned into message data during
 * composition and shown from an effect, while the save and error callbacks from the bottom
 * controls show their own snackbars. Every snackbar goes through launchSnackbar, which first
 * clears the current one and only shows the new one when autoPlay is true.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ReelBottomControls
import unnamed.ReelControlsUiState
import unnamed.ReelTopControls
import unnamed.ReelVideoItem
import unnamed.ReelsViewModel
import unnamed.SnackbarMessageData
import unnamed.SnackbarMessageType
import unnamed.reelControlsPadding
import java.util.Locale

/**
 * index must be a valid position in videosViewModel.state.value.videos, because that entry is read
 * by index at first composition and again on every state emission.
 */
@Composable
fun VideosInReelControllers(
    modifier: Modifier,
    index: Int,
    isActive: Boolean,
    item: ReelVideoItem,
    uiState: ReelControlsUiState,
    viewModel: ReelVideoViewModel,
    isSavedToRecipeBox: Boolean,
    isPinnedBuoyOpen: Boolean,
    forgotToCook: Boolean,
    autoPlay: Boolean,
    shouldShowRecipeBuoy: Boolean,
    playButtonTint: Color = Color.White,
    onControlsTap: () -> Unit,
    onMuteTap: () -> Unit,
    onCommentsTap: () -> Unit,
    onWatchLaterTap: () -> Unit,
    onShareTap: () -> Unit,
    onSaveRecipeTap: (ReelVideoItem, Boolean) -> Unit,
    onRecipeBuoyTap: () -> Unit,
    setShouldShowRecipeBuoy: (Boolean) -> Unit,
    onForgotToCookTap: () -> Unit,
    onRecipeNoteChange: (String) -> Unit,
    reelsViewModel: ReelsViewModel,
    onViewFoldersTap: () -> Unit,
    onAddToFolderTap: () -> Unit,
    onSnackbarShown: (() -> Unit)?,
    snackbarMessageType: SnackbarMessageType?,
) {
    val videosViewModel = viewModel.videosViewModel
    // The entry captured here on first composition only supplies the initial values for the
    // collected flags below; later changes reach the overlay through the mapped flows.
    val videoStateFlow = remember { mutableStateOf(videosViewModel.state.value.videos[index]) }
    // The mute flag comes from this reel's own entry, but the note and completion flags come from
    // the top-level state and are the same for every index.
    val isMuted = videosViewModel.state
        .map { it.videos[index].isMuted }
        .collectAsState(initial = videoStateFlow.value.isMuted)
    val recipeNoteText = videosViewModel.state
        .map { it.hasRecipeNote }
        .collectAsState(initial = videoStateFlow.value.hasRecipeNote)
    val isVideoComplete = videosViewModel.state
        .map { it.isVideoComplete }
        .collectAsState(initial = videoStateFlow.value.isVideoComplete)
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // These strings are resolved here because onRecipeSaved and onError run later in coroutines
    // outside composition, where stringResource cannot be called.
    val recipeSavedText = stringResource(R.string.recipe_saved)
    val addToAFolderText = stringResource(R.string.add_to_a_folder)
    val generalErrorText = stringResource(R.string.snackbar_error_message_general)

    // Maps the caller's message type to a message, an optional action label and an optional
    // action; a null result means no snackbar. For example, a RecipeBoxUpdate with an empty folder
    // map and isSaved true also yields null.
    val snackbarMessageData: SnackbarMessageData? = if (snackbarMessageType != null) {
        when (snackbarMessageType) {
            SnackbarMessageType.PostNoteError ->
                SnackbarMessageData(stringResource(R.string.snackbar_post_note_error), null, null)

            SnackbarMessageType.GeneralError ->
                SnackbarMessageData(stringResource(R.string.snackbar_error_message_general), null, null)

            is SnackbarMessageType.RecipeBoxUpdate -> {
                val folders: Map<Long, String> = snackbarMessageType.folders
                // With exactly one folder, the action opens that folder by its id and name; with
                // two or more, it calls onViewFoldersTap instead. For a map of three folders, the
                // message is the added-to text, a space, "3", a space and the lowercased folders
                // text.
                if (folders.size == 1) {
                    val entry = folders.entries.first()
                    val folderId = entry.key
                    val folderName = entry.value
                    // "Added to <folder name>" with the folder name in bold
                    val message = buildSpannedString {
                        append(stringResource(R.string.snackbar_added_to) + " ")
                        bold { append(folderName) }
                    }.toString()
                    SnackbarMessageData(
                        message,
                        stringResource(R.string.snackbar_view),
                        { reelsViewModel.openFolder(folderId, folderName, snackbarMessageType) }
                    )
                } else if (folders.isNotEmpty()) {
                    // "Added to <count> folders" with the count in bold
                    val message = buildSpannedString {
                        append(stringResource(R.string.snackbar_added_to) + " ")
                        bold { append(folders.size.toString()) }
                        // Locale.ROOT keeps the lowercasing independent of the device locale's
                        // case rules.
                        val string3: String = stringResource(R.string.folders).lowercase(Locale.ROOT)
                        append(" " + string3)
                    }.toString()
                    SnackbarMessageData(message, stringResource(R.string.snackbar_view), onViewFoldersTap)
                } else if (snackbarMessageType.isSaved == false) {
                    SnackbarMessageData(stringResource(R.string.unsaved_from_your_recipe_box), null, null)
                } else {
                    null
                }
            }
        }
    } else {
        null
    }

    // The effect is keyed on the type, so a snackbar is shown again only when a non-equal type
    // arrives. The show runs in the composition's coroutine scope rather than the effect's, so a
    // key change restarts the effect without cancelling a snackbar already on screen.
    LaunchedEffect(snackbarMessageType) {
        if (snackbarMessageData != null) {
            scope.launch {
                launchSnackbar(snackbarHostState, snackbarMessageData, autoPlay, onSnackbarShown)
            }
        }
    }

    Box(
        modifier = modifier
            .testTag("Videos.ReelControls")
            .composed {
                // composed lets remember run inside the modifier chain. With indication set to
                // null there is no ripple, so taps that the child controls don't handle call
                // onControlsTap with no visual feedback.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onControlsTap() }
            }
    ) {
        Column {
            ReelTopControls(
                Modifier.fillMaxWidth().reelControlsPadding(),
                isActive,
                isPinnedBuoyOpen,
                shouldShowRecipeBuoy,
                forgotToCook,
                recipeNoteText.value,
                isVideoComplete.value,
                onMuteTap,
                { onSaveRecipeTap(item, true) },
                { setShouldShowRecipeBuoy(!shouldShowRecipeBuoy) },
                onCommentsTap = onCommentsTap,
                onShareTap = onShareTap,
            )
            // The weighted spacer takes the free height, pushing the snackbar and bottom controls
            // to the bottom of the column.
            Spacer(Modifier.weight(1f))
            SnackbarHost(hostState = snackbarHostState) { data ->
                Snackbar(snackbarData = data)
            }
            Spacer(Modifier.height(8.dp))
            val recipeBuoy = item.recipeBuoy()
            ReelBottomControls(
                Modifier.fillMaxWidth(),
                index,
                shouldShowRecipeBuoy,
                recipeBuoy,
                viewModel,
                item,
                uiState,
                isSavedToRecipeBox,
                onRecipeBuoyTap = onRecipeBuoyTap,
                onRecipeSaved = {
                    scope.launch {
                        // After a save, this snackbar offers an add-to-folder action; tapping it
                        // calls onAddToFolderTap through launchSnackbar.
                        launchSnackbar(
                            snackbarHostState,
                            SnackbarMessageData(recipeSavedText, addToAFolderText, onAddToFolderTap),
                            autoPlay,
                            onSnackbarShown,
                        )
                    }
                },
                onAddToFolderTap = { onAddToFolderTap() },
                onError = {
                    scope.launch {
                        launchSnackbar(
                            snackbarHostState,
                            SnackbarMessageData(generalErrorText, null, null),
                            autoPlay,
                            onSnackbarShown,
                        )
                    }
                },
                onForgotToCookTap = onForgotToCookTap,
                setShouldShowRecipeBuoy = setShouldShowRecipeBuoy,
                onWatchLaterTap = onWatchLaterTap,
                onRecipeNoteChange = onRecipeNoteChange,
            )
        }
        // The play icon has no click handler of its own and is only drawn when the reel is not
        // muted and the recipe buoy flag is set. It sits in a full-size box so that it centers
        // over the whole overlay.
        if (!isMuted.value && shouldShowRecipeBuoy) {
            Box(Modifier.fillMaxSize()) {
                Icon(
                    painter = painterResource(R.drawable.ic_play),
                    contentDescription = stringResource(R.string.pause_button),
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center)
                        .testTag("Videos.PlayButton"),
                    tint = playButtonTint,
                )
            }
        }
    }
}

/**
 * Dismisses the current snackbar and, if [shouldShow] is set, shows the given one,
 * running its action when the user taps it.
 */
suspend fun launchSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarMessageData: SnackbarMessageData,
    shouldShow: Boolean,
    onSnackbarShown: (() -> Unit)?,
) {
    // Dismissing first makes the new message replace the visible one at once; without it,
    // showSnackbar would wait until the current snackbar leaves. The dismissal happens even when
    // shouldShow is false, so a false flag still clears the screen.
    snackbarHostState.currentSnackbarData?.dismiss()
    if (!shouldShow) {
        return
    }
    // onSnackbarShown runs before showSnackbar suspends, so the caller is told as the snackbar
    // appears, not after it closes.
    onSnackbarShown?.invoke()
    val result = snackbarHostState.showSnackbar(
        message = snackbarMessageData.message,
        actionLabel = snackbarMessageData.actionLabel,
        duration = SnackbarDuration.Short,
    )
    // showSnackbar returns only after the snackbar times out, is dismissed or has its action
    // tapped. Only the action tap runs onAction, and a null onAction does nothing.
    if (result == SnackbarResult.ActionPerformed) {
        snackbarMessageData.onAction?.invoke()
    }
}
