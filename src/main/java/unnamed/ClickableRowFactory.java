/*
 * Builds a clickable modifier for Compose. It starts a fresh chain from the empty modifier, reuses
 * or creates an interaction source, applies the stored indication with it, and appends a click
 * element carrying the enabled flag, role and click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableRowFactory implements ComposableFunction3 {
    public final boolean enabled;
    public final IndicationRef state;
    public final SemanticRole modifierSource;
    public final Function0 onClick;

    public ClickableRowFactory(IndicationRef indication, boolean z, SemanticRole role, Function0 function0) {
        this.state = indication;
        this.enabled = z;
        this.modifierSource = role;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        ((Number) obj3).intValue();
        // J with a fixed key and D at the end bracket the remembered-value lookup, so both calls
        // must stay paired.
        composer.J(-1525724089);
        Object cached = composer.v();
        // The composer's slot value is reused across calls. Only when it equals the empty marker
        // is a new interaction source created through ComposeUtils2. The indication and the click
        // element share this one source.
        MutableInteractions interactions = (MutableInteractions) (cached == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.createInteractions(composer) : cached);
        androidx.compose.ui.b indicated = IndicationModifiers.indication(androidx.compose.ui.b.a.b, interactions, this.state);
        SemanticRole modifierSource = this.modifierSource;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        // Null and false fill the element's other slots. Only enabled, role and onClick come from
        // this factory.
        androidx.compose.ui.b clickable = indicated.t(new ClickableModifierElement(interactions, null, false, enabled, null, modifierSource, onClick));
        composer.D();
        return clickable;
    }
}
