/*
 * Composable that turns a Notice into a snackbar message and runs an effect carrying that message,
 * the host state and the dismiss callback. NONE produces an empty group and no effect. OFFLINE
 * uses a string resource, a TextNotice resolves its text, and any other notice gets a null
 * message. The effect block is kept in the composer slot, rebuilt only when its inputs changed,
 * and handed to rememberSingleEffect keyed on hostState.
 */
package com.peltador.android.composeui.notice;

import androidx.compose.material.k;
import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeDefaults2;
import unnamed.ComposeLambda4;
import unnamed.ComposeStrings;
import unnamed.ComposeUtilsKt;
import unnamed.Notice;
import unnamed.Notices;
import unnamed.TextNotice;
import unnamed.TextResources;
import unnamed.sc1;
import unnamed.ti8;

public abstract class ShowSnackbarKt {
    public static final void ShowSnackbar(k hostState, Notice notice, Function0 onDismiss, sc1 parentComposer, int changed) {
        GapComposer composer = (GapComposer) parentComposer;
        composer.c0(-2091149447);
        // dirty gets 4 or 2 for hostState. It gets 32/16 for notice and 256/128 for onDismiss only
        // when changed carries no bits for them. Example: changed 0 with only hostState reported
        // by f gives 4|16|128 = 148, and 148 & 147 = 144, which differs from 146, so R receives
        // true. If none are reported, dirty is 146 and R receives false.
        int dirty = (composer.f(hostState) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.f(notice) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }

        if (!composer.R(dirty & 1, (dirty & 147) != 146)) {
            composer.U();
        } else {
            if (notice.equals(Notices.NONE)) {
                composer.a0(1068154249);
                composer.p(false);
            } else {
                composer.a0(1067636270);
                String msg;
                if (notice.equals(Notices.OFFLINE)) {
                    msg = ComposeStrings.groupedStringResource(composer, 450084436, R.string.error_snackbar_device_offline, composer, false);
                } else if (notice instanceof TextNotice) {
                    composer.a0(450089793);
                    msg = TextResources.resolve(((TextNotice) notice).text, composer);
                    composer.p(false);
                } else {
                    composer.a0(1067941092);
                    composer.p(false);
                    msg = null;
                }

                // Recreate the effect when the host state, message or dismiss callback changed
                boolean invalid = (dirty & 14) == 4 | composer.f(msg) | (dirty & 896) == 256;
                // The effect is rebuilt and stored with k0 only when invalid is set or the slot
                // still holds EMPTY; otherwise the block from an earlier composition is reused.
                Object effect = composer.O();
                if (invalid || effect == ComposeDefaults2.EMPTY) {
                    effect = new ShowSnackbarKt$ShowSnackbar$1$1(msg, hostState, onDismiss, null);
                    composer.k0(effect);
                }

                ComposeUtilsKt.rememberSingleEffect(composer, hostState, (Function2) effect);
                composer.p(false);
            }
        }

        ti8 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda4(changed, 24, hostState, notice, onDismiss);
        }

    }
}
