/*
 * Builds the share-sheet entries for a recipe or a folder. defaultShareTypes fixes which types
 * appear and in what order. createShareItems drops an app's type when that app is not installed.
 * createShareItem turns each remaining type into a ShareItem with its label, icon and click
 * action. Link-based actions call the caller's giftUrl lambda when tapped, not when the list is
 * built, so the link is resolved afresh on every tap. A null link makes the tap do nothing.
 */
package com.peltador.cooking.features.share.util

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus

import unnamed.AppInstalledChecker
import unnamed.CopyLinkUseCase
import unnamed.ShareEmailUseCase
import unnamed.ShareIcons
import unnamed.ShareItem
import unnamed.ShareMessageUseCase
import unnamed.ShareStrings

class ShareItemsFetcherImpl(
    private val appInstalledChecker: AppInstalledChecker,
    private val copyLinkUseCase: CopyLinkUseCase,
    private val shareEmailUseCase: ShareEmailUseCase,
    private val shareMessageUseCase: ShareMessageUseCase,
) {

    /**
     * [giftUrl] resolves the link to share when an item is tapped (a gift link for a subscriber,
     * the folder's link for a folder); null means there is none and the tap does nothing.
     */
    fun createShareItems(
        request: ShareBottomSheetRequest,
        giftStatus: GiftStatus,
        giftUrl: suspend () -> String?,
        onNativeShare: ((String) -> Unit)?,
    ): List<ShareItem> {
        // Items keep the order of defaultShareTypes. An app's type whose app is not installed maps
        // to null and is dropped.
        return defaultShareTypes(request.isFolder).mapNotNull { type ->
            val isInstagram = type == ShareBottomSheetType.INSTAGRAM_STORIES || type == ShareBottomSheetType.INSTAGRAM_MESSAGES
            // Only the stories type maps to this package; FACEBOOK_MESSAGES is checked against a
            // separate package below.
            val isFacebook = type == ShareBottomSheetType.FACEBOOK_STORIES
            // COPY, MESSAGE, EMAIL, DOWNLOAD_IMAGE and MORE get no package, so they are never
            // filtered out.
            val packageName =
                when {
                    isInstagram -> "com.instagram.android"
                    isFacebook -> "com.facebook.katana"
                    type == ShareBottomSheetType.FACEBOOK_MESSAGES -> "com.facebook.orca"
                    else -> null
                }

            // The comparison with true turns the null of a type without a package into false.
            val isSocialAppInstalled = packageName?.let { appInstalledChecker.isAppInstalled(it) } == true

            // Example: for a folder where com.instagram.android is installed and com.facebook.orca
            // is not, the result is COPY, MESSAGE, EMAIL, DOWNLOAD_IMAGE, INSTAGRAM_MESSAGES,
            // MORE, which is six items.
            if (packageName != null) {
                if (isSocialAppInstalled) {
                    createShareItem(type, giftStatus, request, giftUrl, onNativeShare)
                } else {
                    null
                }
            } else {
                createShareItem(type, giftStatus, request, giftUrl, onNativeShare)
            }
        }
    }

    /**
     * Each branch passes the same type and giftStatus through. Only the label, the icon and the
     * click action differ. Because giftUrl is suspend, the click lambdas that call it run as
     * suspend code.
     */
    private fun createShareItem(
        type: ShareBottomSheetType,
        giftStatus: GiftStatus,
        request: ShareBottomSheetRequest,
        giftUrl: suspend () -> String?,
        onNativeShare: ((String) -> Unit)?,
    ): ShareItem = when (type) {
        // COPY, MESSAGE and EMAIL share the link that giftUrl resolves.
        ShareBottomSheetType.COPY -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.copyLink,
                iconRes = ShareIcons.copyLink,
                onClick = {
                    giftUrl()?.let {
                        // The copied text is the resolved link alone, with no description
                        // attached.
                        copyLinkUseCase.copyLink(
                            url = it,
                            contentDescription = null
                        )
                    }
                }
            )
        }

        ShareBottomSheetType.MESSAGE -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.message,
                iconRes = ShareIcons.message,
                onClick = {
                    giftUrl()?.let {
                        // The link is passed without a target package here, unlike the
                        // messaging-app branch below.
                        shareMessageUseCase.shareMessage(
                            selectedLinkToShare = it
                        )
                    }
                }
            )
        }

        ShareBottomSheetType.EMAIL -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.email,
                iconRes = ShareIcons.email,
                onClick = {
                    giftUrl()?.let {
                        // A null title becomes an empty string. Subtitle, byline and image url are
                        // passed through as they are.
                        shareEmailUseCase.shareEmail(
                            titleText = request.title.orEmpty(),
                            selectedLinkToShare = it,
                            bodyText = request.singleItemSubtitle,
                            bylineText = request.byline,
                            imageUrl = request.imageUrl
                        )
                    }
                }
            )
        }

        ShareBottomSheetType.INSTAGRAM_STORIES -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.instagramStories,
                iconRes = ShareIcons.instagramStories,
                onClick = {
                }
            )
        }

        ShareBottomSheetType.FACEBOOK_STORIES -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.facebookStories,
                iconRes = ShareIcons.facebookStories,
                onClick = {
                }
            )
        }

        ShareBottomSheetType.INSTAGRAM_MESSAGES, ShareBottomSheetType.FACEBOOK_MESSAGES -> {
            // One branch serves both messaging types. This flag picks the label, the icon and the
            // package the message is sent to.
            val instagram = type == ShareBottomSheetType.INSTAGRAM_MESSAGES
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = if (instagram) ShareStrings.instagramMessages else ShareStrings.facebookMessages,
                iconRes = if (instagram) ShareIcons.instagramStories else ShareIcons.facebookStories,
                onClick = {
                    giftUrl()?.let {
                        // The package named here is the same one whose installation gated this
                        // item in createShareItems.
                        shareMessageUseCase.shareMessage(it, if (instagram) "com.instagram.android" else "com.facebook.orca")
                    }
                }
            )
        }

        // The sheet saves the sticker image itself (DownloadSticker).
        ShareBottomSheetType.DOWNLOAD_IMAGE -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.saveImage,
                iconRes = ShareIcons.saveImage,
                onClick = {
                }
            )
        }

        // MORE hands the resolved link to the caller's onNativeShare.
        ShareBottomSheetType.MORE -> {
            // If onNativeShare is null, the link is still resolved on tap but nothing is done with
            // it.
            ShareItem(
                type = type,
                textRes = ShareStrings.more,
                iconRes = ShareIcons.more,
                giftStatus = giftStatus,
                onClick = {
                    giftUrl()?.let { onNativeShare?.invoke(it) }
                }
            )
        }
    }

    /**
     * This order sets the display order. A folder offers the two messaging apps instead of the
     * stories; each app's entry appears only when its app is installed.
     */
    private fun defaultShareTypes(isFolder: Boolean) = listOf(
        ShareBottomSheetType.COPY,
        ShareBottomSheetType.MESSAGE,
        ShareBottomSheetType.EMAIL,
        ShareBottomSheetType.DOWNLOAD_IMAGE,
    ) + (if (isFolder) {
        // Folders get the two messaging-app entries, and each one still needs its app to be
        // installed.
        listOf(ShareBottomSheetType.INSTAGRAM_MESSAGES, ShareBottomSheetType.FACEBOOK_MESSAGES)
    } else {
        // Single items get the two stories entries, and MORE always comes last.
        listOf(ShareBottomSheetType.INSTAGRAM_STORIES, ShareBottomSheetType.FACEBOOK_STORIES)
    }) + ShareBottomSheetType.MORE
}
