/*
 * Builds the Compose UI for deleting an account. deleteMyAccountContent launches a block built
 * from onStart, then passes its flags and callbacks to ThemedContent inside a captured content
 * lambda. deleteAccountScreen stacks a column of the close button, the user details, a divider
 * surface, the what-to-expect text and the delete button, while loadingIndicator and
 * showErrorSnackbar each draw only when their boolean is true. Each function asks composer.o
 * whether to run its body, giving it the low bit and a slot test, and most pack each argument's
 * change state into an int of 3-bit slots. Each function ends by storing a lambda that captures
 * its own arguments in the scope's d field, and text colours come from the palette behind
 * AppTheme2.localPalette.
 */
package com.peltador.subauth.ui.ui.screens;

import androidx.compose.material.m;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.k;

import com.peltador.android.composeui.notice.NoticeState;
import com.peltador.android.composeui.notice.ShowSnackbarKt;
import com.peltador.cooking.R;
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AccountDeleteContentLambda;
import unnamed.AlignmentModifierFactory;
import unnamed.AlignmentStrategy;
import unnamed.AlignmentValue;
import unnamed.AppPalette;
import unnamed.AppTheme2;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayouts;
import unnamed.ClickAction;
import unnamed.ClickableItem;
import unnamed.CloseAction;
import unnamed.CloseButtonContent;
import unnamed.CloseButtonRestartLambda;
import unnamed.Color2;
import unnamed.ColorUtils;
import unnamed.ColumnScopeHolder;
import unnamed.ComposableLambdas;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeUtilsKt;
import unnamed.ContentRestartLambda;
import unnamed.DeleteButtonRestartLambda;
import unnamed.DetailsRestartLambda;
import unnamed.Dimens;
import unnamed.DismissAction;
import unnamed.EffectRunner;
import unnamed.ElevationValues;
import unnamed.FlagsRestartLambda;
import unnamed.FontSlant;
import unnamed.FranklinTypography;
import unnamed.IconButtons;
import unnamed.InvokingFunction0;
import unnamed.LayoutPolicy;
import unnamed.LoadingRestartLambda;
import unnamed.LocalValues;
import unnamed.MaterialHolder;
import unnamed.PaddingScope;
import unnamed.PendingRunnables;
import unnamed.ProgressIndicators;
import unnamed.ScreenRestartLambda;
import unnamed.SectionTitleRestartLambda;
import unnamed.SizeModifiers;
import unnamed.SnackbarRestartLambda;
import unnamed.SnackbarStates;
import unnamed.StateFactory;
import unnamed.StringResources;
import unnamed.SubauthRepository;
import unnamed.SurfaceBoxComposable;
import unnamed.TextFieldStyling;
import unnamed.TextStyleSpec;
import unnamed.ThemeChecks;
import unnamed.ThemedContent;
import unnamed.TypefaceFamily;

/**
 * Holds only static composables and no instance state, so every value reaches a function through
 * its arguments, the composer, or static theme objects such as AppTheme2 and FranklinTypography.
 */
public final class AccountDeleteScreen {
    /**
     * Draws the delete call-to-action as a button of height 44, labelled from the delete-account
     * string resource, whose click is a ClickAction built around onDeleteClick and kept between
     * calls. The int n has three slots: bits 1-3 for ColumnScopeHolder.instance, bits 4-6 (16 or
     * 32) for enabled and bits 7-9 (128 or 256) for onDeleteClick. A caller that already holds a
     * slot's state can set it, and the composer check for that slot is then skipped.
     */
    public static final void deleteAccountButton(boolean enabled, Function0 onDeleteClick, androidx.compose.runtime.a parentComposer, int n) {
        GapComposer composer = parentComposer.h(-1722736397);
        int dirty;
        // Slot 0 is examined only when the caller left bits 1-2 clear. deleteAccountScreen passes
        // 6 there, so on that path ColumnScopeHolder.instance is not checked and the slot keeps
        // the value 6.
        if ((n & 6) == 0) {
            dirty = (composer.I(ColumnScopeHolder.instance) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // enabled lands in bits 4-6: 32 when composer.b(enabled) is true and 16 when it is false,
        // unless the caller already put a value there.
        if ((n & 0x30) == 0) {
            dirty |= composer.b(enabled) ? 32 : 16;
        }
        // onDeleteClick fills bits 7-9 in the same way with 256 or 128. The wrapper check below
        // treats exactly 256 as changed.
        if ((n & 0x180) == 0) {
            dirty |= composer.w(onDeleteClick) ? 256 : 128;
        }
        int one = 1;
        // 0x93 keeps bit 0 plus bits 1, 4 and 7, the lowest bit of each slot. The second argument
        // is false only when those three bits are set and bit 0 is clear. Example: n=6 with
        // enabled 16 and callback 128 gives 150, and 150 & 0x93 = 146, so the second argument is
        // false.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            ComposeUtilsKt.spacer(composer, PaddingScope.applyPadding(modifier));
            // The values 24, 0, 24 and 40 go to withFourCornersOrZero with 2 as its last argument,
            // and the result is given height 44. The spacer emitted just above comes before the
            // button in the surrounding column.
            androidx.compose.ui.b buttonModifier = SizeModifiers.height(ComposeUtils.withFourCornersOrZero(modifier, 24.0F, 0.0F, 24.0F, 40.0F, 2), 44.0F);
            // Theme text styles; only the first one is used here.
            AppPalette palette = (AppPalette) composer.K(AppTheme2.localPalette);
            // The primary style pairs size 16 with line height 20.8, a ratio of 1.3. The 14/18.2
            // and 18/23.4 pairs below keep the same ratio.
            long largeSize = ComposeUtilsKt.sp(16);
            long largeLineHeight = ComposeUtilsKt.spFraction(20.8);
            TypefaceFamily family = FranklinTypography.fontFamily;
            k headingWeight = k.V;
            long primary = palette.primary;
            AppPalette defaultPalette = AppTheme2.defaultPalette;
            long primaryColor = ColorUtils.toColor(primary);
            // primaryStyle uses the palette's primary colour, headingWeight and the Franklin
            // family. It is the one style object passed on to ClickableItem.button.
            TextStyleSpec primaryStyle = new TextStyleSpec(primaryColor, largeSize, headingWeight, null, family, 0L, 0, largeLineHeight, null, 16646104);
            long bodySize = ComposeUtilsKt.sp(16);
            long bodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondary = palette.secondary;
            long secondaryColor = ColorUtils.toColor(secondary);
            new TextStyleSpec(secondaryColor, bodySize, headingWeight, null, family, 0L, 0, bodyLineHeight, null, 16646104);
            long smallSize = ComposeUtilsKt.sp(14);
            long smallLineHeight = ComposeUtilsKt.spFraction(18.2);
            k bodyWeight = k.U;
            long tertiaryColor = ColorUtils.toColor(palette.tertiary);
            new TextStyleSpec(tertiaryColor, smallSize, bodyWeight, null, family, 0L, 0, smallLineHeight, null, 16646104);
            long accentSize = ComposeUtilsKt.sp(14);
            long accentLineHeight = ComposeUtilsKt.spFraction(18.2);
            long accentColor = ColorUtils.toColor(palette.accent);
            new TextStyleSpec(accentColor, accentSize, headingWeight, null, family, 0L, 0, accentLineHeight, null, 16646104);
            long mutedSize = ComposeUtilsKt.sp(14);
            long mutedLineHeight = ComposeUtilsKt.spFraction(18.2);
            long mutedColor = ColorUtils.toColor(palette.muted);
            new TextStyleSpec(mutedColor, mutedSize, bodyWeight, null, family, 0L, 0, mutedLineHeight, null, 16646104);
            long secondaryBodySize = ComposeUtilsKt.sp(16);
            long secondaryBodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondaryBodyColor = ColorUtils.toColor(secondary);
            new TextStyleSpec(secondaryBodyColor, secondaryBodySize, bodyWeight, null, family, 0L, 0, secondaryBodyLineHeight, null, 16646104);
            long headlineSize = ComposeUtilsKt.sp(18);
            long headlineLineHeight = ComposeUtilsKt.spFraction(23.4);
            long headlineColor = ColorUtils.toColor(primary);
            new TextStyleSpec(headlineColor, headlineSize, headingWeight, null, family, 0L, 0, headlineLineHeight, null, 16646104);
            long titleSize = ComposeUtilsKt.sp(20);
            long titleLineHeight = ComposeUtilsKt.sp(24);
            long titleColor = ColorUtils.toColor(primary);
            new TextStyleSpec(titleColor, titleSize, headingWeight, null, family, 0L, 3, titleLineHeight, null, 16613336);
            k labelWeight = k.e;
            long labelSize = ComposeUtilsKt.sp(16);
            long labelLineHeight = ComposeUtilsKt.spFraction(20.8);
            TextStyleSpec labelStyle = new TextStyleSpec(0L, labelSize, labelWeight, new FontSlant(0), family, 0L, 0, labelLineHeight, null, 16646097);
            TextStyleSpec.copyOf(labelStyle, 0L, 0L, null, null, ComposeUtilsKt.spFraction(0.1), 0, ComposeUtilsKt.spFraction(17.5), null, null, 16646015);
            k captionWeight = k.d;
            long captionSize = ComposeUtilsKt.sp(14);
            long captionSpacing = ComposeUtilsKt.spFraction(0.02);
            long captionLineHeight = ComposeUtilsKt.sp(18);
            new TextStyleSpec(0L, captionSize, captionWeight, new FontSlant(0), null, captionSpacing, 0, captionLineHeight, null, 16646001);
            long buttonSize = ComposeUtilsKt.sp(14);
            long buttonLineHeight = ComposeUtilsKt.sp(16);
            long buttonSpacing = ComposeUtilsKt.spFraction(1.25);
            new TextStyleSpec(0L, buttonSize, labelWeight, new FontSlant(0), null, buttonSpacing, 0, buttonLineHeight, null, 16646001);
            long overlineSize = ComposeUtilsKt.sp(12);
            long overlineLineHeight = ComposeUtilsKt.sp(16);
            long overlineSpacing = ComposeUtilsKt.spFraction(0.4);
            new TextStyleSpec(0L, overlineSize, captionWeight, new FontSlant(0), null, overlineSpacing, 0, overlineLineHeight, null, 16646001);
            long footnoteSize = ComposeUtilsKt.sp(12);
            long footnoteSpacing = ComposeUtilsKt.spFraction(0.01);
            k footnoteWeight = k.W;
            new TextStyleSpec(0L, footnoteSize, footnoteWeight, null, null, footnoteSpacing, 3, 0L, null, 16744313);
            long displaySize = ComposeUtilsKt.sp(20);
            long displayLineHeight = ComposeUtilsKt.sp(24);
            new TextStyleSpec(0L, displaySize, labelWeight, null, family, 0L, 3, displayLineHeight, null, 16613337);
            String label = StringResources.getString(R.string.subauth_account_delete_cta_delete_account, composer);
            // Reads 1 only when the onDeleteClick slot is exactly 256. With 128, or with 0 from a
            // caller that supplied no state, the stored wrapper is reused if one exists.
            int callbackChanged = (dirty & 0x380) != 256 ? 0 : one;
            Object remembered = composer.v();
            // A new ClickAction(2, onDeleteClick) replaces the stored object, and is handed to
            // composer.p, in two cases: when the callback slot reads changed, or when composer.v()
            // returns the Companion.a sentinel, as on a first pass. Otherwise the same wrapper
            // object goes to the button again.
            if (callbackChanged != 0 || remembered == androidx.compose.runtime.a.Companion.a) {
                remembered = new ClickAction(2, onDeleteClick);
                composer.p(remembered);
            }
            // enabled's slot (dirty & 0x70) is forwarded in the same bit range, because enabled is
            // also ClickableItem.button's second argument. 0xc00 fills bits 10-12, the fourth
            // argument's slot. Example: enabled changed gives 32 | 0xc00 = 3104.
            ClickableItem.button(label, enabled, (Function0) remembered, buttonModifier, null, 0L, 0L, 0L, 0L, 0L, primaryStyle, null, composer, dirty & 0x70 | 0xc00, 3056);
        } else {
            composer.C();
        }
        // When composer.V() returns a scope, its d field receives a DeleteButtonRestartLambda
        // holding enabled, onDeleteClick and the original n, not the computed dirty value.
        g scope = composer.V();
        if (scope != null) {
            scope.d = new DeleteButtonRestartLambda(enabled, onDeleteClick, n);
        }
    }

    /**
     * Shows a column with the paddingSymmetric modifier (20 and 0) holding three lines: a section
     * title, the given string in the secondary body style, and a cannot-undo prompt in the
     * tertiary style. The string's state lives in bits 1-3 of changed, and deleteAccountScreen
     * fills it from its own string slot.
     */
    public static final void userDeleteDetails(String string, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(101445429);
        int dirty;
        // The string is compared through composer.I only when the caller left bits 1-2 empty.
        // Otherwise the supplied value (2 or 4 from deleteAccountScreen's shift) is used as is.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.I(string) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 3 covers bits 0 and 1, so the second argument is false only when bit 1 is set and
        // bit 0 is clear. For example, 2 & 3 and 6 & 3 both give 2, while 4 & 3 gives 0.
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b columnModifier = ComposeUtils.paddingSymmetric(modifier, 20.0F, 0.0F, 2);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Companion.start, composer, 0);
            // The hash of composer.T, the value of composer.O() and the materialized modifier are
            // computed before the node calls because the ComposeSemanticsHelpers.set calls after
            // them consume these values.
            int hashCode = Long.hashCode(composer.T);
            LocalValues localValues = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // With no applier, the helper runs and then throw null follows. In Java that raises a
            // NullPointerException, so nothing below executes.
            if (composer.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // Creates or reuses the column node and applies its properties.
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The measure policy, locals, hash, apply step and modifier are paired with
            // ComposeUiNode.Companion keys f, e, g, h and d in this order. Keep each value with
            // its key when editing.
            ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.apply(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
            // The title's modifier has 32 in the second position (mask 13). Passing 6 as
            // visitCount makes sectionTitle's first slot read 6, so only the resource id slot
            // varies its composer.o test.
            sectionTitle(R.string.subauth_account_delete_for_user, 6, composer, ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13));
            androidx.compose.ui.b emailModifier = ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // localPalette is kept in a local because the prompt further down looks the palette up
            // again through the same key.
            StateFactory localPalette = AppTheme2.localPalette;
            // Theme text styles; only the secondary body style is used for the user line.
            AppPalette palette = (AppPalette) composer.K(localPalette);
            long largeSize = ComposeUtilsKt.sp(16);
            long largeLineHeight = ComposeUtilsKt.spFraction(20.8);
            TypefaceFamily family = FranklinTypography.fontFamily;
            k headingWeight = k.V;
            long primary = palette.primary;
            AppPalette defaultPalette = AppTheme2.defaultPalette;
            long primaryColor = ColorUtils.toColor(primary);
            new TextStyleSpec(primaryColor, largeSize, headingWeight, null, family, 0L, 0, largeLineHeight, null, 16646104);
            long bodySize = ComposeUtilsKt.sp(16);
            long bodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondary = palette.secondary;
            long secondaryColor = ColorUtils.toColor(secondary);
            new TextStyleSpec(secondaryColor, bodySize, headingWeight, null, family, 0L, 0, bodyLineHeight, null, 16646104);
            long smallSize = ComposeUtilsKt.sp(14);
            long smallLineHeight = ComposeUtilsKt.spFraction(18.2);
            k bodyWeight = k.U;
            long tertiaryColor = ColorUtils.toColor(palette.tertiary);
            new TextStyleSpec(tertiaryColor, smallSize, bodyWeight, null, family, 0L, 0, smallLineHeight, null, 16646104);
            long accentSize = ComposeUtilsKt.sp(14);
            long accentLineHeight = ComposeUtilsKt.spFraction(18.2);
            long accentColor = ColorUtils.toColor(palette.accent);
            new TextStyleSpec(accentColor, accentSize, headingWeight, null, family, 0L, 0, accentLineHeight, null, 16646104);
            long mutedSize = ComposeUtilsKt.sp(14);
            long mutedLineHeight = ComposeUtilsKt.spFraction(18.2);
            long mutedColor = ColorUtils.toColor(palette.muted);
            new TextStyleSpec(mutedColor, mutedSize, bodyWeight, null, family, 0L, 0, mutedLineHeight, null, 16646104);
            long secondaryBodySize = ComposeUtilsKt.sp(16);
            long secondaryBodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondaryBodyColor = ColorUtils.toColor(secondary);
            // secondaryBodyStyle uses the secondary colour, bodyWeight, size 16 and line height
            // 20.8. It is the style used for the passed string.
            TextStyleSpec secondaryBodyStyle = new TextStyleSpec(secondaryBodyColor, secondaryBodySize, bodyWeight, null, family, 0L, 0, secondaryBodyLineHeight, null, 16646104);
            long headlineSize = ComposeUtilsKt.sp(18);
            long headlineLineHeight = ComposeUtilsKt.spFraction(23.4);
            long headlineColor = ColorUtils.toColor(primary);
            new TextStyleSpec(headlineColor, headlineSize, headingWeight, null, family, 0L, 0, headlineLineHeight, null, 16646104);
            long titleSize = ComposeUtilsKt.sp(20);
            long titleLineHeight = ComposeUtilsKt.sp(24);
            long titleColor = ColorUtils.toColor(primary);
            new TextStyleSpec(titleColor, titleSize, headingWeight, null, family, 0L, 3, titleLineHeight, null, 16613336);
            k labelWeight = k.e;
            long labelSize = ComposeUtilsKt.sp(16);
            long labelLineHeight = ComposeUtilsKt.spFraction(20.8);
            TextStyleSpec labelStyle = new TextStyleSpec(0L, labelSize, labelWeight, new FontSlant(0), family, 0L, 0, labelLineHeight, null, 16646097);
            TextStyleSpec.copyOf(labelStyle, 0L, 0L, null, null, ComposeUtilsKt.spFraction(0.1), 0, ComposeUtilsKt.spFraction(17.5), null, null, 16646015);
            k captionWeight = k.d;
            long captionSize = ComposeUtilsKt.sp(14);
            long captionSpacing = ComposeUtilsKt.spFraction(0.02);
            long captionLineHeight = ComposeUtilsKt.sp(18);
            new TextStyleSpec(0L, captionSize, captionWeight, new FontSlant(0), null, captionSpacing, 0, captionLineHeight, null, 16646001);
            long buttonSize = ComposeUtilsKt.sp(14);
            long buttonLineHeight = ComposeUtilsKt.sp(16);
            long buttonSpacing = ComposeUtilsKt.spFraction(1.25);
            new TextStyleSpec(0L, buttonSize, labelWeight, new FontSlant(0), null, buttonSpacing, 0, buttonLineHeight, null, 16646001);
            long overlineSize = ComposeUtilsKt.sp(12);
            long overlineLineHeight = ComposeUtilsKt.sp(16);
            long overlineSpacing = ComposeUtilsKt.spFraction(0.4);
            new TextStyleSpec(0L, overlineSize, captionWeight, new FontSlant(0), null, overlineSpacing, 0, overlineLineHeight, null, 16646001);
            long footnoteSize = ComposeUtilsKt.sp(12);
            long footnoteSpacing = ComposeUtilsKt.spFraction(0.01);
            k footnoteWeight = k.W;
            new TextStyleSpec(0L, footnoteSize, footnoteWeight, null, null, footnoteSpacing, 3, 0L, null, 16744313);
            long displaySize = ComposeUtilsKt.sp(20);
            long displayLineHeight = ComposeUtilsKt.sp(24);
            new TextStyleSpec(0L, displaySize, labelWeight, null, family, 0L, 3, displayLineHeight, null, 16613337);
            // The string's slot (dirty & 0xe, either 2 or 4) is forwarded as the text call's first
            // slot. 0x30 (48) fills the second slot, which belongs to the modifier.
            TextFieldStyling.text(string, emailModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryBodyStyle, composer, dirty & 0xe | 0x30,
                    0, 65532);
            // The prompt's modifier carries 8 in the second position, while the string line
            // carries 4 and the title 32.
            androidx.compose.ui.b promptModifier = ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            String prompt = StringResources.getString(R.string.subauth_account_delete_cant_undo_prompt, composer);
            // Theme text styles again; only the tertiary style is used for the prompt.
            AppPalette promptPalette = (AppPalette) composer.K(localPalette);
            long promptLargeSize = ComposeUtilsKt.sp(16);
            long promptLargeLineHeight = ComposeUtilsKt.spFraction(20.8);
            TypefaceFamily promptFamily = FranklinTypography.fontFamily;
            k promptHeadingWeight = k.V;
            long promptPrimary = promptPalette.primary;
            AppPalette promptDefaultPalette = AppTheme2.defaultPalette;
            long promptPrimaryColor = ColorUtils.toColor(promptPrimary);
            new TextStyleSpec(promptPrimaryColor, promptLargeSize, promptHeadingWeight, null, promptFamily, 0L, 0, promptLargeLineHeight, null, 16646104);
            long promptBodySize = ComposeUtilsKt.sp(16);
            long promptBodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long promptSecondary = promptPalette.secondary;
            long promptSecondaryColor = ColorUtils.toColor(promptSecondary);
            new TextStyleSpec(promptSecondaryColor, promptBodySize, promptHeadingWeight, null, promptFamily, 0L, 0, promptBodyLineHeight, null, 16646104);
            long promptSmallSize = ComposeUtilsKt.sp(14);
            long promptSmallLineHeight = ComposeUtilsKt.spFraction(18.2);
            k promptBodyWeight = k.U;
            long promptTertiaryColor = ColorUtils.toColor(promptPalette.tertiary);
            // promptTertiaryStyle uses the tertiary colour, bodyWeight, size 14 and line height
            // 18.2 (14 × 1.3). It styles the cannot-undo prompt.
            TextStyleSpec promptTertiaryStyle = new TextStyleSpec(promptTertiaryColor, promptSmallSize, promptBodyWeight, null, promptFamily, 0L, 0, promptSmallLineHeight, null, 16646104);
            long promptAccentSize = ComposeUtilsKt.sp(14);
            long promptAccentLineHeight = ComposeUtilsKt.spFraction(18.2);
            long promptAccentColor = ColorUtils.toColor(promptPalette.accent);
            new TextStyleSpec(promptAccentColor, promptAccentSize, promptHeadingWeight, null, promptFamily, 0L, 0, promptAccentLineHeight, null, 16646104);
            long promptMutedSize = ComposeUtilsKt.sp(14);
            long promptMutedLineHeight = ComposeUtilsKt.spFraction(18.2);
            long promptMutedColor = ColorUtils.toColor(promptPalette.muted);
            new TextStyleSpec(promptMutedColor, promptMutedSize, promptBodyWeight, null, promptFamily, 0L, 0, promptMutedLineHeight, null, 16646104);
            long promptSecondaryBodySize = ComposeUtilsKt.sp(16);
            long promptSecondaryBodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long promptSecondaryBodyColor = ColorUtils.toColor(promptSecondary);
            new TextStyleSpec(promptSecondaryBodyColor, promptSecondaryBodySize, promptBodyWeight, null, promptFamily, 0L, 0, promptSecondaryBodyLineHeight, null, 16646104);
            long promptHeadlineSize = ComposeUtilsKt.sp(18);
            long promptHeadlineLineHeight = ComposeUtilsKt.spFraction(23.4);
            long promptHeadlineColor = ColorUtils.toColor(promptPrimary);
            new TextStyleSpec(promptHeadlineColor, promptHeadlineSize, promptHeadingWeight, null, promptFamily, 0L, 0, promptHeadlineLineHeight, null, 16646104);
            long promptTitleSize = ComposeUtilsKt.sp(20);
            long promptTitleLineHeight = ComposeUtilsKt.sp(24);
            long promptTitleColor = ColorUtils.toColor(promptPrimary);
            new TextStyleSpec(promptTitleColor, promptTitleSize, promptHeadingWeight, null, promptFamily, 0L, 3, promptTitleLineHeight, null, 16613336);
            k promptLabelWeight = k.e;
            long promptLabelSize = ComposeUtilsKt.sp(16);
            long promptLabelLineHeight = ComposeUtilsKt.spFraction(20.8);
            TextStyleSpec promptLabelStyle = new TextStyleSpec(0L, promptLabelSize, promptLabelWeight, new FontSlant(0), promptFamily, 0L, 0, promptLabelLineHeight, null, 16646097);
            TextStyleSpec.copyOf(promptLabelStyle, 0L, 0L, null, null,
                    ComposeUtilsKt.spFraction(0.1), 0, ComposeUtilsKt.spFraction(17.5), null, null, 16646015);
            k promptCaptionWeight = k.d;
            long promptCaptionSize = ComposeUtilsKt.sp(14);
            long promptCaptionSpacing = ComposeUtilsKt.spFraction(0.02);
            long promptCaptionLineHeight = ComposeUtilsKt.sp(18);
            new TextStyleSpec(0L, promptCaptionSize, promptCaptionWeight, new FontSlant(0), null, promptCaptionSpacing, 0, promptCaptionLineHeight, null, 16646001);
            long promptButtonSize = ComposeUtilsKt.sp(14);
            long promptButtonLineHeight = ComposeUtilsKt.sp(16);
            long promptButtonSpacing = ComposeUtilsKt.spFraction(1.25);
            new TextStyleSpec(0L, promptButtonSize, promptLabelWeight, new FontSlant(0), null, promptButtonSpacing, 0, promptButtonLineHeight, null, 16646001);
            long promptOverlineSize = ComposeUtilsKt.sp(12);
            long promptOverlineLineHeight = ComposeUtilsKt.sp(16);
            long promptOverlineSpacing = ComposeUtilsKt.spFraction(0.4);
            new TextStyleSpec(0L, promptOverlineSize, promptCaptionWeight, new FontSlant(0), null, promptOverlineSpacing, 0, promptOverlineLineHeight, null, 16646001);
            long promptFootnoteSize = ComposeUtilsKt.sp(12);
            long promptFootnoteSpacing = ComposeUtilsKt.spFraction(0.01);
            k promptFootnoteWeight = k.W;
            new TextStyleSpec(0L, promptFootnoteSize, promptFootnoteWeight, null, null, promptFootnoteSpacing, 3, 0L, null, 16744313);
            long promptDisplaySize = ComposeUtilsKt.sp(20);
            long promptDisplayLineHeight = ComposeUtilsKt.sp(24);
            new TextStyleSpec(0L, promptDisplaySize, promptLabelWeight, null, promptFamily, 0L, 3, promptDisplayLineHeight, null, 16613337);
            // The prompt comes from a string resource rather than an argument, so no state is
            // forwarded for the first slot and 48 is passed as a constant.
            TextFieldStyling.text(prompt, promptModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, promptTertiaryStyle, composer, 48, 0, 65532);
            composer.T(true);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // DetailsRestartLambda receives the original changed value, then 0, then the string.
            scope.d = new DetailsRestartLambda(changed, 0, string);
        }
    }

    /**
     * Draws a surface icon button showing CloseButtonContent.icon on the palette's
     * buttonBackground colour. Its elevation is 0 in dark theme and 4 otherwise, and a click runs
     * a CloseAction built around onClose and kept between calls.
     */
    public static final void closeButton(Function0<Unit> onClose, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1646768749);
        // Unlike most functions here, the caller's bits 1-2 are not tested first.
        // composer.w(onClose) is evaluated on every call and its 4 or 2 is ORed with whatever the
        // caller passed, which is 0 from deleteAccountScreen.
        int dirty = (composer.w(onClose) ? 4 : 2) | changed;
        int one = 1;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            long background = ColorUtils.toColor(((AppPalette) composer.K(AppTheme2.localPalette)).buttonBackground);
            float elevation;
            // Elevation is 0 when ThemeChecks.isDarkTheme reports true and 4 otherwise; the value
            // is fixed here rather than read from the Dimens local.
            if (ThemeChecks.isDarkTheme(composer)) {
                elevation = 0.0F;
            } else {
                ElevationValues defaults = Dimens.elevation;
                elevation = 4.0F;
            }
            // Mask 0xe isolates onClose's slot, and only a value of exactly 4 counts as changed.
            // The wrapper is therefore rebuilt when composer.w(onClose) was true or when the
            // stored value is the sentinel.
            int callbackChanged = (dirty & 0xe) != 4 ? 0 : one;
            Object remembered = composer.v();
            if (callbackChanged != 0 || remembered == androidx.compose.runtime.a.Companion.a) {
                remembered = new CloseAction(3, onClose);
                composer.p(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // 48 fills the second slot, which belongs to the constant CloseButtonContent.icon. The
            // first argument is null and the third is false.
            IconButtons.surfaceButton(null, CloseButtonContent.icon, false, onClick, elevation, background, 0L, composer, 48);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            scope.d = new CloseButtonRestartLambda(changed, onClose);
        }
    }

    /**
     * Top-level entry point. It launches a block built from onStart, then calls
     * ThemedContent.provide with the repository and a composable lambda. That lambda captures
     * every argument except subauthRepository and onStart, plus the local PendingRunnables and a
     * snackbar holder. The twelve parameters need two change words: ten slots in dirtyAll and the
     * last two in dirtyExtra.
     */
    public static final void deleteMyAccountContent(SubauthRepository subauthRepository, String string, AccountDeleteViewModel.AccountDeleteDialogState accountDeleteDialogState, boolean enabled,
            boolean busy, Function0 onDeleteClick, Function0 onCloseClick, Function0 onStart, Function1 onDialogAction,
            Function0 onSnackbarDismiss, Function1 onConfirm, Function1 onCancel, androidx.compose.runtime.a parentComposer, int n) {
        GapComposer composer = parentComposer.h(-768680557);
        // No slot is skipped on caller-supplied bits here: each argument is compared and its value
        // ORed onto n.
        int dirty = n | (composer.w(subauthRepository) ? 4 : 2);
        // Slot k occupies bits 3k+1 to 3k+3 and gets 2^(3k+2) or 2^(3k+1). For example, onStart is
        // slot 7, so it gets 8388608 (2^23) or 4194304 (2^22). The dialog state is compared by
        // ordinal, so a null accountDeleteDialogState throws a NullPointerException at this line.
        int dirtyAll = dirty | (composer.I(string) ? 32 : 16) | (composer.d(accountDeleteDialogState.ordinal()) ? 256 : 128)
                | (composer.b(enabled) ? 2048 : 1024) | (composer.b(busy) ? 16384 : 8192)
                | (composer.w(onDeleteClick) ? 131072 : 65536) | (composer.w(onCloseClick) ? 1048576 : 524288)
                | (composer.w(onStart) ? 8388608 : 4194304) | (composer.w(onDialogAction) ? 67108864 : 33554432)
                | (composer.w(onSnackbarDismiss) ? 536870912 : 268435456);
        // onConfirm and onCancel start a fresh word in slots 0 and 1 (2/4 and 16/32). Nothing from
        // n feeds this word.
        int dirtyExtra = (!composer.w(onConfirm) ? 2 : 4) | (!composer.w(onCancel) ? 16 : 32);
        int one = 1;
        // 0x12492493 is bit 0 plus bit 3k+1 for all ten slots, and 306783378 (0x12492492) is those
        // ten bits without bit 0. So the first test is false only when every slot's lowest bit is
        // set and bit 0 is clear. The second word's 0x13 test does the same for its two slots
        // against 18 (2 + 16), and either test being true makes the argument true.
        if (composer.o(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            // PendingRunnables is read from AndroidCompositionLocals_androidKt.b through
            // composer.K, not from an argument, and is handed into the content lambda.
            PendingRunnables pendingRunnables = (PendingRunnables) composer.K(AndroidCompositionLocals_androidKt.b);
            // The snackbar holder from SnackbarStates.remember is a MaterialHolder, the same type
            // showErrorSnackbar takes, and it is passed into the content lambda.
            MaterialHolder snackbarState = SnackbarStates.remember(composer);
            // Unit.INSTANCE is a constant, so this key is the same object on every call.
            Unit key = Unit.INSTANCE;
            // Mask 0x1c00000 is bits 22-24, onStart's slot. The launched block is rebuilt only
            // when that slot equals 8388608 or when the stored value is the sentinel.
            int startChanged = (dirtyAll & 0x1c00000) != 8388608 ? 0 : one;
            Object remembered = composer.v();
            if (startChanged != 0 || remembered == androidx.compose.runtime.a.Companion.a) {
                remembered = new DeleteMyAccountScreenKt$DeleteMyAccountContent$1$1(onStart, null);
                composer.p(remembered);
            }
            EffectRunner.launch(composer, key, (Function2) remembered);
            // dirtyAll & 0xe forwards the repository's slot as provide's first slot, and 0x180
            // fills provide's third slot, where the lambda sits.
            ThemedContent.provide(subauthRepository, false,
                    ComposableLambdas.composableLambda(593140342,
                    new AccountDeleteContentLambda(pendingRunnables, snackbarState, accountDeleteDialogState, string, onDeleteClick, onCloseClick, onSnackbarDismiss, onDialogAction, onConfirm, onCancel, enabled, busy),
                    composer), composer, dirtyAll & 0xe | 0x180);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // The stored lambda keeps all twelve arguments and the original n. dirtyExtra is not
            // kept, so its two slots are recomputed on each call.
            scope.d = new ContentRestartLambda(subauthRepository, string, accountDeleteDialogState, enabled, busy, onDeleteClick, onCloseClick, onStart, onDialogAction, onSnackbarDismiss, onConfirm,
                    onCancel, n);
        }
    }

    /**
     * When visible is true, fills the full size with the palette's secondary colour at alpha 0.6
     * and centres a white circular progress indicator in it. When visible is false, the method
     * makes only the J and T calls of the empty branch.
     */
    public static final void loadingIndicator(boolean visible, androidx.compose.runtime.a parentComposer, int n) {
        GapComposer composer = parentComposer.h(-229786085);
        int dirty = (composer.b(visible) ? 4 : 2) | n;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            // The two branches use different J constants (620681651 and 621039143) and both close
            // with T(false). Keep that pairing intact when editing either branch.
            if (visible) {
                composer.J(620681651);
                // Color2.withAlpha(0.6, …) produces the secondary colour at 60% alpha, which
                // becomes the tint of the full-size background.
                long scrim = Color2.withAlpha(0.6F, ColorUtils.toColor(((AppPalette) composer.K(AppTheme2.localPalette)).secondary));
                androidx.compose.ui.b boxModifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize, scrim, h.a);
                // The box's measure policy is anchored at topStart with false as the second
                // argument. The indicator positions itself with the center alignment further down.
                LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(AlignmentStrategy.Companion.topStart, false);
                int hashCode = Long.hashCode(composer.T);
                LocalValues localValues = composer.O();
                androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, boxModifier);
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                if (composer.applier == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                // Creates or reuses the box node and applies its properties.
                composer.z();
                if (composer.S) {
                    composer.B(factory);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer, localValues, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.apply(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
                AlignmentModifierFactory boxScope = AlignmentModifierFactory.instance;
                AlignmentValue center = AlignmentStrategy.Companion.center;
                // The indicator uses Color2.white and is placed at
                // AlignmentStrategy.Companion.center through
                // AlignmentModifierFactory.instance.align on the empty modifier.
                ProgressIndicators.circular(boxScope.align(androidx.compose.ui.b.a.b, center), Color2.white, 0.0F, 0L, 0, composer, 48, 28);
                composer.T(true);
                composer.T(false);
            } else {
                composer.J(621039143);
                composer.T(false);
            }
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // LoadingRestartLambda receives n first, then visible.
            scope.d = new LoadingRestartLambda(n, visible);
        }
    }

    /**
     * Stacks five items in one column: a close button whose click is an InvokingFunction0 built
     * around pendingRunnables, the user details for string, a divider surface in the palette's
     * divider colour, the what-to-expect section and the delete button.
     */
    public static final void deleteAccountScreen(PendingRunnables pendingRunnables, String string, boolean enabled, Function0<Unit> onDeleteClick, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-1742081754);
        // Four slots are filled: pendingRunnables 2/4, string 16/32, enabled 128/256 and
        // onDeleteClick 1024/2048. Each is ORed onto changed without checking the caller's bits
        // first.
        int dirty = changed | (composer.w(pendingRunnables) ? 4 : 2) | (composer.I(string) ? 32 : 16) | (composer.b(enabled) ? 256 : 128)
                | (composer.w(onDeleteClick) ? 2048 : 1024);
        // 0x493 is bit 0 plus bits 1, 4, 7 and 10 (1 + 2 + 16 + 128 + 1024 = 1171). The test is
        // false only when the four slot bits are set and bit 0 is clear, which gives 1170.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Companion.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValues localValues = composer.O();
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // Creates or reuses the column node and applies its properties.
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.apply(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
            // The wrapper check calls composer.w(pendingRunnables) again directly rather than
            // reading bits 1-3 of dirty.
            boolean runnablesChanged = composer.w(pendingRunnables);
            Object remembered = composer.v();
            if (runnablesChanged || remembered == androidx.compose.runtime.a.Companion.a) {
                remembered = new InvokingFunction0(4, pendingRunnables);
                composer.p(remembered);
            }
            // Passing 0 supplies no slot state, so closeButton computes its own slot from
            // composer.w(onClose).
            closeButton((Function0) remembered, composer, 0);
            // Shifting right by 3 moves each slot down one position: string's 16/32 becomes 2/4,
            // enabled's 128/256 becomes 16/32, and onDeleteClick's 1024/2048 becomes 128/256.
            // Those are the positions the callees use.
            int shifted = dirty >> 3;
            // shifted & 0xe hands string's state to userDeleteDetails' first slot.
            userDeleteDetails(string, composer, shifted & 0xe);
            // The divider is a surface rendered with 0, 0, 14 and 0L. Its modifier has 20, 20, 0,
            // 0 from withFourCornersOrZero (mask 12) and a background in the palette's divider
            // colour with h.a.
            SurfaceBoxComposable.render(0.0F, 0, 14, 0L, composer,
                    BackgroundModifiers.background(ComposeUtils.withFourCornersOrZero(modifier, 20.0F, 20.0F, 0.0F, 0.0F, 12), ColorUtils.toColor(((AppPalette) composer.K(AppTheme2.localPalette)).divider), h.a));
            // whatToExpectSection receives 0 as its only flag word, so the second argument of its
            // composer.o test is false.
            whatToExpectSection(0, composer);
            // Example: enabled changed and callback unchanged give dirty bits 256 and 1024, which
            // become 32 and 128 after the shift. The call word is then 128 | 32 | 6 = 166, where 6
            // fills deleteAccountButton's ColumnScopeHolder slot so that slot is not checked
            // again.
            deleteAccountButton(enabled, onDeleteClick, composer, shifted & 0x380 | (shifted & 0x70 | 6));
            composer.T(true);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // ScreenRestartLambda keeps the four arguments and the original changed value.
            scope.d = new ScreenRestartLambda(pendingRunnables, string, enabled, onDeleteClick, changed);
        }
    }

    /**
     * Resolves string resource n and shows it with the caller's modifier in the secondary style:
     * secondary colour, headingWeight, size 16 and line height 20.8. n's state sits in bits 4-6,
     * visitCount supplies the low bits directly, and modifier has no slot of its own.
     */
    public static final void sectionTitle(int n, int visitCount, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier) {
        GapComposer composer = parentComposer.h(-795675020);
        int dirty = (composer.d(n) ? 32 : 16) | visitCount;
        // 0x13 is 1 + 2 + 16. Callers pass 6, which sets bit 1 and leaves bit 0 clear. So an id
        // slot of 16 gives 18 and a false argument, while 32 gives 2 and a true one.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            String title = StringResources.getString(n, composer);
            // Theme text styles; only the secondary style is used for the title.
            AppPalette palette = (AppPalette) composer.K(AppTheme2.localPalette);
            long largeSize = ComposeUtilsKt.sp(16);
            long largeLineHeight = ComposeUtilsKt.spFraction(20.8);
            TypefaceFamily family = FranklinTypography.fontFamily;
            k headingWeight = k.V;
            long primary = palette.primary;
            AppPalette defaultPalette = AppTheme2.defaultPalette;
            long primaryColor = ColorUtils.toColor(primary);
            new TextStyleSpec(primaryColor, largeSize, headingWeight, null, family, 0L, 0, largeLineHeight, null, 16646104);
            long bodySize = ComposeUtilsKt.sp(16);
            long bodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondary = palette.secondary;
            long secondaryColor = ColorUtils.toColor(secondary);
            TextStyleSpec secondaryStyle = new TextStyleSpec(secondaryColor, bodySize, headingWeight, null, family, 0L, 0, bodyLineHeight, null, 16646104);
            long smallSize = ComposeUtilsKt.sp(14);
            long smallLineHeight = ComposeUtilsKt.spFraction(18.2);
            k bodyWeight = k.U;
            long tertiaryColor = ColorUtils.toColor(palette.tertiary);
            new TextStyleSpec(tertiaryColor, smallSize, bodyWeight, null, family, 0L, 0, smallLineHeight, null, 16646104);
            long accentSize = ComposeUtilsKt.sp(14);
            long accentLineHeight = ComposeUtilsKt.spFraction(18.2);
            long accentColor = ColorUtils.toColor(palette.accent);
            new TextStyleSpec(accentColor, accentSize, headingWeight, null, family, 0L, 0, accentLineHeight, null, 16646104);
            long mutedSize = ComposeUtilsKt.sp(14);
            long mutedLineHeight = ComposeUtilsKt.spFraction(18.2);
            long mutedColor = ColorUtils.toColor(palette.muted);
            new TextStyleSpec(mutedColor, mutedSize, bodyWeight, null, family, 0L, 0, mutedLineHeight, null, 16646104);
            long secondaryBodySize = ComposeUtilsKt.sp(16);
            long secondaryBodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondaryBodyColor = ColorUtils.toColor(secondary);
            new TextStyleSpec(secondaryBodyColor, secondaryBodySize, bodyWeight, null, family, 0L, 0, secondaryBodyLineHeight, null, 16646104);
            long headlineSize = ComposeUtilsKt.sp(18);
            long headlineLineHeight = ComposeUtilsKt.spFraction(23.4);
            long headlineColor = ColorUtils.toColor(primary);
            new TextStyleSpec(headlineColor, headlineSize, headingWeight, null, family, 0L, 0, headlineLineHeight, null, 16646104);
            long titleSize = ComposeUtilsKt.sp(20);
            long titleLineHeight = ComposeUtilsKt.sp(24);
            long titleColor = ColorUtils.toColor(primary);
            new TextStyleSpec(titleColor, titleSize, headingWeight, null, family, 0L, 3, titleLineHeight, null, 16613336);
            k labelWeight = k.e;
            long labelSize = ComposeUtilsKt.sp(16);
            long labelLineHeight = ComposeUtilsKt.spFraction(20.8);
            TextStyleSpec labelStyle = new TextStyleSpec(0L, labelSize, labelWeight, new FontSlant(0), family, 0L, 0, labelLineHeight, null, 16646097);
            TextStyleSpec.copyOf(labelStyle, 0L, 0L, null, null, ComposeUtilsKt.spFraction(0.1), 0, ComposeUtilsKt.spFraction(17.5), null, null, 16646015);
            k captionWeight = k.d;
            long captionSize = ComposeUtilsKt.sp(14);
            long captionSpacing = ComposeUtilsKt.spFraction(0.02);
            long captionLineHeight = ComposeUtilsKt.sp(18);
            new TextStyleSpec(0L, captionSize, captionWeight, new FontSlant(0), null, captionSpacing, 0, captionLineHeight, null, 16646001);
            long buttonSize = ComposeUtilsKt.sp(14);
            long buttonLineHeight = ComposeUtilsKt.sp(16);
            long buttonSpacing = ComposeUtilsKt.spFraction(1.25);
            new TextStyleSpec(0L, buttonSize, labelWeight, new FontSlant(0), null, buttonSpacing, 0, buttonLineHeight, null, 16646001);
            long overlineSize = ComposeUtilsKt.sp(12);
            long overlineLineHeight = ComposeUtilsKt.sp(16);
            long overlineSpacing = ComposeUtilsKt.spFraction(0.4);
            new TextStyleSpec(0L, overlineSize, captionWeight, new FontSlant(0), null, overlineSpacing, 0, overlineLineHeight, null, 16646001);
            long footnoteSize = ComposeUtilsKt.sp(12);
            long footnoteSpacing = ComposeUtilsKt.spFraction(0.01);
            k footnoteWeight = k.W;
            new TextStyleSpec(0L, footnoteSize, footnoteWeight, null, null, footnoteSpacing, 3, 0L, null, 16744313);
            long displaySize = ComposeUtilsKt.sp(20);
            long displayLineHeight = ComposeUtilsKt.sp(24);
            new TextStyleSpec(0L, displaySize, labelWeight, null, family, 0L, 3, displayLineHeight, null, 16613337);
            // 48 fills the text call's second slot, which holds the caller's modifier. The
            // resolved title goes in the first slot with no state forwarded.
            TextFieldStyling.text(title, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 48, 0, 65532);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // SectionTitleRestartLambda receives modifier, n and visitCount in that order, which
            // differs from the method's own parameter order.
            scope.d = new SectionTitleRestartLambda(modifier, n, visitCount);
        }
    }

    /**
     * When visible is true, calls ShowSnackbar with the holder's snackbarHostState, the
     * NoticeState.Dismissed instance and a DismissAction built around onDismiss. There are three
     * slots: visible 2/4, onDismiss 16/32 and materialHolder 128/256.
     */
    public static final void showErrorSnackbar(boolean visible, Function0<Unit> onDismiss, MaterialHolder materialHolder, androidx.compose.runtime.a parentComposer, int n) {
        GapComposer composer = parentComposer.h(-457649557);
        int dirty = (composer.b(visible) ? 4 : 2) | n | (composer.w(onDismiss) ? 32 : 16) | (composer.I(materialHolder) ? 256 : 128);
        int one = 1;
        // Same test as in deleteAccountButton: the second argument is false only when bits 1, 4
        // and 7 are set and bit 0 is clear.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            if (visible) {
                composer.J(-1611610559);
                m hostState = materialHolder.snackbarHostState;
                // The state argument is the NoticeState.Dismissed.INSTANCE object on every visible
                // pass, whatever the inputs.
                NoticeState.Dismissed dismissed = NoticeState.Dismissed.INSTANCE;
                // onDismiss's slot is bits 4-6, and only exactly 32 counts as changed, which
                // rebuilds the DismissAction.
                int callbackChanged = (dirty & 0x70) != 32 ? 0 : one;
                Object remembered = composer.v();
                if (callbackChanged != 0 || remembered == androidx.compose.runtime.a.Companion.a) {
                    remembered = new DismissAction(2, onDismiss);
                    composer.p(remembered);
                }
                // The trailing 0 gives ShowSnackbar no slot state for its arguments.
                ShowSnackbarKt.ShowSnackbar(hostState, dismissed, (Function0) remembered, composer, 0);
                composer.T(false);
            } else {
                // The hidden branch uses its own J constant and closes straight away with
                // T(false).
                composer.J(-1611435657);
                composer.T(false);
            }
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // SnackbarRestartLambda stores visible, onDismiss, the holder and the original n.
            scope.d = new SnackbarRestartLambda(visible, onDismiss, materialHolder, n);
        }
    }

    /**
     * Draws a column with the same paddingSymmetric modifier (20 and 0) as userDeleteDetails,
     * holding the what-to-expect title from sectionTitle and the what-to-expect prompt in the
     * tertiary style. n is its only flag word, because the method has no argument slots.
     */
    public static final void whatToExpectSection(int n, androidx.compose.runtime.a parentComposer) {
        GapComposer composer = parentComposer.h(9567744);
        // With n = 0, as deleteAccountScreen passes, both arguments to composer.o are 0 and false.
        // Any non-zero n makes the second argument true.
        if (composer.o(n & 1, n != 0)) {
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b paddedModifier = ComposeUtils.paddingSymmetric(modifier, 20.0F, 0.0F, 2);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Companion.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValues localValues = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, paddedModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // Creates or reuses the column node and applies its properties.
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.apply(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
            // The title's modifier uses 20 in the second position, where userDeleteDetails uses
            // 32, and 6 again fills sectionTitle's first slot.
            sectionTitle(R.string.subauth_account_delete_what_to_expect_title, 6, composer, ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13));
            // The prompt's modifier carries 4 in the second position, the same value as the string
            // line in userDeleteDetails.
            androidx.compose.ui.b promptModifier = ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            String prompt = StringResources.getString(R.string.subauth_account_delete_what_to_expect_prompt, composer);
            // Theme text styles; only the tertiary style is used for the prompt.
            AppPalette palette = (AppPalette) composer.K(AppTheme2.localPalette);
            long largeSize = ComposeUtilsKt.sp(16);
            long largeLineHeight = ComposeUtilsKt.spFraction(20.8);
            TypefaceFamily family = FranklinTypography.fontFamily;
            k headingWeight = k.V;
            long primary = palette.primary;
            AppPalette defaultPalette = AppTheme2.defaultPalette;
            long primaryColor = ColorUtils.toColor(primary);
            new TextStyleSpec(primaryColor, largeSize, headingWeight, null, family, 0L, 0, largeLineHeight, null, 16646104);
            long bodySize = ComposeUtilsKt.sp(16);
            long bodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondary = palette.secondary;
            long secondaryColor = ColorUtils.toColor(secondary);
            new TextStyleSpec(secondaryColor, bodySize, headingWeight, null, family, 0L, 0, bodyLineHeight, null, 16646104);
            long smallSize = ComposeUtilsKt.sp(14);
            long smallLineHeight = ComposeUtilsKt.spFraction(18.2);
            k bodyWeight = k.U;
            long tertiaryColor = ColorUtils.toColor(palette.tertiary);
            // tertiaryStyle uses the tertiary colour, bodyWeight, size 14 and line height 18.2. It
            // is the style given to the prompt below.
            TextStyleSpec tertiaryStyle = new TextStyleSpec(tertiaryColor, smallSize, bodyWeight, null, family, 0L, 0, smallLineHeight, null, 16646104);
            long accentSize = ComposeUtilsKt.sp(14);
            long accentLineHeight = ComposeUtilsKt.spFraction(18.2);
            long accentColor = ColorUtils.toColor(palette.accent);
            new TextStyleSpec(accentColor, accentSize, headingWeight, null, family, 0L, 0, accentLineHeight, null, 16646104);
            long mutedSize = ComposeUtilsKt.sp(14);
            long mutedLineHeight = ComposeUtilsKt.spFraction(18.2);
            long mutedColor = ColorUtils.toColor(palette.muted);
            new TextStyleSpec(mutedColor, mutedSize, bodyWeight, null, family, 0L, 0, mutedLineHeight, null, 16646104);
            long secondaryBodySize = ComposeUtilsKt.sp(16);
            long secondaryBodyLineHeight = ComposeUtilsKt.spFraction(20.8);
            long secondaryBodyColor = ColorUtils.toColor(secondary);
            new TextStyleSpec(secondaryBodyColor, secondaryBodySize, bodyWeight, null, family, 0L, 0, secondaryBodyLineHeight, null, 16646104);
            long headlineSize = ComposeUtilsKt.sp(18);
            long headlineLineHeight = ComposeUtilsKt.spFraction(23.4);
            long headlineColor = ColorUtils.toColor(primary);
            new TextStyleSpec(headlineColor, headlineSize, headingWeight, null, family, 0L, 0, headlineLineHeight, null, 16646104);
            long titleSize = ComposeUtilsKt.sp(20);
            long titleLineHeight = ComposeUtilsKt.sp(24);
            long titleColor = ColorUtils.toColor(primary);
            new TextStyleSpec(titleColor, titleSize, headingWeight, null, family, 0L, 3, titleLineHeight, null, 16613336);
            k labelWeight = k.e;
            long labelSize = ComposeUtilsKt.sp(16);
            long labelLineHeight = ComposeUtilsKt.spFraction(20.8);
            TextStyleSpec labelStyle = new TextStyleSpec(0L, labelSize, labelWeight, new FontSlant(0), family, 0L, 0, labelLineHeight, null, 16646097);
            TextStyleSpec.copyOf(labelStyle, 0L, 0L, null, null, ComposeUtilsKt.spFraction(0.1), 0, ComposeUtilsKt.spFraction(17.5), null, null, 16646015);
            k captionWeight = k.d;
            long captionSize = ComposeUtilsKt.sp(14);
            long captionSpacing = ComposeUtilsKt.spFraction(0.02);
            long captionLineHeight = ComposeUtilsKt.sp(18);
            new TextStyleSpec(0L, captionSize, captionWeight, new FontSlant(0), null, captionSpacing, 0, captionLineHeight, null, 16646001);
            long buttonSize = ComposeUtilsKt.sp(14);
            long buttonLineHeight = ComposeUtilsKt.sp(16);
            long buttonSpacing = ComposeUtilsKt.spFraction(1.25);
            new TextStyleSpec(0L, buttonSize, labelWeight, new FontSlant(0), null, buttonSpacing, 0, buttonLineHeight, null, 16646001);
            long overlineSize = ComposeUtilsKt.sp(12);
            long overlineLineHeight = ComposeUtilsKt.sp(16);
            long overlineSpacing = ComposeUtilsKt.spFraction(0.4);
            new TextStyleSpec(0L, overlineSize, captionWeight, new FontSlant(0), null, overlineSpacing, 0, overlineLineHeight, null, 16646001);
            long footnoteSize = ComposeUtilsKt.sp(12);
            long footnoteSpacing = ComposeUtilsKt.spFraction(0.01);
            k footnoteWeight = k.W;
            new TextStyleSpec(0L, footnoteSize, footnoteWeight, null, null, footnoteSpacing, 3, 0L, null, 16744313);
            long displaySize = ComposeUtilsKt.sp(20);
            long displayLineHeight = ComposeUtilsKt.sp(24);
            new TextStyleSpec(0L, displaySize, labelWeight, null, family, 0L, 3, displayLineHeight, null, 16613337);
            // 48 fills only the modifier slot, because the prompt comes from a resource and
            // carries no incoming state.
            TextFieldStyling.text(prompt, promptModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tertiaryStyle, composer, 48, 0, 65532);
            composer.T(true);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // FlagsRestartLambda keeps only n, the method's sole argument besides the composer.
            scope.d = new FlagsRestartLambda(n);
        }
    }
}
