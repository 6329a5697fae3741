/*
 * Builds a picture-in-picture helper for the video player each time the effect scope runs. The
 * constructor only stores its ten arguments. invoke takes the lifecycle from the context when that
 * context is a StoreOwner, reads the current PlayerView, and asks the controller to create a
 * PipLifecycleObserver from the player state, scope, both animatables, view and callbacks. It
 * passes the helper to the lifecycle's a method when there is a lifecycle, and returns both in a
 * PipLifecycleEffect.
 */
package com.peltador.cooking.features.videos.ui.player;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.lifecycle.Lifecycle;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

import com.peltador.cooking.features.videos.helpers.PipLifecycleObserver;

import unnamed.CoroutineScopeOwner;
import unnamed.EffectScope;
import unnamed.LifecycleHost;
import unnamed.MutableValue;
import unnamed.PipCallbacks;
import unnamed.PipLifecycleEffect;
import unnamed.PipValueSetter;
import unnamed.PipValueTracker;
import unnamed.StoreOwner;
import unnamed.VideoPlayerController;
import unnamed.VideoPlayerState;

public final class VideoPlayerPipBinder implements Function1<EffectScope, PipLifecycleEffect> {
    public final Context context;
    public final VideoPlayerController factory;
    public final VideoPlayerState playerState;
    public final CoroutineScopeOwner scope;
    public final Animatable visibilityAnimatable;
    public final Animatable scaleAnimatable;
    public final PipCallbacks pipCallbacks;
    public final Function1 onPipChanged;
    /**
     * The holder is read inside invoke, not in the constructor, so the view used is whatever it
     * holds when the effect runs.
     */
    public final MutableValue playerViewRef;
    /**
     * A single holder shared by the tracker and the setter built in invoke, so the helper reads
     * and writes pip state through the same place.
     */
    public final MutableValue pipStateRef;

    public VideoPlayerPipBinder(Context context, VideoPlayerController factory, VideoPlayerState playerState, CoroutineScopeOwner scope, Animatable visibilityAnimatable, Animatable scaleAnimatable, PipCallbacks pipCallbacks, Function1 onPipChanged, MutableValue playerViewRef, MutableValue pipStateRef) {
        this.context = context;
        this.factory = factory;
        this.playerState = playerState;
        this.scope = scope;
        this.visibilityAnimatable = visibilityAnimatable;
        this.scaleAnimatable = scaleAnimatable;
        this.pipCallbacks = pipCallbacks;
        this.onPipChanged = onPipChanged;
        this.playerViewRef = playerViewRef;
        this.pipStateRef = pipStateRef;
    }

    @Override
    public final PipLifecycleEffect invoke(EffectScope effectScope) {
        Context context = this.context;
        // Stays null when the context is not a StoreOwner; the helper is then built but never
        // passed to a lifecycle.
        Lifecycle lifecycle = null;
        LifecycleHost owner;
        // Only a lifecycle-owning context gets the observer attached
        if (context instanceof StoreOwner) {
            owner = (StoreOwner) context;
        } else {
            owner = null;
        }
        if (owner != null) {
            lifecycle = owner.getLifecycle();
        }
        // A null holder value passes the cast unchanged, while a value of another type makes the
        // cast throw ClassCastException.
        PlayerView view = (PlayerView) this.playerViewRef.getValue();
        // Turns pipCallbacks.onEnterPictureInPictureMode(PictureInPictureParams) into a
        // one-argument function, with the name and signature strings naming that target method.
        VideoPlayerKt$VideoPlayer$13$1$observer$1 onEnterPip = new VideoPlayerKt$VideoPlayer$13$1$observer$1(1, this.pipCallbacks, PipCallbacks.class,
                "onEnterPictureInPictureMode", "onEnterPictureInPictureMode(Landroid/app/PictureInPictureParams;)V", 0);
        // The tracker and setter are built on the same pipStateRef, and the numeric arguments are
        // passed as given.
        PipLifecycleObserver generateVideoHelper = this.factory.createVideoHelper(this.playerState, this.scope, this.visibilityAnimatable, this.scaleAnimatable, view, onEnterPip, this.onPipChanged, new PipValueTracker(this.pipStateRef, 2), new PipValueSetter(this.pipStateRef, 3));
        if (lifecycle != null) {
            lifecycle.a(generateVideoHelper);
        }
        // The effect is built even when lifecycle is null, so it always carries the helper, with a
        // null lifecycle in the non-StoreOwner case.
        return new PipLifecycleEffect(lifecycle, generateVideoHelper);
    }
}
