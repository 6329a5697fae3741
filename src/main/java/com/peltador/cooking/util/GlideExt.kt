package com.peltador.cooking.util

import android.graphics.Bitmap
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapFutureTarget

/**
 * This should take care of cancelling the download if the associated job gets cancelled
 */
suspend fun com.bumptech.glide.g<Bitmap>.await(): Bitmap =
    suspendCancellableCoroutine { continuation ->
        val target = BitmapFutureTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE)
        // Cancelling the awaiting coroutine cancels the target, so the bitmap load stops instead
        // of finishing unobserved.
        continuation.invokeOnCancellation {
            target.cancel(true)
        }
        L0(ResumeListener(target, continuation))
    }
