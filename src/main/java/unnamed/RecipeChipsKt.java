/*
 * Draws up to three chips for a recipe's memory data inside one layout node. A cooked chip appears
 * when cooked is true, a star chip shows the rating when there is one, and a notes chip shows the
 * count when privateNotesSize is above zero. Each chip fills the width, is drawn by IconLabel and
 * runs its own Function0 on click. Like other composables, it builds a bit mask from its
 * arguments, can skip the body, and at the end stores a lambda holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class RecipeChipsKt {
    public static final void RecipeChips(androidx.compose.ui.b bVar, RecipeMemoryRowData recipeMemoryRowData, Function0 function0, Function0 function02, Function0 function03, androidx.compose.runtime.a aVar, int i) {
        recipeMemoryRowData.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        GapComposer gapComposerH = aVar.h(1297772587);
        // Each argument has its own bit slot: one of two values, 4 or 2, 32 or 16, 256 or 128,
        // 2048 or 1024, 16384 or 8192, is chosen by a check on that argument, and the caller's
        // mask i is or-ed in.
        int iI = (gapComposerH.I(bVar) ? 4 : 2) | i | (gapComposerH.I(recipeMemoryRowData) ? 32 : 16) | (gapComposerH.w(function0) ? 256 : 128) | (gapComposerH.w(function02) ? 2048 : 1024) | (gapComposerH.w(function03) ? 16384 : 8192);
        // 9362 is 2|16|128|1024|8192, and 9363 adds bit 0. The second argument is false only when
        // every check gave its lower value and bit 0 is clear. For example, i = 0 with all checks
        // false gives iI = 9362, which is false; a true first check gives 9360, which is true.
        if (gapComposerH.o(iI & 1, (iI & 9363) != 9362)) {
            Size2.Chips chips = SizeTheme.current(gapComposerH).chips;
            androidx.compose.ui.b bVarH = SizeModifiers.withSize(bVar, 24.0f);
            LocalJuProvider.currentJu(gapComposerH).getClass();
            androidx.compose.foundation.layout.k kVarA = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0f, true, new ArrangementAlignment()), AlignmentStrategy.Alignments.HorizontalStart, gapComposerH, 0);
            int iHashCode = Long.hashCode(gapComposerH.T);
            CompositionState compositionStateO = gapComposerH.O();
            androidx.compose.ui.b bVarD = ComposedModifierKt.d(gapComposerH, bVarH);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // throwInvalidApplier runs when a_4 is null, before any node is started.
            if (gapComposerH.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposerH.z();
            if (gapComposerH.S) {
                gapComposerH.B(nodeFactory);
            } else {
                gapComposerH.n();
            }
            // Gives the node the column layout, the composition state, the hash of T and the
            // composed modifier, each paired with its own ComposeUiNode.Companion entry, with one
            // runOnceEffect in between.
            ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, kVarA, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, compositionStateO, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, iHashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(gapComposerH, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposerH, bVarD, ComposeUiNode.Companion.d);
            boolean z = recipeMemoryRowData.cooked;
            int i2 = recipeMemoryRowData.privateNotesSize;
            Integer num = recipeMemoryRowData.rating;
            androidx.compose.ui.b.a aVar2 = androidx.compose.ui.b.a.b;
            // Each optional chip uses one integer key when shown and a different key when hidden.
            if (z) {
                gapComposerH.J(-1440071403);
                androidx.compose.ui.b bVarC = SizeModifiers.fillWidth(aVar2, 1.0f);
                CookedChipClickable cookedChipClickable = new CookedChipClickable(function0);
                androidx.compose.ui.b bVarA = ComposedModifierKt.a(bVarC, InspectableValueKt.a, cookedChipClickable);
                // Locale.ROOT keeps the uppercase label the same on every device locale; Turkish,
                // for example, would otherwise turn "i" into a dotted capital.
                String upperCase = SharingStartedEagerly.stringRes(R.string.cooked, gapComposerH).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                IconLabelComposables.IconLabel(bVarA, upperCase, R.drawable.ic_rdp_chip_cooked, null, gapComposerH, 0, 8);
                gapComposerH.T(false);
            } else {
                gapComposerH.J(-1439735053);
                gapComposerH.T(false);
            }
            // Only a null rating hides the star chip; a rating of 0 still shows "0".
            if (num != null) {
                gapComposerH.J(-1439674572);
                androidx.compose.ui.b bVarC2 = SizeModifiers.fillWidth(aVar2, 1.0f);
                AnimatedModifierLambda animatedModifierLambda = new AnimatedModifierLambda(0, function02);
                androidx.compose.ui.b bVarA2 = ComposedModifierKt.a(bVarC2, InspectableValueKt.a, animatedModifierLambda);
                LocalJuProvider.currentJu(gapComposerH).getClass();
                androidx.compose.ui.b bVarWithFourCornersOrZero = ComposeUtils.withFourCornersOrZero(aVar2, 0.0f, 0.0f, 0.0f, 2.0f, 7);
                IconLabelComposables.IconLabel(bVarA2, String.valueOf(num.intValue()), R.drawable.ic_star_filled, bVarWithFourCornersOrZero, gapComposerH, 0, 0);
                gapComposerH.T(false);
            } else {
                gapComposerH.J(-1439296589);
                gapComposerH.T(false);
            }
            // A notes count of zero or less hides the chip; a count of 3 shows "3".
            if (i2 > 0) {
                gapComposerH.J(-1439229536);
                androidx.compose.ui.b bVarC3 = SizeModifiers.fillWidth(aVar2, 1.0f);
                NotesChipClickable notesChipClickable = new NotesChipClickable(0, function03);
                androidx.compose.ui.b bVarA3 = ComposedModifierKt.a(bVarC3, InspectableValueKt.a, notesChipClickable);
                LocalJuProvider.currentJu(gapComposerH).getClass();
                androidx.compose.ui.b bVarWithFourCornersOrZero2 = ComposeUtils.withFourCornersOrZero(aVar2, 0.0f, 0.0f, 0.0f, 1.0f, 7);
                IconLabelComposables.IconLabel(bVarA3, String.valueOf(i2), R.drawable.ic_rdp_chip_notes, bVarWithFourCornersOrZero2, gapComposerH, 0, 0);
                gapComposerH.T(false);
            } else {
                gapComposerH.J(-1438832333);
                gapComposerH.T(false);
            }
            gapComposerH.T(true);
        } else {
            gapComposerH.C();
        }
        androidx.compose.runtime.g gVarV = gapComposerH.V();
        if (gVarV != null) {
            // The stored lambda keeps the caller's original mask i, not the combined iI.
            gVarV.d = new ComposableLambda3(bVar, recipeMemoryRowData, function0, function02, function03, i);
        }
    }
}
