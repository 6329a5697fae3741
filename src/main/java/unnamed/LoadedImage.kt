package unnamed

import android.graphics.Bitmap

/**
 * A recipe photo as LoadImageHelperImpl loads it for the share previews: [bitmap] is its centred square (at most
 * 750 px), [original] the whole decoded image; [isDefault] is true when the load failed and both are a blank stand-in.
 */
class LoadedImage(val bitmap: Bitmap, val isDefault: Boolean, val original: Bitmap)
