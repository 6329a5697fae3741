package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers;

import android.graphics.Bitmap;

import unnamed.CoroutineContinuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineUtils;

public final class ColorExtractor {
    public final Object extractDominantColor(Bitmap bitmap, CoroutineContinuation continuation) {
        return CoroutineUtils.runInContext(CoroutineDispatchers.DEFAULT, new ColorExtractorHelperImpl$extractDominantColor$2(bitmap, null), continuation);
    }
}
