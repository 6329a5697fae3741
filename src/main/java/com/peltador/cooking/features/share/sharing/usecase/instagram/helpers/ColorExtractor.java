package com.peltador.cooking.features.share.sharing.usecase.instagram.helpers;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ColorExtractor {
    public final Object extractDominantColor(Bitmap bitmap, Continuation<? super Integer> continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new DominantColor(bitmap), continuation);
    }

    /**
     * The block that extractDominantColor runs on the default dispatcher (the shrunk build's
     * ColorExtractorHelperImpl$extractDominantColor$2): the colour of the photo's dominant Palette
     * swatch, or null when the photo has none.
     */
    static final class DominantColor implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
        private final Bitmap bitmap;

        DominantColor(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Integer> continuation) {
            Palette.Swatch swatch = Palette.from(bitmap).generate().getDominantSwatch();
            return swatch == null ? null : swatch.getRgb();
        }
    }
}
