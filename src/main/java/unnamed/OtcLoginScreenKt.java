/*
 * Renders the one-time-code login step with Jetpack Compose. OtcLoginScreen reads the code-entry
 * state, the loading flag and the resend countdown from SubauthLoginViewModel, caches four
 * callbacks bound to the view model and activity, and hands them to OtcLoginForm. OtcLoginForm
 * emits an outer box, a column, and a weighted inner column holding OtcScreenHeading, the code
 * field and the resend text, followed by the login button and, unless codeOnly, the alternate
 * login content. Each function packs per-parameter change state into a dirty bitmask, runs its
 * body only when something reports a change, and registers a restarter carrying the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.models.CtaButtonStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class OtcLoginScreenKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty. When a slot arrives as zero the
     * composer compares the value with the stored one and writes 4 (changed) or 2 (same) into it.
     * For example emailAddress sits under mask 0xE, so a new address gives dirty & 0xE == 4. A
     * caller that already knows a slot's state sets it in changed and skips that comparison.
     */
    public static final void OtcLoginForm(final String emailAddress, final String verificationCode, final boolean isLoading, final int resendCountdownSeconds, final boolean codeOnly, final Function1<? super String, Unit> onCodeChange, final Function2<? super String, ? super String, Unit> onLogin, final Function1<? super String, Unit> onLinkClick, final Function0<Unit> onBack, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, final int changed, final int defaults) {
        final GapComposer gapComposer = composer.h(-1886280402);
        // The applier is read once; each of the three node emissions below needs it to be non-null
        // and calls throwInvalidApplier otherwise.
        final NodeApplier applier = gapComposer.a_4;
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (gapComposer.I(emailAddress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (gapComposer.I(verificationCode) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (gapComposer.b(isLoading) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (gapComposer.d(resendCountdownSeconds) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (gapComposer.b(codeOnly) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= (gapComposer.w(onCodeChange) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= (gapComposer.w(onLogin) ? 1048576 : 524288);
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= (gapComposer.w(onLinkClick) ? 8388608 : 4194304);
        }
        if ((changed & 0x6000000) == 0x0) {
            dirty |= (gapComposer.w(onBack) ? 67108864 : 33554432);
        }
        // Bit 0x200 of defaults marks the modifier as omitted. Its slot is then forced to
        // 0x30000000 without a comparison, and the empty modifier replaces it inside the body.
        final int defaultModifier = defaults & 0x200;
        androidx.compose.ui.b currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30000000;
            currentModifier = modifier;
        }
        else {
            currentModifier = modifier;
            if ((changed & 0x30000000) == 0x0) {
                dirty |= (gapComposer.I(modifier) ? 536870912 : 268435456);
            }
        }
        // The second argument is false only when every slot holds 2 (the pattern 0x12492492) and
        // bit 0 is clear. When o returns false the else branch calls C() instead of emitting the
        // layout again.
        if (gapComposer.o(dirty & 0x1, (dirty & 0x12492493) != 0x12492492)) {
            final androidx.compose.ui.b emptyModifier = androidx.compose.ui.b.a.b;
            if (defaultModifier != 0) {
                currentModifier = emptyModifier;
            }
            // Outer box
            final LayoutMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(AlignmentStrategy.Alignments.topStartAlignment, false);
            // Each node gets as its key hash the composer's T value hashed to an int, plus the
            // current composition locals from O() and the modifier materialised by
            // ComposedModifierKt.d.
            final int boxKeyHash = Long.hashCode(gapComposer.T);
            final CompositionState boxLocals = gapComposer.O();
            final androidx.compose.ui.b boxModifier = ComposedModifierKt.d(gapComposer, emptyModifier);
            ComposeUiNode.D.getClass();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            // When S is set the node is built with the ComposeUiNode constructor; otherwise n() is
            // called for the node already in place.
            if (gapComposer.S) {
                gapComposer.B(constructor);
            }
            else {
                gapComposer.n();
            }
            final Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Setters run in this order: measure policy, locals, key hash, the one-time apply,
            // then modifier. Both columns below repeat the same sequence.
            ComposeSetters.set(gapComposer, boxPolicy, setMeasurePolicy);
            final Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSetters.set(gapComposer, boxLocals, setLocals);
            final Integer boxKey = boxKeyHash;
            final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSetters.set(gapComposer, boxKey, setKeyHash);
            final Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeSetters.applyOnce(gapComposer, applyNode);
            final Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSetters.set(gapComposer, boxModifier, setModifier);
            // Padded column
            final androidx.compose.ui.b columnModifier = ComposeColorUtils.inspectableWithBounds(LayoutUtils.withCornerRadiusXYOrZero(currentModifier, 0.0f, 24.0f, 1));
            final androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
            final AlignmentTypes.Horizontal start = AlignmentStrategy.Alignments.startAlignment;
            final androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(top, start, gapComposer, 0);
            final int columnKeyHash = Long.hashCode(gapComposer.T);
            final CompositionState columnLocals = gapComposer.O();
            final androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(gapComposer, columnModifier);
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(constructor);
            }
            else {
                gapComposer.n();
            }
            ComposeSetters.set(gapComposer, columnPolicy, setMeasurePolicy);
            ComposeSetters.set(gapComposer, columnLocals, setLocals);
            ComposeNodeUtils.setKeyHashAndApply(columnKeyHash, gapComposer, setKeyHash, gapComposer, applyNode);
            ComposeSetters.set(gapComposer, columnMaterialized, setModifier);
            // Weighted column holding heading, code field and resend text
            final androidx.compose.ui.b weightedModifier = emptyModifier.t(new RowColumnWeight(1.0f, true));
            final androidx.compose.foundation.layout.c weightedPolicy = androidx.compose.foundation.layout.b.a(top, start, gapComposer, 0);
            final int weightedKeyHash = Long.hashCode(gapComposer.T);
            final CompositionState weightedLocals = gapComposer.O();
            final androidx.compose.ui.b weightedMaterialized = ComposedModifierKt.d(gapComposer, weightedModifier);
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(constructor);
            }
            else {
                gapComposer.n();
            }
            ComposeSetters.set(gapComposer, weightedPolicy, setMeasurePolicy);
            ComposeSetters.set(gapComposer, weightedLocals, setLocals);
            ComposeNodeUtils.setKeyHashAndApply(weightedKeyHash, gapComposer, setKeyHash, gapComposer, applyNode);
            ComposeSetters.set(gapComposer, weightedMaterialized, setModifier);
            // Only the email slot is passed on as OtcScreenHeading's changed. Its own email slot
            // uses the same bits, so the heading reuses this comparison instead of repeating it.
            final int emailChanged = dirty & 0xE;
            OtcScreenHeading(emailAddress, gapComposer, emailChanged);
            DimensionUtils.spacer(gapComposer, SizeModifiers.height(emptyModifier, 16.0f));
            final androidx.compose.ui.b fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            // The code field is disabled while a login is in progress.
            final boolean fieldEnabled = !isLoading;
            final String placeholder = SharingStartedEagerly.stringResource(R.string.subauth_login_with_otc_verification_code_placeholder, gapComposer);
            final int loginChanged = dirty & 0x380000;
            final int codeChanged = dirty & 0x70;
            // The submit lambda captures onLogin, emailAddress and verificationCode. It is rebuilt
            // when any of their slots reads changed (1048576, 4 or 32), or when v() returns the
            // empty marker on first composition. Otherwise the stored instance is reused and the
            // field keeps the same callback object.
            final int submitInvalid = (loginChanged == 1048576 ? 1 : 0) | (emailChanged == 4 ? 1 : 0) | (codeChanged == 32 ? 1 : 0);
            Object submitAction = gapComposer.v();
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (submitInvalid != 0 || submitAction == empty) {
                submitAction = new SubmitKeyLambda(onLogin, emailAddress, verificationCode, 4);
                gapComposer.p(submitAction);
            }
            // The code's slot is forwarded as is. onCodeChange's slot is shifted from 0x70000 up
            // to 0x380000, and 6 fills the first argument's slot.
            AuthScreens.codeTextField(fieldModifier, verificationCode, fieldEnabled, 0, placeholder, onCodeChange, (Function1) submitAction, gapComposer, codeChanged | 6 | dirty << 3 & 0x380000, 24);
            DimensionUtils.spacer(gapComposer, SizeModifiers.height(emptyModifier, 16.0f));
            String resendText;
            // A positive countdown shows the formatted countdown text; otherwise the plain
            // resend-code text is shown. Each branch sits in its own J/T(false) group with a
            // distinct key.
            if (resendCountdownSeconds > 0) {
                gapComposer.J(865254985);
                resendText = SharingStartedEagerly.formattedStringResource(R.string.subauth_login_with_otc_resend_countdown, new Object[] { resendCountdownSeconds }, gapComposer);
                gapComposer.T(false);
            }
            else {
                gapComposer.J(865383821);
                resendText = ShareAndSubauthUtils.subauthStrings(gapComposer).resendCode.text();
                gapComposer.T(false);
            }
            final List<TextLinkRange> links = ShareAndSubauthUtils.subauthStrings(gapComposer).resendCode.links();
            final TextStyling linkStyle = ShareAndSubauthUtils.subauthTypography(gapComposer).body;
            // Links are active only at exactly 0. A negative countdown would show the resend text
            // with its links still disabled.
            final boolean linksEnabled = resendCountdownSeconds == 0;
            final long linkColor = ColorUtils.color(ShareAndSubauthUtils.subauthColors(gapComposer).textSecondary);
            // ResendLinkLambda captures emailAddress, onLinkClick and isLoading, so it is rebuilt
            // when the onLinkClick slot (mask 0x1C00000) reads 8388608, the isLoading slot (0x380)
            // reads 256, or the email changed.
            final int linkInvalid = ((0x1C00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | (emailChanged == 4 ? 1 : 0);
            Object linkHandler = gapComposer.v();
            if (linkInvalid != 0 || linkHandler == empty) {
                linkHandler = new ResendLinkLambda(emailAddress, onLinkClick, isLoading);
                gapComposer.p(linkHandler);
            }
            HighlightedTextListKt.HighlightedTextList(resendText, links, linksEnabled, (Function2) linkHandler, null, linkStyle, linkColor, gapComposer, 0, 16);
            // Closes the weighted inner column; the two T(true) calls after the alternate content
            // close the padded column and then the outer box, matching the order the nodes were
            // opened.
            gapComposer.T(true);
            final CtaButtonStatus enabled;
            // Loading takes precedence over everything. For example, isLoading with any code gives
            // LOADING; not loading with a code for which StringsKt.H is true gives DISABLED; any
            // other case gives ENABLED.
            if (isLoading) {
                enabled = CtaButtonStatus.LOADING;
            }
            else if (StringsKt.H(verificationCode)) {
                enabled = CtaButtonStatus.DISABLED;
            }
            else {
                enabled = CtaButtonStatus.ENABLED;
            }
            final androidx.compose.ui.b buttonModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            final String loginLabel = SharingStartedEagerly.stringResource(R.string.subauth_login_with_otc_login_label, gapComposer);
            // Same three inputs as the submit lambda, since the button's LoginClickLambda also
            // calls onLogin with the email and code.
            final int loginInvalid = (emailChanged == 4 ? 1 : 0) | (loginChanged == 1048576 ? 1 : 0) | (codeChanged == 32 ? 1 : 0);
            Object loginAction = gapComposer.v();
            if (loginInvalid != 0 || loginAction == empty) {
                loginAction = new LoginClickLambda(onLogin, emailAddress, verificationCode, 1);
                gapComposer.p(loginAction);
            }
            CtaButtons.ctaButton(buttonModifier, loginLabel, enabled, null, (Function0) loginAction, 0L, 0L, 0L, 0L, 0L, 0L, null, gapComposer, 6, 4072);
            DimensionUtils.spacer(gapComposer, SizeModifiers.height(emptyModifier, 16.0f));
            // In code-only mode the alternate login content, the only user of onBack, is left out;
            // the empty group keeps the two branches' group keys distinct.
            if (!codeOnly) {
                gapComposer.J(-122228209);
                ThemeProviders.ThemedContainer(null, false, ComposableLambdas.composableLambda(-924783490, new AlternateLoginContent(5, onBack), gapComposer), gapComposer, 384, 3);
                gapComposer.T(false);
            }
            else {
                gapComposer.J(-121765968);
                gapComposer.T(false);
            }
            gapComposer.T(true);
            gapComposer.T(true);
        }
        else {
            // Nothing changed, so C() is called in place of the body and the existing children
            // stay as they were.
            gapComposer.C();
        }
        // V() yields the scope for this call; a restarter is attached only when it is non-null.
        final androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            // Recomposes this form with the same arguments
            scope.d = new OtcLoginFormRestarter(emailAddress, verificationCode, isLoading, resendCountdownSeconds, codeOnly, onCodeChange, onLogin, onLinkClick, onBack, currentModifier, changed, defaults);
        }
    }
    
    /**
     * The only parameter, emailAddress, uses the same slot as in OtcLoginForm, so that function
     * can hand its comparison straight through. The heading is built as annotated text and drawn
     * centred in a full-width column, in the body style coloured with textEmphasis.
     */
    public static final void OtcScreenHeading(final String emailAddress, final androidx.compose.runtime.a composer, final int changed) {
        final GapComposer gapComposer = composer.h(124692302);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (gapComposer.I(emailAddress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the email compared equal (slot value 2) and bit 0 is clear.
        if (gapComposer.o(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            final androidx.compose.ui.b columnModifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f);
            final androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
            final AlignmentTypes.Horizontal center = AlignmentStrategy.Alignments.centerAlignment;
            // The column fills the width and centres its children horizontally; 48 is passed as
            // its flags.
            final androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(top, center, gapComposer, 48);
            final int keyHash = Long.hashCode(gapComposer.T);
            final CompositionState locals = gapComposer.O();
            final androidx.compose.ui.b materialized = ComposedModifierKt.d(gapComposer, columnModifier);
            ComposeUiNode.D.getClass();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(constructor);
            }
            else {
                gapComposer.n();
            }
            ComposeSetters.set(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(gapComposer, locals, ComposeUiNode.Companion.e);
            ComposeSetters.set(gapComposer, keyHash, ComposeUiNode.Companion.g);
            ComposeSetters.applyOnce(gapComposer, ComposeUiNode.Companion.h);
            ComposeSetters.set(gapComposer, materialized, ComposeUiNode.Companion.d);
            // Centres the heading text inside the column.
            final HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(center);
            // Building the text reads string resources through the composer, so it is wrapped in
            // its own group.
            gapComposer.J(-1206372153);
            // "<heading> <bold email>.\n<heading 2>"
            final AnnotatedText.Builder builder = new AnnotatedText.Builder();
            builder.append(SharingStartedEagerly.stringResource(R.string.subauth_login_with_otc_screen_heading, gapComposer));
            builder.append(" ");
            // pushStyle opens a bold span and returns its index. The pop in finally closes that
            // span even if append throws, keeping the style stack balanced for the appends that
            // follow. For example, heading "H" and email "e" give "H e.\n" followed by the second
            // heading, with only "e" bold.
            final int boldIndex = builder.pushStyle(new TextSpanStyle(0L, 0L, androidx.compose.ui.text.font.k.W, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                builder.append(emailAddress);
                final Unit done = Unit.INSTANCE;
            }
            finally {
                builder.pop(boldIndex);
            }
            builder.append(".\n");
            builder.append(SharingStartedEagerly.stringResource(R.string.subauth_login_with_otc_screen_heading_2, gapComposer));
            final AnnotatedText heading = builder.build();
            gapComposer.T(false);
            final LocalKey colorsLocal = ThemeLocals.colorsLocal;
            // Theme colours come from the composition local; textEmphasis is read from the same
            // local again when the text is drawn.
            final ThemeColors colors = (ThemeColors) gapComposer.K(colorsLocal);
            final long size16 = DimensionUtils.spInt(16);
            final long lineHeight16 = DimensionUtils.spDouble(20.8);
            final FontFamilyRef family = AppFonts.defaultFamily;
            final androidx.compose.ui.text.font.k medium = androidx.compose.ui.text.font.k.V;
            final long textPrimary = colors.textPrimary;
            final ThemeColors defaultColors = ThemeLocals.defaultColors;
            final long primaryColor = ColorUtils.color(textPrimary);
            new TextStyling(primaryColor, size16, medium, null, family, 0L, 0, lineHeight16, null, 16646104);
            final long secondSize16 = DimensionUtils.spInt(16);
            final long secondLineHeight16 = DimensionUtils.spDouble(20.8);
            final long textSecondary = colors.textSecondary;
            final long secondaryColor = ColorUtils.color(textSecondary);
            new TextStyling(secondaryColor, secondSize16, medium, null, family, 0L, 0, secondLineHeight16, null, 16646104);
            final long size14 = DimensionUtils.spInt(14);
            final long lineHeight14 = DimensionUtils.spDouble(18.2);
            final androidx.compose.ui.text.font.k regular = androidx.compose.ui.text.font.k.U;
            final long tertiaryColor = ColorUtils.color(colors.textTertiary);
            new TextStyling(tertiaryColor, size14, regular, null, family, 0L, 0, lineHeight14, null, 16646104);
            final long secondSize14 = DimensionUtils.spInt(14);
            final long secondLineHeight14 = DimensionUtils.spDouble(18.2);
            final long alternateColor = ColorUtils.color(colors.textAlternate);
            new TextStyling(alternateColor, secondSize14, medium, null, family, 0L, 0, secondLineHeight14, null, 16646104);
            final long thirdSize14 = DimensionUtils.spInt(14);
            final long thirdLineHeight14 = DimensionUtils.spDouble(18.2);
            final long subtleColor = ColorUtils.color(colors.textSubtle);
            new TextStyling(subtleColor, thirdSize14, regular, null, family, 0L, 0, thirdLineHeight14, null, 16646104);
            final long thirdSize16 = DimensionUtils.spInt(16);
            final long thirdLineHeight16 = DimensionUtils.spDouble(20.8);
            final long secondSecondaryColor = ColorUtils.color(textSecondary);
            new TextStyling(secondSecondaryColor, thirdSize16, regular, null, family, 0L, 0, thirdLineHeight16, null, 16646104);
            final long size18 = DimensionUtils.spInt(18);
            final long lineHeight18 = DimensionUtils.spDouble(23.4);
            final long secondPrimaryColor = ColorUtils.color(textPrimary);
            new TextStyling(secondPrimaryColor, size18, medium, null, family, 0L, 0, lineHeight18, null, 16646104);
            final long size20 = DimensionUtils.spInt(20);
            final long lineHeight20 = DimensionUtils.spInt(24);
            final long thirdPrimaryColor = ColorUtils.color(textPrimary);
            new TextStyling(thirdPrimaryColor, size20, medium, null, family, 0L, 3, lineHeight20, null, 16613336);
            final androidx.compose.ui.text.font.k weightE = androidx.compose.ui.text.font.k.e;
            final long bodySize = DimensionUtils.spInt(16);
            final long bodyLineHeight = DimensionUtils.spDouble(20.8);
            // Base style: spInt(16) size, spDouble(20.8) line height, weight e and the app font
            // family. The final call copies it with the emphasis colour.
            final TextStyling bodyStyle = new TextStyling(0L, bodySize, weightE, new FontStyleValue(0), family, 0L, 0, bodyLineHeight, null, 16646097);
            TextStyling.copyOf(bodyStyle, 0L, 0L, null, null, DimensionUtils.spDouble(0.1), 0, DimensionUtils.spDouble(17.5), null, null, 16646015);
            final androidx.compose.ui.text.font.k weightD = androidx.compose.ui.text.font.k.d;
            final long labelSize = DimensionUtils.spInt(14);
            final long labelSpacing = DimensionUtils.spDouble(0.02);
            final long labelLineHeight = DimensionUtils.spInt(18);
            new TextStyling(0L, labelSize, weightD, new FontStyleValue(0), null, labelSpacing, 0, labelLineHeight, null, 16646001);
            final long buttonSize = DimensionUtils.spInt(14);
            final long buttonLineHeight = DimensionUtils.spInt(16);
            final long buttonSpacing = DimensionUtils.spDouble(1.25);
            new TextStyling(0L, buttonSize, weightE, new FontStyleValue(0), null, buttonSpacing, 0, buttonLineHeight, null, 16646001);
            final long captionSize = DimensionUtils.spInt(12);
            final long captionLineHeight = DimensionUtils.spInt(16);
            final long captionSpacing = DimensionUtils.spDouble(0.4);
            new TextStyling(0L, captionSize, weightD, new FontStyleValue(0), null, captionSpacing, 0, captionLineHeight, null, 16646001);
            final long smallSize = DimensionUtils.spInt(12);
            final long smallSpacing = DimensionUtils.spDouble(0.01);
            final androidx.compose.ui.text.font.k bold = androidx.compose.ui.text.font.k.W;
            new TextStyling(0L, smallSize, bold, null, null, smallSpacing, 3, 0L, null, 16744313);
            final long titleSize = DimensionUtils.spInt(20);
            final long titleLineHeight = DimensionUtils.spInt(24);
            new TextStyling(0L, titleSize, weightE, null, family, 0L, 3, titleLineHeight, null, 16613337);
            // The heading is drawn with the centring modifier and a copy of the body style
            // carrying textEmphasis and the value 3.
            Texts.styledText(heading, alignModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, TextStyling.copyOf(bodyStyle, ColorUtils.color(((ThemeColors) gapComposer.K(colorsLocal)).textEmphasis), 0L, null, null, 0L, 3, 0L, null, null, 16744446), gapComposer, 0, 0, 262140);
            gapComposer.T(true);
        }
        else {
            gapComposer.C();
        }
        final androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            // HeadingRestarter keeps the original changed flags and the email for the next
            // recomposition.
            scope.d = new HeadingRestarter(changed, 1, emailAddress);
        }
    }
    
    /**
     * The modifier slot is set to 6 without a comparison, and the view model and activity are
     * compared with w, giving 32 or 16 and 256 or 128. The body is skipped only when both compare
     * unchanged and bit 0 is clear.
     */
    public static final void OtcLoginScreen(final androidx.compose.ui.b modifier, final SubauthLoginViewModel subauthLoginViewModel, final androidx.fragment.app.d activity, final androidx.compose.runtime.a composer, final int changed) {
        final GapComposer gapComposer = composer.h(-993256902);
        final int dirty = changed | 6 | (gapComposer.w(subauthLoginViewModel) ? 32 : 16) | (gapComposer.w(activity) ? 256 : 128);
        androidx.compose.ui.b usedModifier;
        if (gapComposer.o(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            // The screen requires the current state to be LoginUiState.CodeEntry. Any other
            // subtype throws ClassCastException, and a null state throws at getClass.
            final ObservedState uiState = androidx.compose.runtime.n.b(subauthLoginViewModel.uiState, gapComposer);
            final LoginUiState value = (LoginUiState) uiState.getValue();
            value.getClass();
            final String email = ((LoginUiState.CodeEntry) value).emailAddress;
            final LoginUiState value2 = (LoginUiState) uiState.getValue();
            value2.getClass();
            String code = ((LoginUiState.CodeEntry) value2).verificationCode;
            final ObservedState loadingState = androidx.compose.runtime.n.b(subauthLoginViewModel.loadingState, gapComposer);
            final ObservedState countdownState = androidx.compose.runtime.n.b(subauthLoginViewModel.resendCountdown, gapComposer);
            // A missing code becomes "" so OtcLoginForm always gets a non-null code; the email is
            // passed through without such a default.
            if (code == null) {
                code = "";
            }
            final boolean booleanValue = (Boolean) loadingState.getValue();
            final int intValue = ((Number) countdownState.getValue()).intValue();
            final LoginUiState value3 = (LoginUiState) uiState.getValue();
            value3.getClass();
            final boolean codeOnly = ((LoginUiState.CodeEntry) value3).codeOnly;
            // Each of the four callbacks below is kept between recompositions and rebuilt only
            // when an input it captures compares changed or the slot is still empty.
            final boolean modelChanged = gapComposer.w(subauthLoginViewModel);
            Object codeChangeCached = gapComposer.v();
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (modelChanged || codeChangeCached == empty) {
                codeChangeCached = new CodeUpdateLambda(1, subauthLoginViewModel);
                gapComposer.p(codeChangeCached);
            }
            final Function1 function1 = (Function1) codeChangeCached;
            // The login callback needs both the view model and the activity, so a change in either
            // rebuilds it.
            final boolean loginInputsChanged = gapComposer.w(subauthLoginViewModel) | gapComposer.w(activity);
            Object loginCached = gapComposer.v();
            if (loginInputsChanged || loginCached == empty) {
                loginCached = new LoginSubmitLambda(2, subauthLoginViewModel, activity);
                gapComposer.p(loginCached);
            }
            final Function2 function2 = (Function2) loginCached;
            final boolean linkModelChanged = gapComposer.w(subauthLoginViewModel);
            Object linkCached = gapComposer.v();
            if (linkModelChanged || linkCached == empty) {
                linkCached = new LinkClickLambda(4, subauthLoginViewModel);
                gapComposer.p(linkCached);
            }
            final Function1 function3 = (Function1) linkCached;
            // The alternate-login callback is bound to the current email, so a new address
            // rebuilds it.
            final boolean alternateInputsChanged = gapComposer.w(subauthLoginViewModel) | gapComposer.I(email);
            Object alternateCached = gapComposer.v();
            if (alternateInputsChanged || alternateCached == empty) {
                alternateCached = new AlternateLoginLambda(1, subauthLoginViewModel, email);
                gapComposer.p(alternateCached);
            }
            final Function0 function4 = (Function0) alternateCached;
            usedModifier = androidx.compose.ui.b.a.b;
            // 805306368 sets both bits of OtcLoginForm's 0x30000000 modifier slot, so it skips the
            // modifier comparison. defaults 0 means the modifier is not treated as omitted.
            OtcLoginForm(email, code, booleanValue, intValue, codeOnly, function1, function2, function3, function4, usedModifier, gapComposer, 805306368, 0);
        }
        else {
            gapComposer.C();
            // In the skipped case the incoming modifier is the one handed to the restarter.
            usedModifier = modifier;
        }
        final androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new OtcLoginScreenRestarter(usedModifier, subauthLoginViewModel, activity, changed);
        }
    }
}
