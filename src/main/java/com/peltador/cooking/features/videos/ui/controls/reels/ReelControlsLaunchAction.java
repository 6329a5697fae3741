/*
 * Captures the values a reel-controls click needs. Each invoke builds a new block from title,
 * subtitle, onSave, snackbarHostState, isVisible and onDismiss, hands it to
 * CoroutineUtilsKt.launchInContextDefaults on the held scope, and returns Unit.
 */
package com.peltador.cooking.features.videos.ui.controls.reels;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;

public final class ReelControlsLaunchAction implements Function0 {
    public final CoroutineContextHolder scope;
    public final String title;
    public final String subtitle;
    public final Function0 onSave;
    public final SnackbarHostState snackbarHostState;
    /**
     * A primitive copied at construction, so invoke sees the visibility as it was when this object
     * was built, not any later value.
     */
    public final boolean isVisible;
    public final Function0 onDismiss;

    public ReelControlsLaunchAction(
            CoroutineContextHolder scope,
            String title,
            String subtitle,
            Function0 onSave,
            SnackbarHostState snackbarHostState,
            boolean isVisible,
            Function0 onDismiss
    ) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.onSave = onSave;
        this.snackbarHostState = snackbarHostState;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // A fresh block is built on every call, so two invokes produce two independent blocks over
        // the same captured values.
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, new VideosInReelControllersKt$VideosInReelControllers$3$1$3$1$1(this.title, this.subtitle, this.onSave, this.snackbarHostState, this.isVisible, this.onDismiss, null), 3);
        return Unit.INSTANCE;
    }
}
