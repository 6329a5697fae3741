/*
 * Drives the share bottom sheet. Actions arrive through processAction, which updates one
 * ShareSheetState or launches coroutines that pass bitmaps, links and picked images to the
 * injected sharing helpers on ioDispatcher. A share request first runs updateRequest, which for
 * folders starts a background link fetch guarded by lock, linkJob and collectionId.
 * resolveShareLink and awaitFolderLink later suspend on the state until that fetch leaves the
 * loading state. Other links go through resolveGiftLink, which keeps a created gift link in the
 * state, and one-off messages go out on toastEvents instead of the state.
 */
package com.peltador.cooking.features.share.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import android.graphics.Bitmap
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.folderShare.GetFolderShareLinkUseCase
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.sharing.usecase.image.ImageResult
import com.peltador.cooking.features.share.sharing.usecase.image.SelectImageUseCaseImpl
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination
import com.peltador.cooking.features.share.sharing.usecase.instagram.usecase.DownloadStickerUseCaseImpl
import com.peltador.cooking.features.share.util.ShareItemsFetcherImpl
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.DownloadSticker
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.Hide
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.ImagePickerResult
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.SelectImageBackground
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.SetRequest
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.ShareStickerToStory
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.ShareToFacebook
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction.ShareToInstagram
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.schema.datasource.impl.ShareLinkGraphqlDataSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import unnamed.AndroidShareLink
import unnamed.CopyLinkUseCase
import unnamed.FolderLinkIdle
import unnamed.FolderLinkLoading
import unnamed.FolderLinkReady
import unnamed.FolderLinkState
import unnamed.Logger
import unnamed.ShareCardSender
import unnamed.ShareSheetState
import unnamed.ShareUrlLink
import unnamed.SubAuthClient

class ShareSheetViewModel(
    private val shareItemsBuilder: ShareItemsFetcherImpl,
    private val giftLinkDataSource: ShareLinkGraphqlDataSource,
    private val subscriptionProvider: SubAuthClient,
    private val imageShareUseCase: SelectImageUseCaseImpl,
    private val textShareUseCase: ShareCardSender,
    private val instagramShareUseCase: DownloadStickerUseCaseImpl,
    private val linkCopier: CopyLinkUseCase,
    private val folderShareRepository: GetFolderShareLinkUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<ShareSheetState, ShareSheetAction>(
    ShareSheetState(
        request = ShareBottomSheetRequest.RecipeShare(null, null, "", null, null, null, null, null),
        pageViewId = null,
        isVisible = false,
        giftStatus = GiftStatus.SUBSCRIBER,
        isVideo = false,
        assetType = null,
        subtitle = null,
        giftLink = null,
        folderLink = null,
        onNativeShare = null,
        items = emptyList(),
        isDownloadingSticker = false,
        initialPreviewType = null,
    ),
) {

    /**
     * Exposes the image use case's selected images directly, so the UI observes picks without
     * going through the state.
     */
    val actionFlow = imageShareUseCase.selectedImages
    /**
     * With no replay, a toast emitted while no collector is subscribed is dropped; the one-slot
     * buffer lets a single emit to a slow collector finish without suspending.
     */
    private val toastFlow = MutableSharedFlow<ShareToast>(extraBufferCapacity = 1)
    val toastEvents = toastFlow.asSharedFlow()
    /**
     * Guards linkJob and collectionId together with the folderLink write in publishFolderLink, so
     * a replaced fetch cannot overwrite the newer request's link.
     */
    private val lock = Any()
    /**
     * The running folder-link fetch, cancelled whenever updateRequest moves to a different
     * request.
     */
    private var linkJob: Job? = null
    /**
     * Folder id the current link fetch belongs to; null when the request is not a folder with an
     * id.
     */
    private var collectionId: String? = null

    init {
        stateFlow.update {
            // The cast requires the injected SubAuthClient to be this concrete class; any other
            // implementation throws ClassCastException while the view model is constructed.
            val client = subscriptionProvider as CookingSubauthClientImpl
            it.copy(
                giftStatus = if (!client.hasActiveSubscription() && client.currentUser().isRegisteredNoSubscription()) {
                    GiftStatus.REGI
                } else {
                    GiftStatus.SUBSCRIBER
                },
            )
        }
    }

    override fun onError(throwable: Throwable) {
        // no default error handling
    }

    override suspend fun processAction(action: ShareSheetAction) {
        // Sharing, picking and saving run in viewModelScope launches so processAction returns at
        // once; SetRequest, Hide, ImagePickerResult and the DownloadSticker flag change run
        // inline.
        when (action) {
            is SetRequest -> onShareRequested(action)
            is Hide -> hideShare()
            is ShareToInstagram -> viewModelScope.launch {
                shareFile(action.bitmap, action.dominantColor, action.selectedBackground, ShareSocialDestination.INSTAGRAM)
            }
            is ShareToFacebook -> viewModelScope.launch {
                shareFile(action.bitmap, action.dominantColor, action.selectedBackground, ShareSocialDestination.FACEBOOK)
            }
            is SelectImageBackground -> viewModelScope.launch { selectImageBackground(action) }
            is ShareStickerToStory -> viewModelScope.launch { shareStickerToInstagramStory(action) }
            is DownloadSticker -> if (!stateFlow.value.isDownloadingSticker) {
                stateFlow.update { it.copy(isDownloadingSticker = true) }
                viewModelScope.launch { downloadSticker(action) }
            }
            is ImagePickerResult -> onImageSelected(action)
        }
    }

    /**
     * Starts loading the folder link if needed and shows the share sheet for the requested content.
     */
    private fun onShareRequested(action: SetRequest) {
        val onNativeShare = action.onNativeShare
        val request = action.request
        // Runs first so a folder link fetch is already under way when the items are built; the
        // items receive resolveShareLink, which waits on that fetch.
        updateRequest(request)

        // Only a REGI status is checked again, so a user who subscribed since the last request is
        // upgraded; a SUBSCRIBER status is never downgraded here.
        val status = if (stateFlow.value.giftStatus == GiftStatus.REGI) {
            val client = subscriptionProvider as CookingSubauthClientImpl
            val newStatus = if (client.hasActiveSubscription() || !client.currentUser().isRegisteredNoSubscription()) {
                GiftStatus.SUBSCRIBER
            } else {
                GiftStatus.REGI
            }
            newStatus
        } else {
            stateFlow.value.giftStatus
        }
        // resolveShareLink is handed over as a function reference, so no link is resolved while
        // the items are built.
        val items = shareItemsBuilder.createShareItems(request, status, ::resolveShareLink, onNativeShare)

        stateFlow.update { state ->
            val isVideo = request is ShareBottomSheetRequest.VideoShare
            // Single-item requests carry their asset type directly; the other request kinds map an
            // optional shareContentType to its value, or to null.
            val contentType = when (request) {
                is ShareBottomSheetRequest.SingleItemShareBottomSheetRequest -> request.assetType
                is ShareBottomSheetRequest.VideoShare -> request.shareContentType?.value
                is ShareBottomSheetRequest.GiftArticleShare -> request.shareContentType?.value
                is ShareBottomSheetRequest.RecipeShare -> request.shareContentType?.value
            }
            state.copy(
                request = request,
                pageViewId = action.pageViewId,
                isVisible = true,
                giftStatus = status,
                isVideo = isVideo,
                assetType = contentType,
                subtitle = (request as? ShareBottomSheetRequest.SingleItemShareBottomSheetRequest)?.subtitle,
                giftLink = null,
                onNativeShare = onNativeShare,
                items = items,
                initialPreviewType = action.initialPreviewType,
            )
        }
    }

    suspend fun copyRecipeLink() {
        // Returns without copying or toasting when no link resolves, for example a folder whose
        // fetch failed, where awaitFolderLink has already emitted its error toast.
        val link = resolveShareLink() ?: return
        // The copy runs on ioDispatcher, and LINK_COPIED is emitted only after it returns.
        withContext(ioDispatcher) { linkCopier.copyLink(link, null) }
        toastFlow.emit(ShareToast.LINK_COPIED)
    }

    private fun hideShare() = stateFlow.update {
        it.copy(isVisible = false)
    }

    /** Shares the rendered recipe card to the destination's story, over its background colours. */
    private suspend fun shareFile(bitmap: Bitmap, dominantColor: Int, background: RecipeCardBackground, destination: ShareSocialDestination) {
        withContext(ioDispatcher) {
            // destination.packageName picks the target app; the bitmap, colour and background are
            // passed through unchanged.
            textShareUseCase.shareRecipeCard(destination.packageName, bitmap, dominantColor, background, destination)
        }
    }

    /**
     * Lets the user pick a photo as the sticker's background; a failed pick shows the selection
     * error, a cancelled one does nothing.
     */
    private suspend fun selectImageBackground(action: SelectImageBackground) {
        // selectImage suspends until the picker answers; the answer reaches the use case through
        // onImageSelected, which completes its activeJob with the uri.
        when (val result = imageShareUseCase.selectImage()) {
            is ImageResult.Success -> {
                // The picked uri is stored in state before the sticker is shared over it.
                stateFlow.update { it.copy(selectedImageUri = result.uri) }
                withContext(ioDispatcher) {
                    textShareUseCase.shareSticker(action.stickerBitmap, result.uri, action.destination)
                }
            }
            ImageResult.Cancelled -> Unit
            ImageResult.Error -> toastFlow.emit(ShareToast.IMAGE_SELECTION_ERROR)
        }
    }

    private suspend fun shareStickerToInstagramStory(action: ShareStickerToStory) {
        withContext(ioDispatcher) {
            // The sticker is first processed by the use case's storage with the size multiplier,
            // then shared with no background image.
            val sticker = instagramShareUseCase.storage.process(action.stickerBitmap, action.sizeMultiplier)
            textShareUseCase.shareSticker(sticker, null, action.destination)
        }
    }

    private suspend fun downloadSticker(action: DownloadSticker) {
        // save reports failure as false, which becomes a SAVE_IMAGE_ERROR toast.
        val saved = instagramShareUseCase.save(action.bitmap, action.sizeMultiplier)
        if (!saved) {
            toastFlow.emit(ShareToast.SAVE_IMAGE_ERROR)
        }
        // Cleared on both outcomes so the next DownloadSticker action is accepted again.
        stateFlow.update { it.copy(isDownloadingSticker = false) }
    }

    private fun onImageSelected(action: ImagePickerResult) {
        // When no selection is waiting, activeJob is null and the uri is ignored.
        imageShareUseCase.activeJob?.complete(action.uri)
    }

    /**
     * Cancels any outstanding link request and starts a fresh one if the current [request] targets
     * a folder. Duplicate calls for a folder whose link is still loading are ignored.
     */
    fun updateRequest(request: ShareBottomSheetRequest) = synchronized(lock) {
        // Only a single-item request flagged as a folder yields an id; every other request gives
        // null.
        val newCollectionId = (request as? ShareBottomSheetRequest.SingleItemShareBottomSheetRequest)
            ?.takeIf { request.isFolder }
            ?.entityId
        // Example: a second request for folder "a" while its link is loading returns here and
        // keeps the running job; the same folder after an Idle or Ready result goes on and fetches
        // again.
        val alreadyLoading = newCollectionId != null &&
            newCollectionId == collectionId &&
            stateFlow.value.folderLink == FolderLinkLoading
        if (alreadyLoading) {
            return
        }

        // Cancelling the old job means its publishFolderLink finds an inactive context under lock
        // and does not publish.
        linkJob?.cancel()
        linkJob = null
        collectionId = newCollectionId
        // A folder whose request already has a url uses it without a fetch; only a folder with
        // neither url nor id ends in FolderLinkIdle.
        when {
            !request.isFolder -> stateFlow.update { it.copy(folderLink = null) }
            request.url.isNotBlank() -> stateFlow.update { it.copy(folderLink = FolderLinkReady(request.url)) }
            newCollectionId == null -> {
                Logger.warn("Cannot share a folder without a collection id")
                stateFlow.update { it.copy(folderLink = FolderLinkIdle) }
            }
            else -> {
                stateFlow.update { it.copy(folderLink = FolderLinkLoading) }
                // The job is launched while lock is held, and its publish step takes the same
                // lock, so it cannot write before this block finishes.
                linkJob = viewModelScope.launch {
                    publishFolderLink(newCollectionId)
                }
            }
        }
    }

    /**
     * Turns every failure into FolderLinkIdle: a non-success result, a null or blank url, or a
     * thrown exception.
     */
    private suspend fun fetchFolderLink(collectionId: String): FolderLinkState = try {
        val result = folderShareRepository(collectionId)
        val shareUrl = result.data?.url
        if (result.type == ResultType.SUCCESS && !shareUrl.isNullOrBlank()) {
            FolderLinkReady(shareUrl)
        } else {
            Logger.warn("Could not fetch a folder share link for $collectionId: ${result.errorMessage}")
            FolderLinkIdle
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than turned into Idle, so a cancelled fetch ends its
        // coroutine instead of reporting a failure.
        throw e
    } catch (e: Exception) {
        Logger.warn(e, "Could not fetch a folder share link for $collectionId")
        FolderLinkIdle
    }

    /** Suspends until the folder link is available, or publishes an error toast if it cannot be fetched. */
    suspend fun awaitFolderLinkBeforeLeaving(): Boolean {
        // Non-folder requests never wait; a folder returns false when its link does not end up
        // ready, after the error toast has been emitted.
        if (!stateFlow.value.request.isFolder) return true
        return awaitFolderLink() != null
    }

    /** Fetches the folder link and publishes it unless the calling coroutine has been cancelled. */
    suspend fun publishFolderLink(collectionId: String) {
        val folderLink = fetchFolderLink(collectionId)
        // Checking isActive under the lock that updateRequest holds while cancelling means a fetch
        // cancelled after it got its result cannot overwrite the newer folderLink.
        val context = coroutineContext
        synchronized(lock) {
            if (context.isActive) {
                stateFlow.update { it.copy(folderLink = folderLink) }
            }
        }
    }

    private suspend fun awaitFolderLink(): String? {
        // An Idle link triggers one more fetch for the current request before waiting; a folder
        // without an id goes straight back to Idle.
        if (stateFlow.value.folderLink == FolderLinkIdle) {
            // add second call if get into Idle state
            updateRequest(stateFlow.value.request)
        }
        // first suspends until folderLink is no longer FolderLinkLoading; any result other than
        // FolderLinkReady emits FOLDER_LINK_ERROR and returns null.
        return when (val result = stateFlow.first { it.folderLink != FolderLinkLoading }.folderLink) {
            is FolderLinkReady -> result.link
            else -> {
                toastFlow.emit(ShareToast.FOLDER_LINK_ERROR)
                null
            }
        }
    }

    /**
     * Resolves the link to share. Folders wait for the background link generation to complete,
     * subscribers get a gift link.
     */
    suspend fun resolveShareLink(): String? {
        // Reads one snapshot of the state, so the request and giftStatus used belong to the same
        // share.
        val state = stateFlow.value
        val request = state.request
        if (request.isFolder) {
            return awaitFolderLink()
        }
        // Example: a SUBSCRIBER sharing a recipe gets a created gift link, while a REGI user gets
        // request.url unchanged.
        return if (state.giftStatus == GiftStatus.SUBSCRIBER) {
            resolveGiftLink(state.pageViewId, request.url)
        } else {
            request.url
        }
    }

    /**
     * A cached gift link is reused for later shares of the same request. It is stored only after a successful
     * creation, so fallbacks to the plain url are never cached.
     */
    suspend fun resolveGiftLink(pageViewId: String?, url: String): String = currentGiftLink ?: try {
        // A null pageViewId is sent as an empty string.
        val creationResult = giftLinkDataSource.createShareLink(pageViewId ?: "", url)
        when (creationResult) {
            is ShareUrlLink, is AndroidShareLink -> (
                (if (creationResult is ShareUrlLink) creationResult.shareUrl else (creationResult as AndroidShareLink).androidShareBranchUrl)
                    .takeIf { it.isNotBlank() } ?: url
                ).also { link ->
                stateFlow.update { it.copy(giftLink = link) }
            }
            else -> url
        }
    } catch (t: Throwable) {
        // Every throwable is logged and replaced by the plain url, so the caller always gets a
        // string.
        Logger.warn(t, "Could not create a gift link for $url")
        url
    }

    /**
     * Read from the state on each access; null until a gift link is stored, which makes
     * resolveGiftLink call the data source.
     */
    private val currentGiftLink get() = stateFlow.value.giftLink
}
