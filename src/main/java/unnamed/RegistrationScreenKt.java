/*
 * Two composable functions for a registration form. RegistrationScreen collects UI state, a
 * loading flag and login state from a SubauthLoginViewModel, and it requires the UI state to be a
 * CreateAccountScreen. It builds its callbacks from the view model and passes everything to
 * RegistrationContent. RegistrationContent lays out a scrolling column with an email screen, a
 * password screen, an optional marketing opt-in, a notice with links and a submit button, and it
 * keeps the email, password and opt-in values in holders that the submit lambdas read.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextStyle;

public final class RegistrationScreenKt {
    /**
     * RegistrationScreen passes these arguments as follows: z is the inverse of the loading flag,
     * z2 is whether to show the opt-in, and z3 is the opt-in's starting value.
     */
    public static final void RegistrationContent(final String str, final String str2, final boolean z, final boolean z2, final boolean z3, final LoginScreenState.Error error, final Function1 function1, final Function1 function12, final Function1 function13, final Callback callback, final Function2 function2, androidx.compose.runtime.a aVar, final int i) {
        // getClass throws NullPointerException if callback or function2 is null; the other
        // arguments are not checked.
        callback.getClass();
        function2.getClass();
        GapComposer composer = aVar.h(-954485956);
        // Each of the ten arguments adds a code in its own three-bit field above bit 0, the higher
        // value when its composer check returns true. function2 has no room left in the int, so
        // its code goes into i13 alone.
        int i12 = i | (composer.I(str) ? 4 : 2) | (composer.I(str2) ? 32 : 16) | (composer.b(z) ? 256 : 128)
                | (composer.b(z2) ? 2048 : 1024) | (composer.b(z3) ? 16384 : 8192) | (composer.w(error) ? 131072 : 65536)
                | (composer.w(function1) ? 1048576 : 524288) | (composer.w(function12) ? 8388608 : 4194304)
                | (composer.w(function13) ? 67108864 : 33554432) | (composer.w(callback) ? 536870912 : 268435456);
        int i13;
        if (composer.w(function2)) {
            i13 = 4;
        } else {
            i13 = 2;
        }
        // 0x12492493 selects bit 0 and the low bit of each field. composer.o gets false as its
        // second argument only when i12 masks to 0x12492492 (every check false, no caller bits)
        // and i13 holds 2.
        if (composer.o(i12 & 1, (0x12492493 & i12) != 306783378 || (i13 & 3) != 2)) {
            FocusHandler focusHandler = (FocusHandler) composer.K(CompositionLocalsKt.i);
            Object holderSlot = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each holder is created only while its slot holds the empty marker, and later calls
            // reuse it. New values of str, str2 or z3 are therefore not copied into the email,
            // password and opt-in holders.
            if (holderSlot == empty) {
                holderSlot = new ScrollStateHolder();
                composer.p(holderSlot);
            }
            final ScrollStateHolder scrollStateHolder = (ScrollStateHolder) holderSlot;
            Object emailSlot = composer.v();
            if (emailSlot == empty) {
                // A null str becomes an empty field, so the holder never starts with null text.
                emailSlot = androidx.compose.runtime.n.g(new TextFieldValue(6, 0L, str == null ? "" : str));
                composer.p(emailSlot);
            }
            final MutableValue mutableValue = (MutableValue) emailSlot;
            Object passwordSlot = composer.v();
            if (passwordSlot == empty) {
                passwordSlot = androidx.compose.runtime.n.g(new TextFieldValue(6, 0L, str2 == null ? "" : str2));
                composer.p(passwordSlot);
            }
            final MutableValue mutableValue2 = (MutableValue) passwordSlot;
            Object optInSlot = composer.v();
            if (optInSlot == empty) {
                optInSlot = androidx.compose.runtime.n.g(Boolean.valueOf(z3));
                composer.p(optInSlot);
            }
            final MutableValue mutableValue3 = (MutableValue) optInSlot;
            ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b scrollModifier = ScrollModifiers.verticalScroll(companion, scrollState, true);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentDefaults.Companion.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, scrollModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            // z4 is false only when z is true and str is null or empty; for example, z true with
            // str "" gives false, and z false gives true whatever str is.
            boolean z4 = !z || (str != null && str.length() != 0);
            int i3 = i12 >> 9;
            // Shifting i12 right by 9 moves error's field (bits 16 to 18) into the third-argument
            // slot 0x380, matching error's position in EmailFirstScreen. Likewise, i12 >> 3 &
            // 0x70000 moves function1's field into the sixth-argument slot.
            int i4 = i3 & 0x380;
            AuthScreens.EmailFirstScreen(null, mutableValue, error, z4, false, function1, null, composer, i4 | 0x6030 | i12 >> 3 & 0x70000, 65);
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 16.0f));
            androidx.compose.ui.b composedWith = CoroutineUtils.composedWith(companion, scrollStateHolder);
            int i5 = i12 & 0x70000000;
            // True when callback's field holds its higher code. Then, or while the slot is empty,
            // the submit lambda is rebuilt around the current callback and the three holders.
            int i6 = i5 == 536870912 ? 1 : 0;
            Object passwordSubmitSlot = composer.v();
            if (i6 != 0 || passwordSubmitSlot == empty) {
                passwordSubmitSlot = new SubmitLambda(callback, mutableValue, mutableValue2, mutableValue3);
                composer.p(passwordSubmitSlot);
            }
            // i3 & 0xe000 moves function12's field to the fifth-argument slot and i12 << 3 &
            // 0x1c00 moves z's field to the fourth, matching their positions in
            // PasswordFieldScreen; i4 again carries error.
            AuthScreens.PasswordFieldScreen(composedWith, mutableValue2, error, z, function12, (Function0) passwordSubmitSlot, composer, i3 & 0xe000 | (i4 | 0x30 | i12 << 3 & 0x1c00), 0);
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 25.0f));
            // The opt-in block appears only when z2 is true; both branches open composer.J with
            // their own key and close with composer.T(false).
            if (z2) {
                composer.J(-1900279409);
                androidx.compose.ui.b h2 = SizeModifiers.fillWidth(companion, 1.0f);
                // The shown value comes from the opt-in holder rather than from z3.
                boolean booleanValue = ((Boolean) mutableValue3.getValue()).booleanValue();
                int i7 = (i13 & 0xe) == 4 ? 1 : 0;
                Object onLinkSlot = composer.v();
                if (i7 != 0 || onLinkSlot == empty) {
                    onLinkSlot = new InvokeAdapter(1, function2);
                    composer.p(onLinkSlot);
                }
                Function2 function22 = (Function2) onLinkSlot;
                // Rebuilt when function13's field equals 67108864 or while the slot is empty; it
                // receives both function13 and the opt-in holder.
                int i8 = (0xe000000 & i12) == 67108864 ? 1 : 0;
                Object optInChangeSlot = composer.v();
                if (i8 != 0 || optInChangeSlot == empty) {
                    optInChangeSlot = new LambdaDispatcher7(5, function13, mutableValue3);
                    composer.p(optInChangeSlot);
                }
                SubauthSuccessContent.MarketingOptIn(h2, booleanValue, function22, (Function1) optInChangeSlot, composer, 6);
                ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 15.0f));
                composer.T(false);
            } else {
                composer.J(-1899786416);
                composer.T(false);
            }
            String stringRes = SharingStartedEagerly.stringRes(R.string.subauth_registration_screen_privacy_policy_accessibility, composer);
            String noticeText = Messages.strings(composer).notice.text();
            List<LinkToken> links = Messages.strings(composer).notice.links();
            // The notice uses the body typography in the noticeText color, while links are drawn
            // in linkText.
            TextStyle noticeStyle = TextStyle.copy(Messages.typography(composer).body, ColorUtils.toColor(Messages.colors(composer).noticeText), 0L, null, null, 0L, 3, 0L, null, null, 16744446);
            long linkColor = ColorUtils.toColor(Messages.colors(composer).linkText);
            boolean I2 = composer.I(stringRes);
            Object semanticsSlot = composer.v();
            if (I2 || semanticsSlot == empty) {
                semanticsSlot = new LinkClickListener(stringRes, 0);
                composer.p(semanticsSlot);
            }
            androidx.compose.ui.b semanticsModifier = ModifierUtils.semantics(companion, false, (Function1) semanticsSlot);
            int i9 = i12 & 0x380;
            // i13 << 9 & 0x1c00 moves function2's code to the fourth-argument slot and i9 carries
            // z's field in the third, matching the order noticeText, links, z, function2.
            HighlightedTextListKt.HighlightedTextList(noticeText, links, z, function2, semanticsModifier, noticeStyle, linkColor, composer, i13 << 9 & 0x1c00 | i9, 0);
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 16.0f));
            String buttonLabel = SharingStartedEagerly.stringRes(R.string.subauth_registration_button_label, composer);
            // The submit action is rebuilt when composer.w(focusHandler) is true, when callback's
            // field holds its higher code, or while the slot is empty.
            boolean w2 = composer.w(focusHandler) | i5 == 536870912;
            Object submitSlot = composer.v();
            if (w2 || submitSlot == empty) {
                submitSlot = new SubmitAction(focusHandler, callback, mutableValue, mutableValue2, mutableValue3);
                composer.p(submitSlot);
            }
            OrderScreens.SettingsItem(i9, 2, composer, buttonLabel, null, (Function0) submitSlot, z);
            composer.T(true);
            Unit unit = Unit.INSTANCE;
            // Created once and run with the constant key Unit.INSTANCE, so the key never differs
            // between calls.
            Object effectSlot = composer.v();
            if (effectSlot == empty) {
                effectSlot = new EffectLambda(6, scrollStateHolder);
                composer.p(effectSlot);
            }
            EffectRunner.run(unit, (Function1) effectSlot, composer);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The stored RegistrationContentUpdate keeps every argument, including the original i.
            scope.d = new RegistrationContentUpdate(str, str2, z, z2, z3, error, function1, function12, function13, callback, function2, i);
        }
    }

    /**
     * The argument order is unusual: the change mask i comes first, the composer second, then dVar
     * and the view model.
     */
    public static final void RegistrationScreen(final int i, androidx.compose.runtime.a aVar, final androidx.fragment.app.d dVar, final SubauthLoginViewModel subauthLoginViewModel) {
        subauthLoginViewModel.getClass();
        GapComposer composer = aVar.h(236564669);
        // dVar takes the first field (4 or 2) and the view model the second (32 or 16). 0x13
        // selects bit 0 and both low bits, so 18 means neither check was true and i added nothing
        // there.
        int i1 = (composer.w(dVar) ? 4 : 2) | i | (composer.w(subauthLoginViewModel) ? 32 : 16);
        if (composer.o(i1 & 1, (i1 & 0x13) != 18)) {
            ObservedValue uiState = androidx.compose.runtime.n.b(subauthLoginViewModel.uiState, composer);
            final ObservedValue loading = androidx.compose.runtime.n.a(subauthLoginViewModel.loading, Boolean.FALSE, null, composer, 48, 2);
            final ObservedValue loginState = androidx.compose.runtime.n.a(subauthLoginViewModel.loginState, null, null, composer, 48, 2);
            LoginUiState loginUiState = (LoginUiState) uiState.getValue();
            loginUiState.getClass();
            // Each of the three reads casts the current UI state to CreateAccountScreen, so any
            // other state throws ClassCastException, and a null state throws at getClass.
            Boolean bool = ((LoginUiState.CreateAccountScreen) loginUiState).marketingOptIn;
            // A null marketingOptIn falls back to the settings default; for example, null with
            // defaultMarketingOptIn() true gives true.
            boolean booleanValue = bool != null ? bool.booleanValue() : subauthLoginViewModel.settings.defaultMarketingOptIn();
            LoginUiState loginUiState2 = (LoginUiState) uiState.getValue();
            loginUiState2.getClass();
            final String str = ((LoginUiState.CreateAccountScreen) loginUiState2).email;
            LoginUiState loginUiState3 = (LoginUiState) uiState.getValue();
            loginUiState3.getClass();
            final String str2 = ((LoginUiState.CreateAccountScreen) loginUiState3).password;
            final boolean z = !((Boolean) loading.getValue()).booleanValue();
            final boolean z2 = booleanValue;
            LoginScreenState loginState2 = (LoginScreenState) loginState.getValue();
            // Any state other than LoginScreenState.Error leaves error null.
            final LoginScreenState.Error error = loginState2 instanceof LoginScreenState.Error ? (LoginScreenState.Error) loginState2 : null;
            final boolean showOptIn = subauthLoginViewModel.showMarketingOptIn();
            // Each callback below is rebuilt only when composer.w reports a change for the view
            // model (and, for the callback, for dVar) or while its slot is empty.
            boolean w = composer.w(subauthLoginViewModel);
            Object emailChangeSlot = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (w || emailChangeSlot == empty) {
                emailChangeSlot = new SubauthLambda1(5, subauthLoginViewModel);
                composer.p(emailChangeSlot);
            }
            final Function1 function1 = (Function1) emailChangeSlot;
            boolean w1 = composer.w(subauthLoginViewModel);
            Object passwordChangeSlot = composer.v();
            if (w1 || passwordChangeSlot == empty) {
                passwordChangeSlot = new SubauthLambda2(3, subauthLoginViewModel);
                composer.p(passwordChangeSlot);
            }
            final Function1 function12 = (Function1) passwordChangeSlot;
            boolean w2 = composer.w(subauthLoginViewModel);
            Object inputSlot = composer.v();
            if (w2 || inputSlot == empty) {
                inputSlot = new SubauthLoginInputHandler(subauthLoginViewModel, 1);
                composer.p(inputSlot);
            }
            final Function1 function13 = (Function1) inputSlot;
            boolean z3 = composer.w(subauthLoginViewModel) | composer.w(dVar);
            Object callbackSlot = composer.v();
            if (z3 || callbackSlot == empty) {
                callbackSlot = new SubauthLambda3(2, subauthLoginViewModel, dVar);
                composer.p(callbackSlot);
            }
            final Callback callback = (Callback) callbackSlot;
            boolean w3 = composer.w(subauthLoginViewModel);
            Object linkSlot = composer.v();
            if (w3 || linkSlot == empty) {
                linkSlot = new SubauthLambda4(subauthLoginViewModel);
                composer.p(linkSlot);
            }
            final Function2 function2 = (Function2) linkSlot;
            // showOptIn goes into RegistrationContent's z2 and the opt-in value into z3; the mask
            // passed is 0.
            RegistrationContent(str, str2, z, showOptIn, z2, error, function1, function12, function13, callback, function2, composer, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // LoginLambda receives dVar, the view model and the original i.
            scope.d = new LoginLambda(dVar, subauthLoginViewModel, i);
        }
    }
}
