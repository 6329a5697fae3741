/*
 * Works like the launch action with fewer captured values. Each invoke builds a new block from
 * title, snackbarHostState, isVisible and onDismiss, passes it to launchInContextDefaults on the
 * held scope, and returns Unit.
 */
package com.peltador.cooking.features.videos.ui.controls.reels;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;

public final class ReelControlsSnackbarAction implements Function0 {
    public final CoroutineContextHolder scope;
    public final String title;
    public final SnackbarHostState snackbarHostState;
    /**
     * A primitive snapshot taken at construction, so a later change in visibility is not seen by
     * invoke.
     */
    public final boolean isVisible;
    public final Function0 onDismiss;

    public ReelControlsSnackbarAction(
            CoroutineContextHolder scope,
            String title,
            SnackbarHostState snackbarHostState,
            boolean isVisible,
            Function0 onDismiss
    ) {
        this.scope = scope;
        this.title = title;
        this.snackbarHostState = snackbarHostState;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, new VideosInReelControllersKt$VideosInReelControllers$3$1$5$1$1(this.title, this.snackbarHostState, this.isVisible, this.onDismiss, null), 3);
        return Unit.INSTANCE;
    }
}
