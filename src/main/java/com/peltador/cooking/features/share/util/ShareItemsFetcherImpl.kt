package com.peltador.cooking.features.share.util

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus

import unnamed.AppInstalledChecker
import unnamed.CopyLinkUseCase
import unnamed.ShareEmailUseCase
import unnamed.ShareIcons
import unnamed.ShareItem
import unnamed.ShareItemsFetcher
import unnamed.ShareMessageUseCase
import unnamed.ShareStrings

class ShareItemsFetcherImpl(
    private val appInstalledChecker: AppInstalledChecker,
    private val copyLinkUseCase: CopyLinkUseCase,
    private val shareEmailUseCase: ShareEmailUseCase,
    private val shareMessageUseCase: ShareMessageUseCase,
) : ShareItemsFetcher {

    override fun getShareItems(
        request: ShareBottomSheetRequest,
        giftStatus: GiftStatus,
        giftUrl: String,
        onNativeShare: () -> Unit,
    ): List<ShareItem> {
        // Items keep the order of defaultShareTypes. A story type whose app is not installed maps
        // to null and is dropped, so the list holds four to six items.
        return defaultShareTypes().mapNotNull { type ->
            val isInstagram = type == ShareBottomSheetType.INSTAGRAM_STORIES
            val isFacebook = type == ShareBottomSheetType.FACEBOOK_STORIES
            val packageName =
                when {
                    isInstagram -> "com.instagram.android"
                    isFacebook -> "com.facebook.katana"
                    else -> null
                }

            // Only types with a package name can count as installed. The `== true` turns the null
            // from other types into false.
            val isSocialAppInstalled = packageName?.let { appInstalledChecker.isAppInstalled(it) } == true

            if (isInstagram || isFacebook) {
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
     * The when is the return value, so it must cover every ShareBottomSheetType. A new type needs
     * a branch here before it compiles.
     */
    private fun createShareItem(
        type: ShareBottomSheetType,
        giftStatus: GiftStatus,
        request: ShareBottomSheetRequest,
        giftUrl: String,
        onNativeShare: () -> Unit,
    ): ShareItem = when (type) {
        // For COPY, MESSAGE and EMAIL, a SUBSCRIBER shares giftUrl. Any other gift status shares
        // request.url.
        ShareBottomSheetType.COPY -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.copyLink,
                iconRes = ShareIcons.copyLink,
                onClick = {
                    copyLinkUseCase.copyLink(
                        url = if (giftStatus == GiftStatus.SUBSCRIBER) giftUrl else request.url,
                        contentDescription = null
                    )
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
                    shareMessageUseCase.shareMessage(
                        selectedLinkToShare = if (giftStatus == GiftStatus.SUBSCRIBER) giftUrl else request.url
                    )
                }
            )
        }

        // A null request.title becomes an empty title. Body, byline and image URL are passed
        // through unchanged.
        ShareBottomSheetType.EMAIL -> {
            ShareItem(
                type = type,
                giftStatus = giftStatus,
                textRes = ShareStrings.email,
                iconRes = ShareIcons.email,
                onClick = {
                    shareEmailUseCase.shareEmail(
                        titleText = request.title.orEmpty(),
                        selectedLinkToShare = if (giftStatus == GiftStatus.SUBSCRIBER) giftUrl else request.url,
                        bodyText = request.body,
                        bylineText = request.byline,
                        imageUrl = request.imageUrl
                    )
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

        // MORE hands off entirely to the caller's onNativeShare and chooses no link itself.
        ShareBottomSheetType.MORE -> {
            ShareItem(
                type = type,
                textRes = ShareStrings.more,
                iconRes = ShareIcons.more,
                giftStatus = giftStatus,
                onClick = {
                    onNativeShare()
                }
            )
        }
    }

    /**
     * This order sets the display order. The two story entries appear only when their app is
     * installed.
     */
    private fun defaultShareTypes() = listOf(
        ShareBottomSheetType.COPY,
        ShareBottomSheetType.MESSAGE,
        ShareBottomSheetType.EMAIL,
        ShareBottomSheetType.INSTAGRAM_STORIES,
        ShareBottomSheetType.FACEBOOK_STORIES,
        ShareBottomSheetType.MORE
    )
}
