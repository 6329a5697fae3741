/*
 * Six composable UI functions build theme-coloured screen pieces: an action card dialog, a
 * settings switch, a settings item, a two-button dialog, a link list and an order summary. Each
 * one opens a child composer from the parent with a fixed integer key and packs per-argument
 * checks into a bitmask. composer.o then decides whether to run the body or call composer.C() and
 * keep the incoming values. The body reads colours from the palette held in
 * AppTheme2.LocalAppPalette and hands off to another component, passing a rearranged mask.
 * Afterwards, if composer.V() returns a scope, a restart object carrying the arguments is stored
 * in its d field.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.k;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontFamily;

/**
 * Holds only static functions; it has no fields and keeps no state between calls.
 */
public final class OrderScreens {
    /**
     * Shows a dialog of at most 300 width with a title, an optional description and
     * confirm/dismiss buttons. Its colours, styles and modifier come from the theme unless the
     * early branch below keeps the caller's values.
     */
    public static final void ActionCard(int changed, long backgroundColor, long textColor, TextStyle textStyle,
            TextStyle textStyle2, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier,
            String title, String description, Function0 onDismiss, Function0 onConfirm) {
        GapComposer composer = parentComposer.h(-864539522);
        // Each argument owns a bit group: title 0x6, onDismiss 0x30, onConfirm 0x180 and
        // description 0xc00000. The constants 0x92c00 and 0x2000000 fill the groups of the other
        // parameters with fixed values. With changed 0 and every check false, dirty is 0x2492c92.
        int dirty = changed | (composer.I(title) ? 4 : 2) | (composer.w(onDismiss) ? 32 : 16)
                | (composer.w(onConfirm) ? 256 : 128) | 0x92c00 | (composer.I(description) ? 8388608 : 4194304)
                | 0x2000000;
        TextStyle descriptionStyle;
        TextStyle buttonStyle;
        androidx.compose.ui.b resolvedModifier;
        // The second argument is false only when the masked bits equal 0x2492492. For example,
        // 0x2492c92 & 0x2492493 gives 0x2492492, which is false. If composer.I(title) is true, the
        // low group becomes 4, the masked low digit becomes 0 and the flag turns true.
        if (composer.o(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.u0();
            TextStyle resolvedButtonStyle;
            int dirtyFlags;
            // Taken when bit 0 of changed is set and composer.b0() returns false; the passed
            // styles and modifier are then kept unchanged.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                resolvedButtonStyle = textStyle;
                descriptionStyle = textStyle2;
                resolvedModifier = modifier;
                dirtyFlags = dirty & 0xf1c01fff;
            } else {
                ThemeLocal paletteLocal = AppTheme2.LocalAppPalette;
                // In this branch the caller's backgroundColor and textColor are replaced by the
                // palette's background and accent colours. These replaced values also reach the
                // restart object at the end.
                backgroundColor = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).backgroundColor);
                textColor = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).accentColor);
                // Theme text styles; only the small label style is used for the buttons.
                AppPalette palette = (AppPalette) composer.K(paletteLocal);
                FontFamily fontFamily = FranklinTypography.fontFamily;
                AppPalette defaultPalette = AppTheme2.DefaultPalette;
                new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(16), k.V, null, fontFamily, 0L, 0,
                        TextUnits.packDouble(20.8), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.secondaryColor), TextUnits.packInt(16), k.V, null, fontFamily, 0L,
                        0, TextUnits.packDouble(20.8), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.tertiaryColor), TextUnits.packInt(14), k.U, null, fontFamily, 0L,
                        0, TextUnits.packDouble(18.2), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.surfaceColor), TextUnits.packInt(14), k.V, null, fontFamily, 0L, 0,
                        TextUnits.packDouble(18.2), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.outlineColor), TextUnits.packInt(14), k.U, null, fontFamily, 0L, 0,
                        TextUnits.packDouble(18.2), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.secondaryColor), TextUnits.packInt(16), k.U, null, fontFamily, 0L,
                        0, TextUnits.packDouble(20.8), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(18), k.V, null, fontFamily, 0L, 0,
                        TextUnits.packDouble(23.4), null, 16646104);
                new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(20), k.V, null, fontFamily, 0L, 3,
                        TextUnits.packInt(24), null, 16613336);
                TextStyle.copy(new TextStyle(0L, TextUnits.packInt(16), k.e, new FontStyle(0), fontFamily, 0L, 0,
                        TextUnits.packDouble(20.8), null, 16646097), 0L, 0L, null, null, TextUnits.packDouble(0.1), 0,
                        TextUnits.packDouble(17.5), null, null, 16646015);
                // The same style object serves both the buttons and the title, through buttonStyle
                // below.
                resolvedButtonStyle = new TextStyle(0L, TextUnits.packInt(14), k.d, new FontStyle(0), null,
                        TextUnits.packDouble(0.02), 0, TextUnits.packInt(18), null, 16646001);
                new TextStyle(0L, TextUnits.packInt(14), k.e, new FontStyle(0), null, TextUnits.packDouble(1.25), 0,
                        TextUnits.packInt(16), null, 16646001);
                new TextStyle(0L, TextUnits.packInt(12), k.d, new FontStyle(0), null, TextUnits.packDouble(0.4), 0,
                        TextUnits.packInt(16), null, 16646001);
                new TextStyle(0L, TextUnits.packInt(12), k.W, null, null, TextUnits.packDouble(0.01), 3, 0L, null,
                        16744313);
                new TextStyle(0L, TextUnits.packInt(20), k.e, null, fontFamily, 0L, 3, TextUnits.packInt(24), null,
                        16613337);
                // Same styles again; the label style becomes the base of the description style.
                AppPalette descriptionPalette = (AppPalette) composer.K(paletteLocal);
                FontFamily descriptionFontFamily = FranklinTypography.fontFamily;
                AppPalette descriptionDefaultPalette = AppTheme2.DefaultPalette;
                new TextStyle(ColorUtils.toColor(descriptionPalette.primaryColor), TextUnits.packInt(16), k.V, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(20.8), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.secondaryColor), TextUnits.packInt(16), k.V, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(20.8), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.tertiaryColor), TextUnits.packInt(14), k.U, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(18.2), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.surfaceColor), TextUnits.packInt(14), k.V, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(18.2), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.outlineColor), TextUnits.packInt(14), k.U, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(18.2), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.secondaryColor), TextUnits.packInt(16), k.U, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(20.8), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.primaryColor), TextUnits.packInt(18), k.V, null,
                        descriptionFontFamily, 0L, 0, TextUnits.packDouble(23.4), null, 16646104);
                new TextStyle(ColorUtils.toColor(descriptionPalette.primaryColor), TextUnits.packInt(20), k.V, null,
                        descriptionFontFamily, 0L, 3, TextUnits.packInt(24), null, 16613336);
                TextStyle.copy(new TextStyle(0L, TextUnits.packInt(16), k.e, new FontStyle(0), descriptionFontFamily, 0L,
                        0, TextUnits.packDouble(20.8), null, 16646097), 0L, 0L, null, null, TextUnits.packDouble(0.1), 0,
                        TextUnits.packDouble(17.5), null, null, 16646015);
                // Built from the same parameters as resolvedButtonStyle; its only use is as the
                // base for the description style.
                TextStyle baseDescriptionStyle = new TextStyle(0L, TextUnits.packInt(14), k.d, new FontStyle(0), null,
                        TextUnits.packDouble(0.02), 0, TextUnits.packInt(18), null, 16646001);
                new TextStyle(0L, TextUnits.packInt(14), k.e, new FontStyle(0), null, TextUnits.packDouble(1.25), 0,
                        TextUnits.packInt(16), null, 16646001);
                new TextStyle(0L, TextUnits.packInt(12), k.d, new FontStyle(0), null, TextUnits.packDouble(0.4), 0,
                        TextUnits.packInt(16), null, 16646001);
                new TextStyle(0L, TextUnits.packInt(12), k.W, null, null, TextUnits.packDouble(0.01), 3, 0L, null,
                        16744313);
                new TextStyle(0L, TextUnits.packInt(20), k.e, null, descriptionFontFamily, 0L, 3, TextUnits.packInt(24),
                        null, 16613337);
                // descriptionStyle is a copy of the base style with k.g passed in the third slot;
                // every other slot is 0, null or 0L.
                descriptionStyle = TextStyle.copy(baseDescriptionStyle, 0L, 0L, k.g, null, 0L, 0, 0L, null, null,
                        16777211);
                dirtyFlags = dirty & 0xf1c01fff;
                // The incoming modifier is dropped here, and the fixed value
                // androidx.compose.ui.b.a.b becomes the base for the width constraint below.
                resolvedModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            ComposableLambdaImpl descriptionContent;
            // A null description produces no description lambda, so DialogLayout.show receives
            // null in that slot. Each branch opens and closes its own group with a distinct key
            // passed to composer.J.
            if (description != null) {
                composer.J(1422609650);
                descriptionContent = ComposableLambdas.composableLambda(509313675,
                        new ActionCardDescription(description, textColor, descriptionStyle), composer);
                composer.T(false);
            } else {
                composer.J(1423002544);
                composer.T(false);
                descriptionContent = null;
            }
            // Applies 300.0F and 0.0F with the flag value 2 to the resolved modifier before it is
            // passed to the dialog.
            androidx.compose.ui.b sizedModifier = SizeModifiers.constrainWidth(resolvedModifier, 300.0F, 0.0F, 2);
            // The flags passed are (dirtyFlags >> 3 & 0xe) | 0x6030, so only the onDismiss group
            // moves down into the first slot. For example, onDismiss bits 32 >> 3 give 4.
            DialogLayout.show(onDismiss,
                    ComposableLambdas.composableLambda(-457008442,
                            new ActionCardButtons(onConfirm, onDismiss, textColor, buttonStyle = resolvedButtonStyle),
                            composer),
                    sizedModifier, descriptionContent,
                    ComposableLambdas.composableLambda(717083337, new ActionCardTitle(title, textColor, buttonStyle),
                            composer),
                    null, backgroundColor, 0L, null, composer, dirtyFlags >> 3 & 0xe | 0x6030, 416);
        } else {
            // When the body is skipped, the restart receives the caller's styles and modifier
            // unchanged.
            composer.C();
            buttonStyle = textStyle;
            descriptionStyle = textStyle2;
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The captured values are the resolved ones, so a restart after the theme branch
            // passes the palette colours, not the original arguments, while changed stays as
            // given.
            scope.d = new ActionCardRestart(changed, backgroundColor, textColor, buttonStyle, descriptionStyle,
                    resolvedModifier, title, description, onDismiss, onConfirm);
        }
    }

    /**
     * Draws a labelled switch through SearchFieldKt.SearchField, using the palette's search text
     * and icon colours.
     */
    public static final void SettingsSwitch(String label, boolean checked, ToggleCallback onToggle,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1325592056);
        // Bit groups: label 0x6, checked 0x30, onToggle 0x180. Each takes its higher value when
        // its check returns true.
        int dirty = (composer.I(label) ? 4 : 2) | changed | (composer.b(checked) ? 32 : 16)
                | (composer.w(onToggle) ? 256 : 128);
        // The flag is false only when dirty & 0x93 equals 0x92, for example when all three checks
        // return false and changed is 0.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeLocal paletteLocal = AppTheme2.LocalAppPalette;
            // Shifting by 3 moves each group one slot up, because SearchField takes an extra
            // leading argument, passed as null. For example, 0x92 << 3 = 0x490, and masking with
            // 0x1ff0 keeps it.
            SearchFieldKt.SearchField(null, label, checked, onToggle,
                    ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).searchTextColor),
                    ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).searchIconColor), composer,
                    dirty << 3 & 0x1ff0, 1);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart repeats the call with the same label, state, callback and changed bits.
            scope.d = new SettingsSwitchRestart(label, checked, onToggle, changed);
        }
    }

    /**
     * Renders a clickable row through ClickableItem.render, showing title when it is given and
     * label otherwise.
     */
    public static final void SettingsItem(int changed, int defaults, androidx.compose.runtime.a parentComposer,
            String label, String title, Function0 onClick, boolean enabled) {
        GapComposer composer = parentComposer.h(-631747063);
        int dirty;
        // When changed already sets bits in the 0x6 group, the label check is skipped and the
        // caller's bits are used. The same applies to the later groups with 0x30, 0x180 and 0xc00.
        if ((changed & 6) == 0) {
            dirty = (composer.I(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks title as defaulted; its group is then forced to 0x30 and title
        // is reset to null in the body.
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.I(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(onClick) ? 2048 : 1024;
        }
        // The flag is false only when dirty & 0x493 equals 0x492, covering bit 0 and the low bits
        // of the label, title, enabled and onClick groups.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            if (titleDefault != 0) {
                title = null;
            }
            // A null title, whether passed or defaulted, falls back to the label. For example,
            // label "Help" with no title displays "Help".
            String displayTitle = title == null ? label : title;
            ThemeLocal paletteLocal = AppTheme2.LocalAppPalette;
            long itemBackground = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).itemBackground);
            long itemBorder = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).itemBorder);
            long itemText = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).itemText);
            // Reads the same itemBorder palette value a second time for the later colour argument.
            long itemBorder2 = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).itemBorder);
            long itemIcon = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).itemIcon);
            int shifted = dirty >> 3;
            // With shifted = dirty >> 3, the label bits stay in 0xe, the enabled bits (0x180) land
            // in 0x30 and the onClick bits (0xc00) land in 0x180. This matches render's label,
            // enabled, onClick order; the title bits are not forwarded.
            ClickableItem.render(label, enabled, onClick, null, displayTitle, itemBackground, itemBorder, itemText,
                    itemBorder2, itemIcon, null, null, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380, 3080);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SettingsItemRestart(changed, defaults, label, title, onClick, enabled);
        }
    }

    /**
     * Shows ErrorDialogComposables.ErrorDialogWithActions with a title, message, OK action and
     * optional cancel action, using the accent colour and the small label style.
     */
    public static final void TwoButtonDialog(String title, String message, Function0<Unit> onOk,
            Function0<Unit> onCancel, androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        GapComposer composer = parentComposer.h(819855115);
        int baseDirty = changed | (composer.I(title) ? 4 : 2) | (composer.I(message) ? 32 : 16)
                | (composer.w(onOk) ? 256 : 128);
        // Bit 3 of defaults marks onCancel as defaulted; its group is forced to 0xc00 without a
        // check and the callback becomes null in the body.
        int cancelDefault = defaults & 8;
        int dirty;
        if (cancelDefault != 0) {
            dirty = baseDirty | 0xc00;
        } else {
            dirty = baseDirty | (composer.w(onCancel) ? 2048 : 1024);
        }
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            if (cancelDefault != 0) {
                onCancel = null;
            }
            ThemeLocal paletteLocal = AppTheme2.LocalAppPalette;
            long accentColor = ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).accentColor);
            // Theme text styles; only the small label style is used for the dialog.
            AppPalette palette = (AppPalette) composer.K(paletteLocal);
            FontFamily fontFamily = FranklinTypography.fontFamily;
            AppPalette defaultPalette = AppTheme2.DefaultPalette;
            new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(16), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.secondaryColor), TextUnits.packInt(16), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.tertiaryColor), TextUnits.packInt(14), k.U, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(18.2), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.surfaceColor), TextUnits.packInt(14), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(18.2), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.outlineColor), TextUnits.packInt(14), k.U, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(18.2), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.secondaryColor), TextUnits.packInt(16), k.U, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(18), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(23.4), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(20), k.V, null, fontFamily, 0L, 3,
                    TextUnits.packInt(24), null, 16613336);
            TextStyle.copy(new TextStyle(0L, TextUnits.packInt(16), k.e, new FontStyle(0), fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646097), 0L, 0L, null, null, TextUnits.packDouble(0.1), 0,
                    TextUnits.packDouble(17.5), null, null, 16646015);
            // Of the styles built here, only this one is passed on, as the dialog's text style.
            TextStyle labelStyle = new TextStyle(0L, TextUnits.packInt(14), k.d, new FontStyle(0), null,
                    TextUnits.packDouble(0.02), 0, TextUnits.packInt(18), null, 16646001);
            new TextStyle(0L, TextUnits.packInt(14), k.e, new FontStyle(0), null, TextUnits.packDouble(1.25), 0,
                    TextUnits.packInt(16), null, 16646001);
            new TextStyle(0L, TextUnits.packInt(12), k.d, new FontStyle(0), null, TextUnits.packDouble(0.4), 0,
                    TextUnits.packInt(16), null, 16646001);
            new TextStyle(0L, TextUnits.packInt(12), k.W, null, null, TextUnits.packDouble(0.01), 3, 0L, null, 16744313);
            new TextStyle(0L, TextUnits.packInt(20), k.e, null, fontFamily, 0L, 3, TextUnits.packInt(24), null, 16613337);
            // The mask keeps title in 0xe, moves onOk (0x180 >> 3) into 0x30, keeps onCancel in
            // 0x1c00 and moves message (0x30 << 18) into 0xc00000. These slots match the callee's
            // own parameter layout.
            ErrorDialogComposables.ErrorDialogWithActions(
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00 | dirty << 18 & 0x1c00000, 0L, accentColor,
                    labelStyle, null, composer, null, title, message, onOk, onCancel);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new TwoButtonDialogRestart(title, message, onOk, onCancel, changed, defaults);
        }
    }

    /**
     * Forwards text, links and a selection callback to HighlightedTextListKt.HighlightedTextList,
     * adding the palette's hint colour.
     */
    public static final void SelectableList(androidx.compose.ui.b modifier, String text, TextStyle textStyle,
            List<TextLink> links, boolean enabled, Function2<? super String, ? super String, Unit> onLinkSelected,
            androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        GapComposer composer = parentComposer.h(1619910490);
        // Bit 0 of defaults marks the modifier as defaulted; its group is set to 6 and the fixed
        // base modifier replaces it in the body.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.I(textStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(links) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.b(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.w(onLinkSelected) ? 131072 : 65536;
        }
        // Groups are modifier 0xe, text 0x70, textStyle 0x380, links 0x1c00, enabled 0xe000 and
        // onLinkSelected 0x70000. The flag is false only when dirty & 0x12493 equals 0x12492.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.b.a.b;
            }
            long hintColor = ColorUtils.toColor(((AppPalette) composer.K(AppTheme2.LocalAppPalette)).hintColor);
            int shifted = dirty >> 6;
            // The callee's argument order differs, so each group is moved. text moves from 0x30 to
            // 0x6 (>>3), links from 0xc00 to 0x30 and enabled from 0x6000 to 0x180 (>>6).
            // onLinkSelected goes from 0x30000 to 0xc00, modifier from 0x6 to 0x6000 (<<12), and
            // textStyle from 0x180 to 0x30000 (<<9).
            HighlightedTextListKt.HighlightedTextList(text, links, enabled, onLinkSelected, modifier, textStyle,
                    hintColor, composer, dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00
                            | dirty << 12 & 0xe000 | dirty << 9 & 0x70000,
                    0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart keeps the incoming changed and defaults, so a defaulted modifier is
            // still treated as defaulted on the next call.
            scope.d = new SelectableListRestart(modifier, text, textStyle, links, enabled, onLinkSelected, changed,
                    defaults);
        }
    }

    /**
     * Passes material to SnackbarContent.SnackbarContent with the palette's value colours and the
     * tertiary body style. The modifier argument is not forwarded to it.
     */
    public static final void OrderSummary(MaterialHolder material, androidx.compose.ui.b modifier,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1046769268);
        // Only material is checked; the 0x30 constant fixes the modifier group without looking at
        // the value.
        int dirty = (composer.I(material) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.b resolvedModifier;
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeLocal paletteLocal = AppTheme2.LocalAppPalette;
            // Theme text styles; only the tertiary body style is used for the summary.
            AppPalette palette = (AppPalette) composer.K(paletteLocal);
            FontFamily fontFamily = FranklinTypography.fontFamily;
            AppPalette defaultPalette = AppTheme2.DefaultPalette;
            new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(16), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.secondaryColor), TextUnits.packInt(16), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646104);
            // This is the only style built here that is passed on, as the style for the value
            // text.
            TextStyle valueStyle = new TextStyle(ColorUtils.toColor(palette.tertiaryColor), TextUnits.packInt(14), k.U,
                    null, fontFamily, 0L, 0, TextUnits.packDouble(18.2), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.surfaceColor), TextUnits.packInt(14), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(18.2), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.outlineColor), TextUnits.packInt(14), k.U, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(18.2), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.secondaryColor), TextUnits.packInt(16), k.U, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(18), k.V, null, fontFamily, 0L, 0,
                    TextUnits.packDouble(23.4), null, 16646104);
            new TextStyle(ColorUtils.toColor(palette.primaryColor), TextUnits.packInt(20), k.V, null, fontFamily, 0L, 3,
                    TextUnits.packInt(24), null, 16613336);
            TextStyle.copy(new TextStyle(0L, TextUnits.packInt(16), k.e, new FontStyle(0), fontFamily, 0L, 0,
                    TextUnits.packDouble(20.8), null, 16646097), 0L, 0L, null, null, TextUnits.packDouble(0.1), 0,
                    TextUnits.packDouble(17.5), null, null, 16646015);
            new TextStyle(0L, TextUnits.packInt(14), k.d, new FontStyle(0), null, TextUnits.packDouble(0.02), 0,
                    TextUnits.packInt(18), null, 16646001);
            new TextStyle(0L, TextUnits.packInt(14), k.e, new FontStyle(0), null, TextUnits.packDouble(1.25), 0,
                    TextUnits.packInt(16), null, 16646001);
            new TextStyle(0L, TextUnits.packInt(12), k.d, new FontStyle(0), null, TextUnits.packDouble(0.4), 0,
                    TextUnits.packInt(16), null, 16646001);
            new TextStyle(0L, TextUnits.packInt(12), k.W, null, null, TextUnits.packDouble(0.01), 3, 0L, null, 16744313);
            new TextStyle(0L, TextUnits.packInt(20), k.e, null, fontFamily, 0L, 3, TextUnits.packInt(24), null, 16613337);
            // dirty & 0x7e keeps the material and modifier groups and drops bit 0.
            SnackbarContent.SnackbarContent(material,
                    ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).valueColor), valueStyle,
                    ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).valueSubColor), composer, dirty & 0x7e);
            // When the body runs, the restart receives the fixed base modifier instead of the
            // caller's modifier; when it is skipped, it receives the caller's modifier.
            resolvedModifier = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart object receives changed, the constant 8, material and the resolved
            // modifier.
            scope.d = new ComposeLambdaSwitch(changed, 8, material, resolvedModifier);
        }
    }
}
