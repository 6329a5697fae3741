/*
 * Composable function that draws one filter criterion as a row: a ToggleCheckbox, then the tag
 * label and, when the tag has a count, a formatted count in a second color. It builds a change
 * bitmask from its arguments and derives selected and enabled state from the PillTag. It reuses a
 * stored FilterCriteriaLambda unless the inputs it captures report changes, and it attaches a
 * clickable modifier only when the tag is enabled.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterCriteriaKt {
    public static final void FilterCriteria(final androidx.compose.ui.b modifier, final PillTag pillTag, final boolean z, final Function1 function1, final Function1 function12, androidx.compose.runtime.a aVar, final int i) {
        int i2;
        pillTag.getClass();
        function1.getClass();
        function12.getClass();
        GapComposer composer = aVar.h(-1633391215);
        // Each argument adds a code in its own three-bit field: the higher value when its composer
        // check returns true, the lower one otherwise. The modifier, z and function12 fields are
        // checked only when i leaves them zero; pillTag and function1 are always checked.
        if ((i & 6) == 0) {
            i2 = i | (composer.I(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i5 = i2 | (composer.w(pillTag) ? 32 : 16);
        int i6;
        if ((i & 384) == 0) {
            i6 = i5 | (composer.b(z) ? 256 : 128);
        } else {
            i6 = i5;
        }
        int i8 = i6 | (composer.w(function1) ? 2048 : 1024);
        if ((i & 24576) == 0) {
            i8 |= composer.w(function12) ? 16384 : 8192;
        }
        // 9363 selects bit 0 and the low bit of each of the five fields. Example: i = 0 with every
        // check false gives i8 = 2+16+128+1024+8192 = 9362, so composer.o gets false as its second
        // argument; any true check makes it true.
        if (composer.o(i8 & 1, (i8 & 9363) != 9362)) {
            final boolean z2 = pillTag.getStatus() == PillStatus.SELECTED;
            boolean enabled = PillTags.isEnabled(pillTag);
            long j;
            // Label color is primaryText when enabled and disabledText otherwise; the count color
            // below uses secondaryText the same way. Each branch opens composer.J with its own key
            // and is closed by composer.T(false).
            if (enabled) {
                composer.J(-2025881099);
                j = ((Palette) composer.K(ThemeLocals.palette)).primaryText;
            } else {
                composer.J(-2025880163);
                j = ((Palette) composer.K(ThemeLocals.palette)).disabledText;
            }
            composer.T(false);
            long j2;
            if (enabled) {
                composer.J(-2025877924);
                j2 = ((Palette) composer.K(ThemeLocals.palette)).secondaryText;
            } else {
                composer.J(-2025876771);
                j2 = ((Palette) composer.K(ThemeLocals.palette)).disabledText;
            }
            composer.T(false);
            Number count = pillTag.getCount();
            String g;
            // A null count leaves g null, so no space and no count text are appended below.
            if (count == null) {
                composer.J(1622382054);
                composer.T(false);
                g = null;
            } else {
                composer.J(1622382055);
                g = SharingStartedEagerly.formattedString(R.string.filter_count_format, new Object[]{ClipboardUtils.formatCount(count.intValue())}, composer);
                composer.T(false);
            }
            // The non-short-circuit | makes every check run. The lambda is rebuilt when the z,
            // function1 or function12 fields hold their higher code, when composer.b(z2) or
            // composer.w(pillTag) is true, or when the slot still holds the empty marker.
            // Otherwise the stored object is reused.
            boolean z4 = (i8 & 896) == 256 | ((i8 & 7168) == 2048 | composer.b(z2) | composer.w(pillTag)) | (i8 & 57344) == 16384;
            Object clickSlot = composer.v();
            if (z4 || clickSlot == androidx.compose.runtime.a.a_2.a) {
                FilterCriteriaLambda filterCriteriaLambda = new FilterCriteriaLambda(z2, function1, pillTag, z, function12);
                composer.p(filterCriteriaLambda);
                clickSlot = filterCriteriaLambda;
            }
            final Function0 function0 = (Function0) clickSlot;
            androidx.compose.ui.b tagged = ModifierFactory2.tag(modifier, "Filters.Criteria");
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b clickModifier;
            // A disabled tag gets the bare companion modifier, so the row has no click handler.
            if (enabled) {
                FilterClickModifierLambda filterClickModifierLambda = new FilterClickModifierLambda(function0);
                clickModifier = ComposedModifierKt.a(companion, InspectableValueKt.a, filterClickModifierLambda);
            } else {
                clickModifier = companion;
            }
            androidx.compose.ui.b b = tagged.t(clickModifier);
            LayoutAlignment.Vertical vertical = AlignmentDefaults.Companion.rowAlignment;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.O();
            androidx.compose.ui.b b2 = ComposedModifierKt.d(composer, b);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            // composer.a_4 must be non-null; otherwise throwInvalidApplier is called and the
            // method goes no further.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(function02);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, b2, ComposeUiNode.Companion.d);
            ProvidableLocal minimumSize = InteractiveComponentSizeKt.c;
            ThemeAccess.current(composer).getClass();
            // minimumSize is bound to a zero DpValue only for the ToggleCheckbox content, which
            // receives z, enabled, the selected flag and the click callback.
            LocalProvider.provide(minimumSize.provides(new DpValue(0.0f)), ComposableLambdas.remember(-1118702667, new ToggleCheckbox(z, enabled, z2, function0), composer), composer, 56);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(companion, 8.0f));
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            int h3 = builder.pushStyle(new SpanStyle(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // The finally pops the style even when append throws, so later text is not drawn in
            // the label color.
            try {
                builder.append(pillTag.getLabel());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(h3);
            }
            if (g != null) {
                builder.append(" ");
                int h4 = builder.pushStyle(new SpanStyle(j2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(g);
                } finally {
                    builder.pop(h4);
                }
            }
            ListScaffold.render(builder.toAnnotatedString(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, ComposeUtilsKt3.createTypography(composer).labelStyle, composer, 0, 24960, 241662);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FilterCriteriaUpdate(modifier, pillTag, z, function1, function12, i);
        }
    }
}
