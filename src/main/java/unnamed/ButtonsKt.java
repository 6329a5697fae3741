/*
 * Draws five clickable button variants as Compose composables: a bordered icon-and-text button, a
 * compact icon button, a plain text button, an underlined link text and a card button with an
 * icon. Each one builds "dirty" bits from the caller's changed flags and per-argument checks on
 * gapComposer, and uses them to decide whether its body runs. When the body runs, it fills in
 * defaults and hands shape, colors, border, padding and a content object to
 * androidx.compose.material3.b.b; LinkText calls Texts.text instead. Each variant ends by storing
 * a restart object on the scope from gapComposer.V() when that scope is non-null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonsKt {
    /**
     * changed holds a three-bit slot per argument for the first ten arguments, starting at bit 1
     * (modifier 0x6, text 0x30, borderColor 0x180 and so on). changed1 holds the slots of the
     * remaining four arguments. defaults has bit i set when argument i should take its default
     * value, for example 0x40 for selected (index 6) or 0x1000 for containerColor (index 12).
     */
    public static final void IconTextButton(androidx.compose.ui.b modifier, String text, long borderColor, float borderWidth, Padding contentPadding, float iconSpacing, boolean selected, TextStyle textStyle, long textColor, Integer leadingIcon, long iconTint, Integer trailingIcon, long containerColor, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed, int changed1, int defaults) {
        // getClass() is only there to throw a NullPointerException for a null text or onClick
        // before any composer work.
        text.getClass();
        onClick.getClass();
        GapComposer gapComposer = composer.h(930149195);
        int modifierDefault = defaults & 1;
        int dirty0;
        androidx.compose.ui.b modifierArg;
        // A defaulted modifier gets slot value 6 and is not compared. Otherwise, when the caller
        // left the slot at zero, gapComposer.I(modifier) picks 4 over 2; a caller-filled slot is
        // kept as given.
        if (modifierDefault != 0) {
            dirty0 = changed | 6;
            modifierArg = modifier;
        } else if ((changed & 6) == 0) {
            modifierArg = modifier;
            dirty0 = (gapComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            modifierArg = modifier;
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= gapComposer.I(text) ? 32 : 16;
        }
        // borderColor is compared only when it is not defaulted, and a defaulted one records the
        // lower value 128. The borderWidth slot is always filled with 0xc00, so borderWidth never
        // takes part in the check.
        int dirty = ((changed & 0x180) == 0 ? dirty0 | ((defaults & 4) == 0 && gapComposer.e(borderColor) ? 256 : 128) : dirty0) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && gapComposer.I(contentPadding) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && gapComposer.c(iconSpacing) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        // Defaulted booleans and icons set both bits of their slot (0x180000, 0x30000000) instead
        // of being compared.
        if (selectedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= gapComposer.b(selected) ? 1048576 : 524288;
        }
        TextStyle style;
        // A defaulted textStyle always records 4194304, the same value an unchanged style gets, so
        // only an explicit style can force the body to run.
        if ((changed & 0xc00000) == 0) {
            int bit;
            if ((defaults & 0x80) == 0) {
                style = textStyle;
                if (gapComposer.I(textStyle)) {
                    bit = 8388608;
                } else {
                    bit = 4194304;
                }
            } else {
                style = textStyle;
                bit = 4194304;
            }
            dirty |= bit;
        } else {
            style = textStyle;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && gapComposer.e(textColor) ? 67108864 : 33554432;
        }
        int leadingIconDefault = defaults & 0x200;
        if (leadingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= gapComposer.I(leadingIcon) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 applies the same slot rules to changed1: iconTint in bits 1–3, trailingIcon at
        // 0x30, containerColor at 0x180 and onClick at 0xc00.
        if ((changed1 & 6) == 0) {
            int bit;
            if ((defaults & 0x400) == 0 && gapComposer.e(iconTint)) {
                bit = 4;
            } else {
                bit = 2;
            }
            dirty1 = changed1 | bit;
        } else {
            dirty1 = changed1;
        }
        int trailingIconDefault = defaults & 0x800;
        if (trailingIconDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= gapComposer.I(trailingIcon) ? 32 : 16;
        }
        int containerColorDefault = defaults & 0x1000;
        if (containerColorDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= gapComposer.e(containerColor) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= gapComposer.w(onClick) ? 2048 : 1024;
        }
        Padding padding;
        Integer leadingIconArg;
        Integer trailingIconArg;
        // The masks keep bit 0 plus the lower bit of each slot; 306783378 and 1170 are those masks
        // with bit 0 cleared. The comparison therefore fails only when every slot reads as
        // unchanged or fixed. For example, a new text stores 32 instead of 16 in its slot, bit 16
        // is then missing from the masked value, and the body runs.
        if (gapComposer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            gapComposer.u0();
            Integer leadingIconValue;
            // With bit 0 of changed set and gapComposer.b0() false, no defaults are computed: the
            // passed arguments are used as they are, and only the slots of defaulted arguments are
            // zeroed.
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff zeroes bits 22–24, the textStyle slot; 0xf1ffffff on the next
                    // lines zeroes bits 25–27, the textColor slot.
                    dirty &= 0xfe3fffff;
                }
                trailingIconArg = trailingIcon;
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                padding = contentPadding;
                dirty1 = (defaults & 0x400) != 0 ? dirty1 & ~0xe : dirty1;
                leadingIconValue = leadingIcon;
            } else {
                // Default resolution: each argument flagged in defaults is replaced and its dirty
                // slot zeroed. borderColor and textColor both fall back to the theme's
                // accentColor.
                if (modifierDefault != 0) {
                    modifierArg = androidx.compose.ui.b.a.b;
                }
                if ((defaults & 4) != 0) {
                    borderColor = MaterialThemeAccess.colorScheme(gapComposer).accentColor;
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    // The provider reads are only null-checked; the default padding comes from the
                    // literals 20, 12, 20 and 12.
                    LocalJuProvider.current(gapComposer).getClass();
                    LocalJuProvider.current(gapComposer).getClass();
                    padding = new PaddingValuesImpl(20.0F, 12.0F, 20.0F, 12.0F);
                    dirty &= ~0xe000;
                } else {
                    padding = contentPadding;
                }
                if ((defaults & 0x20) != 0) {
                    LocalJuProvider.current(gapComposer).getClass();
                    dirty &= ~0x70000;
                    iconSpacing = 4.0F;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if ((defaults & 0x80) != 0) {
                    style = TypographyAccess.typography(gapComposer).labelStyle;
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    textColor = MaterialThemeAccess.colorScheme(gapComposer).accentColor;
                    dirty &= 0xf1ffffff;
                }
                if (leadingIconDefault != 0) {
                    // Defaulted icons become null.
                    leadingIconValue = null;
                } else {
                    leadingIconValue = leadingIcon;
                }
                if ((defaults & 0x400) != 0) {
                    // The default icon tint is the ColorValue read through gapComposer.K from
                    // LocalColors.contentColor.
                    iconTint = ((ColorValue) gapComposer.K(LocalColors.contentColor)).value;
                    dirty1 &= ~0xe;
                }
                if (trailingIconDefault != 0) {
                    trailingIconArg = null;
                } else {
                    trailingIconArg = trailingIcon;
                }
                // In this branch borderWidth becomes 1 whatever the caller passed; a caller's
                // width reaches the border only through the branch above.
                containerColor = containerColorDefault != 0 ? ColorUtils.transparent : containerColor;
                borderWidth = 1.0F;
            }
            gapComposer.U();
            // The border is built after resolution, so it uses the final width and color.
            Border border = Borders.of(borderWidth, borderColor);
            ShapeProvider.current(gapComposer).getClass();
            // The flags int moves onClick's slot from dirty1 bits 10–12 down to bits 1–3, moves
            // modifier's slot up to bits 4–6 and moves contentPadding's slot from bits 13–15 to
            // bits 22–24, then adds the constant 0x30000000. leadingIconArg is assigned inside the
            // argument list so the restart below receives the resolved icon.
            androidx.compose.material3.b.b(onClick, modifierArg, false, ShapeDefaults.ofRadius(30.0F), ButtonColorDefaults.colors(containerColor, 0L, 0L, 0L, gapComposer, 14), border, padding, ComposableLambdas.create(235333437, new IconTextButtonContent(iconSpacing, leadingIconArg = leadingIconValue, selected, text, textColor, style, trailingIconArg, iconTint), gapComposer), gapComposer, dirty1 >> 9 & 0xe | 0x30000000 | dirty << 3 & 0x70 | dirty << 9 & 0x1c00000, 292);
        } else {
            // When the body is skipped, the restart keeps the arguments exactly as passed.
            gapComposer.C();
            padding = contentPadding;
            leadingIconArg = leadingIcon;
            trailingIconArg = trailingIcon;
        }
        // Re-invokes this composable with the same arguments when the scope recomposes.
        androidx.compose.runtime.g scope = gapComposer.V();
        // No restart object is stored when gapComposer.V() yields null. changed, changed1 and
        // defaults are passed on unchanged, so arguments that were defaulted here are still
        // treated as defaulted on the next run.
        if (scope != null) {
            scope.d = new IconTextButtonRestart(modifierArg, text, borderColor, borderWidth, padding, iconSpacing, selected, style, textColor, leadingIconArg, iconTint, trailingIconArg, containerColor, onClick, changed, changed1, defaults);
        }
    }

    /**
     * There is no defaults word, and the default branch below always overwrites contentColor,
     * containerColor, borderWidth, padding and cornerRadius, so the caller's values for these five
     * reach the button only through the skip-defaults branch.
     */
    public static final void CompactButton(androidx.compose.ui.b modifier, String text, long borderColor, float borderWidth, int icon, long contentColor, long containerColor, float iconSize, float padding, float cornerRadius, Function0 onClick, androidx.compose.runtime.a composer, int changed) {
        onClick.getClass();
        GapComposer gapComposer = composer.h(-1261566443);
        // Every slot is computed in one expression without first consulting changed. The constants
        // 0xc00, 0x190000 and 0x12000000 fill the slots of borderWidth, contentColor,
        // containerColor, padding and cornerRadius, so none of them can force the body to run.
        int dirty = changed | (gapComposer.I(modifier) ? 4 : 2) | (gapComposer.I(text) ? 32 : 16) | (gapComposer.e(borderColor) ? 256 : 128) | 0xc00 | (gapComposer.d(icon) ? 16384 : 8192) | 0x190000 | (gapComposer.c(iconSize) ? 8388608 : 4194304) | 0x12000000;
        int dirty1;
        if (gapComposer.w(onClick)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // dirty1 holds only onClick's slot: (dirty1 & 3) is 2 when onClick is unchanged and 0 when
        // it changed, so a new onClick alone is enough to run the body.
        if (gapComposer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            gapComposer.u0();
            int dirtyResolved;
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                // 0x81f8ffff zeroes the slots of contentColor (bits 16–18), padding (25–27) and
                // cornerRadius (28–30).
                dirtyResolved = dirty & 0x81f8ffff;
            } else {
                // Defaults: content color from LocalColors.contentColor, a transparent container,
                // a 1-wide border, padding 10 and corner radius 30.
                contentColor = ((ColorValue) gapComposer.K(LocalColors.contentColor)).value;
                containerColor = ColorUtils.transparent;
                LocalJuProvider.current(gapComposer).getClass();
                ShapeProvider.current(gapComposer).getClass();
                borderWidth = 1.0F;
                dirtyResolved = dirty & 0x81f8ffff;
                padding = 10.0F;
                cornerRadius = 30.0F;
            }
            gapComposer.U();
            Border border = Borders.of(borderWidth, borderColor);
            CornerShape shape = ShapeDefaults.ofRadius(cornerRadius);
            // The single padding value is applied to all four sides.
            PaddingValuesImpl paddingValues = new PaddingValuesImpl(padding, padding, padding, padding);
            // onClick's slot stays in bits 1–3, and modifier's slot is moved up to bits 4–6 for
            // the callee.
            androidx.compose.material3.b.b(onClick, modifier, false, shape, ButtonColorDefaults.colors(containerColor, 0L, 0L, 0L, gapComposer, 14), border, paddingValues, ComposableLambdas.create(-826062749, new CompactButtonContent(iconSize, icon, text, contentColor), gapComposer), gapComposer, dirty1 & 0xe | 0x30000000 | dirtyResolved << 3 & 0x70, 292);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new CompactButtonRestart(modifier, text, borderColor, borderWidth, icon, contentColor, containerColor, iconSize, padding, cornerRadius, onClick, changed);
        }
    }

    /**
     * defaults bits: 2 contentPadding, 4 textStyle, 8 buttonColors, 0x20 enabled, 0x40 minLines
     * and 0x80 maxLines. modifier and text have no default bit and are always compared.
     */
    public static final void TextButton(androidx.compose.ui.b modifier, Padding contentPadding, TextStyle textStyle, ButtonColors buttonColors, String text, boolean enabled, int minLines, int maxLines, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        GapComposer gapComposer = composer.h(-52387989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (gapComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Padding padding;
        if ((changed & 0x30) == 0) {
            int bit;
            // A defaulted contentPadding records 16, the unchanged value, so it is not compared;
            // textStyle and buttonColors below follow the same rule.
            if ((defaults & 2) == 0) {
                padding = contentPadding;
                if (gapComposer.I(contentPadding)) {
                    bit = 32;
                } else {
                    bit = 16;
                }
            } else {
                padding = contentPadding;
                bit = 16;
            }
            dirty |= bit;
        } else {
            padding = contentPadding;
        }
        TextStyle style;
        if ((changed & 0x180) == 0) {
            int bit;
            if ((defaults & 4) == 0) {
                style = textStyle;
                if (gapComposer.I(textStyle)) {
                    bit = 256;
                } else {
                    bit = 128;
                }
            } else {
                style = textStyle;
                bit = 128;
            }
            dirty |= bit;
        } else {
            style = textStyle;
        }
        ButtonColors colors;
        if ((changed & 0xc00) == 0) {
            int bit;
            if ((defaults & 8) == 0) {
                colors = buttonColors;
                if (gapComposer.I(buttonColors)) {
                    bit = 2048;
                } else {
                    bit = 1024;
                }
            } else {
                colors = buttonColors;
                bit = 1024;
            }
            dirty |= bit;
        } else {
            colors = buttonColors;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= gapComposer.I(text) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= gapComposer.b(enabled) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= gapComposer.d(minLines) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= gapComposer.d(maxLines) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= gapComposer.w(onClick) ? 67108864 : 33554432;
        }
        // resolvedMinLines starts at 1, so a defaulted minLines becomes 1. In the skip-defaults
        // branch, minLines keeps whatever was passed.
        int resolvedMinLines = 1;
        // There is a single word here: the mask covers bit 0 and nine slots, and 38347922 is the
        // mask minus bit 0, which gives the same all-unchanged test as in IconTextButton.
        if (gapComposer.o(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            gapComposer.u0();
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 2) != 0) {
                    LocalJuProvider.current(gapComposer).getClass();
                    LocalJuProvider.current(gapComposer).getClass();
                    padding = new PaddingValuesImpl(20.0F, 12.0F, 20.0F, 12.0F);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    // The default style is a copy of the typography's bodyStyle that takes the
                    // theme's accentColor.
                    style = TextStyle.copy(CookingTypography.current(gapComposer).bodyStyle, MaterialThemeAccess.colorScheme(gapComposer).accentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    PaddingValuesImpl defaultPadding = ButtonColorDefaults.contentPadding;
                    colors = ButtonColorDefaults.colors(MaterialThemeAccess.colorScheme(gapComposer).buttonColor, 0L, 0L, 0L, gapComposer, 14);
                    dirty &= ~0x1c00;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (minLinesDefault == 0) {
                    resolvedMinLines = minLines;
                }
                // A defaulted maxLines becomes Integer.MAX_VALUE, so the line count has no upper
                // limit.
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                minLines = resolvedMinLines;
            }
            gapComposer.U();
            ShapeProvider.current(gapComposer).getClass();
            // The shape always uses radius 30; the provider read is only null-checked.
            CornerShape shape = ShapeDefaults.ofRadius(30.0F);
            ComposableLambdaImpl content = ComposableLambdas.create(-338459207, new TextButtonContent(text, minLines, maxLines, style), gapComposer);
            int shifted = dirty << 3;
            // Slots are moved into the callee's layout: onClick from bits 25–27 down to 1–3
            // (>>24), modifier up to 4–6, enabled from 16–18 down to 7–9 (>>9), colors from 10–12
            // up to 13–15 and text from 13–15 up to 22–24 (<<9). No border is passed.
            androidx.compose.material3.b.b(onClick, modifier, enabled, shape, colors, null, padding, content, gapComposer, dirty >> 24 & 0xe | 0x30180000 | shifted & 0x70 | dirty >> 9 & 0x380 | shifted & 0xe000 | dirty << 18 & 0x1c00000, 288);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new TextButtonRestart(modifier, padding, style, colors, text, enabled, minLines, maxLines, onClick, changed, defaults);
        }
    }

    /**
     * changed comes first in this signature. Every one of the three arguments is compared,
     * whatever changed says.
     */
    public static final void LinkText(int changed, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, String text, Function0 onClick) {
        text.getClass();
        onClick.getClass();
        GapComposer gapComposer = composer.h(737011152);
        int dirty = (gapComposer.I(modifier) ? 4 : 2) | changed | (gapComposer.I(text) ? 32 : 16) | (gapComposer.w(onClick) ? 256 : 128);
        int changedFlag = 1;
        // Mask 0x93 against 146 tests bit 0 and the lower bits of the three slots, so the body is
        // skipped only when all three read as unchanged.
        if (gapComposer.o(dirty & 1, (dirty & 0x93) != 146)) {
            // onClick's slot equals 256 only when onClick changed. A new InvokeLambda wrapping
            // onClick is then built and passed to gapComposer.p, as it also is when
            // gapComposer.v() returns the androidx.compose.runtime.a.a_2.a marker; otherwise the
            // object from gapComposer.v() is reused.
            int onClickChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object remembered = gapComposer.v();
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new InvokeLambda(0, onClick);
                gapComposer.p(remembered);
            }
            // The text is made clickable through the stored lambda rather than through onClick
            // directly.
            androidx.compose.ui.b clickableModifier = ClickableModifiers.clickable(modifier, false, null, null, (Function0) remembered, 15);
            TextStyle bodyStyle = CookingTypography.current(gapComposer).bodyStyle;
            TextAlign textAlign = new TextAlign(3);
            // The text uses bodyStyle with an underline. Its slot is moved from bits 4–6 down to
            // bits 1–3 (>>3 & 0xe).
            Texts.text(text, clickableModifier, 0L, null, 0L, null, null, 0L, TextDecorations.underline, textAlign, 0L, 0, false, 0, 0, null, bodyStyle, gapComposer, dirty >> 3 & 0xe | 0x30000000, 0, 129532);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new LinkTextRestart(changed, modifier, text, onClick);
        }
    }

    /**
     * There is no defaults word, and the default branch below always replaces iconWidth,
     * iconHeight, borderWidth, cornerRadius, contentPadding, spacing, textStyle, iconTint and
     * containerColor.
     */
    public static final void CardButton(androidx.compose.ui.b modifier, String text, int icon, float iconWidth, float iconHeight, long borderColor, float borderWidth, float cornerRadius, Padding contentPadding, float spacing, TextStyle textStyle, long textColor, long iconTint, long containerColor, Function0 onClick, androidx.compose.runtime.a composer, int changed) {
        text.getClass();
        onClick.getClass();
        GapComposer gapComposer = composer.h(-1513109057);
        // The fixed constants 0x2400 and 0x12580000 fill the slots of the arguments that the
        // default branch overwrites, so these never force the body to run.
        int dirty = changed | (gapComposer.I(modifier) ? 4 : 2) | (gapComposer.I(text) ? 32 : 16) | (gapComposer.d(icon) ? 256 : 128) | 0x2400 | (gapComposer.e(borderColor) ? 131072 : 65536) | 0x12580000;
        // dirty1 covers the second argument group: textColor at bits 4–6, onClick at bits 13–15,
        // and fixed values in the remaining slots.
        int dirty1 = (gapComposer.e(textColor) ? 32 : 16) | 0xc82 | (gapComposer.w(onClick) ? 16384 : 8192);
        float iconWidthArg;
        Padding padding;
        TextStyle style;
        // The body is skipped only when both words read as unchanged: 9362 is the mask 0x2493 with
        // bit 0 cleared.
        if (gapComposer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            gapComposer.u0();
            int dirtyResolved;
            int dirty1Resolved;
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                style = textStyle;
                // 0x803f03ff zeroes the slots at bits 10–15 and 22–30, and ~0x38e zeroes bits 1–3
                // and 7–9 of dirty1, which are the overwritten arguments' slots.
                dirtyResolved = dirty & 0x803f03ff;
                dirty1Resolved = dirty1 & ~0x38e;
                padding = contentPadding;
            } else {
                // The provider reads are only null-checked. The defaults used are the literal icon
                // size 25×22, corner radius 4, padding 8/12, border width 1, spacing 8,
                // labelStyle, the local content color as tint, and a transparent container.
                ShapeProvider.current(gapComposer).getClass();
                ShapeProvider.current(gapComposer).getClass();
                ShapeProvider.current(gapComposer).getClass();
                LocalJuProvider.current(gapComposer).getClass();
                LocalJuProvider.current(gapComposer).getClass();
                PaddingValuesImpl defaultPadding = new PaddingValuesImpl(8.0F, 12.0F, 8.0F, 12.0F);
                LocalJuProvider.current(gapComposer).getClass();
                style = TypographyAccess.typography(gapComposer).labelStyle;
                iconTint = ((ColorValue) gapComposer.K(LocalColors.contentColor)).value;
                containerColor = ColorUtils.transparent;
                iconWidth = 25.0F;
                iconHeight = 22.0F;
                cornerRadius = 4.0F;
                dirtyResolved = dirty & 0x803f03ff;
                dirty1Resolved = dirty1 & ~0x38e;
                padding = defaultPadding;
                borderWidth = 1.0F;
                spacing = 8.0F;
            }
            gapComposer.U();
            Border border = Borders.of(borderWidth, borderColor);
            // onClick's slot moves from dirty1 bits 13–15 down to 1–3 (>>12), and modifier's slot
            // moves up to 4–6. iconWidthArg is assigned inline so the restart sees the resolved
            // width.
            androidx.compose.material3.b.b(
                    onClick,
                    modifier,
                    false,
                    ShapeDefaults.ofRadius(cornerRadius),
                    ButtonColorDefaults.colors(containerColor, 0L, 0L, 0L, gapComposer, 14),
                    border,
                    padding,
                    ComposableLambdas.create(
                            -460740979,
                            new CardButtonContent(spacing, iconWidthArg = iconWidth, iconHeight, icon, iconTint, text, textColor, style),
                            gapComposer),
                    gapComposer,
                    dirty1Resolved >> 12 & 0xe | 0x30000000 | dirtyResolved << 3 & 0x70,
                    292);
        } else {
            // When the body is skipped, the restart receives the arguments exactly as passed.
            gapComposer.C();
            iconWidthArg = iconWidth;
            padding = contentPadding;
            style = textStyle;
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new CardButtonRestart(modifier, text, icon, iconWidthArg, iconHeight, borderColor, borderWidth, cornerRadius, padding, spacing, style, textColor, iconTint, containerColor, onClick, changed);
        }
    }
}
