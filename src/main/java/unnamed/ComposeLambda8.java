/*
 * Holds four composable bodies selected by kind. Kind 0 shows a restart-confirmation dialog whose
 * confirm action is built from the current Context. Kind 1 does nothing. Kind 2 shows
 * ContentScreens content, and any other kind renders ScreenScaffold inside a full-width modifier
 * padded by 32. The composer and change flags arrive as the second and third arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeLambda8 implements ComposableFunction3 {
    public final int kind;

    public ComposeLambda8(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope colScope = (ColumnScope) obj1;
                androidx.compose.runtime.a comp = (androidx.compose.runtime.a)obj2;
                int flags = (Integer) obj3;
                colScope.getClass();
                Context context = (Context)comp.K(AndroidCompositionLocals_androidKt.b);
                // The callback is rebuilt and passed to p when w(context) is true or v() returns
                // the empty sentinel; otherwise the value from v() is reused.
                boolean flag = comp.w(context);
                Object value = comp.v();
                a$a_2$a dummy = androidx.compose.runtime.a.a_2.a;
                if (flag || value == dummy) {
                    value = new SwitchFunction02(2, context);
                    comp.p(value);
                }

                Function0 onConfirm = (Function0)value;
                AlertDialogs.showDialog("Restart the app", null, "No data will be cleared", onConfirm, null, null, comp, 390, 50);
                return Unit.INSTANCE;
            case 1:
                ComposeState state = (ComposeState) obj1;
                androidx.compose.runtime.a stateComposer = (androidx.compose.runtime.a)obj2;
                int stateFlags = (Integer) obj3;
                return Unit.INSTANCE;
            case 2:
                ComposeScreenState screenState = (ComposeScreenState) obj1;
                androidx.compose.runtime.a contentComposer = (androidx.compose.runtime.a)obj2;
                int contentFlags = (Integer) obj3;
                screenState.getClass();
                // Content runs only when o(...) is true. Its second argument is true unless bit
                // 0x10 is set with bit 0x01 clear: flags 16 gives false, while 17 or 0 give true.
                // When o is false, C() is called instead.
                if (contentComposer.o(contentFlags & 1, (contentFlags & 17) != 16)) {
                    ContentScreens.showContent(null, 0.0F, contentComposer, 0);
                } else {
                    contentComposer.C();
                }
                return Unit.INSTANCE;
            default:
                ComposeScreenState paddedScreenState = (ComposeScreenState) obj1;
                androidx.compose.runtime.a paddedComposer = (androidx.compose.runtime.a)obj2;
                int paddedFlags = (Integer) obj3;
                paddedScreenState.getClass();
                if (paddedComposer.o(paddedFlags & 1, (paddedFlags & 17) != 16)) {
                    androidx.compose.ui.b fillMaxWidth = SizeModifiers.fillWidth(androidx.compose.ui.b.a.b, 1.0F);
                    // 32 goes in the vertical padding slot and 0 in the horizontal one.
                    float verticalPadding = 32.0F;
                    androidx.compose.ui.b paddedContent = MiscUtils.appliedPadding(paddedComposer, fillMaxWidth, 0.0F, verticalPadding, 1);
                    ScreenScaffold.render(paddedContent, paddedComposer, 0);
                } else {
                    paddedComposer.C();
                }
                return Unit.INSTANCE;
        }
    }
}
