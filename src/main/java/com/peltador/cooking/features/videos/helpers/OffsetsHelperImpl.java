/*
 * Starts two independent coroutines in the given scope, one driving the first object with f and
 * the other driving the second with f2. They run concurrently, and handleOffsets returns without
 * waiting for either.
 */
package com.peltador.cooking.features.videos.helpers;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.OffsetsHelper;

public final class OffsetsHelperImpl implements OffsetsHelper {
    public final void handleOffsets(CoroutineScope coroutineScope, float f, float f2, androidx.compose.animation.core.a animatable, androidx.compose.animation.core.a animatable2) {
        // These getClass calls make a null scope or target fail at once with a
        // NullPointerException, before anything is launched.
        coroutineScope.getClass();
        animatable.getClass();
        animatable2.getClass();
        CoroutineUtils.launch(coroutineScope, null, null, new OffsetsHelperImpl$handleOffsets$1(animatable, f, null), 3);
        CoroutineUtils.launch(coroutineScope, null, null, new OffsetsHelperImpl$handleOffsets$2(animatable2, f2, null), 3);
    }
}
