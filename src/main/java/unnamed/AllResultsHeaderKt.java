/*
 * Builds a full-width column whose modifier carries the values 0, 16, 0 and 8, then places a
 * divider and the localized "all results" text, upper-cased and drawn in the label style, inside
 * it. The body runs only when composer.o allows it; otherwise composer.C is called. In both cases
 * a restart callback is stored when V returns a scope. When the body ran, the modifier variable is
 * overwritten with the companion before that callback captures it.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

public final class AllResultsHeaderKt {
    /**
     * changed carries the caller's flag bits; the restart callback receives this raw value, not
     * the adjusted flags.
     */
    public static final void AllResultsHeader(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-959330747);
        // ORing in 6 sets bits 1 and 2, so (flags & 3) is either 2 or 3. Both arguments to
        // composer.o therefore depend only on bit 0 of changed: 1 and true when it is set, 0 and
        // false when it is not.
        int flags = changed | 6;
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ComposerChecks.verify(composer, composer);
            // This padded modifier, not the plain full-width one, is the one materialized for the
            // column node below.
            androidx.compose.ui.b withFourCornersOrZero = ComposeUtils.withFourCornersOrZero(fillWidth, 0.0f, 16.0f, 0.0f, 8.0f, 5);
            ThemeLocals.current(composer).getClass();
            // The measure policy is built from a 4.0 arrangement and start alignment, and is the
            // first value pushed into the node below.
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(4.0f,
                    true, new AlignmentFunction()), AlignmentDefaults.Companion.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, withFourCornersOrZero);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Node setup requires a composer whose a_4 is set; otherwise invalidApplier is called
            // and throw null ends the path.
            if (composer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // Policy, local map, hash code, a one-time effect and the materialized modifier are
            // pushed in this order, each paired with its own ComposeUiNode.Companion entry.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            // The divider gets a fresh full-width modifier without the padding, and is drawn with
            // 2.0 and the adaptive divider colour.
            androidx.compose.ui.b filled = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            DimensionSet.Spacing spacing = Dimensions.current(composer).spacing;
            DividerComposables.divider(2.0f, 6, 0, ComposeUtilsKt3.getAdaptiveInfo(composer).dividerColor, composer, filled);
            // Locale.ROOT keeps the upper-casing the same whatever the device language is, so a
            // letter such as i maps the same way everywhere.
            String upperCase = StringResources.stringResource(R.string.all_results, composer).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle textStyle = ComposeUtilsKt3.createTypography(composer).labelStyle;
            // Because of this assignment, the restart callback below captures the companion
            // modifier rather than the caller's modifier whenever the body ran.
            modifier = modifierCompanion;
            ListScaffold.text(upperCase, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                    131070);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.ui.b restartModifier = modifier;
        // Register the restart lambda used when this composable recomposes
        androidx.compose.runtime.g scope = composer.V();
        // When V returns null, no restart callback is stored.
        if (scope != null) {
            scope.d = new AllResultsHeaderRestart(restartModifier, changed, 0);
        }
    }
}
