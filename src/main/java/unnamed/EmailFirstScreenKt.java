/*
 * Renders an email-first login screen with Jetpack Compose. EmailFirstScreen reads loading, UI and
 * login state from a SubauthLoginViewModel, turns them into plain values and cached callbacks, and
 * hands them to EmailFirstContent. EmailFirstContent lays out a scrolling column: a title drawn by
 * EmailFirstTitle, a linked header, an email field, a continue button, then an OR divider and up
 * to two provider buttons chosen by two flags. Text, links and colors come from the subauth config
 * and typography read through ShareAndSubauthUtils. Each function packs per-argument change bits
 * into int masks that decide whether its body runs and which cached callbacks are rebuilt.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class EmailFirstScreenKt {
    /**
     * Lays out the screen purely from its arguments and reads no view-model state itself. Each
     * argument owns a slot in i2 (the first ten) or i3 (onEmailChange and onLinkClick); the higher
     * constant of each pair, such as 4 rather than 2 or 32 rather than 16, is chosen when the
     * composer's check on that argument returns true. The sixth slot of i2 is filled from a
     * literal false rather than from an argument.
     */
    public static final void EmailFirstContent(final String email, final boolean titleOption, final boolean showPrimaryProvider, boolean showSecondaryProvider, boolean enabled, LoginScreenState.Error error, Function1 onContinue, Function0 onPrimaryProviderClick, Function0 onSecondaryProviderClick, Function1 onEmailChange, Function2 onLinkClick, androidx.compose.runtime.a parentComposer, final int i) {
        GapComposer composer = parentComposer.h(-1540362143);
        int i2 = (composer.I(email) ? 4 : 2) | i | (composer.b(titleOption) ? 32 : 16) | (composer.b(showPrimaryProvider) ? 256 : 128) | (composer.b(showSecondaryProvider) ? 2048 : 1024) | (composer.b(enabled) ? 16384 : 8192) | (composer.b(false) ? 131072 : 65536) | (composer.w(error) ? 1048576 : 524288) | (composer.w(onContinue) ? 8388608 : 4194304) | (composer.w(onPrimaryProviderClick) ? 67108864 : 33554432) | (composer.w(onSecondaryProviderClick) ? 536870912 : 268435456);
        int i3 = (composer.w(onEmailChange) ? 4 : 2) | (!composer.w(onLinkClick) ? 16 : 32);
        // Worked example: with i = 0 and every check false, i2 =
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378 and i3 = 2+16 =
        // 18, so the second argument is false and, unless o returns true anyway, C() runs in place
        // of the whole body. Any check returning true sets a higher bit and makes the argument
        // true.
        if (!composer.o(i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 19) != 18)) {
            composer.C();
        } else {
            // The controller is captured by the continue action below, and a change in it is one
            // of the two conditions that rebuild that action.
            final Controller controller = (Controller) composer.K(CompositionLocalsKt.i);
            Object rememberedFocus = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Made only while the stored value is still `empty`, so later passes reuse the same
            // FocusRequesterRef; every cached lambda below follows this pattern, some with extra
            // rebuild conditions.
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequesterRef();
                composer.p(rememberedFocus);
            }
            final FocusRequesterRef focusRequester = (FocusRequesterRef) rememberedFocus;
            Object rememberedColumnSemantics = composer.v();
            if (rememberedColumnSemantics == empty) {
                rememberedColumnSemantics = new SemanticsLambda(1);
                composer.p(rememberedColumnSemantics);
            }
            Function1 columnSemantics = (Function1) rememberedColumnSemantics;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The column's modifier carries the cached semantics lambda, with false passed to
            // withEnabledListener, and is made scrollable with a state from rememberScrollState.
            androidx.compose.ui.b columnModifier = ScrollModifiers.verticalScroll(ModifierUtils.withEnabledListener(companion, false, columnSemantics), ScrollModifiers.rememberScrollState(composer), true);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            // The column node is emitted in a fixed order: key hash, local map and materialized
            // modifier are captured first, a null applier stops with an exception, the node
            // constructor is used only when composer.S is true, and only then are measure policy,
            // locals, key hash, update and modifier written into it.
            if (composer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeConstructor);
            } else {
                composer.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSetters.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            ComposeSetters.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            ComposeSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            ComposeSetters.applyUpdate(composer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            ComposeSetters.set(composer, materializedModifier, setModifier);
            // Fixed spacers separate the blocks: 9.78 above the title, then 16, 24, 17 and 24
            // after the title, header, email field and continue button, 24 after the divider and
            // 16 after each provider button.
            DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 9.78f));
            // 6 fills the title's first slot, so EmailFirstTitle skips its own check of alignScope
            // ((6 & 6) != 0); i2 & 112 passes titleOption's bits unchanged because both functions
            // hold it in the second slot; (i2 >> 9) & 896 moves the literal false's bits down,
            // e.g. 65536 >> 9 = 128, into the title's third slot, so its (i & 384) check is
            // skipped too.
            EmailFirstTitle(titleOption, composer, (i2 & 112) | 6 | ((i2 >> 9) & 896));
            DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 16.0f));
            final String headerDescription = SharingStartedEagerly.stringRes(R.string.subauth_email_first_screen_header_link_accessibility, composer);
            // Header text and its links both come from emailFirstHeader in the subauth config; the
            // style is bodyStyle copied with the typography's headerTextColor.
            String headerText = ShareAndSubauthUtils.rememberSubauthConfig(composer).emailFirstHeader.text();
            final List headerLinks = ShareAndSubauthUtils.rememberSubauthConfig(composer).emailFirstHeader.links();
            TextStyle headerStyle = TextStyle.copy(ShareAndSubauthUtils.rememberSubauthWrapper(composer).bodyStyle, ColorUtils.toColor(ShareAndSubauthUtils.currentTypography(composer).headerTextColor), 0L, null, null, 0L, 3, 0L, null, null, 16744446);
            androidx.compose.ui.b headerModifier = ModifierFactory2.testTag(companion, "email_first_header");
            boolean headerDescriptionChanged = composer.I(headerDescription);
            Object rememberedHeaderSemantics = composer.v();
            // Rebuilt when the accessibility description string differs from the previous pass, as
            // well as on first use.
            if (headerDescriptionChanged || rememberedHeaderSemantics == empty) {
                rememberedHeaderSemantics = new EmailFirstHeaderSemantics(headerDescription, 0);
                composer.p(rememberedHeaderSemantics);
            }
            // HeaderText takes enabled as its fifth argument and onLinkClick as its sixth, so
            // enabled's bits pass through as i2 & 57344, while onLinkClick's bits move from i3's
            // second slot, 16 or 32, by a shift of 12 to 65536 or 131072 inside 458752.
            OrderScreens.HeaderText(ModifierUtils.withEnabledListener(headerModifier, false, (Function1) rememberedHeaderSemantics), headerText, headerStyle, headerLinks, enabled, onLinkClick, composer, ((i3 << 12) & 458752) | (i2 & 57344), 0);
            DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 24.0f));
            Object rememberedEmail = composer.v();
            if (rememberedEmail == empty) {
                // The field's state is seeded from email only when the slot is `empty`; email is
                // not compared on later passes, so a new email argument does not replace the text
                // already held in emailState.
                rememberedEmail = androidx.compose.runtime.n.g(new TextFieldValue(6, 0L, email));
                composer.p(rememberedEmail);
            }
            final Initializer emailState = (Initializer) rememberedEmail;
            // The focus requester cached above and the "emailTextField" test tag are both attached
            // to the field's modifier.
            androidx.compose.ui.b fieldModifier = ModifierFactory2.testTag(CoroutineUtils.focusRequester(companion, focusRequester), "emailTextField");
            Object rememberedValueChange = composer.v();
            // Rebuilt when onEmailChange's slot in i3 reads 4, meaning its check returned true, so
            // the lambda always wraps the current callback.
            if ((i3 & 14) == 4 || rememberedValueChange == empty) {
                rememberedValueChange = new DispatchingFunction1(3, onEmailChange);
                composer.p(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            Object rememberedDone = composer.v();
            // 29360128 masks onContinue's slot in i2, and the result equals 8388608 only when the
            // check on onContinue returned true; the done action holds both onContinue and
            // emailState.
            if ((i2 & 29360128) == 8388608 || rememberedDone == empty) {
                rememberedDone = new EmailFieldDoneAction(0, onContinue, emailState);
                composer.p(rememberedDone);
            }
            // (i2 >> 12) & 896 moves error's slot from 524288 or 1048576 down to 128 or 256, the
            // third position, matching error's place in EmailTextField; the fixed 48 fills
            // emailState's slot, and enabled stays at i2 & 57344 as the fifth argument.
            AuthScreens.EmailTextField(fieldModifier, emailState, error, false, enabled, onValueChange, (Function0) rememberedDone, composer, ((i2 >> 12) & 896) | 48 | (i2 & 57344), 8);
            DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 17.0f));
            String continueText = ShareAndSubauthUtils.rememberSubauthConfig(composer).continueButtonText;
            String continueDescription = SharingStartedEagerly.stringRes(R.string.subauth_email_first_screen_continue_button_accessibility, composer);
            // True when the controller check returns true or onContinue's slot reads changed: (i2
            // >> 21) & 14 turns 8388608 into 4.
            boolean continueChanged = composer.w(controller) | (((i2 >> 21) & 14) == 4);
            Object rememberedContinue = composer.v();
            if (continueChanged || rememberedContinue == empty) {
                rememberedContinue = new EmailFirstContinueAction(controller, onContinue, emailState, 0);
                composer.p(rememberedContinue);
            }
            // (i2 >> 6) & 896 moves enabled's slot, 8192 or 16384, down to 128 or 256 for
            // ContinueButton.
            OrderScreens.ContinueButton((i2 >> 6) & 896, 0, composer, continueText, continueDescription, (Function0) rememberedContinue, enabled);
            DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 24.0f));
            // The OR divider appears when at least one provider button follows; with both flags
            // false the column ends after the continue button's spacer.
            if (showPrimaryProvider || showSecondaryProvider) {
                composer.J(-1765365436);
                final String orDescription = SharingStartedEagerly.stringRes(R.string.subauth_email_first_screen_or_accessibility, composer);
                // The visible "OR" below is a literal, while orDescription from the string
                // resource goes into the semantics lambda on this full-width row.
                androidx.compose.ui.b dividerRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                boolean orDescriptionChanged = composer.I(orDescription);
                Object rememberedOrSemantics = composer.v();
                if (orDescriptionChanged || rememberedOrSemantics == empty) {
                    rememberedOrSemantics = new ContentDescriptionLambda(orDescription, 1);
                    composer.p(rememberedOrSemantics);
                }
                androidx.compose.ui.b dividerModifier = ModifierUtils.withEnabledListener(dividerRowModifier, false, (Function1) rememberedOrSemantics);
                // The divider is a box centered with AlignmentStrategy.Alignments.Center, holding
                // a DrawSurfaceBox in dividerColor and the "OR" label on a background of the color
                // scheme's primary color with a 4.0 corner radius.
                LayoutDirection2 boxPolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.Center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                CompositionState boxLocalMap = composer.O();
                androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, dividerModifier);
                if (composer.a_4 == null) {
                    LayoutUtils.throwInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(nodeConstructor);
                } else {
                    composer.n();
                }
                ComposeSetters.set(composer, boxPolicy, setMeasurePolicy);
                ComposeSetters.set(composer, boxLocalMap, setLocalMap);
                // setCompositeKeyHash takes the place of the separate key-hash set and applyUpdate
                // calls used for the column node.
                ComposeNodeUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                ComposeSetters.set(composer, boxModifier, setModifier);
                SurfaceBoxComposable.DrawSurfaceBox(0.0f, 0, 13, ColorUtils.toColor(ShareAndSubauthUtils.currentTypography(composer).dividerColor), composer, null);
                // The label's text color is the typography's dividerTextColor, separate from the
                // dividerColor of the line.
                long orColor = ColorUtils.toColor(ShareAndSubauthUtils.currentTypography(composer).dividerTextColor);
                TextFieldStyling.StyledText("OR", LayoutUtils.withUniformCornerRadius(BackgroundModifiers.background(companion, ((ColorScheme) composer.K(ColorSchemeFactory.localColorScheme)).getPrimary(), androidx.compose.ui.graphics.h.a), 4.0f), orColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                composer.T(true);
                DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 24.0f));
                composer.T(false);
            } else {
                composer.J(-1764547625);
                composer.T(false);
            }
            // Only showPrimaryProvider decides this button; EmailFirstScreen passes
            // socialLoginEnabled into that argument.
            if (showPrimaryProvider) {
                composer.J(-1764507821);
                // (i2 >> 12) & 14 moves enabled's slot, 8192 or 16384, to 2 or 4, the first
                // position; (i2 >> 21) & 112 moves onPrimaryProviderClick's 33554432 or 67108864
                // to 16 or 32.
                SsoButtons.PrimaryButton(enabled, onPrimaryProviderClick, composer, ((i2 >> 12) & 14) | ((i2 >> 21) & 112));
                DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 16.0f));
                composer.T(false);
            } else {
                composer.J(-1764319465);
                composer.T(false);
            }
            if (showSecondaryProvider) {
                composer.J(-1764278545);
                // (i2 >> 24) & 112 moves onSecondaryProviderClick's 268435456 or 536870912 to 16
                // or 32, while enabled is shifted as for the primary button.
                SsoButtons.SecondaryButton(enabled, onSecondaryProviderClick, composer, ((i2 >> 12) & 14) | ((i2 >> 24) & 112));
                DimensionUtils.applyNodeUpdates(composer, SizeModifiers.height(companion, 16.0f));
                composer.T(false);
            } else {
                composer.J(-1764086345);
                composer.T(false);
            }
            composer.T(true);
        }
        // Runs on both the skipped and the full path: when V() returns a scope, its d field gets
        // an EmailFirstContentRestart holding every argument and the caller's i.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new EmailFirstContentRestart(email, titleOption, showPrimaryProvider, showSecondaryProvider, enabled, error, onContinue, onPrimaryProviderClick, onSecondaryProviderClick, onEmailChange, onLinkClick, i);
        }
    }

    /**
     * Bridges the view model to EmailFirstContent: it reads isLoading, uiState and loginState,
     * derives plain values from their current contents and caches one callback per action. Flags
     * hold viewModel in 4 or 2 and activity in 32 or 16; with i = 0 and both checks false, i2 & 19
     * is 2 | 16 = 18 and the second argument to o is false.
     */
    public static final void EmailFirstScreen(int i, androidx.compose.runtime.a parentComposer, final androidx.fragment.app.d activity, final SubauthLoginViewModel viewModel) {
        GapComposer composer = parentComposer.h(-1507558471);
        int i2 = i | (composer.w(viewModel) ? 4 : 2) | (composer.w(activity) ? 32 : 16);
        if (!composer.o(i2 & 1, (i2 & 19) != 18)) {
            composer.C();
        } else {
            FloatStateSource loading = androidx.compose.runtime.n.a(viewModel.isLoading, Boolean.FALSE, null, composer, 48, 2);
            FloatStateSource uiState = androidx.compose.runtime.n.b(viewModel.uiState, composer);
            FloatStateSource loginState = androidx.compose.runtime.n.a(viewModel.loginState, null, null, composer, 48, 2);
            LoginUiState currentUiState = (LoginUiState) uiState.getValue();
            // Only a MainScreen state supplies an email; any other state, or a null email in it,
            // falls back to the literal empty string.
            LoginUiState.MainScreen mainScreen = currentUiState instanceof LoginUiState.MainScreen ? (LoginUiState.MainScreen) currentUiState : null;
            String initialEmail = mainScreen != null ? mainScreen.email : null;
            if (initialEmail == null) {
                initialEmail = "";
            }
            TitleCondition titleCondition = ShareAndSubauthUtils.rememberSubauthConfig(composer).titleCondition;
            Object rememberedTitleOption = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedTitleOption == empty) {
                // The cached object is created from titleCondition only while the slot is `empty`;
                // later passes reuse it and read its Boolean value.
                rememberedTitleOption = androidx.compose.runtime.n.e(new LambdaDispatcher3(6, titleCondition));
                composer.p(rememberedTitleOption);
            }
            boolean titleOption = ((Boolean) ((FloatStateSource) rememberedTitleOption).getValue()).booleanValue();
            LoginOptions options = viewModel.options;
            boolean socialLoginEnabled = options.socialLoginEnabled;
            // Worked example: socialLoginEnabled true with secondaryProviderHidden true shows only
            // the primary button; socialLoginEnabled false hides both buttons and the OR divider
            // whatever the hidden flag says.
            boolean showSecondaryProvider = socialLoginEnabled && !options.secondaryProviderHidden;
            // While isLoading is true, enabled is false, and EmailFirstContent passes that to the
            // header links, email field, continue button and both provider buttons.
            boolean enabled = !((Boolean) loading.getValue()).booleanValue();
            LoginScreenState currentLoginState = (LoginScreenState) loginState.getValue();
            // Any login state other than Error gives a null error to the email field.
            LoginScreenState.Error error = currentLoginState instanceof LoginScreenState.Error ? (LoginScreenState.Error) currentLoginState : null;
            boolean submitChanged = composer.w(viewModel);
            Object rememberedSubmit = composer.v();
            // The submit action depends only on the view model, so it is rebuilt when the
            // viewModel check returns true.
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new EmailFirstSubmitAction(viewModel, 0);
                composer.p(rememberedSubmit);
            }
            Function1 onContinue = (Function1) rememberedSubmit;
            // The provider callbacks also capture activity, so each is rebuilt when either the
            // view model or the activity check returns true.
            boolean primaryChanged = composer.w(viewModel) | composer.w(activity);
            Object rememberedPrimary = composer.v();
            if (primaryChanged || rememberedPrimary == empty) {
                rememberedPrimary = new SwitchAction(3, viewModel, activity);
                composer.p(rememberedPrimary);
            }
            Function0 onPrimaryProviderClick = (Function0) rememberedPrimary;
            boolean secondaryChanged = composer.w(viewModel) | composer.w(activity);
            Object rememberedSecondary = composer.v();
            if (secondaryChanged || rememberedSecondary == empty) {
                rememberedSecondary = new SwitchingAction(2, viewModel, activity);
                composer.p(rememberedSecondary);
            }
            Function0 onSecondaryProviderClick = (Function0) rememberedSecondary;
            boolean emailChangeChanged = composer.w(viewModel);
            Object rememberedEmailChange = composer.v();
            if (emailChangeChanged || rememberedEmailChange == empty) {
                rememberedEmailChange = new ActionHandler3(4, viewModel);
                composer.p(rememberedEmailChange);
            }
            Function1 onEmailChange = (Function1) rememberedEmailChange;
            boolean linkChanged = composer.w(viewModel);
            Object rememberedLink = composer.v();
            if (linkChanged || rememberedLink == empty) {
                rememberedLink = new LoginLinkHandler(1, viewModel);
                composer.p(rememberedLink);
            }
            // Flags are 0, so EmailFirstContent computes every slot of its masks itself.
            EmailFirstContent(initialEmail, titleOption, socialLoginEnabled, showSecondaryProvider, enabled, error, onContinue, onPrimaryProviderClick, onSecondaryProviderClick, onEmailChange, (Function2) rememberedLink, composer, 0);
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(i, 4, viewModel, activity);
        }
    }

    /**
     * Draws the title string from a resource inside a row aligned with
     * AlignmentStrategy.Alignments.CenterStart, using titleStyle. Slots are checked only where the
     * caller left them zero; EmailFirstContent fills all three (6, titleOption's 16 or 32, and 128
     * or 256), so none of these checks runs from there.
     */
    public static final void EmailFirstTitle(boolean titleOption, androidx.compose.runtime.a parentComposer, final int i) {
        int i2;
        FocusController alignScope = FocusController.INSTANCE;
        GapComposer composer = parentComposer.h(-2102890278);
        if ((i & 6) == 0) {
            i2 = (composer.I(alignScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.b(titleOption) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.b(false) ? 256 : 128;
        }
        // 147 picks the low bit of each of the three slots plus bit 0; 146 = 2 + 16 + 128 is every
        // check false, the only value for which the second argument is false.
        if (!composer.o(i2 & 1, (i2 & 147) != 146)) {
            composer.C();
        } else {
            // The row node is emitted in the same order as the column in EmailFirstContent, with
            // its measure policy from HorizontalStart.
            androidx.compose.ui.b rowModifier = alignScope.align(androidx.compose.ui.b.a.b, AlignmentStrategy.Alignments.CenterStart);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionState localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, rowModifier);
            ComposeUiNode.D.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeConstructor);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
            ComposeSetters.applyUpdate(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materializedModifier, ComposeUiNode.Companion.d);
            String title = SharingStartedEagerly.stringRes(R.string.subauth_email_first_screen_title, composer);
            // The palette comes from AppTheme2.localPalette; only textPrimary feeds the style that
            // is actually drawn.
            AppPalette palette = (AppPalette) composer.K(AppTheme2.localPalette);
            // The theme's text styles are all built here; only the title style is used.
            long bodySize = DimensionUtils.spFromInt(16);
            long bodyLineHeight = DimensionUtils.spFromDouble(20.8);
            AppFontFamily fontFamily = AppFonts.defaultFamily;
            androidx.compose.ui.text.font.k strongWeight = androidx.compose.ui.text.font.k.V;
            long textPrimary = palette.textPrimary;
            AppPalette defaultPalette = AppTheme2.defaultPalette;
            long bodyColor = ColorUtils.toColor(textPrimary);
            new TextStyle(bodyColor, bodySize, strongWeight, null, fontFamily, 0L, 0, bodyLineHeight, null, 16646104);
            long secondarySize = DimensionUtils.spFromInt(16);
            long secondaryLineHeight = DimensionUtils.spFromDouble(20.8);
            long textSecondary = palette.textSecondary;
            long secondaryColor = ColorUtils.toColor(textSecondary);
            new TextStyle(secondaryColor, secondarySize, strongWeight, null, fontFamily, 0L, 0, secondaryLineHeight, null, 16646104);
            long tertiarySize = DimensionUtils.spFromInt(14);
            long tertiaryLineHeight = DimensionUtils.spFromDouble(18.2);
            androidx.compose.ui.text.font.k lightWeight = androidx.compose.ui.text.font.k.U;
            long tertiaryColor = ColorUtils.toColor(palette.textTertiary);
            new TextStyle(tertiaryColor, tertiarySize, lightWeight, null, fontFamily, 0L, 0, tertiaryLineHeight, null, 16646104);
            long linkSize = DimensionUtils.spFromInt(14);
            long linkLineHeight = DimensionUtils.spFromDouble(18.2);
            long linkColor = ColorUtils.toColor(palette.textLink);
            new TextStyle(linkColor, linkSize, strongWeight, null, fontFamily, 0L, 0, linkLineHeight, null, 16646104);
            long mutedSize = DimensionUtils.spFromInt(14);
            long mutedLineHeight = DimensionUtils.spFromDouble(18.2);
            long mutedColor = ColorUtils.toColor(palette.textMuted);
            new TextStyle(mutedColor, mutedSize, lightWeight, null, fontFamily, 0L, 0, mutedLineHeight, null, 16646104);
            long secondaryLargeSize = DimensionUtils.spFromInt(16);
            long secondaryLargeLineHeight = DimensionUtils.spFromDouble(20.8);
            long secondaryLargeColor = ColorUtils.toColor(textSecondary);
            new TextStyle(secondaryLargeColor, secondaryLargeSize, lightWeight, null, fontFamily, 0L, 0, secondaryLargeLineHeight, null, 16646104);
            long headlineSize = DimensionUtils.spFromInt(18);
            long headlineLineHeight = DimensionUtils.spFromDouble(23.4);
            long headlineColor = ColorUtils.toColor(textPrimary);
            new TextStyle(headlineColor, headlineSize, strongWeight, null, fontFamily, 0L, 0, headlineLineHeight, null, 16646104);
            long titleSize = DimensionUtils.spFromInt(20);
            long titleLineHeight = DimensionUtils.spFromInt(24);
            long titleColor = ColorUtils.toColor(textPrimary);
            // Unlike the body styles, titleStyle has size 20, a line height from spFromInt(24),
            // and 3 in the position the others leave 0.
            TextStyle titleStyle = new TextStyle(titleColor, titleSize, strongWeight, null, fontFamily, 0L, 3, titleLineHeight, null, 16613336);
            androidx.compose.ui.text.font.k mediumWeight = androidx.compose.ui.text.font.k.e;
            long labelSize = DimensionUtils.spFromInt(16);
            long labelLineHeight = DimensionUtils.spFromDouble(20.8);
            TextStyle labelStyle = new TextStyle(0L, labelSize, mediumWeight, new FontStyleValue(0), fontFamily, 0L, 0, labelLineHeight, null, 16646097);
            TextStyle.copy(labelStyle, 0L, 0L, null, null, DimensionUtils.spFromDouble(0.1), 0, DimensionUtils.spFromDouble(17.5), null, null, 16646015);
            androidx.compose.ui.text.font.k regularWeight = androidx.compose.ui.text.font.k.d;
            long captionSize = DimensionUtils.spFromInt(14);
            long captionSpacing = DimensionUtils.spFromDouble(0.02);
            long captionLineHeight = DimensionUtils.spFromInt(18);
            new TextStyle(0L, captionSize, regularWeight, new FontStyleValue(0), null, captionSpacing, 0, captionLineHeight, null, 16646001);
            long buttonSize = DimensionUtils.spFromInt(14);
            long buttonLineHeight = DimensionUtils.spFromInt(16);
            long buttonSpacing = DimensionUtils.spFromDouble(1.25);
            new TextStyle(0L, buttonSize, mediumWeight, new FontStyleValue(0), null, buttonSpacing, 0, buttonLineHeight, null, 16646001);
            long smallSize = DimensionUtils.spFromInt(12);
            long smallLineHeight = DimensionUtils.spFromInt(16);
            long smallSpacing = DimensionUtils.spFromDouble(0.4);
            new TextStyle(0L, smallSize, regularWeight, new FontStyleValue(0), null, smallSpacing, 0, smallLineHeight, null, 16646001);
            long overlineSize = DimensionUtils.spFromInt(12);
            long overlineSpacing = DimensionUtils.spFromDouble(0.01);
            androidx.compose.ui.text.font.k overlineWeight = androidx.compose.ui.text.font.k.W;
            new TextStyle(0L, overlineSize, overlineWeight, null, null, overlineSpacing, 3, 0L, null, 16744313);
            long headingSize = DimensionUtils.spFromInt(20);
            long headingLineHeight = DimensionUtils.spFromInt(24);
            new TextStyle(0L, headingSize, mediumWeight, null, fontFamily, 0L, 3, headingLineHeight, null, 16613337);
            // titleStyle and the title string are the only values given; every other argument
            // takes the default passed in its position.
            TextFieldStyling.StyledText(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            composer.T(true);
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart object keeps i and titleOption.
            scope.d = new EmailFirstTitleRestart(i, titleOption);
        }
    }
}
