package com.peltador.cooking.features.share.capture

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class ComposeCaptureController {
  /**
   * Stays null until assigned, and until then capture() returns null.
   */
  var layer: GraphicsLayer? = null

  // Renders the attached layer into an Android bitmap, or null when no layer is attached.
  suspend fun capture(): Bitmap? {
    return layer?.toImageBitmap()?.asAndroidBitmap()
  }
}
