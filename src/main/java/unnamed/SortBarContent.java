/*
 * Composes the recipe box sort bar: a full-width layout node holding a recipe count header, a
 * weighted spacer and, when showDropdown is set, a sort dropdown that reports picks to
 * onSortSelected. isCompact adds a 24-unit height, picks the compact alignment and sets both
 * header options to false. invoke skips everything through composer.C() when composer.o rejects
 * the flags.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.recipebox.domain.RecipeBoxSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortBarContent implements Function2 {
    public final int count;
    public final boolean isCompact;
    public final Function1 onSortSelected;
    public final boolean showDropdown;
    public final RecipeBoxSort sort;

    public SortBarContent(final boolean isCompact, final int count, final boolean showDropdown, final RecipeBoxSort sort, final Function1 onSortSelected) {
        this.isCompact = isCompact;
        this.count = count;
        this.showDropdown = showDropdown;
        this.sort = sort;
        this.onSortSelected = onSortSelected;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        final int intValue = (Integer) o2;
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            // heightModifier starts as the bare modifier companion and gains a height only in
            // compact mode.
            androidx.compose.ui.b heightModifier = androidx.compose.ui.b.a.b;
            final androidx.compose.ui.b fillWidth = SizeModifiers.fillWidth(heightModifier, 1.0F);
            final boolean isCompact = this.isCompact;
            if (isCompact) {
                // Each branch pairs a composer.J call carrying its own key with a composer.D call.
                composer.J(1283681664);
                final Spacing.Sizes sizes = SpacingLocals.current(composer).sizes;
                heightModifier = SizeModifiers.height(heightModifier, 24.0F);
                composer.D();
            }
            else {
                composer.J(1283800363);
                composer.D();
            }
            final androidx.compose.ui.b rowModifier = fillWidth.t(heightModifier);
            // Compact mode picks compactAlignment, otherwise regularAlignment; the measure policy
            // is built from it together with layout.a.a_4.
            final Alignments.Horizontal alignment = isCompact ? AlignmentValues.Defaults.compactAlignment : AlignmentValues.Defaults.regularAlignment;
            final androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    alignment, composer, 0);
            // The composite key hash, the local map and the materialized modifier are computed
            // before the node block, which then applies them through Updaters.
            final int compositeKeyHash = Long.hashCode(composer.k());
            final LocalValues localMap = composer.m();
            final androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, rowModifier);
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Inlined layout node: create or reuse the node, then apply its properties.
            if (composer.j() == null) {
                // A null composer.j() ends composition here: invalidApplier is called, and throw
                // null raises NullPointerException if it returns.
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // composer.f() chooses between B(factory), which receives the node factory, and n().
            if (composer.f()) {
                composer.B(factory);
            }
            else {
                composer.n();
            }
            Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updaters.set(composer, localMap, ComposeUiNode.Companion.e);
            Updaters.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updaters.reconcile(composer, ComposeUiNode.Companion.h);
            Updaters.set(composer, materialized, ComposeUiNode.Companion.d);
            final boolean notCompact = !isCompact;
            // notCompact is passed for both header flags: true in regular mode and false in
            // compact mode.
            RecipeCountHeader.show(null, this.count, notCompact, notCompact, composer, 0, 1);
            // The spacer gets weight 1 with fill set to true, and sits between the header and the
            // optional dropdown.
            ComposeHelpers.spacer(composer, new WeightElement(1.0F, true));
            if (this.showDropdown) {
                composer.J(1034614458);
                SortDropdown.show(null, this.sort, this.onSortSelected, composer, 0);
                composer.D();
            }
            else {
                composer.J(1034819151);
                composer.D();
            }
            // composer.q() comes after all the children, pairing with the composer.z() call made
            // before the node was created.
            composer.q();
        }
        else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
