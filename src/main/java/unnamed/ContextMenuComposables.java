/*
 * Compose functions that set up a text context menu. ContextMenuHost forwards to
 * ContextMenuContent. ContextMenuContent remembers a mutable value and a DismissCallback over it,
 * and builds a context menu state through rememberContextMenuState. It then provides that state to
 * a composable lambda through ContextMenuLocals.stateLocal. Both composables derive dirty flags
 * from their changed bits and then set a restart lambda on the scope when composerImpl.V() returns
 * one.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuComposables {
    public static final void ContextMenuHost(androidx.compose.ui.b modifier, ComposableLambdaImpl content, androidx.compose.runtime.a composer, int changed) {
        GapComposer composerImpl = composer.h(2064964257);
        int dirty;
        // Each parameter owns a field in changed: mask 6 for modifier, 48 for content. Only when a
        // field is zero is its code worked out here: 4 or 2 from composerImpl.I, and 32 or 16 from
        // composerImpl.w.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.w(content) ? 32 : 16;
        }

        // The second argument is false only when dirty & 19 equals 18, that is codes 2 and 16 with
        // bit 0 clear.
        if (composerImpl.o(dirty & 1, (dirty & 19) != 18)) {
            ContextMenuContent(modifier, content, composerImpl, dirty << 3 & 896 | (dirty & 14 | 48));
        } else {
            composerImpl.C();
        }

        // Restart with the same arguments when recomposed.
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new HostRestartLambda(modifier, content, changed, 2);
        }

    }


    public static final void ContextMenuContent(androidx.compose.ui.b modifier, ComposableLambdaImpl content, androidx.compose.runtime.a composer, int changed) {
        GapComposer composerImpl = composer.h(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.w(null) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.w(content) ? 256 : 128;
        }

        // Mask 147 covers bit 0 and all three fields; 146 is 2 | 16 | 128, the combination that
        // picks the else branch.
        if (composerImpl.o(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composerImpl.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.n.f(null, StatePolicies.defaultPolicy);
                composerImpl.p(remembered);
            }

            MutableValue contextMenuCallback = (MutableValue) remembered;
            Object dismiss = composerImpl.v();
            if (dismiss == empty) {
                dismiss = new DismissCallback(contextMenuCallback, 0);
                composerImpl.p(dismiss);
            }

            androidx.compose.foundation.text.contextmenu.internal.a contextMenuState = rememberContextMenuState((Function0) dismiss, composerImpl, 0);
            LocalProviders.CompositionLocalProvider(ContextMenuLocals.stateLocal.provides(contextMenuState), ComposableLambdas.rememberComposableLambda(-291176396, new ContextMenuContentLambda(modifier, contextMenuCallback, content, 0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.C();
        }

        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ContentRestartLambda(modifier, content, changed);
        }

    }

    public static final androidx.compose.foundation.text.contextmenu.internal.a rememberContextMenuState(Function0 onDismissRequest, androidx.compose.runtime.a composer, int changed) {
        View view = (View) composer.K(AndroidCompositionLocals_androidKt.f);
        boolean viewChanged = composer.I(view);
        Object remembered = composer.v();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // The state is rebuilt whenever viewChanged is true or the slot holds the marker object,
        // so it follows the current View.
        if (viewChanged || remembered == empty) {
            remembered = new androidx.compose.foundation.text.contextmenu.internal.a(view, null, onDismissRequest);
            composer.p(remembered);
        }

        androidx.compose.foundation.text.contextmenu.internal.a contextMenuState = (androidx.compose.foundation.text.contextmenu.internal.a) remembered;
        boolean stateChanged = composer.w(contextMenuState);
        Object effect = composer.v();
        if (stateChanged || effect == empty) {
            effect = new DispatchingFunction1(0, contextMenuState);
            composer.p(effect);
        }

        // DisposableEffect receives the state together with a DispatchingFunction1 that is rebuilt
        // when stateChanged is true.
        EffectRunner.DisposableEffect(contextMenuState, (Function1) effect, composer);
        return contextMenuState;
    }

}
