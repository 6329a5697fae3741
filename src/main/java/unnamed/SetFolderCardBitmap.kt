/*
 * An action that carries a bitmap for a folder card.
 */
package unnamed

import android.graphics.Bitmap

data class SetFolderCardBitmap(val bitmap: Bitmap) : FolderCardAction()
