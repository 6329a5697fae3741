/*
 * A lifecycle effect that creates and registers a picture-in-picture lifecycle observer. It finds
 * a Lifecycle only when the context is a ComponentActivity. It then builds the observer from these
 * inputs: the current pip state value, two actions wrapping pipFlow, a reference to the
 * controller's onEnterPictureInPictureMode, the scope, the player config, the animations and the
 * pip-change callback. It adds the observer to that lifecycle when there is one. It returns a
 * registration object that holds both the lifecycle and the observer. The effectScope argument is
 * not read.
 */
package com.peltador.cooking.features.videos.ui.player;

import android.content.Context;

import com.peltador.cooking.features.videos.helpers.PictureInPictureLifecycleObserver;
import com.peltador.cooking.features.videos.util.VideoPlayerType;

import kotlin.jvm.functions.Function1;

import unnamed.BaseCarouselItem;
import unnamed.ComponentActivity;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import unnamed.ObserverRegistration;
import unnamed.PipAction;
import unnamed.PipHost;
import unnamed.PlayerConfig;
import unnamed.ViewModelHost;
import unnamed.ViewModelHostImpl;

public final class VideoPlayerLifecycleEffect implements Function1 {
    public final BaseCarouselItem $controller;
    public final Context $context;
    public final androidx.compose.animation.core.a $enterAnimation;
    public final androidx.compose.animation.core.a $exitAnimation;
    public final MutableState $pipFlow;
    public final ViewModelHost $playerViewModel;
    public final PlayerConfig $playerView;
    public final Function1 $onPipChanged;
    public final MutableState $pipState;
    public final CoroutineScope $scope;

    public VideoPlayerLifecycleEffect(Context context, ViewModelHost playerViewModel, PlayerConfig playerView, CoroutineScope scope, androidx.compose.animation.core.a enterAnimation, androidx.compose.animation.core.a exitAnimation, BaseCarouselItem controller, Function1 onPipChanged, MutableState pipState, MutableState pipFlow) {
        this.$context = context;
        this.$playerViewModel = playerViewModel;
        this.$playerView = playerView;
        this.$scope = scope;
        this.$enterAnimation = enterAnimation;
        this.$exitAnimation = exitAnimation;
        this.$controller = controller;
        this.$onPipChanged = onPipChanged;
        this.$pipState = pipState;
        this.$pipFlow = pipFlow;
    }

    @Override
    public final Object invoke(Object effectScope) {
        Context context = this.$context;
        Lifecycle lifecycle = null;
        LifecycleOwner owner;
        // Only a ComponentActivity supplies a lifecycle. For any other Context, lifecycle stays
        // null: the observer is still built but is never added.
        if (context instanceof ComponentActivity) {
            owner = (ComponentActivity) context;
        } else {
            owner = null;
        }
        if (owner != null) {
            lifecycle = owner.getLifecycle();
        }
        // The pip state is read once, when the effect runs. The observer keeps that value and does
        // not see later changes to pipState, unless the effect runs again and builds a new
        // observer.
        PipHost pipHost = (PipHost) this.$pipState.getValue();
        // A one-argument function reference that calls the controller's
        // onEnterPictureInPictureMode(PictureInPictureParams) when invoked.
        VideoPlayerKt$VideoPlayer$13$1$observer$1 onEnterPictureInPicture = new VideoPlayerKt$VideoPlayer$13$1$observer$1(1, this.$controller, BaseCarouselItem.class, "onEnterPictureInPictureMode", "onEnterPictureInPictureMode(Landroid/app/PictureInPictureParams;)V", 0);
        // Both actions wrap the same pipFlow state and differ only in their numeric tag.
        PipAction firstPipAction = new PipAction(this.$pipFlow, 19);
        PipAction secondPipAction = new PipAction(this.$pipFlow, 20);
        ((ViewModelHostImpl) this.$playerViewModel).getClass();
        PlayerConfig playerConfig = this.$playerView;
        // Only full-screen or PiP players count when PiP is enabled.
        boolean isFullScreenOrPip;
        // Example: with pipEnabled true and playerType VIDEO_IN_CAROUSEL the flag is false. With
        // pipEnabled false the flag is false whatever the player type is.
        if (playerConfig.pipEnabled) {
            VideoPlayerType playerType = playerConfig.playerType;
            if (playerType == VideoPlayerType.FULL_SCREEN || playerType == VideoPlayerType.PIP) {
                isFullScreenOrPip = true;
            } else {
                isFullScreenOrPip = false;
            }
        } else {
            isFullScreenOrPip = false;
        }
        PictureInPictureLifecycleObserver pictureInPictureLifecycleObserver = new PictureInPictureLifecycleObserver(firstPipAction, isFullScreenOrPip, this.$scope, playerConfig, pipHost, onEnterPictureInPicture, this.$onPipChanged, secondPipAction, this.$enterAnimation, this.$exitAnimation);
        // When there is no lifecycle, registration is skipped. The returned registration then
        // holds a null lifecycle together with the unregistered observer.
        if (lifecycle != null) {
            lifecycle.addObserver(pictureInPictureLifecycleObserver);
        }
        return new ObserverRegistration(9, lifecycle, pictureInPictureLifecycleObserver);
    }
}
