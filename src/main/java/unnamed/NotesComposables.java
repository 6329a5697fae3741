/*
 * Builds a recipe's private-notes section in Compose. NotesPage stacks a header, the note list and
 * an add button in one column. NotesList draws a dimmed placeholder when the list is empty;
 * otherwise it draws one NoteItem per note. Each NoteItem shows the note body, a relative creation
 * time and NotesMenu, whose open flag is a remembered Boolean. The delete handler (function2), the
 * edit handler (function1) and j pass down from NotesPage through NotesList, and NoteItem wraps
 * them with its note into the two menu actions. Every composable here computes change flags, then
 * either skips or emits its nodes, then stores a restart callback built from its own arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.cooking.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only static composable functions and has no fields.
 */
public final class NotesComposables {
    /**
     * Full-width button, 40 high, labelled with add_note; function0 is its click action. The flags
     * int comes first here, unlike the other composables. The modifier argument is never read.
     */
    public static final void AddNoteButton(int i, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, final Function0 function0) {
        // A null function0 throws NullPointerException here, before anything is composed.
        function0.getClass();
        GapComposer gapComposer = composer.h(7353762);
        // Change flags: bit pattern records whether each parameter differs from the previous composition
        int i2 = (i & 6) == 0 ? (gapComposer.w(function0) ? 4 : 2) | i : i;
        // 48 fills slot 1 (bits 4–6), so bit 4 is always set, and (i3 & 19) equals 18 only when
        // function0's slot reads 2 and bit 0 is clear. Example: i = 0 with w false gives i2 = 2
        // and i3 = 50; 50 & 19 = 18, so o's second argument is false. With w true, i3 = 52 and 52
        // & 19 = 16, which gives true.
        int i3 = i2 | 48;
        // On the skip path C runs, no nodes are emitted, and the restart callback keeps the
        // modifier exactly as passed.
        if (!gapComposer.o(i3 & 1, (i3 & 19) != 18)) {
            gapComposer.C();
        } else {
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, Alignments.Companion.HorizontalStart, gapComposer, 0);
            // The key hash is taken from the composer's T field and stored on the node further
            // down through Companion.g.
            int hashCodeLong = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope = gapComposer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(gapComposer, androidx.compose.ui.b.a.b);
            ComposeUiNode.D.getClass();
            Function0 function02 = ComposeUiNode.Companion.b;
            // A null a_4 sends control to invalidApplier. The following throw null would raise
            // NullPointerException if that call ever returned.
            if (gapComposer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            // When S is set, the node factory from ComposeUiNode.Companion.b is handed to B;
            // otherwise n is called without it.
            if (gapComposer.S) {
                gapComposer.B(function02);
            } else {
                gapComposer.n();
            }
            // Each node emitted in this file is set up in this order: measure policy, scope, key
            // hash, initialization through h, then the modifier.
            ComposeSemanticsHelpers.set(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, scope, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, hashCodeLong, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.initialize(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, modifier2, ComposeUiNode.Companion.d);
            Size2.Buttons buttonSizes = Theme.currentTheme(gapComposer).buttons;
            // Width fraction 1.0 and a height of 40.
            androidx.compose.ui.b modifierHeightDp = SizeModifiers.heightDp(SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0F), 40.0F);
            String strStringRes = StringUtilsKt.stringRes(R.string.add_note, gapComposer);
            // Container and content colors come from two separate lookups of
            // ThemeLocals.colorsKey.
            long value = ((ButtonColors) gapComposer.K(ThemeLocals.colorsKey)).containerColor;
            long value2 = ((ButtonColors) gapComposer.K(ThemeLocals.colorsKey)).contentColor;
            // i3 << 9 & 7168 moves function0's three flag bits from bits 1–3 up to bits 10–12 of
            // Button's second flags word. That slot belongs to function0, which is passed as
            // Button's fourteenth argument.
            ButtonsKt.Button(modifierHeightDp, strStringRes, value, 0.0F, null, 0.0F, false, null, value2, null, 0L, null, 0L, function0, gapComposer, 0, i3 << 9 & 7168, 7928);
            gapComposer.T(true);
            // On the executing path the restart callback gets b.a.b, not the caller's modifier.
            modifier = androidx.compose.ui.b.a.b;
        }
        // When V returns a scope, its d field receives a callback holding the original flags, this
        // modifier and the click action.
        androidx.compose.runtime.g restartScope = gapComposer.V();
        if (restartScope != null) {
            restartScope.d = new AddNoteButtonUpdate(i, modifier, function0);
        }
    }

    /**
     * Column of notes, or a placeholder text when the list is empty. function2, function1 and j
     * are forwarded unchanged to every NoteItem. The modifier argument is not read.
     */
    public static final void NotesList(final Function2 function2, final Function1 function1, final List list, final long j, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int i) {
        // A null handler or list throws NullPointerException at these checks.
        function2.getClass();
        function1.getClass();
        list.getClass();
        GapComposer gapComposer = composer.h(-2144949303);
        // Each parameter owns a 3-bit slot starting at bit 1: it holds 4 when w or e reports a
        // change and 2 when not. A slot the caller already filled keeps its bits, and w or e is
        // then not called; NotesPage fills slots 0–3.
        int i2 = (i & 6) == 0 ? (gapComposer.w(function2) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= gapComposer.w(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= gapComposer.w(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= gapComposer.e(j) ? 2048 : 1024;
        }
        // 16384 sets bit 14 in the modifier's slot 4 and leaves bit 13 clear, so (i3 & 9363) can
        // equal 9362 only if the caller's flags carry bit 13. NotesPage's mask 8190 stops at bit
        // 12, so through that caller o's second argument is always true.
        int i3 = 16384 | i2;
        if (!gapComposer.o(i3 & 1, (i3 & 9363) != 9362)) {
            gapComposer.C();
        } else {
            LocalSpacing.current(gapComposer).getClass();
            androidx.compose.ui.b modifierWithFourCornersOrZero = ComposeUtils.withFourCornersOrZero(androidx.compose.ui.b.a.b, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            LocalSpacing.current(gapComposer).getClass();
            androidx.compose.foundation.layout.c measurePolicyColumnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(8.0F, true, new InsetMarginApplier()), Alignments.Companion.VerticalTop, gapComposer, 0);
            int hashCodeLong = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope = gapComposer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(gapComposer, modifierWithFourCornersOrZero);
            ComposeUiNode.D.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, measurePolicyColumnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, scope, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, hashCodeLong, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.initialize(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, modifier2, ComposeUiNode.Companion.d);
            // Each branch passes its own key to J and ends with T(false). The T(true) that closes
            // the column comes after both branches.
            if (list.isEmpty()) {
                gapComposer.J(575293326);
                LocalSpacing.current(gapComposer).getClass();
                // The placeholder is drawn at alpha 0.4 in mutedTextColor, with 8 as the fourth
                // value given to withFourCornersOrZero.
                androidx.compose.ui.b modifierWithFourCornersOrZero2 = ComposeUtils.withFourCornersOrZero(AlphaModifiers.withAlpha(androidx.compose.ui.b.a.b, 0.4F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                String strStringRes = StringUtilsKt.stringRes(R.string.empty_notes, gapComposer);
                long value = TextDimensions.current(gapComposer).bodySize;
                long value2 = MaterialThemeAccess.currentColors(gapComposer).mutedTextColor;
                long value3 = TextDimensions.current(gapComposer).tracking.regular;
                long value4 = TextDimensions.current(gapComposer).bodyLineHeight;
                FontFamilyHandle fontFamily = CoroutineUtilsKt.fontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                // Despite its name, this Density holds the text color, body size, weight k.e,
                // franklin font family, regular tracking and body line height. It is passed to
                // ListScaffold.text as the style.
                Density textStyle = new Density(value2, value, androidx.compose.ui.text.font.k.e, null, fontFamily, value3, 0, value4, null, 16645976);
                ListScaffold.text(strStringRes, modifierWithFourCornersOrZero2, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, gapComposer, 0, 0, 131068);
                gapComposer.T(false);
            } else {
                gapComposer.J(575918069);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each element is cast to RecipeDetailPrivateNote; an element of any other
                    // type throws ClassCastException here.
                    RecipeDetailPrivateNote recipeDetailPrivateNote = (RecipeDetailPrivateNote) it.next();
                    // ((i2 << 3) & 1008) moves the slots of function2 and function1 from bits 1–6
                    // to bits 4–9, their second and third places in NoteItem. (i2 & 7168) keeps
                    // j's slot at bits 10–12, since j is fourth in both. Slot 0 stays empty, so
                    // NoteItem computes the note's bits itself. Example: i2 = 2|16|128|1024 = 1170
                    // yields 144 | 1024 = 1168.
                    NoteItem(recipeDetailPrivateNote, function2, function1, j, null, gapComposer, ((i2 << 3) & 1008) | (i2 & 7168));
                }
                gapComposer.T(false);
            }
            gapComposer.T(true);
            modifier = androidx.compose.ui.b.a.b;
        }
        androidx.compose.runtime.g restartScope = gapComposer.V();
        if (restartScope != null) {
            restartScope.d = new NotesListUpdate(function2, function1, list, j, modifier, i);
        }
    }

    /**
     * Three-dots icon that toggles a remembered Boolean. The flag's current value is the first
     * argument to AbstractDrawable.Compose$default, whose content lambda gets function0 (the
     * delete action from NoteItem) and function02 (the edit action). The modifier argument is not
     * read.
     */
    public static final void NotesMenu(int i, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, final Function0 function0, final Function0 function02) {
        function0.getClass();
        function02.getClass();
        GapComposer gapComposer = composer.h(-1545077368);
        // Both action slots are recomputed on every call, whatever the caller passed, and 384
        // fills the modifier's slot. Example: i = 0 with neither action changed gives 2|16|384 =
        // 402; 402 & 147 = 146, so o's second argument is false.
        int i2 = i | (gapComposer.w(function0) ? 4 : 2) | (gapComposer.w(function02) ? 32 : 16) | 384;
        if (!gapComposer.o(i2 & 1, (i2 & 147) != 146)) {
            gapComposer.C();
        } else {
            // Whether the menu is expanded, kept across recompositions
            Object objRememberedValue = gapComposer.v();
            // Matching the empty marker means nothing has been stored yet. A holder made by n.g
            // from Boolean.FALSE is then created and stored with p, so the flag starts false.
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (objRememberedValue == empty) {
                objRememberedValue = androidx.compose.runtime.n.g(Boolean.FALSE);
                gapComposer.p(objRememberedValue);
            }
            MutableValue mutableValue = (MutableValue) objRememberedValue;
            MeasurePolicy measurePolicyGetMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(Alignments.Companion.TopStart, false);
            int hashCodeLong = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope = gapComposer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(gapComposer, androidx.compose.ui.b.a.b);
            ComposeUiNode.D.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(nodeFactory);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, measurePolicyGetMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, scope, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, hashCodeLong, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.initialize(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, modifier2, ComposeUiNode.Companion.d);
            // This second remembered value is read after the flag. The click action over
            // mutableValue is created once and reused on later passes.
            Object objRememberedValue2 = gapComposer.v();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new SwitchingLambda2(5, mutableValue);
                gapComposer.p(objRememberedValue2);
            }
            androidx.compose.ui.b modifierClickableWithSemantics = ClickableModifiers.clickableWithSemantics(androidx.compose.ui.b.a.b, false, null, null, (Function0) objRememberedValue2, 15);
            IconComposables.Icon(PainterResources.painterResource(R.drawable.ic_three_dots, 0, gapComposer), StringUtilsKt.stringRes(R.string.notes_menu, gapComposer), modifierClickableWithSemantics, null, PairFloatOperation.Operators.Default, 0.0F, null, gapComposer, 24584, 104);
            // The holder is first made from Boolean.FALSE, so the first pass hands false to
            // Compose$default.
            boolean booleanValue = (Boolean) mutableValue.getValue();
            // This third remembered value is a ValueLambda over the same holder, passed beside the
            // flag.
            Object objRememberedValue3 = gapComposer.v();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ValueLambda(mutableValue, 2);
                gapComposer.p(objRememberedValue3);
            }
            // The content lambda, keyed -1236728323, captures both actions and the flag holder.
            // The menu background uses Color2.surface.
            AbstractDrawable.Compose$default(booleanValue, (Function0) objRememberedValue3, BackgroundModifiers.background(androidx.compose.ui.b.a.b, Color2.surface, androidx.compose.ui.graphics.h.a), 0L, null, null, null, 0L, 0.0F, ComposableLambdas.composable(-1236728323, new LambdaWrapper2(function0, function02, mutableValue, 0), gapComposer), gapComposer, 432, 2040);
            gapComposer.T(true);
            modifier = androidx.compose.ui.b.a.b;
        }
        androidx.compose.runtime.g restartScope = gapComposer.V();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker6(function0, function02, modifier, i);
        }
    }

    /**
     * Sticky icon followed by the your_private_notes text in primaryTextColor with weight k.i. It
     * takes no data, and its modifier argument is not read.
     */
    public static final void PrivateNotesHeader(androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int i) {
        GapComposer gapComposer = composer.h(-2007417473);
        // Adding 6 fills slot 0 (bits 1 and 2), so (i3 & 3) is 2 or 3, and it is 2 exactly when
        // bit 0 is clear. Example: i = 0 gives 6, and 6 & 3 = 2, so o's second argument is false;
        // i = 1 gives 7, and the result is true.
        int i2 = i | 6;
        int i3 = i2;
        if (!gapComposer.o(i2 & 1, (i3 & 3) != 2)) {
            gapComposer.C();
        } else {
            // Width fraction 1.0, then fillHeight; withFourCornersOrZero below gets 16 as its
            // fourth value.
            androidx.compose.ui.b modifierFillHeight = SizeModifiers.fillHeight(SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0F));
            LocalSpacing.current(gapComposer).getClass();
            androidx.compose.ui.b modifierWithFourCornersOrZero = ComposeUtils.withFourCornersOrZero(modifierFillHeight, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            LocalSpacing.current(gapComposer).getClass();
            androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(4.0F, true, new OffsetProvider2(Alignments.Companion.VerticalTop));
            androidx.compose.foundation.layout.k measurePolicyLayoutPolicy = androidx.compose.foundation.layout.j.a(arrangement, Alignments.Companion.HorizontalStart, gapComposer, 0);
            int hashCodeLong = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope = gapComposer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(gapComposer, modifierWithFourCornersOrZero);
            ComposeUiNode.D.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, measurePolicyLayoutPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, scope, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, hashCodeLong, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.initialize(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, modifier2, ComposeUiNode.Companion.d);
            IconComposables.Icon(PainterResources.painterResource(R.drawable.bi_sticky, 0, gapComposer), StringUtilsKt.stringRes(R.string.private_notes_icon, gapComposer), null, null, PairFloatOperation.Operators.Default, 0.0F, null, gapComposer, 24584, 108);
            String strStringRes = StringUtilsKt.stringRes(R.string.your_private_notes, gapComposer);
            long value2 = TextDimensions.current(gapComposer).bodySize;
            long value3 = MaterialThemeAccess.currentColors(gapComposer).primaryTextColor;
            long value4 = TextDimensions.current(gapComposer).tracking.regular;
            long value5 = TextDimensions.current(gapComposer).bodyLineHeight;
            FontFamilyHandle fontFamily = CoroutineUtilsKt.fontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            Density textStyle = new Density(value3, value2, androidx.compose.ui.text.font.k.i, null, fontFamily, value4, 0, value5, null, 16645976);
            ListScaffold.text(strStringRes, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, gapComposer, 0, 0, 131070);
            gapComposer.T(true);
            modifier = androidx.compose.ui.b.a.b;
        }
        androidx.compose.runtime.g restartScope = gapComposer.V();
        if (restartScope != null) {
            restartScope.d = new PrivateNotesHeaderUpdate(i, 3, modifier);
        }
    }

    /**
     * Card for one note. The outer node has cardBackground color and ShapeDefaults radius 4. An
     * inner node holds the body text and a row, and the row holds the relative creation time and
     * NotesMenu. The two menu actions are built here from the note, the handlers and j.
     */
    public static final void NoteItem(final RecipeDetailPrivateNote recipeDetailPrivateNote, final Function2 function2, final Function1 function1, final long j, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int i) {
        // A null note or handler throws NullPointerException before composition starts.
        recipeDetailPrivateNote.getClass();
        function2.getClass();
        function1.getClass();
        GapComposer gapComposer = composer.h(-881049357);
        // a_4 is read once and checked before each of the three nodes this method opens. None of
        // them is closed until applyFlags at the end.
        ComposerLayout applier = gapComposer.a_4;
        int i2 = (i & 6) == 0 ? (gapComposer.w(recipeDetailPrivateNote) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= gapComposer.w(function2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= gapComposer.w(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= gapComposer.e(j) ? 2048 : 1024;
        }
        int i3 = 16384 | i2;
        if (!gapComposer.o(i3 & 1, (i3 & 9363) != 9362)) {
            gapComposer.C();
        } else {
            androidx.compose.ui.b modifierFillHeight = SizeModifiers.fillHeight(SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0F));
            long value = MaterialThemeAccess.currentColors(gapComposer).cardBackground;
            Size2.Comments comments = Theme.currentTheme(gapComposer).comments;
            androidx.compose.ui.b modifierBackground = BackgroundModifiers.background(modifierFillHeight, value, ShapeDefaults.ofRadius(4.0F));
            androidx.compose.foundation.layout.c measurePolicyColumnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.VerticalTop, gapComposer, 0);
            int hashCodeLong = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope = gapComposer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(gapComposer, modifierBackground);
            ComposeUiNode.D.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            Function2 function22 = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.set(gapComposer, measurePolicyColumnPolicy, function22);
            Function2 function23 = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(gapComposer, scope, function23);
            Integer numValueOf = hashCodeLong;
            Function2 function24 = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(gapComposer, numValueOf, function24);
            Function1 function1_1 = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.initialize(gapComposer, function1_1);
            Function2 function25 = ComposeUiNode.Companion.d;
            // For the outer node the modifier goes through MultiModeAdapter.applyContent, after
            // the same first four steps the other nodes use.
            MultiModeAdapter.applyContent(gapComposer, modifier2, function25, gapComposer);
            androidx.compose.ui.b modifierWithUniformCornerRadius = ComposeUtils.withUniformCornerRadius(androidx.compose.ui.b.a.b, 16.0F);
            LocalSpacing.current(gapComposer).getClass();
            androidx.compose.foundation.layout.a.h verticalArrangement = new androidx.compose.foundation.layout.a.h(4.0F, true, new InsetMarginApplier());
            androidx.compose.foundation.layout.c measurePolicyLayoutPolicy = androidx.compose.foundation.layout.b.a(verticalArrangement, Alignments.Companion.VerticalTop, gapComposer, 0);
            int hashCodeLong2 = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope2 = gapComposer.O();
            androidx.compose.ui.b modifier3 = ComposedModifierKt.d(gapComposer, modifierWithUniformCornerRadius);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, measurePolicyLayoutPolicy, function22);
            ComposeSemanticsHelpers.set(gapComposer, scope2, function23);
            // For the two inner nodes, setKeyHash covers both the hash step and the initialize
            // step, using the Function2 and Function1 captured above.
            StringUtils2.setKeyHash(hashCodeLong2, gapComposer, function24, gapComposer, function1_1);
            ComposeSemanticsHelpers.set(gapComposer, modifier3, function25);
            // Note body uses the TextStyles body style with its size replaced by noteTextSize, in
            // the franklin_medium font.
            CommentTextKt.CommentText(null, recipeDetailPrivateNote.body, Density.merge(TextStyles.current(gapComposer).body, 0L, 0L, null, null, TextDimensions.current(gapComposer).noteTextSize, 0, 0L, null, null, 16777087), R.font.franklin_medium, 0, null, false, gapComposer, 0, 113);
            androidx.compose.ui.b modifierFillFraction = SizeModifiers.fillFraction(androidx.compose.ui.b.a.b, 1.0F);
            androidx.compose.foundation.layout.k measurePolicyRow = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.g, Alignments.Companion.HorizontalCenter, gapComposer, 54);
            int hashCodeLong3 = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope3 = gapComposer.O();
            androidx.compose.ui.b modifier4 = ComposedModifierKt.d(gapComposer, modifierFillFraction);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, measurePolicyRow, function22);
            ComposeSemanticsHelpers.set(gapComposer, scope3, function23);
            StringUtils2.setKeyHash(hashCodeLong3, gapComposer, function24, gapComposer, function1_1);
            ComposeSemanticsHelpers.set(gapComposer, modifier4, function25);
            // createdAt is formatted relative to now using the Resources of the Context read from
            // AndroidCompositionLocals_androidKt.b. The getClass() check turns a null Resources
            // into NullPointerException before the call.
            long j2 = recipeDetailPrivateNote.createdAt;
            Context context = (Context) gapComposer.K(AndroidCompositionLocals_androidKt.b);
            Resources resources = context.getResources();
            resources.getClass();
            String strFormatTimestampRelative = UtilsKt.formatTimestampRelative(j2, resources);
            long captionSize = TextDimensions.current(gapComposer).captionSize;
            long value5 = TextDimensions.current(gapComposer).captionLineHeight;
            FontFamilyHandle fontFamily = CoroutineUtilsKt.fontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            long value4 = MaterialThemeAccess.currentColors(gapComposer).secondaryTextColor;
            // Caption style in secondaryTextColor at captionSize, with 0L passed for tracking,
            // unlike the body and header styles.
            Density textStyle = new Density(value4, captionSize, androidx.compose.ui.text.font.k.e, null, fontFamily, 0L, 0, value5, null, 16646104);
            ListScaffold.text(strFormatTimestampRelative, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, gapComposer, 0, 0, 131070);
            // Callbacks are rebuilt only when the note, the handlers or the recipe id change
            int i8 = i3 & 7168;
            // i8 is j's slot, and it equals 2048 only when e(j) reported a change; (i3 & 112) ==
            // 32 does the same for function2. The non-short-circuit | always calls w on the note
            // as well. Example: with j unchanged i8 is 1024, so the delete action is rebuilt only
            // for a changed function2 or note, or an empty slot.
            boolean zChangedInstance = (i8 == 2048) | ((i3 & 112) == 32) | gapComposer.w(recipeDetailPrivateNote);
            Object objRememberedValue = gapComposer.v();
            if (zChangedInstance || objRememberedValue == androidx.compose.runtime.a.a_2.a) {
                objRememberedValue = new NoteDeleteAction(function2, j, recipeDetailPrivateNote);
                gapComposer.p(objRememberedValue);
            }
            Function0 function0_2 = (Function0) objRememberedValue;
            // 256 is the changed value of function1's slot. The edit action is rebuilt when
            // function1, j or the note changes.
            boolean z16 = (i3 & 896) == 256;
            boolean zChangedInstance2 = gapComposer.w(recipeDetailPrivateNote) | z16 | (i8 == 2048);
            Object objRememberedValue2 = gapComposer.v();
            if (zChangedInstance2 || objRememberedValue2 == androidx.compose.runtime.a.a_2.a) {
                // EditNoteAction takes the note before j, while NoteDeleteAction takes j before
                // the note.
                objRememberedValue2 = new EditNoteAction(function1, recipeDetailPrivateNote, j);
                gapComposer.p(objRememberedValue2);
            }
            // Flags 0 leave NotesMenu to compute both action slots itself.
            NotesMenu(0, gapComposer, null, function0_2, (Function0) objRememberedValue2);
            // Called once after the row content. The three true values line up with the outer,
            // inner and row nodes, none of which is closed earlier in this method.
            ZeroKt.applyFlags(gapComposer, true, true, true);
            modifier = androidx.compose.ui.b.a.b;
        }
        androidx.compose.runtime.g restartScope = gapComposer.V();
        if (restartScope != null) {
            restartScope.d = new RecomposeActionFunction(recipeDetailPrivateNote, function2, function1, j, modifier, i);
        }
    }

    /**
     * Top-level column holding, in order, the header, the note list and the add button. It is the
     * only composable here that reads its modifier, which it stretches to width fraction 1.0.
     */
    public static final void NotesPage(final Function0 function0, final Function2 function2, final Function1 function1, final List list, final long j, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int i) {
        function0.getClass();
        function2.getClass();
        function1.getClass();
        list.getClass();
        GapComposer gapComposer = composer.h(2055153117);
        // Every slot is filled here regardless of the caller's bits: function0 is slot 0,
        // function2 slot 1, function1 slot 2, list slot 3, j slot 4 (via e) and modifier slot 5
        // (via I). 74899 keeps bit 0 and each slot's unchanged bit, so o's second argument is
        // false only when all six slots are unchanged and bit 0 is clear.
        int i2 = i | (gapComposer.w(function0) ? 4 : 2) | (gapComposer.w(function2) ? 32 : 16) | (gapComposer.w(function1) ? 256 : 128) | (gapComposer.w(list) ? 2048 : 1024) | (gapComposer.e(j) ? 16384 : 8192) | (gapComposer.I(modifier) ? 131072 : 65536);
        if (!gapComposer.o(i2 & 1, (74899 & i2) != 74898)) {
            gapComposer.C();
        } else {
            androidx.compose.ui.b modifierFillFraction = SizeModifiers.fillFraction(modifier, 1.0F);
            androidx.compose.foundation.layout.c columnPolicyColumnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, Alignments.Companion.VerticalTop, gapComposer, 0);
            int hashCodeLong = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo scope = gapComposer.O();
            androidx.compose.ui.b modifier2 = ComposedModifierKt.d(gapComposer, modifierFillFraction);
            ComposeUiNode.D.getClass();
            Function0 function02 = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function02);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, columnPolicyColumnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, scope, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, hashCodeLong, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.initialize(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, modifier2, ComposeUiNode.Companion.d);
            // Flags 0, since the header takes no inputs.
            PrivateNotesHeader(null, gapComposer, 0);
            // (i2 >> 3) & 8190 drops function0's slot and shifts function2, function1, list and j
            // into NotesList's slots 0–3 (bits 1–12). The modifier's slot, now at bits 13–15, is
            // masked off.
            NotesList(function2, function1, list, j, null, gapComposer, (i2 >> 3) & 8190);
            // i2 & 14 passes function0's slot as AddNoteButton's slot 0. Bit 1 or bit 2 is always
            // set there, so AddNoteButton uses these bits instead of calling w again.
            AddNoteButton(i2 & 14, gapComposer, null, function0);
            gapComposer.T(true);
        }
        androidx.compose.runtime.g restartScope = gapComposer.V();
        if (restartScope != null) {
            // modifier is never reassigned in this method, so the restart callback keeps the
            // caller's modifier.
            restartScope.d = new NotesPageUpdate(function0, function2, function1, list, j, modifier, i);
        }
    }
}
