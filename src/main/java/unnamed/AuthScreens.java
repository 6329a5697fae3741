/*
 * Compose UI for a sign-in flow: an email step, a password step, a show/hide label, a verification
 * code input, a colored hint text, and a shared column that places an inline error under a field.
 * EmailFirstScreen and PasswordFieldScreen each decide whether the current error targets their own
 * field. Each wraps its field content in a lambda and passes both to ErrorContainer, which draws
 * the content and then the error's displayText. Every function except fieldColors builds an int of
 * per-parameter flags from the caller's changed bits and force defaults, and passes it to
 * composer.o to choose between the body and composer.C. It then hands the object from composer.V a
 * recompose holder built from the same arguments. fieldColors supplies the palette colors used by
 * the verification field.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontFamily;

/**
 * Holds only static functions and no fields, so the functions share nothing except what they pass
 * to each other and what each keeps through its composer.
 */
public final class AuthScreens {

    /**
     * Email field wrapped in the shared error container; the inline error is shown when the
     * error targets the email field.
     */
    public static final void EmailFirstScreen(
            androidx.compose.ui.b modifier,
            Initializer<TextFieldValue> email,
            LoginScreenState.Error error,
            boolean enabled,
            boolean showSignInTitle,
            Function1<? super String, Unit> onEmailChange,
            Function0<Unit> onNext,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int force) {
        // Every later call in this method goes through this composer, which is obtained from the
        // parent with a fixed key.
        GapComposer composer = parentComposer.h(1833292493);
        // force marks parameters the caller left to their defaults: bit 1 for modifier, 8 for
        // enabled and 0x40 for onNext. When a bit is set, the matching slot in component1 gets
        // fixed bits (6, 0xc00 or 0x180000), so composer.I or composer.w is not called for that
        // parameter.
        int modifierDefault = force & 1;
        int component1;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            component1 = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            component1 = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            component1 = changed;
        }
        // Each parameter owns a three-bit slot, shifted by three per position: email 0x30, error
        // 0x180, enabled 0xc00, showSignInTitle 0x6000, onEmailChange 0x30000, onNext 0x180000. In
        // each slot, the larger of the two values records a true result from composer.I,
        // composer.w or composer.b.
        if ((changed & 0x30) == 0) {
            component1 |= composer.I(email) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            component1 |= composer.w(error) ? 256 : 128;
        }
        int enabledDefault = force & 8;
        if (enabledDefault != 0) {
            component1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            component1 |= composer.b(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            component1 |= composer.b(showSignInTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            component1 |= composer.w(onEmailChange) ? 131072 : 65536;
        }
        int onNextDefault = force & 0x40;
        Function0 currentOnNext;
        if (onNextDefault != 0) {
            component1 |= 0x180000;
            currentOnNext = onNext;
        } else if ((0x180000 & changed) == 0) {
            currentOnNext = onNext;
            component1 |= composer.w(onNext) ? 1048576 : 524288;
        } else {
            currentOnNext = onNext;
        }

        // 0x92493 keeps bit 0 plus the lower flag bit of all seven slots, and 599186 is 0x92492,
        // the same mask without bit 0. The second argument is false only when bit 0 is clear and
        // every slot has that lower bit set, for example every slot holding 2. A single 4 in the
        // modifier slot clears the bit and makes the argument true.
        if (composer.o(component1 & 1, (component1 & 0x92493) != 599186)) {
            // Defaults are swapped in only on this branch, so the recompose holder built after the
            // branches receives substituted values only when the body ran.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.a.b;
            }
            if (enabledDefault != 0) {
                // enabled defaults to true, so a caller that omits it gets an editable field.
                enabled = true;
            }

            a$a_2$a emptyVal1 = androidx.compose.runtime.a.a_2.a;
            // When onNext was omitted, a DefaultActions(6) object is created once, while
            // composer.v still returns the empty marker. It is then reused on later passes, so the
            // default callback keeps the same object identity.
            if (onNextDefault != 0) {
                Object rememberedOnNext = composer.v();
                if (rememberedOnNext == emptyVal1) {
                    rememberedOnNext = new DefaultActions(6);
                    composer.p(rememberedOnNext);
                }
                currentOnNext = (Function0) rememberedOnNext;
            }

            // PasswordFieldScreen and VerificationCodeField read the same local; here the
            // controller is only forwarded into EmailFieldContent.
            Controller controller = (Controller) composer.K(CompositionLocalsKt.i);
            // This focus flag starts as false and is created only when composer.v returns the
            // empty marker. The same object is then shared with EmailFieldContent on every pass.
            Object rememberedFocus = composer.v();
            if (rememberedFocus == emptyVal1) {
                rememberedFocus = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(rememberedFocus);
            }

            Initializer localIsEmailFocused2 = (Initializer) rememberedFocus;
            // The InteractionSource is kept the same way and passed into the field content under
            // the name localCorrectedEmail.
            Object rememberedSource = composer.v();
            if (rememberedSource == emptyVal1) {
                rememberedSource = new InteractionSource();
                composer.p(rememberedSource);
            }

            InteractionSource localCorrectedEmail = (InteractionSource) rememberedSource;
            boolean showInlineError;
            // Only a non-null error whose errorDisplayType is EmailInline turns this on. Any other
            // error still reaches ErrorContainer, which then draws no text under the field.
            if (error != null && error.errorDisplayType == ErrorDisplayType.EmailInline) {
                showInlineError = true;
            } else {
                showInlineError = false;
            }

            // The accessibility string is looked up again on every body pass and captured by
            // EmailFieldContent.
            String emailA11yHint = SharingStartedEagerly.stringRes(
                    R.string.subauth_email_first_screen_email_address_accessibility, composer);

            long colorProvider;
            // showSignInTitle picks the palette color handed to the content: highlightText when
            // true, secondaryText when false. Each branch is bracketed by composer.J with its own
            // key and composer.T(false).
            if (showSignInTitle) {
                composer.J(813271307);
                colorProvider = ColorUtils.color(((AppPalette) composer.K(AppTheme2.localPalette)).highlightText);
                composer.T(false);
            } else {
                composer.J(813350760);
                colorProvider = ColorUtils.color(((AppPalette) composer.K(AppTheme2.localPalette)).secondaryText);
                composer.T(false);
            }

            // EmailFieldContent captures the values after defaulting, so a missing modifier or
            // onNext reaches the field as the substituted default.
            ComposableLambdaImpl fieldContent = ComposableLambdas.create(
                    -153102241,
                    new EmailFieldContent(
                            currentModifier, localCorrectedEmail, emailA11yHint, email,
                            controller, currentOnNext, colorProvider, onEmailChange, showSignInTitle,
                            enabled, showInlineError, localIsEmailFocused2
                    ),
                    composer
            );
            // component1 >> 6 & 0xe moves the error slot (0x180) down to slot 0, and 0x180 fills
            // the content slot with fixed bits. For example, a true composer.w(error) put 256 in
            // component1; 256 >> 6 is 4, so ErrorContainer receives 0x184. It then keeps those
            // bits instead of calling composer.w on the error again, and tests showInlineError
            // itself because its slot is zero.
            ErrorContainer(error, showInlineError, fieldContent, composer, component1 >> 6 & 0xe | 0x180);
        } else {
            // On this path no defaults are applied, so currentModifier and currentOnNext keep the
            // values the caller passed.
            composer.C();
        }

        // The holder receives the caller's original changed and force values, together with the
        // arguments as they stand after the branch above.
        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            composerScope.d = new ComposeCallbackInvoker(
                    currentModifier, email, error, enabled, showSignInTitle, onEmailChange, currentOnNext, changed, force
            );
        }
    }

    /**
     * Hint text whose color depends on the flags below.
     *
     * @param isError  Whether to use an error color.
     * @param isBold   Together with isError, selects the emphasized error color.
     * @param isDisabled When true, uses the color scheme's primary variant color. Takes priority over
     *                 both isError and isBold.
     */
    public static final void HintText(
            String text,
            boolean isError,
            boolean isBold,
            boolean isDisabled,
            androidx.compose.ui.b modifier,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int force) {
        // All four leading parameters are tested on every call without looking at changed first.
        // The results are ORed onto changed: text 4 or 2, isError 32 or 16, isBold 256 or 128,
        // isDisabled 2048 or 1024.
        GapComposer composer = parentComposer.h(1061156194);
        int component1 = changed | (composer.I(text) ? 4 : 2) | (composer.b(isError) ? 32 : 16)
                | (composer.b(isBold) ? 256 : 128) | (composer.b(isDisabled) ? 2048 : 1024);
        // Bit 0x10 of force means modifier was omitted. Its slot (0xe000) then receives fixed
        // 0x6000 instead of a composer.I result, and the body substitutes the default value.
        int modifierDefault = force & 0x10;
        int flags;
        androidx.compose.ui.b currentModifier;
        if (modifierDefault != 0) {
            flags = component1 | 0x6000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            flags = component1 | (composer.I(modifier) ? 16384 : 8192);
        }

        // 0x2493 covers bit 0 and the lower flag bit of the five slots, and 9362 is 0x2492, that
        // mask without bit 0.
        if (composer.o(flags & 1, (flags & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.b.a.b;
            }

            long ctx;
            // Checks run in order: disabled, then error with bold, then error alone, then neither.
            // For example, isError true, isBold true and isDisabled true gives the primary
            // variant, while isError true with isBold false gives errorText.
            if (isDisabled) {
                composer.J(1863859719);
                ctx = ((ColorScheme) composer.K(ColorSchemeFactory.localColorScheme)).getPrimaryVariant();
                composer.T(false);
            } else if (isError && isBold) {
                composer.J(1863862571);
                ctx = ColorUtils.color(((AppPalette) composer.K(AppTheme2.localPalette)).errorStrong);
                composer.T(false);
            } else if (isError) {
                composer.J(1863864907);
                ctx = ColorUtils.color(((AppPalette) composer.K(AppTheme2.localPalette)).errorText);
                composer.T(false);
            } else {
                composer.J(1863867147);
                ctx = ColorUtils.color(((AppPalette) composer.K(AppTheme2.localPalette)).secondaryText);
                composer.T(false);
            }

            // The hint is always drawn at 16 sp with this regular weight. Only the color varies
            // with the flags.
            androidx.compose.ui.text.font.k regularWeight = androidx.compose.ui.text.font.k.d;
            // flags & 0xe forwards the text slot unchanged. flags >> 9 & 0x70 moves the modifier
            // slot (0xe000) into slot 1, which matches modifier's position as the second argument:
            // 16384 becomes 32. 0x30c00 adds fixed bits for further slots.
            TextFieldStyling.text(
                    text, currentModifier, ctx, DimensionUtils.sp(16),
                    regularWeight, null, 0L, null,
                    null, 0L,
                    0, false, 0, 0,
                    null, null, composer,
                    flags & 0xe | 0x30c00 | flags >> 9 & 0x70,
                    0, 131024
            );
        } else {
            composer.C();
        }

        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            // The holder keeps currentModifier, which holds the default only if the body branch
            // ran.
            composerScope.d = new HintTextRecompose(text, isError, isBold, isDisabled, currentModifier, changed, force);
        }
    }

    /**
     * Column holding the field content, followed by the error text when an inline error
     * should be shown.
     *
     * @param error The current login state error (if any).
     * @param showInlineError Whether to display the error text below the field.
     * @param content The error container content.
     */
    public static final void ErrorContainer(
            LoginScreenState.Error error,
            boolean showInlineError,
            ComposableLambdaImpl content,
            androidx.compose.runtime.a parentComposer,
            int changed) {
        // error and content are tested with composer.w and showInlineError with composer.b. Each
        // test is skipped when the caller already set bits in that slot, as both screens do with
        // 0x180 for content.
        GapComposer composer = parentComposer.h(1633667665);
        int component1;
        if ((changed & 6) == 0) {
            component1 = (composer.w(error) ? 4 : 2) | changed;
        } else {
            component1 = changed;
        }
        if ((changed & 0x30) == 0) {
            component1 |= composer.b(showInlineError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            component1 |= composer.w(content) ? 256 : 128;
        }

        // 0x93 is bit 0 plus the lower flag bit of the three slots, and 146 is 0x92, the same mask
        // without bit 0.
        if (composer.o(component1 & 1, (component1 & 0x93) != 146)) {
            // The column's measure policy combines the vertical arrangement with start alignment,
            // so the field and the error text stack top to bottom, aligned at the start edge.
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, Alignments.Defaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionState = composer.O();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // When composer.a_4 is null, LayoutUtils.invalidApplier is called. The throw null then
            // raises a NullPointerException if that call returns normally, so no node or content
            // is emitted.
            if (composer.a_4 == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // composer.S selects between composer.B with the node factory and composer.n. The five
            // NodeUpdater calls after it run in both cases and apply the column policy,
            // composition state, hash and materialized modifier.
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }

            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, compositionState, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);
            // component1 >> 6 & 0xe moves the content slot (0x180) into slot 0. Both screens pass
            // 0x180, so the content lambda receives 6.
            content.invoke(composer, component1 >> 6 & 0xe);
            // The text is emitted after the content, so it appears below the field in the column.
            // It needs both a non-null error and showInlineError true.
            if (error != null && showInlineError) {
                composer.J(1013819911);
                String errorText = error.displayText;
                AppPalette palette = (AppPalette) composer.K(AppTheme2.localPalette);
                FontFamily fontFamily = FranklinTypography.fontFamily;
                androidx.compose.ui.text.font.k headingWeight = androidx.compose.ui.text.font.k.V;
                AppPalette defaultPalette = AppTheme2.defaultPalette;
                // The theme's text styles are built inline here; only the caption style is used below.
                new TextStyle(ColorUtils.color(palette.primaryText), DimensionUtils.sp(16), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646104);
                new TextStyle(ColorUtils.color(palette.bodyText), DimensionUtils.sp(16), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646104);
                androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.U;
                new TextStyle(ColorUtils.color(palette.captionText), DimensionUtils.sp(14), bodyWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(18.2), null, 16646104);
                new TextStyle(ColorUtils.color(palette.strongCaptionText), DimensionUtils.sp(14), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(18.2), null, 16646104);
                new TextStyle(ColorUtils.color(palette.mutedCaptionText), DimensionUtils.sp(14), bodyWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(18.2), null, 16646104);
                new TextStyle(ColorUtils.color(palette.bodyText), DimensionUtils.sp(16), bodyWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646104);
                new TextStyle(ColorUtils.color(palette.primaryText), DimensionUtils.sp(18), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(23.4), null, 16646104);
                new TextStyle(ColorUtils.color(palette.primaryText), DimensionUtils.sp(20), headingWeight, null, fontFamily, 0L, 3, DimensionUtils.sp(24), null, 16613336);
                androidx.compose.ui.text.font.k labelWeight = androidx.compose.ui.text.font.k.e;
                TextStyle.copy(new TextStyle(0L, DimensionUtils.sp(16), labelWeight, new FontStyleSpec(0), fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646097),
                        0L, 0L, null, null, DimensionUtils.fractionalSp(0.1), 0, DimensionUtils.fractionalSp(17.5), null, null, 16646015);
                androidx.compose.ui.text.font.k regularWeight = androidx.compose.ui.text.font.k.d;
                new TextStyle(0L, DimensionUtils.sp(14), regularWeight, new FontStyleSpec(0), null, DimensionUtils.fractionalSp(0.02), 0, DimensionUtils.sp(18), null, 16646001);
                new TextStyle(0L, DimensionUtils.sp(14), labelWeight, new FontStyleSpec(0), null, DimensionUtils.fractionalSp(1.25), 0, DimensionUtils.sp(16), null, 16646001);
                TextStyle captionStyle = new TextStyle(0L, DimensionUtils.sp(12), regularWeight, new FontStyleSpec(0), null, DimensionUtils.fractionalSp(0.4), 0, DimensionUtils.sp(16), null, 16646001);
                androidx.compose.ui.text.font.k captionWeight = androidx.compose.ui.text.font.k.W;
                new TextStyle(0L, DimensionUtils.sp(12), captionWeight, null, null, DimensionUtils.fractionalSp(0.01), 3, 0L, null, 16744313);
                new TextStyle(0L, DimensionUtils.sp(20), labelWeight, null, fontFamily, 0L, 3, DimensionUtils.sp(24), null, 16613337);
                // errorStyle is captionStyle copied with the color scheme's primary variant as its
                // color argument. The same color is used by HintText for its disabled state.
                TextStyle errorStyle = TextStyle.copy(captionStyle, ((ColorScheme) composer.K(ColorSchemeFactory.localColorScheme)).getPrimaryVariant(),
                        0L, null, null, 0L, 0, 0L, null, null, 16777214);
                // The error string gets padding values 16 and 5 from LayoutUtils.padding on a
                // fresh modifier, not on the caller's content. It is drawn with errorStyle and the
                // flag value 48.
                TextFieldStyling.text(
                        errorText, LayoutUtils.padding(companion, 16.0F, 5.0F, 0.0F, 0.0F, 12), 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 48, 0, 65532
                );
                composer.T(false);
            } else {
                // When no inline error applies, this branch makes only a J call with its own key
                // and a T(false) call, and draws nothing.
                composer.J(1014075847);
                composer.T(false);
            }

            // This is reached on both error paths, after the content and any error text.
            composer.T(true);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            composerScope.d = new ErrorContainerRecompose(error, showInlineError, content, changed);
        }
    }

    public static final void PasswordFieldScreen(
            androidx.compose.ui.b modifier,
            Initializer<TextFieldValue> password,
            LoginScreenState.Error error,
            boolean enabled,
            Function1<? super String, Unit> onPasswordChange,
            Function0<Unit> onNext,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int force) {
        GapComposer composer = parentComposer.h(-563620490);
        // The slots are: modifier 6, password 0x30, error 0x180, enabled 0xc00, onPasswordChange
        // 0x6000, onNext 0x30000. Only error can be defaulted, through force bit 4.
        int component;
        if ((changed & 6) == 0) {
            component = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            component = changed;
        }
        if ((changed & 0x30) == 0) {
            component |= composer.I(password) ? 32 : 16;
        }
        int errorDefault = force & 4;
        LoginScreenState.Error currentError;
        // A defaulted error gets fixed 0x180 in its slot, so composer.w is never called on it.
        if (errorDefault != 0) {
            component |= 0x180;
            currentError = error;
        } else if ((changed & 0x180) == 0) {
            currentError = error;
            component |= composer.w(error) ? 256 : 128;
        } else {
            currentError = error;
        }
        if ((changed & 0xc00) == 0) {
            component |= composer.b(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            component |= composer.w(onPasswordChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            component |= composer.w(onNext) ? 131072 : 65536;
        }

        // 0x12493 is bit 0 plus the lower flag bit of six slots, and 74898 is 0x12492, the same
        // mask without bit 0.
        if (composer.o(component & 1, (0x12493 & component) != 74898)) {
            if (errorDefault != 0) {
                // A defaulted error becomes null, so showInlineError is false and ErrorContainer
                // draws no text. The recompose holder then stores null as well.
                currentError = null;
            }

            Controller controller = (Controller) composer.K(CompositionLocalsKt.i);
            // Two Boolean flags, both starting false, and one InteractionSource are each created
            // once when composer.v returns the empty marker. Both flags are passed into
            // PasswordFieldContent as separate objects.
            Object rememberedFocus = composer.v();
            a$a_2$a emptyVal = androidx.compose.runtime.a.a_2.a;
            if (rememberedFocus == emptyVal) {
                rememberedFocus = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(rememberedFocus);
            }

            Initializer localIsPasswordFocused = (Initializer) rememberedFocus;
            Object rememberedSource = composer.v();
            if (rememberedSource == emptyVal) {
                rememberedSource = new InteractionSource();
                composer.p(rememberedSource);
            }

            InteractionSource localCorrectedPassword = (InteractionSource) rememberedSource;
            Object rememberedState = composer.v();
            if (rememberedState == emptyVal) {
                rememberedState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(rememberedState);
            }

            Initializer localIsPasswordFocused2 = (Initializer) rememberedState;
            boolean showInlineError;
            // The rule matches the email screen, but here only PasswordInline errors are shown
            // under the field.
            if (currentError != null && currentError.errorDisplayType == ErrorDisplayType.PasswordInline) {
                showInlineError = true;
            } else {
                showInlineError = false;
            }

            String passwordA11yHint = SharingStartedEagerly.stringRes(R.string.subauth_registration_screen_password_accessibility, composer);
            // The error slot moves to slot 0 just as on the email screen. With error defaulted,
            // 0x180 >> 6 & 0xe is 6, so ErrorContainer receives 0x186 and does not call composer.w
            // on the null error. The modifier is passed into the content without any default
            // substitution.
            ErrorContainer(currentError, showInlineError,
                    ComposableLambdas.create(
                            -1023337308,
                            new PasswordFieldContent(
                                    modifier, localCorrectedPassword, password, passwordA11yHint,
                                    localIsPasswordFocused2, controller, onNext, onPasswordChange,
                                    enabled, showInlineError, localIsPasswordFocused
                            ),
                            composer
                    ),
                    composer, component >> 6 & 0xe | 0x180
            );
        } else {
            composer.C();
        }

        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            composerScope.d = new PasswordFieldRecompose(
                    modifier, password, currentError, enabled,
                    onPasswordChange, onNext, changed, force
            );
        }
    }

    /**
     * Show/hide label for the password field; its accessibility text replaces the visible label.
     */
    public static final void PasswordVisibilityToggle(
            boolean passwordVisible,
            long textColor,
            androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-1730902796);
        // ORing in 0x10 fixes the textColor slot, so only passwordVisible is tested (4 or 2).
        int component1 = (composer.b(passwordVisible) ? 4 : 2) | changed | 0x10;
        // 0x13 is bit 0 plus the lower flag bits of the two slots, and 18 is 0x12, the same mask
        // without bit 0.
        if (composer.o(component1 & 1, (component1 & 0x13) != 18)) {
            composer.u0();
            // When bit 0 of changed is set and composer.b0() returns false, composer.C runs and
            // the passed textColor stays. On every other path, textColor is replaced by the
            // palette's toggleText, which is also the value later stored in the recompose holder.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
            } else {
                textColor = ColorUtils.color(((AppPalette) composer.K(AppTheme2.localPalette)).toggleText);
            }
            composer.U();

            String label;
            String description;
            // The label and the description flip together: the hide strings are used while the
            // password is visible, and the show strings while it is hidden.
            if (passwordVisible) {
                composer.J(52401663);
                label = SharingStartedEagerly.stringRes(R.string.subauth_password_visibility_hide, composer);
                description = SharingStartedEagerly.stringRes(R.string.subauth_registration_screen_hide_password_accessibility, composer);
                composer.T(false);
            } else {
                composer.J(52612959);
                label = SharingStartedEagerly.stringRes(R.string.subauth_password_visibility_show, composer);
                description = SharingStartedEagerly.stringRes(R.string.subauth_registration_screen_show_password_accessibility, composer);
                composer.T(false);
            }

            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The row has a fixed 43 by 24 size regardless of label length.
            androidx.compose.ui.b sizeModifier = SizeModifiers.size(companion, 43.0F, 24.0F);
            // A new DispatchLambda2 holding the description is stored whenever
            // composer.I(description) returns true or nothing is stored yet. Toggling visibility
            // therefore attaches a lambda with the matching description.
            boolean descriptionChanged = composer.I(description);
            Object rememberedSemantics = composer.v();
            a$a_2$a emptyVal = androidx.compose.runtime.a.a_2.a;
            if (descriptionChanged || rememberedSemantics == emptyVal) {
                rememberedSemantics = new DispatchLambda2(5, description);
                composer.p(rememberedSemantics);
            }
            androidx.compose.ui.b rowModifier = ModifierUtils.semantics(sizeModifier, true, (Function1) rememberedSemantics);
            // The row uses the horizontal arrangement with vertical centering, and 54 is passed as
            // its flag value.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.e, Alignments.Defaults.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionState = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, rowModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }

            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, compositionState, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
            NodeUpdater.update(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);

            AppPalette palette = (AppPalette) composer.K(AppTheme2.localPalette);
            FontFamily fontFamily = FranklinTypography.fontFamily;
            androidx.compose.ui.text.font.k headingWeight = androidx.compose.ui.text.font.k.V;
            AppPalette defaultPalette = AppTheme2.defaultPalette;
            // The theme's text styles are built inline here; only the small bold style is used below.
            new TextStyle(ColorUtils.color(palette.primaryText), DimensionUtils.sp(16), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646104);
            new TextStyle(ColorUtils.color(palette.bodyText), DimensionUtils.sp(16), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646104);
            androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.U;
            new TextStyle(ColorUtils.color(palette.captionText), DimensionUtils.sp(14), bodyWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(18.2), null, 16646104);
            new TextStyle(ColorUtils.color(palette.strongCaptionText), DimensionUtils.sp(14), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(18.2), null, 16646104);
            new TextStyle(ColorUtils.color(palette.mutedCaptionText), DimensionUtils.sp(14), bodyWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(18.2), null, 16646104);
            new TextStyle(ColorUtils.color(palette.bodyText), DimensionUtils.sp(16), bodyWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646104);
            new TextStyle(ColorUtils.color(palette.primaryText), DimensionUtils.sp(18), headingWeight, null, fontFamily, 0L, 0, DimensionUtils.fractionalSp(23.4), null, 16646104);
            new TextStyle(ColorUtils.color(palette.primaryText), DimensionUtils.sp(20), headingWeight, null, fontFamily, 0L, 3, DimensionUtils.sp(24), null, 16613336);
            androidx.compose.ui.text.font.k labelWeight = androidx.compose.ui.text.font.k.e;
            TextStyle.copy(new TextStyle(0L, DimensionUtils.sp(16), labelWeight, new FontStyleSpec(0), fontFamily, 0L, 0, DimensionUtils.fractionalSp(20.8), null, 16646097),
                    0L, 0L, null, null, DimensionUtils.fractionalSp(0.1), 0, DimensionUtils.fractionalSp(17.5), null, null, 16646015);
            androidx.compose.ui.text.font.k regularWeight = androidx.compose.ui.text.font.k.d;
            new TextStyle(0L, DimensionUtils.sp(14), regularWeight, new FontStyleSpec(0), null, DimensionUtils.fractionalSp(0.02), 0, DimensionUtils.sp(18), null, 16646001);
            new TextStyle(0L, DimensionUtils.sp(14), labelWeight, new FontStyleSpec(0), null, DimensionUtils.fractionalSp(1.25), 0, DimensionUtils.sp(16), null, 16646001);
            new TextStyle(0L, DimensionUtils.sp(12), regularWeight, new FontStyleSpec(0), null, DimensionUtils.fractionalSp(0.4), 0, DimensionUtils.sp(16), null, 16646001);
            androidx.compose.ui.text.font.k captionWeight = androidx.compose.ui.text.font.k.W;
            TextStyle smallBoldStyle = new TextStyle(0L, DimensionUtils.sp(12), captionWeight, null, null, DimensionUtils.fractionalSp(0.01), 3, 0L, null, 16744313);
            new TextStyle(0L, DimensionUtils.sp(20), labelWeight, null, fontFamily, 0L, 3, DimensionUtils.sp(24), null, 16613337);
            // labelStyle is the 12 sp style copied with the final textColor, so the label follows
            // toggleText on the path where the color was replaced.
            TextStyle labelStyle = TextStyle.copy(smallBoldStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // PasswordToggleCallback(9) is stored once and passed to clearAndSetSemantics on the
            // label. This leaves the row's description as the text read for the toggle.
            Object clearSemantics = composer.v();
            if (clearSemantics == emptyVal) {
                clearSemantics = new PasswordToggleCallback(9);
                composer.p(clearSemantics);
            }
            TextFieldStyling.text(
                    label, ModifierUtils.clearAndSetSemantics(companion, (Function1) clearSemantics), 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65532
            );
            composer.T(true);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            // The holder receives textColor after any replacement, together with the caller's
            // changed bits and passwordVisible.
            composerScope.d = new PasswordVisibilityRecompose(changed, textColor, passwordVisible);
        }
    }

    /**
     * Verification code input. Whenever the defaults are applied, maxLength is set to 6.
     */
    public static final void VerificationCodeField(
            androidx.compose.ui.b modifier,
            String value,
            boolean isError,
            int maxLength,
            String placeholder,
            Function1 onValueChange,
            Function1 onSubmit,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int force) {
        GapComposer composer = parentComposer.h(1600093520);
        int component1;
        // The slots are: modifier 6, value 0x30, isError 0x180, placeholder 0x30000, onValueChange
        // 0x180000, onSubmit 0xc00000.
        if ((changed & 6) == 0) {
            component1 = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            component1 = changed;
        }
        if ((changed & 0x30) == 0) {
            component1 |= composer.I(value) ? 32 : 16;
        }
        // isError gets 256 or 128 only when its caller bits are clear. 0x6c00 fills the 0xc00 and
        // 0x6000 slots with fixed bits, so nothing is tested for them.
        int component = ((changed & 0x180) == 0 ? component1 | (composer.b(isError) ? 256 : 128) : component1) | 0x6c00;
        String placeholder1;
        // When force bit 0x20 marks placeholder as omitted, its flag is 65536 without calling
        // composer.I. Otherwise composer.I chooses 131072 or 65536.
        if ((0x30000 & changed) == 0) {
            int placeholderFlag;
            if ((force & 0x20) == 0) {
                placeholder1 = placeholder;
                if (composer.I(placeholder)) {
                    placeholderFlag = 131072;
                } else {
                    placeholderFlag = 65536;
                }
            } else {
                placeholder1 = placeholder;
                placeholderFlag = 65536;
            }
            component |= placeholderFlag;
        } else {
            placeholder1 = placeholder;
        }
        if ((changed & 0x180000) == 0) {
            component |= composer.w(onValueChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            component |= composer.w(onSubmit) ? 8388608 : 4194304;
        }

        if (composer.o(component & 1, (0x492493 & component) != 4793490)) {
            composer.u0();
            // On the composer.C path, an omitted placeholder keeps the passed value and only its
            // slot bits (0x70000) are cleared. On the other path, the resource string replaces it
            // before the same clearing.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                component = (force & 0x20) != 0 ? component & ~0x70000 : component;
            } else {
                if ((force & 0x20) != 0) {
                    placeholder1 = SharingStartedEagerly.stringRes(R.string.subauth_verification_code_placeholder, composer);
                    component &= ~0x70000;
                }
                maxLength = 6;
            }
            composer.U();

            // The controller is read here because DoneAction captures it, and it also takes part
            // in that action's rebuild test.
            Controller controller = (Controller) composer.K(CompositionLocalsKt.i);
            Object rememberedFocus = composer.v();
            a$a_2$a emptyVal = androidx.compose.runtime.a.a_2.a;
            if (rememberedFocus == emptyVal) {
                rememberedFocus = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(rememberedFocus);
            }
            // This focus flag starts false. A FocusStateListener(isFocused, 3) is stored once and
            // attached through onFocusChanged. The same flag goes into TextFieldContent together
            // with placeholder1 and isError.
            Initializer isFocused = (Initializer) rememberedFocus;
            Object rememberedSource = composer.v();
            if (rememberedSource == emptyVal) {
                rememberedSource = new InteractionSource();
                composer.p(rememberedSource);
            }
            InteractionSource correctionState = (InteractionSource) rememberedSource;
            String accessibilityLabel = SharingStartedEagerly.stringRes(R.string.subauth_verification_code_accessibility_label, composer);
            // The modifier is built in this order: full width on the caller's modifier, then the
            // interaction source, then the focus listener, then the semantics with the
            // accessibility label.
            androidx.compose.ui.b textFieldModifier = FocusModifiers.withInteractionSource(SizeModifiers.fillMaxWidth(modifier, 1.0F), correctionState);
            Object focusListener = composer.v();
            if (focusListener == emptyVal) {
                focusListener = new FocusStateListener(isFocused, 3);
                composer.p(focusListener);
            }
            androidx.compose.ui.b focusModifier = LayoutUtils.onFocusChanged(textFieldModifier, (Function1) focusListener);
            boolean labelChanged = composer.I(accessibilityLabel);
            Object rememberedSemantics = composer.v();
            // ContentDescriptionSemantics is rebuilt when composer.I reports a different
            // accessibility label, so the semantics always carry the current string.
            if (labelChanged || rememberedSemantics == emptyVal) {
                rememberedSemantics = new ContentDescriptionSemantics(accessibilityLabel, 1);
                composer.p(rememberedSemantics);
            }
            androidx.compose.ui.b semanticsModifier = ModifierUtils.semantics(focusModifier, true, (Function1) rememberedSemantics);
            // The colors come from fieldColors on every body pass, using the same composer.
            ColorState colors = fieldColors(composer);
            // DoneAction is rebuilt when the onSubmit slot holds 8388608 (the true flag),
            // composer.w(controller) returns true, or the value slot holds 32. In the first and
            // last cases, onSubmit or value was reported changed.
            boolean submitChanged = (component & 0x1c00000) == 8388608 | composer.w(controller) | (component & 0x70) == 32;
            Object rememberedSubmit = composer.v();
            if (submitChanged || rememberedSubmit == emptyVal) {
                rememberedSubmit = new DoneAction(controller, onSubmit, value);
                composer.p(rememberedSubmit);
            }
            Function1 onTextChange = (Function1) rememberedSubmit;
            // The DoneAction is the only handler given to KeyboardActionHandlers. The other two
            // handlers are null and 62 is passed as the flag value.
            KeyboardActionHandlers keyboardActions = new KeyboardActionHandlers(onTextChange, null, null, 62);
            KeyboardOptionsSpec defaultOptions = KeyboardOptionsSpec.standard;
            KeyboardOptionsSpec keyboardOptions = KeyboardOptionsSpec.create(3, 7, 115);
            // A new MaxLengthFilter is built when either slot test is true or nothing is stored
            // yet. Otherwise the stored filter, with its captured maxLength and onValueChange, is
            // reused.
            int filterChanged = ((0xe000 & component) == 16384 ? 1 : 0) | ((0x380000 & component) == 1048576 ? 1 : 0);
            Object rememberedFilter = composer.v();
            if (filterChanged != 0 || rememberedFilter == emptyVal) {
                rememberedFilter = new MaxLengthFilter(maxLength, onValueChange);
                composer.p(rememberedFilter);
            }
            // The filter, not onValueChange itself, is passed as the change callback, so every
            // edit goes through the MaxLengthFilter first. The placeholder lambda is keyed
            // separately and reads isError and isFocused.
            TextFields.outlinedField(
                    value, (Function1) rememberedFilter, semanticsModifier, isError, null,
                    ComposableLambdas.create(352212598, new TextFieldContent(placeholder1, isError, isFocused), composer),
                    null, null, keyboardOptions, keyboardActions,
                    true, 1, 0, null, colors, composer,
                    component >> 3 & 0xe | 0x180000 | component << 3 & 0x1c00,
                    component >> 9 & 0xe | 0x36000, 461744
            );
        } else {
            composer.C();
        }

        androidx.compose.runtime.g composerScope = composer.V();
        if (composerScope != null) {
            // placeholder1 may already be the resource string, so the holder can receive the
            // default text rather than the caller's placeholder.
            composerScope.d = new VerificationCodeFieldRecompose(
                    modifier, value, isError, maxLength, placeholder1, onValueChange, onSubmit, changed, force
            );
        }
    }

    /**
     * Reads four palette colors through the same local and passes them to ColorStateFactory.colors
     * with flag value 1572639: errorStrong, fieldText, fieldOutline and fieldFocusedOutline.
     * fieldText is read first into cB and goes in as the second color.
     */
    public static final ColorState fieldColors(androidx.compose.runtime.a composer) {
        StateFactory pal = AppTheme2.localPalette;
        long cB = ColorUtils.color(((AppPalette) composer.K(pal)).fieldText);
        return ColorStateFactory.colors(
                ColorUtils.color(((AppPalette) composer.K(pal)).errorStrong), cB,
                ColorUtils.color(((AppPalette) composer.K(pal)).fieldOutline),
                ColorUtils.color(((AppPalette) composer.K(pal)).fieldFocusedOutline),
                composer, 1572639);
    }
}
