/*
 * Draws the overlay controls for one reel in a vertical video feed: a seekable progress bar, a
 * recipe info row, and the full control layer with its snackbar host. Playback values come from
 * ReelVideoViewModel flows, picked out by the reel's index and collected as Compose state. Each
 * flow starts from a value read once when the composable first runs. While the user drags on the
 * bar, the drag position goes to ReelsProgressBarViewModel, and only the final position is passed
 * on through onSeekTap. Snackbar events are turned into a SnackbarMessage by snackbarMessageFor,
 * then shown by launchSnackbar, which first dismisses any snackbar that is already showing.
 */
package com.peltador.cooking.features.videos.ui.controls.reels

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.FolderSnackbarAction
import unnamed.FoldersChangedEvent
import unnamed.GeneralErrorEvent
import unnamed.PostNoteErrorEvent
import unnamed.RecipeRating
import unnamed.RecipeSaveButton
import unnamed.RecipeSummary
import unnamed.ReelBottomControls
import unnamed.ReelMasterRecipeNotes
import unnamed.ReelRecipe
import unnamed.ReelTopControls
import unnamed.ReelsProgressBarViewModel
import unnamed.SeekHandle
import unnamed.SnackbarEvent
import unnamed.SnackbarMessage
import unnamed.rememberImagePainter
import unnamed.y11

/**
 * Draws a track with a fill whose width is the playback progress, or the drag position while
 * seeking. When seeking is enabled, dragging sends fractions to progressBarViewModel, and
 * releasing commits the last one through onSeekTap.
 */
@Composable
fun ReelsProgressBar(
    modifier: Modifier,
    progressBarViewModel: ReelsProgressBarViewModel = hiltViewModel(),
    viewModel: ReelVideoViewModel,
    isSeekEnabled: Boolean,
    index: Int,
    recipe: ReelRecipe,
    reelsNotes: ReelMasterRecipeNotes,
    barHeight: Dp = 2.dp,
    trackColor: Color = y11.g,
    progressColor: Color = y11.d,
    onProgressBarClicked: () -> Unit,
    onSeekTap: (Float) -> Unit,
    onProgressBarDisplayed: () -> Unit,
) {
    val playerStates = viewModel.playerStates
    // A one-time snapshot of this reel's state, used only as the starting value of the flows
    // below. It is never updated afterwards, and an index outside playerStates throws during
    // composition.
    val playerState = remember { mutableStateOf(playerStates.value[index]) }
    // The drag callbacks read this through .value, so onDragEnd gets the seekProgress current at
    // release time rather than a value captured when the gesture handler was installed.
    val seekState = progressBarViewModel.uiState.collectAsState()
    // Each value comes from the element at index. Until the first emission arrives, the snapshot
    // above supplies the starting value.
    val progress by playerStates.map { it[index].progress }.collectAsState(playerState.value.progress)
    val position by playerStates.map { it[index].position }.collectAsState(playerState.value.position)
    val duration by playerStates.map { it[index].duration }.collectAsState(playerState.value.duration)
    // The same set instance lives for as long as the bar stays composed, so whatever reelsNotes
    // puts into it is still there on later calls.
    val reportedProgress = remember { LinkedHashSet<Long>() }

    // Integer division truncates, so a position of 65999 gives 65.
    val reelProgressText = stringResource(
        R.string.progress_bar_state_description,
        position / 1000L,
        duration / 1000L,
    )

    // Starts when the bar enters composition and reports every state of this reel as it changes.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector does not restart if index changes; it keeps using the
        // index captured when it started.
        playerStates.collect { progressBarViewModel.onPlayerStateChanged(it[index]) }
    }

    // Runs again whenever progress or position changes. Duration is read at that moment, but a
    // change in duration alone does not trigger a call.
    LaunchedEffect(progress, position) {
        reelsNotes.onPlaybackProgress(recipe, progress, position, duration, reportedProgress)
    }

    Box(
        modifier = modifier
            .background(trackColor, RectangleShape)
            .semantics(mergeDescendants = true) {
                stateDescription = reelProgressText
                // The range is 0 to 1, so progress is expected to be a fraction.
                progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
                if (isSeekEnabled) {
                    // The accessibility set-progress action sends its target straight to
                    // onSeekTap, skipping the drag seek state. Returning true reports the action
                    // as handled.
                    setProgress { target ->
                        onSeekTap(target)
                        true
                    }
                }
            }
            .then(
                if (isSeekEnabled) {
                    // Keyed on Unit, so the gesture block is not reinstalled on recomposition and
                    // keeps the callbacks from when it was first set up.
                    Modifier.pointerInput(Unit) {
                        detectHorizontalDragGestures(
                            onDragStart = { offset ->
                                onProgressBarClicked()
                                progressBarViewModel.onSeekChanged(offset.x / size.width)
                            },
                            onDragEnd = {
                                onSeekTap(seekState.value.seekProgress)
                                onProgressBarDisplayed()
                            },
                            onHorizontalDrag = { change, _ ->
                                progressBarViewModel.onSeekChanged(change.position.x / size.width)
                            },
                        )
                    }
                } else {
                    // An empty Modifier makes then() a no-op, so a bar without seeking keeps the
                    // base chain.
                    Modifier
                },
            ),
    ) {
        Column {
            if (seekState.value.isSeeking) {
                // Time label shown above the bar while seeking
                Box(
                    modifier = Modifier
                        .offset { IntOffset(seekState.value.labelOffset, 0) }
                        .onGloballyPositioned { progressBarViewModel.onLabelPositioned(it) },
                ) {
                    Box(
                        modifier = Modifier
                            .background(AppTheme.colors.overlayBackground, RoundedCornerShape(4.dp))
                            .padding(4.dp),
                    ) {
                        Text(
                            text = "${seekState.value.positionText}/${seekState.value.durationText}",
                            maxLines = 1,
                            style = AppTheme.typography.label.copy(
                                color = AppTheme.colors.onMedia,
                                lineHeight = 23.2.sp,
                            ),
                        )
                    }
                    // Lifts the label well above the bar line, which the Row below pushes down
                    // another 8dp.
                    Spacer(modifier = Modifier.height(29.dp))
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset { IntOffset(0, 8.dp.roundToPx()) },
            ) {
                Spacer(
                    modifier = Modifier
                        .height(barHeight)
                        .fillMaxWidth(
                            if (seekState.value.isSeeking) seekState.value.seekProgress else progress,
                        )
                        .background(progressColor, RectangleShape),
                )
                // Placed in the Row right after the fill, so the handle sits at the end of the
                // filled part.
                SeekHandle(isSeeking = seekState.value.isSeeking)
            }
        }
    }
}

/**
 * Shows an optional thumbnail, the title and byline, the rating when expanded, and a save button.
 * A tap anywhere on the row that no child handles calls onFollowCreator.
 */
@Composable
fun ReelsRecipeInfo(
    modifier: Modifier,
    recipe: RecipeSummary,
    expanded: Boolean,
    onExpand: (() -> Unit)?,
    onShare: () -> Unit,
    onOpenRecipe: () -> Unit,
    onSave: () -> Unit,
    onFollowCreator: () -> Unit,
) {
    // Keyed on Unit, so onExpand fires once when the row enters composition, not on every
    // recomposition. A null callback is skipped.
    LaunchedEffect(Unit) {
        onExpand?.invoke()
    }

    // Passed with a null indication, so a tap on the row shows no ripple.
    val interactionSource = MutableInteractionSource()

    Row(
        modifier = modifier.composed {
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onFollowCreator,
            )
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val imageUrl = recipe.imageUrl
        // The thumbnail and its 12dp gap appear only for a non-null, non-empty URL. Otherwise the
        // text column starts at the row's edge.
        if (imageUrl != null) {
            if (imageUrl.length > 0) {
                Image(
                    painter = rememberImagePainter(imageUrl),
                    contentDescription = stringResource(R.string.recipe_image),
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.size(12.dp))
            }
        }

        // The weight gives the text column all width left over by the image and the save button.
        // The 80dp height matches the thumbnail.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(80.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = recipe.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.title.copy(color = AppTheme.colors.onMedia),
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = recipe.byline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.subtitle.copy(color = AppTheme.colors.onMedia),
            )
            if (expanded) {
                Spacer(modifier = Modifier.size(4.dp))
                RecipeRating(recipe = recipe)
            }
        }

        // Arguments are positional: saved flag, transparent background, then the share, open and
        // save callbacks, with null last.
        RecipeSaveButton(
            Modifier.size(40.dp),
            recipe.isSaved,
            Color.Transparent,
            onShare,
            onOpenRecipe,
            onSave,
            null,
        )
    }
}

/**
 * Stacks top controls, a snackbar host and bottom controls over the reel. A centered play icon
 * appears when the reel is paused and the controls are shown.
 */
@Composable
fun VideosInReelControllers(
    modifier: Modifier,
    index: Int,
    isActive: Boolean,
    recipe: ReelRecipe,
    reelsNotes: ReelMasterRecipeNotes,
    viewModel: ReelVideoViewModel,
    isRecipeExpanded: Boolean,
    isRatingOpen: Boolean,
    isOnboardingDialogOpen: Boolean,
    toggleReelsSnackBar: Boolean,
    areControlsVisible: Boolean,
    playIconTint: Color = y11.d,
    onTapped: () -> Unit,
    onCloseActioned: () -> Unit,
    onMuteActioned: () -> Unit,
    onShareActioned: (() -> Unit)?,
    onSaveActioned: () -> Unit,
    onExpandActioned: (ReelRecipe, RecipeSummary) -> Unit,
    onRecipeActioned: () -> Unit,
    onControlsVisibilityChanged: (Boolean) -> Unit,
    onNotesActioned: () -> Unit,
    onRatingActioned: (Int) -> Unit,
    onFolderActioned: FolderSnackbarAction?,
    onViewFoldersActioned: (() -> Unit)?,
    onAddToActioned: (() -> Unit)?,
    onSnackBarDismiss: (() -> Unit)?,
    snackbarEvent: SnackbarEvent?,
) {
    val uiState = viewModel.uiState
    // Read once as the starting value for the flows below. An index outside reels throws during
    // composition.
    val reelState = remember { mutableStateOf(uiState.value.reels[index]) }
    // isPlaying is read for this reel only, while mute and captions come from the shared state and
    // apply to every reel.
    val isPlaying by uiState.map { it.reels[index].isPlaying }.collectAsState(reelState.value.isPlaying)
    val isMuted by uiState.map { it.isMuted }.collectAsState(reelState.value.isMuted)
    val isCaptionsEnabled by uiState.map { it.isCaptionsEnabled }.collectAsState(reelState.value.isCaptionsEnabled)

    // Remembered so the host and any snackbar it is showing survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // Resolved here because stringResource works only during composition. The non-composable
    // lambdas below capture the resulting strings.
    val recipeSavedText = stringResource(R.string.recipe_saved)
    val addToFolderText = stringResource(R.string.add_to_a_folder)
    val errorText = stringResource(R.string.snackbar_error_message_general)

    // Rebuilt on every composition. snackbarMessageFor can return null for a folder event, and
    // then nothing is shown.
    val message = if (snackbarEvent != null) {
        snackbarMessageFor(snackbarEvent, onFolderActioned, onViewFoldersActioned)
    } else {
        null
    }

    // Keyed on the event, so recomposing with an equal event does not show it again. The snackbar
    // runs in the remembered scope instead of the effect's own scope, so a new event does not
    // cancel it through the effect; launchSnackbar dismisses it instead.
    LaunchedEffect(snackbarEvent) {
        if (message != null) {
            coroutineScope.launch {
                launchSnackbar(snackBarHostState, message, toggleReelsSnackBar, onSnackBarDismiss)
            }
        }
    }

    val interactionSource = MutableInteractionSource()
    val playPauseLabel = stringResource(R.string.reel_play_pause_video)

    Box(
        modifier = modifier
            .testTag("Videos.ReelControls")
            .then(
                Modifier.composed {
                    // A tap that no child control handles goes to onTapped. onClickLabel gives
                    // that action its accessibility label.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = playPauseLabel,
                        onClick = onTapped,
                    )
                },
            ),
    ) {
        Column {
            ReelTopControls(
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                isActive,
                isRatingOpen,
                areControlsVisible,
                isOnboardingDialogOpen,
                isMuted,
                isCaptionsEnabled,
                onCloseActioned,
                { onExpandActioned(recipe, recipe.summary()) },
                { onControlsVisibilityChanged(!areControlsVisible) },
                Color.Transparent,
                onMuteActioned,
                onSaveActioned,
            )

            // The weighted spacer takes all free height, pushing the snackbar and the bottom
            // controls to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { data -> Snackbar(data) },
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The saved message offers an add-to-folder action that runs onAddToActioned. If that
            // callback is null, the action does nothing.
            val onRecipeSaved: () -> Unit = {
                coroutineScope.launch {
                    launchSnackbar(
                        snackBarHostState,
                        SnackbarMessage(recipeSavedText, addToFolderText, onAddToActioned),
                        toggleReelsSnackBar,
                        onSnackBarDismiss,
                    )
                }
            }
            // The error snackbar has no action label and no callback.
            val onSaveFailed: () -> Unit = {
                coroutineScope.launch {
                    launchSnackbar(
                        snackBarHostState,
                        SnackbarMessage(errorText, null, null),
                        toggleReelsSnackBar,
                        onSnackBarDismiss,
                    )
                }
            }

            // The two lambdas built above are passed as the saved and save-failed callbacks. The
            // nullable onAddToActioned is wrapped in a non-null lambda.
            ReelBottomControls(
                Modifier.fillMaxWidth(),
                index,
                areControlsVisible,
                recipe.summary(),
                viewModel,
                recipe,
                reelsNotes,
                isRecipeExpanded,
                Color.Transparent,
                Color.Transparent,
                onRecipeActioned,
                onRecipeSaved,
                { onAddToActioned?.invoke() },
                onSaveFailed,
                onNotesActioned,
                onControlsVisibilityChanged,
                onShareActioned,
                onRatingActioned,
            )
        }

        // Drawn after the Column, so the icon sits on top of it. It has no content description;
        // the accessible action is the overlay's play/pause click label.
        if (!isPlaying && areControlsVisible) {
            Box(modifier = Modifier.fillMaxSize()) {
                Icon(
                    painter = painterResource(R.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center)
                        .testTag("Videos.PlayButton"),
                    tint = playIconTint,
                )
            }
        }
    }
}

/**
 * Composable only because it calls stringResource. Error events map to text without an action, and
 * folder events depend on how many folders changed.
 */
@Composable
private fun snackbarMessageFor(
    event: SnackbarEvent,
    onFolderActioned: FolderSnackbarAction?,
    onViewFoldersActioned: (() -> Unit)?,
): SnackbarMessage? =
    when (event) {
        PostNoteErrorEvent -> SnackbarMessage(stringResource(R.string.snackbar_post_note_error), null, null)
        GeneralErrorEvent -> SnackbarMessage(stringResource(R.string.snackbar_error_message_general), null, null)
        is FoldersChangedEvent -> {
            val folders = event.folders
            // With exactly one folder, the text is the added-to string, a space, and that folder's
            // name, and the view action opens that folder by id and name.
            if (folders.size == 1) {
                val entry = folders.entries.first()
                val folderId = entry.key
                val folderName = entry.value
                val text = buildSpannedString {
                    append(stringResource(R.string.snackbar_added_to) + " ")
                    bold { append(folderName) }
                }
                SnackbarMessage(
                    text.toString(),
                    stringResource(R.string.snackbar_view),
                    { onFolderActioned?.invoke(folderId, folderName) },
                )
            } else if (!folders.isEmpty()) {
                val text = buildSpannedString {
                    append(stringResource(R.string.snackbar_added_to) + " ")
                    bold { append(folders.size.toString()) }
                    append(" " + stringResource(R.string.folders).lowercase(Locale.ROOT))
                }
                SnackbarMessage(
                    text.toString(),
                    stringResource(R.string.snackbar_view),
                    onViewFoldersActioned,
                )
            } else if (event.isSaved == false) {
                SnackbarMessage(stringResource(R.string.unsaved_from_your_recipe_box), null, null)
            } else {
                null
            }
        }
    }

/**
 * Replaces whatever snackbar is showing with message, suspending until the new one goes away.
 */
suspend fun launchSnackbar(
    snackBarHostState: SnackbarHostState,
    message: SnackbarMessage,
    toggleReelsSnackBar: Boolean,
    onSnackBarDismiss: (() -> Unit)?,
) {
    // The current snackbar is dismissed before the toggle check, so a false toggle still clears a
    // snackbar that is showing.
    snackBarHostState.currentSnackbarData?.dismiss()
    if (!toggleReelsSnackBar) return

    // Called each time, just before a snackbar is shown, not after it closes.
    onSnackBarDismiss?.invoke()
    // Suspends until the snackbar times out after the short duration, is dismissed, or has its
    // action pressed.
    val result = snackBarHostState.showSnackbar(
        message = message.message,
        actionLabel = message.actionLabel,
        duration = SnackbarDuration.Short,
    )
    // The action callback runs only when the user presses the action. A timeout or a dismissal
    // skips it.
    if (result == SnackbarResult.ActionPerformed) {
        message.onAction?.invoke()
    }
}
