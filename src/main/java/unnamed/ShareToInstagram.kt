/*
 * A share sticker that carries a rendered card bitmap, its dominant color and the chosen card
 * background.
 */
package unnamed

import android.graphics.Bitmap
import com.peltador.cooking.features.share.data.RecipeCardBackground

data class ShareToInstagram(
    val bitmap: Bitmap, val dominantColor: Int, val selectedBackground: RecipeCardBackground
) : ShareSticker()
