/*
 * Composable lambda that draws a surface with the theme's large corner shape, whose content is a
 * CardBody built from the two stored modifiers and the card state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWithModifier implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final androidx.compose.ui.b innerModifier;
    public final CardState state;

    public ContentWithModifier(androidx.compose.ui.b modifier, androidx.compose.ui.b innerModifier, CardState state) {
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the changed flags equal 2 and composer.i() is
        // true; in that case only composer.C() is called and nothing is drawn.
        if ((intValue & 3) != 2 || !composer.i()) {
            CornerShape shape = ((Shapes2) composer.K(DefaultStoreHolder.DEFAULT_STORE)).large;
            Surfaces.surface(null, shape, ComposableLambdas.lambda(1280559854, new CardBody(this.modifier, this.innerModifier, this.state), composer), composer, 1572864, 61);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
