package unnamed

import android.graphics.Bitmap
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination

/**
 * Do a share sticker. This is a share operation of a custom sticker to a story.
 *
 * @param stickerBitmap sticker image
 * @param destination where the story is shared
 * @param sizeMultiplier to size the sticker
 */
data class ShareStickerToStory(
  val stickerBitmap: Bitmap,
  val destination: ShareSocialDestination,
  val sizeMultiplier: Float
) : ShareSticker()
