/*
 * ShareSticker case that pairs a sticker bitmap with a ShareSocialDestination.
 */
package unnamed

import android.graphics.Bitmap
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination

data class SelectImageBackground(val stickerBitmap: Bitmap, val destination: ShareSocialDestination) : ShareSticker()
