/*
 * Composable that shows an Android dialog whose dismiss request wraps onNegativeClick and whose
 * content is built from both click callbacks, then records a restart lambda holding its arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;

public final class DialogComposable {

    public static final void ShowDialog(int flags, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, Function0 onNegativeClick, Function0 onPositiveClick) {
        Object obj;
        // Calling getClass makes a null callback fail with NullPointerException before any
        // composition work.
        onNegativeClick.getClass();
        onPositiveClick.getClass();
        GapComposer composer2 = composer.h(649664882);
        int i = 0;
        int i2 = flags | 6 | (composer2.w(onNegativeClick) ? 32 : 16) | (composer2.w(onPositiveClick) ? 0x100 : 0x80);
        if(composer2.o(i2 & 1, (i2 & 0x93) != 146)) {
            // i is 1 only when composer2.w(onNegativeClick) added 32 and flags has no bits under
            // 112 other than 32; with 16 added instead, the masked value can never equal 32.
            if((i2 & 112) == 32) {
                i = 1;
            }
            Object cached = composer2.v();
            // A new dismiss lambda is stored when i is 1 or the slot holds the empty sentinel;
            // otherwise the stored one is reused.
            if(i != 0 || cached == androidx.compose.runtime.a.a_2.a) {
                Object dismissLambda = new DismissRequestLambda(1, onNegativeClick);
                composer2.p(dismissLambda);
                obj = dismissLambda;
            }
            else {
                obj = cached;
            }
            Function0 ref = (Function0)obj;
            Object content = new DialogContentLambda(onNegativeClick, onPositiveClick);
            AndroidDialog_androidKt.a(ref, new DialogSettings(3), ComposableLambdas.rememberComposableLambda(-1449040311, content, composer2), composer2, 432, 0);
            modifier = androidx.compose.ui.b.a.b;
        }
        else {
            composer2.C();
        }
        androidx.compose.runtime.g scope = composer2.V();
        if(scope != null) {
            scope.d = new ComposeLambda2(modifier, onNegativeClick, onPositiveClick, flags, 0);
        }
    }
}
