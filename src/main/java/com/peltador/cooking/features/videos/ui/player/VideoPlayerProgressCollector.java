/*
 * Handles a pointer event at a packed position. invoke consumes the change, then launches a
 * coroutine in the stored scope that runs VideoPlayerKt$VideoPlayer$16$1$2$1 with the fade
 * animatable, that position and the scale animatable, and returns without waiting for it.
 */
package com.peltador.cooking.features.videos.ui.player;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.PackedPosition;
import unnamed.PointerChange;

public final class VideoPlayerProgressCollector implements Function2<PointerChange, PackedPosition, Unit> {
    public final CoroutineScopeOwner scope;
    public final Animatable fadeAnimatable;
    public final Animatable scaleAnimatable;

    public VideoPlayerProgressCollector(CoroutineScopeOwner scope, Animatable fadeAnimatable, Animatable scaleAnimatable) {
        this.scope = scope;
        this.fadeAnimatable = fadeAnimatable;
        this.scaleAnimatable = scaleAnimatable;
    }

    @Override
    public final Unit invoke(PointerChange touchPosition, PackedPosition position) {
        // The consume happens synchronously, before the launched work is even scheduled.
        touchPosition.consume();
        // Under the Kotlin $default convention the mask 3 marks the two null arguments as unset,
        // so their default values apply.
        CoroutineUtilsKt.launchInContextDefaults$default(this.scope, null, null, new VideoPlayerKt$VideoPlayer$16$1$2$1(this.fadeAnimatable, position, this.scaleAnimatable, null), 3);
        return Unit.INSTANCE;
    }
}
