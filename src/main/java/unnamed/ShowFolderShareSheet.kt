package unnamed

import android.content.Intent
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.ShareContentType
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel

/**
 * Opens the share sheet for a recipe box folder. A blank [shareUrl] makes the view model fetch the
 * folder's link; the sheet's More target hands [onShareIntent] the system chooser for that link.
 */
fun showFolderShareSheet(
    collectionId: String,
    shareUrl: String?,
    title: String,
    pageViewId: String?,
    imageUrl: String?,
    recipeCountText: String,
    viewModel: ShareSheetViewModel,
    onShareIntent: (Intent) -> Unit,
) {
    val request = ShareBottomSheetRequest.SingleItemShareBottomSheetRequest(
        url = shareUrl.orEmpty(),
        uri = null,
        imageUrl = imageUrl,
        title = title,
        byline = null,
        rating = null,
        ratingCount = null,
        cookingTime = null,
        subtitle = recipeCountText,
        assetType = ShareContentType.FOLDER.value,
        instagramShareJsonUrl = null,
        entityId = collectionId,
        shareContentType = ShareContentType.FOLDER,
    )
    viewModel.submitAction(
        ShareSheetAction.SetRequest(
            request = request,
            pageViewId = pageViewId,
            onNativeShare = { link ->
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, link)
                onShareIntent(Intent.createChooser(send, null))
            },
            initialPreviewType = null,
        ),
    )
}
