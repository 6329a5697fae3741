/*
 * Holds the reel player screen's state and applies each ReelPlayerAction to it in processAction.
 * State lives in two places: the base class's stateFlow holds screen flags and per-player settings
 * (videoPlayerStates), while videoItems holds per-video progress, exposed read-only as
 * videoItemsHolder. Most per-item actions rebuild a list by position, replacing only the item
 * whose index equals action.index and keeping the rest, so an index outside the list changes no
 * item. onError records the failure's message in the state's error field.
 */
package com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer

import com.peltador.cooking.coreui.arch.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ReelVideoPlayerState
import unnamed.ShareLinkCallback
import unnamed.VideoProgressState
import unnamed.PreferencesStore

/**
 * Starts with no videos, page 0, reels allowed to show, unmuted with captions on.
 */
class ReelVideoViewModel(
	val settings: PreferencesStore
) : BaseViewModel<ReelVideoPlayerState, ReelPlayerAction>(
	ReelVideoPlayerState(
		videoPlayerStates = listOf(),
		snackbarAction = null,
		isReelShown = false,
		isReelsContainerVisible = false,
		canShowReel = true,
		muted = false,
		shouldShowOnboarding = false,
		isClosedCaptionsOn = true,
		isShowRatingInfo = true,
		initialPage = 0,
		systemVolume = 0.0F,
		error = Error()
	)
) {
	/**
	 * Progress and playback time are kept here rather than in stateFlow, so progress updates touch
	 * only this flow and leave the screen state unchanged; UpdateProgress,
	 * UpdateVideoProgressStates and SetupReelVideos write it.
	 */
	val videoItems = MutableStateFlow<List<VideoProgressState>>(listOf())
	/**
	 * Read-only view of videoItems for observers; processAction also reads the current list back
	 * through it when mapping progress.
	 */
	val videoItemsHolder = videoItems.asStateFlow()

	/**
	 * The when is the return value, so it must cover every ReelPlayerAction; each branch ends in
	 * Unit.
	 */
	override suspend fun processAction(action: ReelPlayerAction) {
		return when (action) {
			ReelPlayerAction.ResetShouldShowOnboarding -> {
				// Writes false under this settings key before clearing the flag in state.
				settings.putBoolean("KEY_SHOULD_SHOW_ONBOARDING_ON_REEL", false)
				stateFlow.update { it.copy(shouldShowOnboarding = false) }
			}
			is ReelPlayerAction.UpdateVideoState -> {
				stateFlow.update {
					// toList builds a new list, so later changes to the caller's collection do not
					// reach the state.
					it.copy(videoPlayerStates = action.videoStates.toList())
				}
			}
			is ReelPlayerAction.SetIsShowRatingInfo -> {
				// Every item and the screen take the new isShowRatingInfo.
				val items = stateFlow.value.videoPlayerStates
					.mapIndexed {
						_, player -> player.copy(isShowRatingInfo = action.isShowRatingInfo)
					}
				stateFlow.update {
					it.copy(videoPlayerStates = items, isShowRatingInfo = action.isShowRatingInfo)
				}
			}
			is ReelPlayerAction.UpdatePaused -> {
				// Example: with three players and action.index 1, only the second item's playing
				// becomes action.isPlaying; with index 5 all three stay as they were.
				val items = stateFlow.value.videoPlayerStates.mapIndexed { index, player ->
					if (action.index == index) player.copy(playing = action.isPlaying)
					else player
				}
				stateFlow.update {
					it.copy(videoPlayerStates = items)
				}
			}
			is ReelPlayerAction.UpdateMutedUnmuted -> {
				// The top-level muted always takes action.isMuted, even when no item matches the
				// index.
				val items = stateFlow.value.videoPlayerStates
					.mapIndexed {
						index, player -> if (action.index == index) player.copy(muted = action.isMuted) else player
					}
				stateFlow.update {
					it.copy(videoPlayerStates = items, muted = action.isMuted)
				}
			}
			is ReelPlayerAction.UpdateClosedCaptionsOn -> {
				// Only the item's captions change; the top-level isClosedCaptionsOn is left
				// untouched.
				val items = stateFlow.value.videoPlayerStates.mapIndexed { index, player ->
					if (action.index == index) player.copy(isClosedCaptionsOn = action.closedCaptionsOn)
					else player
				}
				stateFlow.update {
					it.copy(videoPlayerStates = items)
				}
			}
			is ReelPlayerAction.UpdateCurrentVolume -> {
				// Sets the item's systemVolume only; the top-level systemVolume changes only
				// through SetSystemVolume.
				val items = stateFlow.value.videoPlayerStates.mapIndexed { index, player ->
					if (action.index == index) player.copy(systemVolume = action.volume)
					else player
				}
				stateFlow.update {
					it.copy(videoPlayerStates = items)
				}
			}
			is ReelPlayerAction.UpdateProgress -> {
				// Maps over the progress list, not videoPlayerStates, so action.index is a
				// position in videoItems.
				val items = videoItemsHolder.value.mapIndexed { index, state ->
					if (action.index == index) {
						// Progress and currentTimeInMilis are replaced together on the matching
						// item.
						state.copy(progress = action.progress, currentTimeInMilis = action.currentTimeInMilis)
					} else {
						state
					}
				}
				videoItems.update { items }
			}
			is ReelPlayerAction.UpdateReelsShown -> stateFlow.update { it.copy(isReelShown = action.reelsShown) }
			is ReelPlayerAction.SetInitialPage -> stateFlow.update { it.copy(initialPage = action.initialPage) }
			is ReelPlayerAction.SetSystemVolume -> stateFlow.update { it.copy(systemVolume = action.volume) }
			is ReelPlayerAction.SetIsReelsContainerVisible -> stateFlow.update { it.copy(isReelsContainerVisible = action.isContainerVisible) }
			is ReelPlayerAction.UpdateVideoProgressStates -> videoItems.update { action.videoStates }
			is ReelPlayerAction.SetupReelVideos -> {
				stateFlow.update {
					it.copy(videoPlayerStates = action.videoPlayerStates,
						isReelShown = action.reelsShown,
						initialPage = action.initialPage)
				}
				// The new list must be in videoItems before the mapping below reads it back
				// through videoItemsHolder; reversing the order would apply the progress to the
				// old list.
				videoItems.update { action.videoProgressStates }
				// Only the item at action.index gets the initial progress and time
				val items = videoItemsHolder.value.mapIndexed { index, player -> if (index == action.index) player.copy(progress = action.progress, currentTimeInMilis = action.currentTimeInMilis) else player }
				// This second write replaces the list just set, so observers may briefly see the
				// list without the initial progress.
				videoItems.update { items }
			}
			is ReelPlayerAction.EmptyAction -> Unit
			is ReelPlayerAction.UpdateSnackbarAction -> stateFlow.update { it.copy(snackbarAction = action.snackbarAction) }
			is ReelPlayerAction.UpdateCanShowReel -> {
				stateFlow.update {
					it.copy(canShowReel = action.canShowReel)
				}
			}
		}
	}

	init {
		viewModelScope.launch { }
	}

	/**
	 * Only the message is kept, and it may be null.
	 */
	override fun onError(throwable: Throwable) {
		stateFlow.update { it.copy(error = Error(throwable.message)) }
	}

	fun generateVideoSharingLink(shareableLink: String, action: ShareLinkCallback) {
		viewModelScope.launch { }
	}
}
