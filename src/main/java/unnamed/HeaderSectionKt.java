/*
 * Composable header: a full-width column with a horizontal divider, followed by a row showing the
 * title in upper case, weighted to fill the row, with optional trailing content after it. The
 * caller's changed bits are merged with per-argument composer checks into one flags int. A mask
 * test on that int decides between emitting the column and calling composer.C(). Either way, when
 * composer.V() returns a scope, a HeaderSectionRecomposer holding the same arguments is stored in
 * its d field.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderSectionKt {
    /**
     * Value 4 in defaults marks trailing as left out, and any trailing value passed is then
     * dropped. title must be non-null.
     */
    public static final void HeaderSection(androidx.compose.ui.b modifier, String title,
            Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> trailing,
            androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        // Throws NullPointerException at once for a null title, before any composer call.
        title.getClass();
        GapComposer composer = parentComposer.h(-1132703952);
        NodeApplier applier = composer.a_4;
        // Each argument owns a three-bit slot: modifier uses 2 or 4, title 16 or 32, trailing 128
        // or 256. The higher value is chosen when the composer check returns true. Example:
        // changed 0, I(modifier) true and I(title) false give 4 | 16 = 20.
        int dirty = changed | (composer.I(modifier) ? 4 : 2) | (composer.I(title) ? 32 : 16);
        int trailingDefaulted = defaults & 4;
        int flags;
        Function2 content;
        if (trailingDefaulted != 0) {
            // A defaulted trailing sets both bits of its slot, 0x180 = 128 | 256, without asking
            // the composer.
            flags = dirty | 0x180;
            content = trailing;
        } else {
            content = trailing;
            flags = dirty | (composer.w(trailing) ? 256 : 128);
        }
        // 0x93 picks bit 0 and the low bit of each slot; the test is false only for exactly 146 (2
        // | 16 | 128). Example: flags 0x92 gives 146 and takes the composer.C() branch. Flags
        // 0x94, with modifier at 4, gives 0x90 and runs the body.
        if (composer.o(flags & 1, (flags & 0x93) != 146)) {
            // Re-applies the default inside the body, so a defaulted trailing is treated as absent
            // even if a value was passed.
            content = trailingDefaulted != 0 ? null : content;
            androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Defaults.START, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>> 32)).
            int columnHash = Long.hashCode(composer.T);
            PersistentCompositionValues columnLocals = composer.O();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // throw null runs only if invalidApplier returns, ending the path with a
            // NullPointerException so no node is set up without an applier.
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The constructor and the setters fetched here are reused for the row below.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionValues, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, columnHashValue, setHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            NodeUpdater.init(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            TypographySet.Style labelStyle = Typography.current(composer).labelStyle;
            // The divider is emitted before the row, so inside the column it comes first, above
            // the title.
            Dividers.horizontal(3.0F, 0, 1, AppTheme.colors(composer).divider, composer, null);
            androidx.compose.ui.b rowWidth = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F);
            Spacing.current(composer).getClass();
            // 13 is binary 1101: of the four padding values, only the second, 8.0, has its mask
            // bit clear.
            androidx.compose.ui.b rowModifier = ComposeSupport.paddingWithDefaults(rowWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    Alignments.Defaults.TOP, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            PersistentCompositionValues rowLocals = composer.O();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            // Does in one call what the column did with separate set-hash and init steps, given
            // the row hash and the same setHash and initNode.
            ComposeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, initNode);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // Weight 1 with fill set makes the title take the width left in the row after the
            // trailing content.
            WeightElement weight = new WeightElement(1.0F, true);
            // Locale.ROOT keeps upper-casing independent of the device language: Ingredients
            // becomes INGREDIENTS everywhere.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            TextComposables.text(upperTitle, weight, AppTheme.colors(composer).textPrimary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTheme.typography(composer).headerStyle, composer, 0, 0, 131064);
            // Both branches call J with constant keys that differ by one and close with T(false),
            // so the call pattern matches whether or not trailing content exists.
            if (content == null) {
                composer.J(-1973836129);
                composer.T(false);
            } else {
                composer.J(-1973836128);
                // flags >> 6 & 0xe moves trailing's slot from bits 7-8 down to bits 1-2: 256
                // becomes 4 and 128 becomes 2.
                content.invoke(composer, flags >> 6 & 0xe);
                composer.T(false);
            }
            // Two T(true) calls, matching the two z() calls made for the column and then the row.
            composer.T(true);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Captures the original changed and defaults, not the merged flags, together with
            // content after the default was applied.
            scope.d = new HeaderSectionRecomposer(modifier, title, content, changed, defaults);
        }
    }
}
