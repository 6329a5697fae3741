/*
 * Renders the recipe detail screen in Compose from the fragment's screen state, its timer state
 * and a pending timer picker request. When the app is offline and no recipe content is loaded, it
 * shows only an offline message. Otherwise a full-size Box draws the main content for the current
 * content state. It then stacks layers over it: the action dialog or give-recipe modal, the
 * plusbar boxes, the animated overlay, the active timer carousel, the timer picker and the share
 * sheet, each driven by its own piece of state. Most handlers are callback objects bound to the
 * fragment and created under remember, so they last across recompositions.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.cooking.R
import com.peltador.cooking.features.share.component.ShareBottomSheet
import com.peltador.cooking.features.timer.ui.ActiveTimerCarousel
import unnamed.CommonUtils
import unnamed.ComposeInternals
import unnamed.ContentState
import unnamed.ErrorState
import unnamed.GiveRecipeComponents
import unnamed.IntMapping
import unnamed.LoadingComponents
import unnamed.LocalRecipeColors
import unnamed.MutableStateCallback
import unnamed.RecipeActionDialog
import unnamed.RecipeDetailActionCallback
import unnamed.RecipeDetailCallback
import unnamed.RecipeDetailOverlay
import unnamed.RecipeDetailPairCallback
import unnamed.RecipeDetailValueCallback
import unnamed.RecipeScreenState
import unnamed.RecipeTimerCallback
import unnamed.ShareCallbacks
import unnamed.StateBoundCallback
import unnamed.StaticCallback
import unnamed.TimerPicker
import unnamed.TimerPickerRequest
import unnamed.TimerRequestCallback
import unnamed.UiState

/**
 * Composable content of the recipe detail screen.
 */
class RecipeDetailContentLambda(
    private val fragment: RecipeDetailFragment,
    private val uiState: MutableState<RecipeScreenState>,
    private val timerState: State<*>,
    private val noteState: MutableState<TimerPickerRequest?>,
) {

    /**
     * As an operator invoke, an instance can be called like a composable function. Reading
     * uiState.value, noteState.value and the collected share state here subscribes this body to
     * them, so a change to any of them recomposes it.
     */
    @Composable
    operator fun invoke() {
        val ui = uiState.value
        val hasContent =
            ui.contentState is ContentState

        // True only when offline and no ContentState is present. A recipe that is already loaded
        // stays on screen offline, and loading or failed states while online fall through to the
        // Box. Example: isOnline=false with contentState=Loading gives true.
        val isOfflineOrError = !ui.isOnline && !hasContent

        if (isOfflineOrError) {
            // This branch replaces the whole screen, so none of the overlays, timers or share
            // sheet below are composed while it shows.
            CommonUtils.loadingText(
                string = fragment.getString(R.string.offline_could_not_load_recipe)
            )
        } else {
            // Children of this Box are drawn in source order, so each later block paints over the
            // earlier ones, with the main content at the bottom.
            Box(modifier = Modifier.fillMaxSize().background(LocalRecipeColors.current.background)) {
                // A content state that matches none of these branches leaves this layer empty
                // while the layers below still compose. ErrorState shows the same offline text
                // even when online. In the content branch each handler is wrapped in remember
                // keyed on the fragment, and also on uiState or timerState where those are passed
                // in. The same instances are therefore reused across recompositions and rebuilt
                // only when a key changes; the two method references are not remembered.
                when (val content = uiState.value.contentState) {

                    is ErrorState ->
                        CommonUtils.loadingText(
                            string = fragment.getString(R.string.offline_could_not_load_recipe)
                        )

                    // Matched by equality rather than by type, so only the Loading object itself
                    // selects the indicator.
                    UiState.Loading ->
                        LoadingComponents.renderLoadingIndicator(modifier = Modifier.fillMaxSize())

                    is ContentState ->
                        fragment.RecipeContent(
                            uiState.value,
                            content,
                            remember(fragment) { RecipeDetailValueCallback(fragment, 6) },
                            remember(fragment) { RecipeDetailCallback(fragment, 5) },
                            fragment::onInstacartButtonClicked,
                            remember(fragment) { RecipeDetailCallback(fragment, 14) },
                            remember(fragment) { RecipeDetailCallback(fragment, 19) },
                            remember(fragment) { RecipeDetailCallback(fragment, 28) },
                            remember(fragment) { RecipeDetailActionCallback(fragment, 3) },
                            remember(fragment) { RecipeDetailActionCallback(fragment, 5) },
                            remember(uiState, fragment) { StateBoundCallback(14, fragment, uiState) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 28) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 29) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 7) },
                            remember(fragment) { RecipeDetailCallback(fragment, 2) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 8) },
                            remember(fragment) { RecipeDetailFragmentCallback(fragment) },
                            remember(fragment) { RecipeDetailCallback(fragment, 3) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 9) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 10) },
                            remember(fragment) { RecipeDetailCallback(fragment, 4) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 11) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 12) },
                            remember(fragment) { RecipeDetailCallback(fragment, 6) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 13) },
                            remember(fragment) { RecipeDetailCallback(fragment, 7) },
                            remember(fragment) { RecipeDetailCallback(fragment, 8) },
                            remember(fragment) { RecipeDetailCallback(fragment, 9) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 14) },
                            remember(fragment) { RecipeDetailCallback(fragment, 11) },
                            remember(fragment) { RecipeDetailCallback(fragment, 12) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 15) },
                            remember(fragment) { RecipeDetailCallback(fragment, 13) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 16) },
                            remember(fragment) { RecipeDetailCallback(fragment, 15) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 17) },
                            remember(fragment) { RecipeDetailCallback(fragment, 16) },
                            fragment::onDeleteNotePressed,
                            remember(fragment) { RecipeDetailValueCallback(fragment, 18) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 19) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 20) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 21) },
                            remember(fragment) { RecipeDetailCallback(fragment, 18) },
                            remember(fragment) { RecipeDetailValueCallback(fragment, 22) },
                            remember(fragment) { RecipeDetailCallback(fragment, 20) },
                            remember(fragment) { RecipeDetailCallback(fragment, 21) },
                            remember(fragment) { RecipeDetailPairCallback(fragment, 0) },
                            remember(fragment) { RecipeDetailPairCallback(fragment, 1) },
                            remember(fragment) { RecipeDetailCallback(fragment, 23) },
                            remember(fragment) { RecipeDetailCallback(fragment, 24) },
                            remember(timerState, fragment) { RecipeTimerCallback(timerState, fragment, noteState, 0) },
                        )
                }

                // The action dialog and the give-recipe modal never compose together; when both
                // are set, the dialog takes precedence.
                if (uiState.value.isDialogVisible) {
                    RecipeActionDialog(
                        remember(fragment) { RecipeDetailCallback(fragment, 25) },
                        remember(fragment) { RecipeDetailCallback(fragment, 26) },
                    )
                } else {
                    // Null means no modal. The debug log joins title and subtitle with one space,
                    // for example "Free week" and "For a friend" become "Free week For a friend".
                    val giveData = uiState.value.giveRecipeModal
                    giveData?.let {
                        fragment.eventTracker.logDebug(
                            "giveRecipeModal",
                            message = it.title + " " + it.subtitle,
                        )
                        // These remembered callbacks live inside let, so they exist only while the
                        // modal data is non-null and are created afresh when it reappears.
                        GiveRecipeComponents.setRemoteConfig(
                            data = it,
                            onCancel = remember(fragment) { RecipeDetailCallback(fragment, 27) },
                            onDoneButton = remember(fragment) { RecipeDetailCallback(fragment, 29) },
                            onClosed = remember(fragment) { RecipeDetailActionCallback(fragment, 0) },
                        )
                    }
                }

                // Not tied to the dialog branch: the boxes compose whenever plusbarDescription is
                // non-null, whatever the dialog state.
                val plusbarDescriptionProto = uiState.value.plusbarDescription
                plusbarDescriptionProto?.let {
                    ComposeInternals.renderLayeredBoxes(
                        plusbarDescriptionProto = it,
                        close = remember(fragment) { RecipeDetailActionCallback(fragment, 1) },
                        retry = remember(fragment) { RecipeDetailActionCallback(fragment, 2) },
                    )
                }

                // AnimatedVisibility keeps the overlay composed while its exit animation runs, so
                // it can stay on screen briefly after isOverlayVisible turns false.
                val isVisible = uiState.value.isOverlayVisible
                val overlayModifier = bottomBarPadding(10.dp, Modifier.align(Alignment.BottomCenter))
                // Entry slides in and fades in at the same time. Exit slides out on a medium-low
                // stiffness spring, which ends once it is within the IntOffset visibility
                // threshold, with a fade-out running alongside. Both offset mappings are
                // remembered so the same instances are reused on recomposition.
                AnimatedVisibility(
                    visible = isVisible,
                    modifier = overlayModifier,
                    enter = slideInVertically(initialOffsetY = remember { IntMapping(17) }) + fadeIn(),
                    exit = slideOutVertically(
                        animationSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                            visibilityThreshold = IntOffset.VisibilityThreshold,
                        ),
                        targetOffsetY = remember { IntMapping(17) },
                    ) + fadeOut(),
                ) {
                    // Receives the MutableState itself rather than its current value, so the
                    // overlay reads the state on its own.
                    RecipeDetailOverlay(fragment, uiState)
                }

                // Also aligned bottom-centre and drawn after the overlay, so where they overlap
                // the carousel lies on top. The 20.dp padding applies on every side. It takes
                // timerState as a State and reads it itself.
                ActiveTimerCarousel(
                    Modifier.align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                    timerState,
                    remember(fragment) { RecipeDetailValueCallback(fragment, 23) },
                    remember(fragment) { RecipeDetailValueCallback(fragment, 24) },
                    remember(fragment) { RecipeDetailValueCallback(fragment, 25) },
                    remember(fragment) { RecipeDetailValueCallback(fragment, 26) },
                    remember(fragment) { RecipeDetailValueCallback(fragment, 27) },
                )

                // Read once into a local so the null check smart-casts, and the timer, step text
                // and step number all come from the same request.
                val pickerData = noteState.value
                if (pickerData != null) {
                    // Composed full-size over the earlier layers whenever a request is set. The
                    // handler keyed on pickerData is rebuilt for each new request, so it is bound
                    // to the current one. The other is remembered without keys and lasts only
                    // while the picker stays composed.
                    TimerPicker(
                        Modifier.fillMaxSize(),
                        pickerData.timer,
                        pickerData.step.text,
                        pickerData.step.number,
                        remember { MutableStateCallback(noteState, 9) },
                        remember(fragment, pickerData) { TimerRequestCallback(fragment, pickerData, noteState, 18) },
                    )
                }

                // collectAsStateWithLifecycle collects shareState only while the lifecycle is at
                // least STARTED by default. The collection runs whether or not the sheet is
                // visible.
                val shareSheetViewModel = fragment.viewModelState.value
                val shareSheetState = shareSheetViewModel.shareState.collectAsStateWithLifecycle()
                // The wrapper is built on every composition, while the callback inside it is
                // remembered per fragment.
                val shareCallbacks = ShareCallbacks(remember(fragment) { RecipeDetailActionCallback(fragment, 4) })
                if (shareSheetState.value.isVisible) {
                    val eventTracker = fragment.eventTracker
                    // Actions go to the share view model's submitAction and share events to the
                    // fragment's event tracker, both passed as method references. The
                    // StaticCallback is remembered without keys, so it is created once while the
                    // sheet stays composed.
                    ShareBottomSheet(
                        shareSheetState.value,
                        shareSheetViewModel::submitAction,
                        null,
                        remember { StaticCallback(14) },
                        shareCallbacks,
                        eventTracker::sendShareEvent,
                    )
                }
            }
        }
    }
}
