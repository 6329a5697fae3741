/*
 * Supplies semantics from a modifier node: it reports its enabled and merge-descendants flags and
 * fills in semantics by running the configuration lambda on the given setter. isEnabled and
 * configuration can be reassigned, while mergeDescendants is fixed at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSemanticsNode extends Modifier.Node implements SemanticsProvider {

    public boolean isEnabled;

    public final boolean mergeDescendants;

    public Function1<? super SemanticsPropertySetter, Unit> configuration;

    public ToggleSemanticsNode(boolean isEnabled, boolean mergeDescendants,
            Function1<? super SemanticsPropertySetter, Unit> configuration) {
        this.isEnabled = isEnabled;
        this.mergeDescendants = mergeDescendants;
        this.configuration = configuration;
    }

    @Override
    public final boolean getMergeDescendants() {
        return this.mergeDescendants;
    }

    @Override
    public final boolean getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public final void applyConfiguration(SemanticsPropertySetter semanticsPropertySetter) {
        this.configuration.invoke(semanticsPropertySetter);
    }
}
