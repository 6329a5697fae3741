/*
 * Composable renderers for a list row and for text labels share one pattern. Each folds the
 * caller's changed mask and the GapComposer's per-parameter answers into a local flag word, then
 * lets o() choose between running the body and calling C() to skip it. A run fills in defaulted
 * parameters and emits content, and every path ends by storing a restart object in the scope from
 * V(). renderToggleLabel delegates to renderSelectableText and renderSimpleLabel to
 * renderAnnotatedText, and both of those end in TextRenderer.styledTextField. Flag words pack one
 * 3-bit group per parameter above bit 0, so groups are shifted whenever they are handed on.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLayoutHelpers {
    // Row with optional leading and trailing slots around a weighted column holding the content
    public static void renderListRow(androidx.compose.ui.b modifier, Function0 onClick, Function2 leadingContent,
            Function2 trailingContent, androidx.compose.ui.b placeholderModifier, ComposableLambdaImpl content,
            androidx.compose.runtime.a composer, final int changed) {
        androidx.compose.ui.b baseModifier = modifier;
        GapComposer composerImpl = composer.h(-156359357);
        Applier applier = composerImpl.a_4;
        int i;
        // Each parameter group the caller left at zero is filled from the composer's answer, e.g.
        // modifier records 4 when I() returns true and 2 otherwise. Groups the caller already set
        // are kept as given.
        if ((changed & 6) == 0) {
            i = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composerImpl.w(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composerImpl.w(leadingContent) ? 256 : 128;
        }
        // placeholderModifier's group (bits 13 to 15) is set to 0x6000 unconditionally and never
        // asks the composer.
        int i2 = ((changed & 0xc00) == 0 ? i | (composerImpl.w(trailingContent) ? 2048 : 1024) : i) | 0x6000;
        if ((0x30000 & changed) == 0) {
            i2 |= composerImpl.w(content) ? 131072 : 65536;
        }
        androidx.compose.ui.b nextModifier;
        // 0x12493 keeps bit 0 plus the lowest bit of each group, and 74898 is 0x12492. The body is
        // skipped only when bit 0 is clear and every group holds its false answer (2, 16, 128,
        // 1024, the forced 0x6000, 65536).
        if (composerImpl.o(i2 & 1, (0x12493 & i2) != 74898)) {
            // The click lambda is read with v() and created and stored with p() only when the slot
            // holds the empty sentinel, so later passes reuse the same instance.
            Object remembered = composerImpl.v();
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new SwitchLambda(6, (byte) 0);
                composerImpl.p(remembered);
            }
            Function2 clickable = (Function2) remembered;
            modifier.getClass();
            clickable.getClass();
            // With an onClick, the modifier is chained with whatever the stored lambda builds from
            // modifier and onClick; without one the caller's modifier is used unchanged. Either
            // result is then passed to withAxisPadding with 0 and 12.
            androidx.compose.ui.b rowModifier = LayoutUtils.withAxisPadding(onClick != null
                    ? modifier.t((androidx.compose.ui.b) clickable.invoke(modifier, onClick)) : baseModifier, 0.0F, 12.0F, 1);
            AlignmentTypes.Vertical rowAlignment = Alignments.defaults.rowAlignment;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4,
                    rowAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            PersistentLocals rowLocals = composerImpl.O();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composerImpl, rowModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                LayoutUtils.reportInvalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.B(constructor);
            } else {
                composerImpl.n();
            }
            // Node properties are applied in a fixed order: layout policy, composition locals,
            // composite hash, attach callback, then the materialized modifier. The column below
            // follows the same order.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            Integer rowHashValue = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composerImpl, rowHashValue, setHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            NodeUpdater.update(composerImpl, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
            // Two different group keys mark whether leadingContent is present, and the single
            // T(false) after the branch closes whichever one was opened.
            if (leadingContent == null) {
                composerImpl.J(-848234158);
            } else {
                composerImpl.J(-858646385);
                // Shifting by 6 moves leadingContent's group from bits 7 to 9 down to bits 1 to 3
                // for the call; trailingContent below uses a shift of 9 from bits 10 to 12.
                leadingContent.invoke(composerImpl, i2 >> 6 & 0xe);
            }
            composerImpl.T(false);
            WeightModifier weight = new WeightModifier(1.0F, true);
            androidx.compose.foundation.layout.a.l columnArrangement = androidx.compose.foundation.layout.a.c;
            // Moves content's group from bits 16 to 18 to bits 10 to 12. At the content call it
            // moves on to bits 4 to 6, beside the receiver group set to 6, e.g. 131072 becomes
            // 0x800 and then 0x20 | 6 = 0x26.
            int i3 = i2 >> 6 & 0x1c00;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(columnArrangement,
                    Alignments.defaults.columnAlignment, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            PersistentLocals columnLocals = composerImpl.O();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composerImpl, weight);
            if (applier == null) {
                LayoutUtils.reportInvalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.B(constructor);
            } else {
                composerImpl.n();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            NodeHelpers.updateCompositeHash(columnHash, composerImpl, setHash, composerImpl, onAttach);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            Integer contentChanged = i3 >> 6 & 0x70 | 6;
            // content runs with ColumnScopeHolder.instance as its receiver, so it is emitted
            // inside the weighted column.
            content.y(ColumnScopeHolder.instance, composerImpl, contentChanged);
            // T(true) closes the column node before the trailing slot, which therefore becomes the
            // column's sibling inside the row.
            composerImpl.T(true);
            if (trailingContent == null) {
                composerImpl.J(-848101230);
            } else {
                composerImpl.J(-858642097);
                trailingContent.invoke(composerImpl, i2 >> 9 & 0xe);
            }
            composerImpl.T(false);
            composerImpl.T(true);
            // After a full run the restart object receives the companion modifier in the
            // placeholder position; after a skip, the incoming placeholderModifier is kept
            // instead.
            nextModifier = androidx.compose.ui.b.a.b;
        } else {
            composerImpl.C();
            nextModifier = placeholderModifier;
        }
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            // The restart object gets the original changed value, not the computed flag word, and
            // is stored only when V() returns a scope.
            scope.d = new ListRowRestart(modifier, onClick, leadingContent, trailingContent, nextModifier, content, changed);
        }
    }

    public static void renderToggleLabel(String text, androidx.compose.ui.b modifier, boolean isChecked, long backgroundColor,
            androidx.compose.runtime.a composer, final int changed, final int changed1) {
        text.getClass();
        GapComposer composerImpl = composer.h(-1150222682);
        int base = (composerImpl.I(text) ? 4 : 2) | changed;
        // modifier's group is always 0x30. Bit 4 of changed1 marks isChecked as defaulted and
        // widens the constant to 0x1b0, while bit 8 marks backgroundColor as defaulted, which
        // records 1024 without asking the composer.
        int i = base | 0x30;
        boolean checkedDefaulted = (changed1 & 4) != 0;
        if (checkedDefaulted) {
            i = base | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            i |= composerImpl.b(isChecked) ? 256 : 128;
        }
        i |= (changed1 & 8) == 0 && composerImpl.e(backgroundColor) ? 2048 : 1024;
        if (composerImpl.o(i & 1, (i & 0x493) != 1170)) {
            composerImpl.u0();
            // Defaults are recomputed only when bit 0 of changed is clear or b0() returns true.
            // Otherwise C() is called and the passed values stand, with the color group still
            // cleared if the color was defaulted.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.C();
                if ((changed1 & 8) != 0) {
                    i &= ~0x1c00;
                }
            } else {
                if (checkedDefaulted) {
                    isChecked = false;
                }
                modifier = androidx.compose.ui.b.a.b;
                if ((changed1 & 8) != 0) {
                    // A defaulted background reads DefaultColorHolder.defaultColor through K() and
                    // zeroes bits 10 to 12, so that group is forwarded as zero.
                    backgroundColor = ((ColorUtils) composerImpl.K(DefaultColorHolder.defaultColor)).value;
                    i &= ~0x1c00;
                }
            }
            composerImpl.U();
            AnnotatedText annotatedText = new AnnotatedText(text);
            // Shifting by 3 moves isChecked from bits 7 to 9 into selected's group at 10 to 12,
            // and the color from 10 to 12 into selectedColor's group at 13 to 15. modifier is
            // passed as 0x30, and changed1 of 4 asks for the default inline content.
            int i2 = i << 3;
            renderSelectableText(annotatedText, modifier, null, isChecked, backgroundColor, composerImpl, i2 & 0x1c00 | 0x30 | i2 & 0xe000, 4);
        } else {
            composerImpl.C();
        }
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ToggleLabelRestart(text, modifier, isChecked, backgroundColor, changed, changed1);
        }
    }

    public static void renderSimpleLabel(String text, androidx.compose.ui.b modifier, long textColor,
            androidx.compose.runtime.a composer, final int changed) {
        text.getClass();
        GapComposer composerImpl = composer.h(-1183377320);
        // 0xb0 fixes modifier's group at 0x30 and textColor's group at 0x80, so only text is
        // checked with the composer. The skip test then compares the 0x93 bits with 146 (0x92).
        int i = ((changed & 6) == 0 ? (composerImpl.I(text) ? 4 : 2) | changed : changed) | 0xb0;
        if (composerImpl.o(i & 1, (i & 0x93) != 146)) {
            composerImpl.u0();
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.C();
            } else {
                // When defaults run, textColor becomes the default color at half alpha.
                textColor = ColorUtils.withAlpha(0.5F, ((ColorUtils) composerImpl.K(DefaultColorHolder.defaultColor)).value);
                modifier = androidx.compose.ui.b.a.b;
            }
            composerImpl.U();
            // Passing 48 marks modifier's group as set and leaves textColor's group at zero for
            // the callee to check; changed1 of 4 defaults the inline content.
            renderAnnotatedText(new AnnotatedText(text), modifier, null, textColor, composerImpl, 48, 4);
        } else {
            composerImpl.C();
        }
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SimpleLabelRestart(text, modifier, textColor, changed);
        }
    }

    public static void renderSelectableText(AnnotatedText annotatedText, androidx.compose.ui.b modifier,
            Map<String, InlineContent> inlineContent, boolean selected, long selectedColor, androidx.compose.runtime.a composer,
            final int changed, final int changed1) {
        GapComposer composerImpl = composer.h(-1058658992);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composerImpl.I(annotatedText) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        // changed1 bits 2, 4, 8 and 16 mark modifier, inlineContent, selected and selectedColor as
        // defaulted. A defaulted parameter gets its whole group set instead of a composer check,
        // except the color, which records 8192.
        int modifierDefaulted = changed1 & 2;
        if (modifierDefaulted != 0) {
            i2 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i2 |= composerImpl.I(modifier) ? 32 : 16;
        }
        int inlineDefaulted = changed1 & 4;
        if (inlineDefaulted != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= composerImpl.w(inlineContent) ? 256 : 128;
        }
        int selectedDefaulted = changed1 & 8;
        if (selectedDefaulted != 0) {
            i2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            i2 |= composerImpl.b(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= (changed1 & 0x10) == 0 && composerImpl.e(selectedColor) ? 16384 : 8192;
        }
        if (composerImpl.o(i2 & 1, (i2 & 0x2493) != 9362)) {
            composerImpl.u0();
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.C();
                if ((changed1 & 0x10) != 0) {
                    i2 &= ~0xe000;
                }
            } else {
                if (modifierDefaulted != 0) {
                    modifier = androidx.compose.ui.b.a.b;
                }
                if (inlineDefaulted != 0) {
                    inlineContent = kotlin.collections.b.c();
                }
                if (selectedDefaulted != 0) {
                    selected = false;
                }
                if ((changed1 & 0x10) != 0) {
                    selectedColor = ((ColorUtils) composerImpl.K(DefaultColorHolder.defaultColor)).value;
                    i2 &= ~0xe000;
                }
            }
            composerImpl.U();
            TextStyle textStyle;
            // Each branch reads its Typography style inside its own keyed group: subtitle2 when
            // selected and subtitle1 otherwise.
            if (selected) {
                composerImpl.J(-564907744);
                textStyle = ((Typography) composerImpl.K(StyleDefaults.DEFAULT_ADAPTER)).subtitle2;
                composerImpl.T(false);
            } else {
                composerImpl.J(-564852192);
                textStyle = ((Typography) composerImpl.K(StyleDefaults.DEFAULT_ADAPTER)).subtitle1;
                composerImpl.T(false);
            }
            // The two variable values are animated toward 12 and 4 when selected and toward 0
            // otherwise. Unselected text uses ColorUtils.FALLBACK instead of selectedColor, and i2
            // << 9 moves inlineContent's group from bits 7 to 9 to bits 16 to 18.
            TextRenderer.styledTextField(annotatedText,
                    LayoutUtils.withCornerRadiusXY(modifier, 16.0F,
                    ((Dp) androidx.compose.animation.core.a.a(selected ? 12.0F : 0.0F, null, null, composerImpl, 0, 14).getValue()).value,
                    16.0F,
                    ((Dp) androidx.compose.animation.core.a.a(selected ? 4.0F : 0.0F, null, null, composerImpl, 0, 14).getValue()).value),
                    selected ? selectedColor : ColorUtils.FALLBACK, 0L, null, 0L, null, 0L, 0, false, 0, 0, inlineContent, null, textStyle,
                    composerImpl, i2 & 0xe, i2 << 9 & 0x70000, 98296);
        } else {
            composerImpl.C();
        }
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SelectableTextRestart(annotatedText, modifier, inlineContent, selected, selectedColor, changed, changed1);
        }
    }

    public static void renderAnnotatedText(AnnotatedText annotatedText, androidx.compose.ui.b modifier,
            Map<String, InlineContent> inlineContent, long textColor, androidx.compose.runtime.a composer,
            final int changed, final int changed1) {
        // Uses the same flag and default scheme as renderSelectableText without the selected
        // parameter, so textColor occupies bits 10 to 12 and changed1 bit 8 marks it defaulted.
        annotatedText.getClass();
        GapComposer composerImpl = composer.h(-1909430362);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composerImpl.I(annotatedText) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        int modifierDefaulted = changed1 & 2;
        if (modifierDefaulted != 0) {
            i2 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i2 |= composerImpl.I(modifier) ? 32 : 16;
        }
        int inlineDefaulted = changed1 & 4;
        if (inlineDefaulted != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= composerImpl.w(inlineContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= (changed1 & 8) == 0 && composerImpl.e(textColor) ? 2048 : 1024;
        }
        if (composerImpl.o(i2 & 1, (i2 & 0x493) != 1170)) {
            composerImpl.u0();
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.C();
                if ((changed1 & 8) != 0) {
                    i2 &= ~0x1c00;
                }
            } else {
                if (modifierDefaulted != 0) {
                    modifier = androidx.compose.ui.b.a.b;
                }
                if (inlineDefaulted != 0) {
                    inlineContent = kotlin.collections.b.c();
                }
                if ((changed1 & 8) != 0) {
                    // The default text color is the local default color at 0.6 alpha.
                    textColor = ColorUtils.withAlpha(0.6F, ((ColorUtils) composerImpl.K(DefaultColorHolder.defaultColor)).value);
                    i2 &= ~0x1c00;
                }
            }
            composerImpl.U();
            // i2 >> 3 & 0x380 moves textColor's group from bits 10 to 12 down to bits 7 to 9, next
            // to the text group and the inlineContent group shifted to bits 16 to 18.
            TextRenderer.styledTextField(annotatedText, LayoutUtils.withFourCorners(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), textColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, inlineContent, null,
                    ((Typography) composerImpl.K(StyleDefaults.DEFAULT_ADAPTER)).body2, composerImpl,
                    i2 & 0xe | i2 >> 3 & 0x380, i2 << 9 & 0x70000, 98296);
        } else {
            composerImpl.C();
        }
        androidx.compose.runtime.g scope = composerImpl.V();
        if (scope != null) {
            scope.d = new AnnotatedTextRestart(annotatedText, modifier, inlineContent, textColor, changed, changed1);
        }
    }
}
