/*
 * Composable content for a clickable row that shows a conversion icon beside an upper-cased label
 * from the metrics_conversion_convert string. onClick is wrapped in a remembered action and
 * attached as a click modifier, and onToggle is layered on through a composed modifier. The body
 * emits one layout node by hand: it opens the node, writes the policy, locals, key hash and
 * modifier, emits the children, and then closes the node.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleRowContent implements Callback
{
    public final Function0<Unit> onClick;
    public final Function1<Boolean, Unit> onToggle;
    
    public ToggleRowContent(final Function0<Unit> onClick, final Function1<? super Boolean, Unit> onToggle) {
        this.onClick = onClick;
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final BalloonController balloonController = (BalloonController)o;
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o2;
        final int changed = ((Number)o3).intValue();
        // Example: changed = 0x10 gives (0x10 & 0x11) == 0x10, so the second flag is false and o()
        // may skip the body; any other pattern of those bits forces it to run.
        if (composer.o(changed & 1, (changed & 0x11) != 0x10)) {
            final Function0<Unit> onClick = this.onClick;
            final boolean clickChanged = composer.I(onClick);
            Object remembered = composer.v();
            // The action is rebuilt when I() reports that onClick changed or when the slot is
            // empty; otherwise the remembered IndexedAction is reused.
            if (clickChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new IndexedAction(2, onClick);
                composer.p(remembered);
            }
            final Function0 clickAction = (Function0)remembered;
            androidx.compose.ui.b b = ModifierFactory2.clickable(androidx.compose.ui.b.a.b, clickAction);
            final ModifierLambda modifierLambda = new ModifierLambda(this.onToggle, 0);
            // onToggle is wrapped in a ModifierLambda and added as a composed modifier on top of
            // the clickable one.
            b = ComposedModifierKt.a(b, InspectableValueKt.a, modifierLambda);
            LayoutLocals.current(composer).getClass();
            // Layout policy with 4.0F spacing and the default vertical alignment.
            final androidx.compose.foundation.layout.k column = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(4.0F, true, new RowAlignment()), Alignments.Defaults.vertical, composer, 48);
            final int hashCode = Long.hashCode(composer.k());
            final ComposeLayoutInfo m = composer.m();
            final androidx.compose.ui.b k2 = ComposedModifierKt.d(composer, b);
            final ComposeUiNode.Companion d = ComposeUiNode.D;
            // Without an applier, reportMissingApplier is called and the branch ends in a throw.
            if (composer.j() == null) {
                ComposeUtils.reportMissingApplier();
                throw null;
            }
            composer.z();
            // While inserting, a new node is created from the Companion.b factory; otherwise n()
            // is called instead.
            if (composer.f()) {
                composer.B(ComposeUiNode.Companion.b);
            }
            else {
                composer.n();
            }
            // Policy, locals map, key hash and modifier are written in this order before any child
            // is emitted.
            ComposeSemanticsHelpers.updateProperty(composer, column, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.updateProperty(composer, m, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.updateProperty(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.applyProperty(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.updateProperty(composer, k2, ComposeUiNode.Companion.d);
            ConversionIcon.content(null, composer, 0);
            // Locale.ROOT keeps the upper-casing the same on every device locale, which avoids
            // mappings such as the Turkish dotted i.
            final String upperCase = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.metrics_conversion_convert, composer).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            final sma g = ComposeUtilsKt3.createTypography(composer).g;
            final long e = OmaLocals.currentOma(composer).e;
            final long f2 = OmaLocals.currentOma(composer).f;
            // The label style comes from typography style g, using the two currentOma values and
            // the k.r font setting.
            final sma a2 = sma.a(g, 0L, e, androidx.compose.ui.text.font.k.r, null, 0L, 0, f2, null, null, 16646137);
            ListScaffold.text$default(upperCase, null, ComposeUtilsKt3.getAdaptiveInfo(composer).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a2, composer, 0, 0, 131066);
            // Closes the node opened by z(), after its children.
            composer.q();
        }
        else {
            // Skips the group when o() returned false.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
