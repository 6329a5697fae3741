/*
 * Outcome of an image step: a Uri, a cancellation or a failure.
 */
package com.peltador.cooking.features.share.sharing.usecase.image

import android.net.Uri

sealed class ImageResult {
    data class Success(val uri: Uri) : ImageResult()
    data object Cancelled : ImageResult()
    data object Error : ImageResult()
}
