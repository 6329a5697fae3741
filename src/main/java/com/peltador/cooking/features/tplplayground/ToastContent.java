/*
 * Renders a toast body as a three-argument composable. It reads the toast variant from a shared
 * mutable state and picks one of two ToastLayout calls: one fills a scope slot, an action-label
 * slot and the message, the other fills only the message. The message and action label are fixed
 * at construction, but the variant is read on every invocation, so changing that state selects a
 * different layout on the next render.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;

import unnamed.ComposableFunction32;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import unnamed.ComposerErrors;
import androidx.compose.runtime.MutableState;
import unnamed.RenderItem;
import unnamed.ScopeComposableLambda;
import unnamed.ScopeStringComposableLambda;
import unnamed.StringComposableLambda;
import unnamed.ToastLayout;

public final class ToastContent implements ComposableFunction32 {
    /**
     * Holds a ToastVariant whose ordinal selects the layout; only ordinals 0 and 1 have a branch.
     */
    public final MutableState variant;
    public final String message;
    public final String actionLabel;

    public ToastContent(MutableState mutableState, String str, String str2) {
        this.variant = mutableState;
        this.message = str;
        this.actionLabel = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RenderItem scope = (RenderItem) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        scope.getClass();

        // When neither flag bit 2 nor bit 4 (mask 6) is set, one of them is filled in from the
        // composer's check of the scope: 4 when it returns true, 2 otherwise.
        if ((i & 6) == 0) {
            i |= ((GapComposer) composer).f(scope) ? 4 : 2;
        }

        // z2 is false only when the masked bits equal exactly 18; for example i = 18 gives 18 & 19
        // = 18, so z2 is false, while i = 20 gives 16, so z2 is true.
        boolean z2 = (i & 19) != 18;
        int i2 = i & 1;
        GapComposer composerImpl = (GapComposer) composer;
        if (composerImpl.R(i2, z2)) {
            // Any ordinal other than 0 or 1 reaches the throw below, so adding a ToastVariant
            // constant needs its own branch here.
            int ordinal = ((ToastVariant) variant.getValue()).ordinal();
            String text = this.message;

            // One layout per toast variant
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposerErrors.noBranchMatched(composerImpl, 1718566262, false);
                }

                composerImpl.a0(1718571917);
                // This is the second variant: the last three slots get the scope lambda, the
                // scope-and-action-label lambda and the message lambda, and the two leading slots
                // stay null.
                ToastLayout.render(null, null,
                        ComposableLambdaFactory.composableLambda(-162652916, composerImpl,
                                new ScopeComposableLambda(scope, 4)),
                        ComposableLambdaFactory.composableLambda(-486661299, composerImpl,
                                new ScopeStringComposableLambda(1, scope, actionLabel)),
                        ComposableLambdaFactory.composableLambda(-810669682, composerImpl,
                                new StringComposableLambda(text, 15)),
                        composerImpl,
                        28032,
                        3);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1718567501);
                // This is the first variant: only the message slot is filled, and the first four
                // slots are null.
                ToastLayout.render(null,
                        null,
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(749710231, composerImpl,
                                new StringComposableLambda(text, 16)),
                        composerImpl,
                        24576,
                        15);
                composerImpl.p(false);
            }
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
