/*
 * Packs four composable calls into one Function2 class and picks one by kind, casting the two
 * captured objects to the types that case needs. Cases 0 to 2 ignore the second invoke argument
 * and pass a changed-flags value built from 1 to a screen or component. The default case reads the
 * second argument as an int of flags and checks it before deciding whether to call
 * ThemeProvider.Provide.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first int is ignored. Any kind other than 0, 1 or 2 falls to the default branch, which
     * expects first to be PurrUIColors and second a ComposableLambdaImpl.
     */
    public ComposableLambdaDispatcher2(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixing kind at 3 sends invoke to the default branch with these colors and this content
     * lambda.
     */
    public ComposableLambdaDispatcher2(final PurrUIColors first, final ComposableLambdaImpl second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                VideoCarouselState state = (VideoCarouselState) first;
                Function1 function = (Function1) second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) var1;
                VideoCarouselScreens.VideoCarousel(state, function, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function = (Function0) first;
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) var1;
                ActionComponents.ActionButton(ComposeUtils.updateChangedFlags(1), composer, modifier, function);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) first;
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) var1;
                LabelComponents.Label(ComposeUtils.updateChangedFlags(1), composer, modifier, text);
                return Unit.INSTANCE;
            }
            default: {
                final PurrUIColors var3 = (PurrUIColors) first;
                final ComposableLambdaImpl var6 = (ComposableLambdaImpl) second;
                final androidx.compose.runtime.a var5 = (androidx.compose.runtime.a) var1;
                final int var4 = (Integer) var2;
                // var2 must be an Integer or the unboxing throws. The provider runs only when the
                // composer check on the flag bits returns true, and otherwise C is called on the
                // composer. For example, flags 2 give bit 0 clear, and (2 & 3) == 2 makes the
                // second argument false.
                if (var5.o(var4 & 0x1, (var4 & 0x3) != 2)) {
                    ThemeProvider.Provide(var3.scheme, null, null, var6, var5, 0, 6);
                } else {
                    var5.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
