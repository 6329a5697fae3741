package com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer

import com.peltador.cooking.coreui.arch.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.DismissOnboarding
import unnamed.InitializeReels
import unnamed.LoadVideos
import unnamed.PlayerAction
import unnamed.PlayerState
import unnamed.ReelVideoPlayerState
import unnamed.ResetReelState
import unnamed.SetCanShowReel
import unnamed.SetInitialPage
import unnamed.SetItemEnabled
import unnamed.SetItemFlag
import unnamed.SetItemProgress
import unnamed.SetRatingInfo
import unnamed.SetReelShown
import unnamed.SetReelsContainerVisible
import unnamed.SetSnackbarAction
import unnamed.SetSystemVolumeAction
import unnamed.SetVideoItems
import unnamed.SettingsStore
import unnamed.ShareLinkCallback
import unnamed.UpdateVideoItem
import unnamed.VideoItemsHolder
import unnamed.getViewModelScope
import unnamed.toPlayerConfigList

/**
 * Starts with no videos, page 0, reels allowed to show and executeLoad set until ResetReelState
 * clears it.
 */
class ReelVideoViewModel(
	val settings: SettingsStore
) : BaseViewModel<ReelVideoPlayerState>(
	ReelVideoPlayerState(
		videoPlayerStates = listOf(),
		snackbarAction = null,
		isReelShown = false,
		isReelsContainerVisible = false,
		canShowReel = true,
		flag = false,
		shouldShowOnboarding = false,
		isShowRatingInfo = true,
		initialPage = 0,
		systemVolume = 0.0F,
		error = Error(),
		executeLoad = true
	)
) {
	val videoItems = MutableStateFlow<List<PlayerState>>(listOf())
	val videoItemsHolder = VideoItemsHolder(videoItems)

	override suspend fun processAction(action: Action) {
		// Any Action that is not a PlayerAction throws ClassCastException here instead of being
		// ignored.
		action as PlayerAction
		return when (action) {
			DismissOnboarding -> {
				// The dismissal is saved in settings as well as cleared from the current state.
				settings.putBoolean("KEY_SHOULD_SHOW_ONBOARDING_ON_REEL", false)
				stateFlow.update { it.copy(shouldShowOnboarding = false) }
			}
			is LoadVideos -> {
				stateFlow.update {
					it.copy(videoPlayerStates = action.videos.toList())
				}
			}
			is SetRatingInfo -> {
				// Only the item at action.index changes; an out-of-range index changes no item,
				// but isShowRatingInfo is still set to action.show.
				val items = stateFlow.value.videoPlayerStates
					.mapIndexed {
						index, player -> if (action.index == index) player.copy(showRatingInfo = action.show) else player
					}
				stateFlow.update {
					it.copy(videoPlayerStates = items.toPlayerConfigList(), isShowRatingInfo = action.show)
				}
			}
			is SetItemProgress -> {
				val items = stateFlow.value.videoPlayerStates.mapIndexed { index, player ->
					if (action.index == index) player.copy(itemProgress = action.progress)
					else player
				}
				stateFlow.update {
					it.copy(videoPlayerStates = items.toPlayerConfigList())
				}
			}
			is SetItemFlag -> {
				// The top-level flag always takes action.flag, even when no item matches the
				// index.
				val items = stateFlow.value.videoPlayerStates
					.mapIndexed {
						index, player -> if (action.index == index) player.copy(flag = action.flag) else player
					}
				stateFlow.update {
					it.copy(videoPlayerStates = items.toPlayerConfigList(), flag = action.flag)
				}
			}
			is SetItemEnabled -> {
				val items = stateFlow.value.videoPlayerStates.mapIndexed { index, player ->
					if (action.index == index) player.copy(enabled = action.enabled)
					else player
				}
				stateFlow.update {
					it.copy(videoPlayerStates = items.toPlayerConfigList())
				}
			}
			is UpdateVideoItem -> {
				// This updates videoItems, not videoPlayerStates, so each list holds its own
				// progress.
				val items = videoItemsHolder.flow.value.mapIndexed { index, state ->
					if (action.index == index) {
						state.copy(progress = action.progress, playerState = action.state)
					} else {
						state
					}
				}
				videoItems.update { items }
			}
			is SetReelShown -> stateFlow.update { it.copy(isReelShown = action.shown) }
			is SetInitialPage -> stateFlow.update { it.copy(initialPage = action.page) }
			is SetSystemVolumeAction -> stateFlow.update { it.copy(systemVolume = action.volume) }
			is SetReelsContainerVisible -> stateFlow.update { it.copy(isReelsContainerVisible = action.visible) }
			is SetVideoItems -> videoItems.update { action.items }
			is InitializeReels -> {
				stateFlow.update {
					it.copy(videoPlayerStates = action.reels,
						isReelShown = true,
						initialPage = action.page)
				}
				// The items are stored before the first one is overwritten; with an empty list no
				// item receives the progress.
				videoItems.update { action.items }
				// Only the first item gets the initial progress and state
				val items = videoItemsHolder.flow.value.mapIndexed { index, player -> if (index == 0) player.copy(progress = action.progress, playerState = action.flag) else player }
				videoItems.update { items }
			}
			is ResetReelState -> stateFlow.update { it.copy(executeLoad = false) }
			is SetSnackbarAction -> stateFlow.update { it.copy(snackbarAction = action.action) }
			is SetCanShowReel -> {
				stateFlow.update {
					it.copy(canShowReel = action.canShow)
				}
			}
		}
	}

	init {
		scope().launch { }
	}

	override fun onError(throwable: Throwable) {
		// Only the message is kept; a throwable with no message yields Error(null).
		stateFlow.update { it.copy(error = Error(throwable.message)) }
	}

	fun generateVideoSharingLink(shareableLink: String, action: ShareLinkCallback) {
		getViewModelScope(this).launch { }
	}
}
