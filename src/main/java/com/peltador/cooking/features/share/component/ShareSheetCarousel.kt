/*
 * Shows the share sheet's actions as a horizontally scrolling row of circular buttons, one per
 * ShareItem, in list order. Each click goes first to a type-specific suspend callback supplied by
 * the caller (Instagram stories, Facebook stories, image download), or to the item's own onClick
 * when none applies. After that action returns, onSendEvent reports a DIG analytics event. The
 * event's element name comes from the private toElementName mapping at the end of the file.
 */
package com.peltador.cooking.features.share.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus
import unnamed.ShareItem

/**
 * Horizontally scrollable row of circular share action options.
 *
 * Renders a [LazyRow] of [ShareCircleButton] items with configurable click handlers
 * for specific actions like Instagram and Facebook stories. Includes analytics
 * tracking for all interactions.
 *
 * @param modifier Modifier to be applied to the carousel
 * @param items List of [ShareItem] instances with action data
 * @param onInstagramClick Optional callback for Instagram story share
 * @param onFacebookClick Optional callback for Facebook story share
 * @param onDownloadClick Optional callback for the image download, whose button shows a spinner while [isDownloading]
 * @param onSendEvent Analytics event handler for DIG events
 */
@Composable
fun ShareSheetCarousel(
    modifier: Modifier = Modifier,
    items: List<ShareItem>,
    onInstagramClick: (suspend () -> Unit)? = null,
    onFacebookClick: (suspend () -> Unit)? = null,
    onDownloadClick: (suspend () -> Unit)? = null,
    isDownloading: Boolean = false,
    onSendEvent: (
        ShareSheetDIGEventsModuleNames,
        ShareSheetDIGEventsContexts?,
        ShareSheetDIGEventsRegions,
        ShareSheetDIGEventsElementNames?,
        ShareSheetDIGEventsEventDataType
    ) -> Unit,
) {
    // The outer Row spans the full width and carries the "Share.Carousel" test tag, so UI tests
    // can find the carousel however many buttons it holds.
    Row(
        modifier = modifier
            .testTag("Share.Carousel")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vertical padding is asymmetric, medium spacing above and a fixed 24dp below.
        // Horizontal content padding makes the first and last buttons sit inset from the edges
        // while still scrolling edge to edge.
        LazyRow(
            modifier = Modifier
                .padding(
                    top = spacing().medium,
                    bottom = 24.dp
                )
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = spacing().medium),
            horizontalArrangement = Arrangement.spacedBy(spacing().medium)
        ) {
            // Items are addressed by index with no key, so slots are matched by position when the
            // list changes.
            items(items.size) { index ->
                val item = items[index]
                // The resolved string serves as both the visible label and the accessibility
                // content description.
                val label = stringResource(item.textRes)

                // Only the DOWNLOAD_IMAGE button can show the loading state. With isDownloading
                // true, every other button renders normally.
                ShareCircleButton(
                    label = label,
                    iconRes = item.iconRes,
                    type = item.type,
                    contentDescription = label,
                    iconTint = MaterialTheme.colorScheme.onSurface,
                    isLoading = item.type == ShareBottomSheetType.DOWNLOAD_IMAGE && isDownloading,
                    onClick = {
                        when {
                            // The checks run in order, and a branch is taken only when the type
                            // matches and its callback is non-null. For example, an
                            // INSTAGRAM_STORIES item with onInstagramClick null falls through to
                            // item.onClick().
                            item.type == ShareBottomSheetType.INSTAGRAM_STORIES && onInstagramClick != null -> {
                                onInstagramClick.invoke()
                            }

                            item.type == ShareBottomSheetType.FACEBOOK_STORIES && onFacebookClick != null -> {
                                onFacebookClick.invoke()
                            }

                            item.type == ShareBottomSheetType.DOWNLOAD_IMAGE && onDownloadClick != null -> {
                                onDownloadClick.invoke()
                            }

                            else -> {
                                // This covers every type without a dedicated callback, such as
                                // COPY, MESSAGE, EMAIL and MORE. It also covers the three special
                                // types when the caller passed null for them.
                                item.onClick()
                            }
                        }
                        onSendEvent(
                            ShareSheetDIGEventsModuleNames.SHARE_TOOLS,
                            if (item.giftStatus == GiftStatus.SUBSCRIBER) ShareSheetDIGEventsContexts.UNLOCKED_ARTICLE_MENU else null,
                            ShareSheetDIGEventsRegions.CUSTOM_SHARE_SHEET,
                            item.type.toElementName(),
                            if (item.type == ShareBottomSheetType.MORE) ShareSheetDIGEventsEventDataType.OPEN else ShareSheetDIGEventsEventDataType.COMPLETE,
                        )
                    },
                )
            }
        }
    }
}

/** Maps ShareBottomSheetType to analytics element names */
private fun ShareBottomSheetType.toElementName(): ShareSheetDIGEventsElementNames? {
    // The when lists every ShareBottomSheetType with no else branch. A new enum constant therefore
    // fails to compile until it is mapped here.
    return when (this) {
        ShareBottomSheetType.COPY -> ShareSheetDIGEventsElementNames.SHARE_URL
        ShareBottomSheetType.MESSAGE -> ShareSheetDIGEventsElementNames.SHARE_MESSAGES
        ShareBottomSheetType.EMAIL -> ShareSheetDIGEventsElementNames.SHARE_EMAIL
        ShareBottomSheetType.INSTAGRAM_STORIES -> ShareSheetDIGEventsElementNames.SHARE_IG_STORY
        // These types report a null element name, so their analytics events carry only module,
        // optional context, region and event type.
        ShareBottomSheetType.FACEBOOK_STORIES, ShareBottomSheetType.MORE, ShareBottomSheetType.INSTAGRAM_MESSAGES,
        ShareBottomSheetType.FACEBOOK_MESSAGES, ShareBottomSheetType.DOWNLOAD_IMAGE -> null
    }
}
