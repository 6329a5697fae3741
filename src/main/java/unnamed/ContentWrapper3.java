/*
 * Composable lambda body that draws conditional content over the stored shape, the inner content
 * and the modifier provider it receives. When the composer declines to execute, it skips the group
 * instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ContentWrapper3 implements ComposableFunction3 {
    public final ComposableLambdaImpl content;
    public final ShapeValue scope;

    public ContentWrapper3(float f, ButtonTheme buttonTheme, ShapeValue shapeValue, ComposableLambdaImpl composableLambdaImpl) {
        this.scope = shapeValue;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        ModifierProvider ButtonSurface = (ModifierProvider) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = ((Integer) obj3).intValue();
        ButtonSurface.getClass();
        // When the caller left the first argument's change bits at zero, the bits are filled in
        // from I(provider): 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.I(ButtonSurface) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal exactly 18. When o()
        // returns false, the else branch calls C() instead of emitting content.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            composer.J(255406085);
            composer.D();
            ComposableHelpers.ConditionalContent(48, composer, ComposableLambdas.create(-1694342247, new ComposeContentLambda7(this.scope, this.content, ButtonSurface, 0), composer), null);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
