/*
 * Acts as a composable three-argument function that returns a SharingModifier built around
 * SharingStartedEagerly.DEFAULT. It takes the Composer from the second argument and keeps the
 * modifier in the Composer's slot, so recompositions get the same instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeValueProvider implements ComposableFunction3 {

    public final ComposedModifierSpec spec;

    public final ValueFactory factory;

    public ComposeValueProvider(ComposedModifierSpec spec, ValueFactory factory) {
        this.spec = spec;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.J(-353972293);
        this.spec.getClass();
        composer.J(1257603829);
        composer.D();
        SharingStartedEagerly started = SharingStartedEagerly.DEFAULT;
        boolean changed = composer.I(started);
        Object remembered = composer.v();
        // The stored instance is replaced only when the Composer reports a change or the slot
        // holds its companion's a marker.
        if (changed || remembered == Composer.Companion.a) {
            remembered = new SharingModifier(started);
            composer.p(remembered);
        }
        SharingModifier sharingModifier = (SharingModifier) remembered;
        composer.D();
        return sharingModifier;
    }
}
