/*
 * Emits a compose row that acts as a filter button. The row has a 1-wide border in the palette's
 * border color, a corner radius of 20, a height of 40, a regular background and padding arguments
 * of 12 and 0. It holds a 20-sized tune icon labelled with the add string. onClick is wrapped in a
 * ClickHandler and attached to the row's modifier. After the content, a restart lambda holding the
 * inputs is stored on the returned scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;

public final class AddFilterButtonKt {
    public static final void AddFilterButton(int i, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, Function0 onClick) {
        // Calling getClass on onClick throws NullPointerException at once when onClick is null.
        onClick.getClass();
        GapComposer composer = parentComposer.h(1909168880);
        // Widens the caller's flags: 6 is always set, then 32 or 16 is added depending on
        // composer.w(onClick). For example, i = 0 with w true gives 38, and 38 & 19 = 2, which is
        // not 18, so the check below receives true as its second argument.
        int i2 = i | 6 | (composer.w(onClick) ? 32 : 16);
        androidx.compose.ui.b resultModifier;
        if (composer.o(i2 & 1, (i2 & 19) != 18)) {
            ThemeDimens.current(composer).getClass();
            ThemeLocal colorsLocal = ThemeLocals.colors;
            // The ColorPalette read through ThemeLocals.colors supplies the border color here and
            // the background color further down.
            StrokeSpec stroke = StrokeFactory.create(1.0F, ((ColorPalette) composer.K(colorsLocal)).borderColor);
            ThemeDimens.current(composer).getClass();
            RoundedShape shape = RoundedShapes.ofRadius(20.0F);
            float strokeWidth = stroke.width;
            BrushSpec strokeBrush = stroke.brush;
            // resultModifier is the root of both the button chain and the icon's own chain.
            // Because of that, the icon's 20 size does not carry the border, background or click
            // handling.
            resultModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b bordered = BorderModifiers.border(resultModifier, strokeWidth, strokeBrush, shape);
            ThemeDimens.current(composer).getClass();
            androidx.compose.ui.b sized = SizeModifiers.height(bordered, 40.0F);
            long backgroundRegular = ((ColorPalette) composer.K(colorsLocal)).backgroundRegular;
            ThemeDimens.current(composer).getClass();
            // The background uses the same radius of 20 as the border so the fill stays inside the
            // rounded outline.
            androidx.compose.ui.b padded = PaddingModifiers.padding(composer, BackgroundModifiers.background(sized, backgroundRegular, RoundedShapes.ofRadius(20.0F)), 12.0F, 0.0F, 2);
            ClickHandler clickHandler = new ClickHandler(0, onClick);
            androidx.compose.ui.b clickable = ComposedModifierKt.a(padded, InspectableValueKt.a, clickHandler);
            AlignmentSpec.Vertical centerVertically = Alignments.defaults.centerVertically;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    centerVertically, composer, 48);
            // The node is set up in a fixed order: take the hash of composer.T, read the local
            // values, materialize the click modifier, then create the node with ComposeUiNode's
            // constructor when composer.S is set and otherwise call composer.n, before any
            // NodeSetters call writes a field.
            int hashCode = Long.hashCode(composer.T);
            LocalValues localValues = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, clickable);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Writes, in order, the row's measure policy, the local values, the hash, an update
            // step and the materialized modifier, each through its ComposeUiNode.Companion setter.
            NodeSetters.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            NodeSetters.set(composer, localValues, ComposeUiNode.Companion.e);
            NodeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeSetters.update(composer, ComposeUiNode.Companion.h);
            NodeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            ThemeDimens.current(composer).getClass();
            androidx.compose.ui.b iconModifier = SizeModifiers.size(resultModifier, 20.0F);
            IconImage.show(ResourcePainters.load(R.drawable.ic_tune, 0, composer), ResourceStrings.load(R.string.add, composer), iconModifier, null, null, 0.0F, null,
                    composer, 8, 120);
            composer.T(true);
        } else {
            composer.C();
            resultModifier = modifier;
        }
        // A non-null scope gets a ComposeContentLambda2 holding resultModifier, onClick and the
        // caller's original flags i, not the widened i2.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposeContentLambda2(resultModifier, onClick, i, 0);
        }
    }
}
