/*
 * Immutable snapshot of a share bottom sheet: the request, visibility, gift and asset details,
 * share items and preview settings. Two flags are derived from these once, at construction.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.data.StoryPreviewType
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus

data class ShareSheetState(
    val request: ShareBottomSheetRequest,
    val pageViewId: String?,
    val isVisible: Boolean,
    val giftStatus: GiftStatus,
    val isVideo: Boolean,
    val isInteractive: Boolean = false,
    val assetType: String?,
    val subtitle: String?,
    val giftLink: String?,
    val folderLink: FolderLinkState?,
    val onNativeShare: ((String) -> Unit)?,
    val items: List<ShareItem>,
    val selectedImageUri: Uri? = null,
    val isDownloadingSticker: Boolean,
    val initialPreviewType: StoryPreviewType?,
) : ShareSheetModel {
    /**
     * True when no item targets Instagram or Facebook stories or messages. It is also true for an
     * empty items list, because all() on an empty list returns true. Since it is computed at
     * construction, a copy() with new items computes it again.
     */
    val noStoryTargets: Boolean = items.all {
        it.type != ShareBottomSheetType.INSTAGRAM_STORIES
            && it.type != ShareBottomSheetType.FACEBOOK_STORIES
            && it.type != ShareBottomSheetType.FACEBOOK_MESSAGES
            && it.type != ShareBottomSheetType.INSTAGRAM_MESSAGES
    }
    /**
     * Fixed at construction from request.isFolder.
     */
    val isRequestValid: Boolean = request.isFolder
}
