/*
 * Renders a full-width column that is clickable when onClick is given, with a title and, unless
 * details are hidden, a subtitle, a time-range label and a cooking-time text whose minute and hour
 * words are shortened to "min" and "hr". TimeRow first folds each argument's change state into
 * dirty bits, then either composes the body or skips it. Last, it registers a restart lambda so
 * the composer can call it again with the same arguments. The column and, in inline mode, an inner
 * row are created or reused through one constructor and one set of ComposeUiNode setters. Each
 * group opened with J, and each node, is closed by a matching T call in the same branch.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class CookingTimeComposables {
    /**
     * Each parameter owns a bit slot in changed and dirty. A slot the caller already filled is
     * kept; an empty one is filled by comparing the argument with its remembered value. Defaults
     * bits replace arguments with fixed values: 1 the modifier, 128 hideDetails (false), 256
     * showTimeRange (true), 512 inlineLayout (false).
     */
    public static void TimeRow(androidx.compose.ui.b modifier, Function0<Unit> onClick, String title, String subtitle,
            Integer primaryTime, Integer secondaryTime, String cookingTime, boolean hideDetails, boolean showTimeRange,
            boolean inlineLayout, androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        // Throws NullPointerException at once when title is null; subtitle, the times and
        // cookingTime may be null.
        title.getClass();
        GapComposer composer = parentComposer.h(-459567);
        ComposeLayoutState layoutState = composer.a_4;
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        androidx.compose.ui.b currentModifier = modifier;
        // A defaulted modifier is marked static (6), so it never forces recomposition by itself.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= composer.I(modifier) ? 4 : 2;
            }
        }
        if ((changed & 48) == 0) {
            dirty |= composer.w(onClick) ? 32 : 16;
        }
        // In every slot the higher bit means the argument differs from the last composition and
        // the lower bit means it is the same, e.g. 256 versus 128 for title.
        if ((changed & 384) == 0) {
            dirty |= composer.I(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.I(subtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.I(primaryTime) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.I(secondaryTime) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.I(cookingTime) ? 1048576 : 524288;
        }
        // Defaulted booleans get both bits of their slot, the same static marking the defaulted
        // modifier gets.
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.b(hideDetails) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & changed) == 0) {
            dirty |= composer.b(showTimeRange) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.b(inlineLayout) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the "same" bit of every slot. The second argument is false only
        // when all ten slots read "same" and bit 0 is clear; otherwise the body must run. When o
        // returns false, the else branch skips through C().
        if (composer.o(dirty & 1, (dirty & 306783379) != 306783378)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // Defaults are applied only in this branch, so the restart lambda at the end captures
            // the resolved values together with the original defaults mask.
            if ((defaults & 1) != 0) {
                currentModifier = companion;
            }
            if ((defaults & 128) != 0) {
                hideDetails = false;
            }
            if ((defaults & 256) != 0) {
                showTimeRange = true;
            }
            if ((defaults & 512) != 0) {
                inlineLayout = false;
            }
            androidx.compose.ui.b fillWidth = SizeModifiers.f(currentModifier, 1.0f);
            androidx.compose.ui.b clickModifier;
            // A null onClick leaves the column without click handling and opens and closes an
            // empty group under its own key.
            if (onClick != null) {
                composer.J(-805473730);
                // (dirty & 112) == 32 holds only when the onClick slot reads "different". The
                // remembered ClickCallback is rebuilt for a new onClick or an empty slot and
                // reused otherwise.
                boolean clickChanged = (dirty & 112) == 32;
                Object callback = composer.v();
                if (clickChanged || callback == androidx.compose.runtime.a.a_2.a) {
                    callback = new ClickCallback(2, onClick);
                    composer.p(callback);
                }
                clickModifier = ClickableModifiers.clickableWithSemantics(companion, false, null, null, (Function0) callback, 15);
                composer.T(false);
            } else {
                composer.J(-805386527);
                composer.T(false);
                clickModifier = companion;
            }
            // Width fill comes first and click handling is chained after it, so the click area
            // spans the full width.
            androidx.compose.ui.b columnModifier = fillWidth.t(clickModifier);
            androidx.compose.foundation.layout.c column = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            // The composite hash and the locals are read before the node starts, then written into
            // it by the setters below.
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Without an applier the call throws, and no node is created.
            if (layoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // S is true while inserting new content: a new node is built with the constructor;
            // otherwise the existing node is reused.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // These setters and the update callback are reused for the inner row below.
            Function2 layoutSetter = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, column, layoutSetter);
            Function2 localsSetter = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, localsSetter);
            Integer hashKey = hashCode;
            Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashKey, hashSetter);
            Function1<ComposeUiNode, Unit> updateCallback = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, updateCallback);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> modifierSetter = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, modifierSetter);
            // spacing is shared by the title, subtitle and time styles.
            float spacing = LineSpacingStyle.Defaults.ALIGNMENT;
            Density titleStyle = Density.copy(ComposeUtilsKt3.createTypography(composer).labelStyle, 0L, 0L, null,
                    CoroutineUtilsKt.toFontFamily(androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14)), 0L, 0, 0L, null,
                    new LineSpacingStyle(spacing, 0, 0), 15728607);
            // dirty >> 6 & 0xe moves the title slot (bits 7-9) down to bits 1-3, the callee's
            // first slot, so the text can skip when title is unchanged.
            ListScaffold.text(title, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, androidx.compose.ui.text.font.k.g, null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, dirty >> 6 & 0xe | 0x180000, 24960, 110522);
            if (!hideDetails) {
                composer.J(340642635);
                // A null subtitle emits no text but still opens and closes a group.
                if (subtitle == null) {
                    composer.J(340596475);
                    composer.T(false);
                } else {
                    composer.J(340596476);
                    long color = ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor;
                    Density subtitleStyle = Density.copy(ComposeUtilsKt3.createTypography(composer).bodyStyle, 0L, 0L, null, null, 0L, 0, 0L, null,
                            new LineSpacingStyle(spacing, 0, 0), 15728639);
                    ListScaffold.text(subtitle, null, color, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer,
                            0, 24960, 110586);
                    composer.T(false);
                }
                // Abbreviate minute and hour units.
                String formattedTime;
                if (cookingTime != null) {
                    // Whole words only, any case, followed by space, punctuation or the end: "1
                    // hour 30 minutes" becomes "1 hour 30 min" here and "1 hr 30 min" after the
                    // next line, while "minutely" stays as it is.
                    String minutesReplaced = new Regex("\\bminutes?[’']?s?(?=\\s|\\p{Punct}|$)", RegexOption.IGNORE_CASE).replace(cookingTime, "min");
                    formattedTime = new Regex("\\bhours?[’']?s?(?=\\s|\\p{Punct}|$)", RegexOption.IGNORE_CASE).replace(minutesReplaced, "hr");
                } else {
                    formattedTime = null;
                }
                // A null cookingTime shows the cooking_time_unknown string instead.
                if (formattedTime == null) {
                    formattedTime = MessageBuilder3.resolveString(composer, -1097372339, R.string.cooking_time_unknown, composer, false);
                } else {
                    composer.J(-1097374292);
                    composer.T(false);
                }
                Density timeStyle = Density.copy(ComposeUtilsKt3.createTypography(composer).bodyStyle, 0L, 0L, null, null, 0L, 0, 0L, null,
                        new LineSpacingStyle(spacing, 0, 0), 15728639);
                // Only inline plus range gives a single row: range label, separator, then the time
                // text weighted to take the leftover width. Every other combination stacks the
                // optional range label and the full-width time text in the column.
                if (inlineLayout && showTimeRange) {
                    composer.J(341603294);
                    androidx.compose.ui.b rowFill = SizeModifiers.f(companion, 1.0f);
                    ComposeJuThemes.currentJu(composer).getClass();
                    // The row spaces its children 4.0f apart.
                    androidx.compose.foundation.layout.k row = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(4.0f,
                            true, new InsetMarginApplier()), AlignmentStrategy.Alignments.HorizontalCenter, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    ComposeLayoutInfo rowLocalMap = composer.O();
                    androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowFill);
                    if (layoutState == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.S) {
                        composer.B(constructor);
                    } else {
                        composer.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(composer, row, layoutSetter);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowLocalMap, localsSetter);
                    StringUtils2.applyCompositeKeyHash(rowHash, composer, hashSetter, composer, updateCallback);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowMaterialized, modifierSetter);
                    // dirty >> 9 & 1008 carries the primaryTime and secondaryTime slots (bits
                    // 13-18) into the callee's second and third slots (bits 4-9); no modifier is
                    // passed here.
                    TimeRangeLabel.show(null, primaryTime, secondaryTime, 0L, false, 0.0f, composer, dirty >> 9 & 1008, 57);
                    ListScaffold.text(SharingStartedEagerly.stringRes(R.string.search_cooking_time_separator, composer), null,
                            ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            timeStyle, composer, 0, 0, 131066);
                    ListScaffold.text(formattedTime, new RowColumnWeight(1.0f, true), ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, timeStyle, composer, 0, 24960, 110584);
                    // The first T closes the row node, the second the group opened with key
                    // 341603294.
                    composer.T(true);
                    composer.T(false);
                } else {
                    composer.J(342605648);
                    if (showTimeRange) {
                        composer.J(342629053);
                        androidx.compose.ui.b rangeModifier = SizeModifiers.f(companion, 1.0f);
                        int shifted = dirty >> 9;
                        // Same shift as the inline branch, with 6 marking the new full-width
                        // modifier as static.
                        TimeRangeLabel.show(rangeModifier, primaryTime, secondaryTime, 0L, false, 0.0f, composer, shifted & 0x70 | 6 | shifted & 0x380, 56);
                        composer.T(false);
                    } else {
                        composer.J(342884679);
                        composer.T(false);
                    }
                    ListScaffold.text(formattedTime, SizeModifiers.f(companion, 1.0f), ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, timeStyle, composer, 48, 24960, 110584);
                    composer.T(false);
                }
                composer.T(false);
            } else {
                composer.J(343252711);
                composer.T(false);
            }
            // Closes the column node opened above.
            composer.T(true);
        } else {
            // Nothing changed and the composer allowed skipping, so the previous output stays.
            composer.C();
        }
        // When V returns a scope, the lambda stored in d lets the composer rerun TimeRow with the
        // same arguments and masks.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TimeRowRestart(currentModifier, onClick, title, subtitle, primaryTime, secondaryTime, cookingTime, hideDetails,
                    showTimeRange, inlineLayout, changed, defaults);
        }
    }
}
