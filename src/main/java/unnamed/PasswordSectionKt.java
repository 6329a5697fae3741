/*
 * Builds the set-password step of the login flow as two Compose functions. PasswordSection reads
 * the current LoginUiState from the view model and expects it to be the SetPassword case. It emits
 * an outer column holding a weighted inner column and then the call-to-action button; the inner
 * column holds SetPasswordMessage, a spacer, the password field and, when showConsent is set, a
 * consent row. One MutableState of TextFieldValue is created per slot and passed to the field,
 * both actions and the button-status check. SetPasswordMessage joins string resources and the
 * email into one styled AnnotatedString and draws it, and each function ends by handing a restart
 * object with its arguments to the scope from composer.V().
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.models.CtaButtonStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;

/**
 * Has no fields; the only state either function keeps is the remembered password value and the
 * actions, held through the composer, plus what the view model exposes.
 */
public final class PasswordSectionKt {
    /**
     * model and consentContent must be non-null, initialPassword may be null, and changed carries
     * the caller's flags. The modifier argument is not read when the content is built; it only
     * reaches the restart object on the other branch, where it is passed through unchanged.
     */
    public static final void PasswordSection(androidx.compose.ui.b modifier, SubauthLoginViewModel model,
            boolean showConsent, boolean consentChecked, Function2 consentContent, String initialPassword,
            Function1 onPasswordChange, androidx.compose.runtime.a composerIn, int changed) {
        // Non-null alias used only when initialPassword is non-null, as the seed text for the
        // field.
        String initialText = initialPassword;
        // Calling getClass() makes a null model or consentContent fail with NullPointerException
        // before any composer call; onPasswordChange and initialPassword get no such check.
        model.getClass();
        consentContent.getClass();
        // Every later call in this function goes through the GapComposer returned for this
        // function's fixed key.
        GapComposer composer = composerIn.h(1253479276);
        // Read once here and checked for null before each of the two layout nodes, so both checks
        // see the same value.
        Applier applier = composer.a_4;
        // Each argument sets one of two bits in its own three-bit slot, the higher bit when the
        // composer call on that argument returns true and the lower bit otherwise. For example, if
        // only showConsent reports true, its slot adds 256 and the other slots add 32→16,
        // 2048→1024 and so on. The constant 6 fills the modifier slot, so that slot never depends
        // on a composer check.
        int dirty = changed | 6 | (composer.w(model) ? 32 : 16) | (composer.b(showConsent) ? 256 : 128)
                | (composer.b(consentChecked) ? 2048 : 1024) | (composer.w(consentContent) ? 16384 : 8192)
                | (composer.I(initialPassword) ? 131072 : 65536)
                | (composer.w(onPasswordChange) ? 1048576 : 524288);
        androidx.compose.ui.b resultModifier;
        // The mask 0x92493 is 599187, which is bit 0 plus the lower bit of all seven slots; 599186
        // is those lower bits without bit 0. So the second argument is false only when every slot
        // took its lower bit and bit 0 of changed is clear, and any higher bit makes it true.
        if (composer.o(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The state is read three separate times, and each value is cast to
            // LoginUiState.SetPassword. Any other subtype throws ClassCastException, and a null
            // value throws NullPointerException from getClass().
            State uiState = androidx.compose.runtime.n.b(model.uiState, composer);
            LoginUiState tokenState = (LoginUiState) uiState.getValue();
            tokenState.getClass();
            String token = ((LoginUiState.SetPassword) tokenState).token;
            LoginUiState emailState = (LoginUiState) uiState.getValue();
            emailState.getClass();
            String email = ((LoginUiState.SetPassword) emailState).email;
            LoginUiState verifiedState = (LoginUiState) uiState.getValue();
            verifiedState.getClass();
            boolean hideVerifiedMessage = ((LoginUiState.SetPassword) verifiedState).hideVerifiedMessage;
            // Its Boolean value is unboxed for both the field's enabled flag and the button
            // status, so a null value would throw there.
            State loadingState = androidx.compose.runtime.n.b(model.isLoading, composer);
            // The slot value is compared with the shared empty marker a_2.a; only on a match is a
            // new state built and stored with composer.p.
            Object remembered = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                // A null initialPassword seeds the field with an empty string. initialPassword
                // matters only on this branch, because otherwise whatever composer.v() returned is
                // cast and reused as the field state.
                remembered = androidx.compose.runtime.n.g(
                        new TextFieldValue(6, 0L, initialPassword == null ? "" : initialText));
                composer.p(remembered);
            }
            // The same MutableState object is later passed to PasswordField, to both actions and
            // to the button-status check, so they all share one text value.
            MutableState passwordState = (MutableState) remembered;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The outer column gets padding from symmetricPadding(0, 24) wrapped by
            // contentContainer; the inner column gets only its weight.
            androidx.compose.ui.b columnModifier = ContentModifiers
                    .contentContainer(ComposeHelpers.symmetricPadding(companion, 0.0F, 24.0F, 1));
            // Top arrangement with start alignment is used for both the outer and the inner column
            // policy.
            androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
            AlignmentTypes.Horizontal start = Alignments.defaults.start;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(top, start,
                    composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves,
            // and that int is stored on the node as its key hash.
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // With no applier the helper is called and then `throw null` raises a
            // NullPointerException, so execution never reaches node creation without one.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            // The node constructor is passed to composer.B only on the arm where composer.S is
            // true; the other arm calls composer.n() and builds nothing.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash, the
            // apply hook, then the modifier. The inner column keeps the same order but sets the
            // key hash and hook through one helper call.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            NodeUpdater.apply(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, materializedModifier, setModifier);
            // A weight of 1 with fill set to true lets the inner column take the outer column's
            // leftover height. This leaves the button, emitted after the inner column closes,
            // below it.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.foundation.layout.c innerPolicy = androidx.compose.foundation.layout.b.a(top, start,
                    composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap innerLocalMap = composer.O();
            // Only the weight element is materialized here, so any padding on the inner column
            // comes from the outer column alone.
            androidx.compose.ui.b innerModifier = ComposedModifierKt.d(composer, weight);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            // Combines the key-hash setter and the apply hook into one call, in the same order the
            // outer column uses.
            NodeUpdaterHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, innerModifier, setModifier);
            // The message is built from the email and flag read from the SetPassword state, with
            // no incoming flags (0).
            SetPasswordMessage(email, hideVerifiedMessage, composer, 0);
            // A 40-unit spacer separates the message from the field.
            LayoutHelpers.spacer(composer, SizeModifiers.height(companion, 40.0F));
            androidx.compose.ui.b fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The field is disabled while the loading state reads true.
            boolean enabled = !(Boolean) loadingState.getValue();
            // All three checks run, with no short-circuit, because of the non-short-circuit |. The
            // action is rebuilt when any check reports true or the slot is still empty.
            boolean submitChanged = composer.w(model) | composer.I(email) | composer.I(token);
            Object submitAction = composer.v();
            if (submitChanged || submitAction == empty) {
                // The action receives the MutableState itself rather than its current text,
                // together with the model, email and token of this pass.
                submitAction = new SubmitPasswordAction(model, email, passwordState, token);
                composer.p(submitAction);
            }
            Function0 onSubmit = (Function0) submitAction;
            // Shifting by 6 moves the flag slots of this function onto the callee's slot
            // positions. For example, onPasswordChange's higher bit 1048576 (bit 20) becomes 16384
            // (bit 14), which falls inside 0xe000, the slot PasswordField uses for its fifth
            // argument, where onPasswordChange is passed. The constant 0x36 fills the slots of the
            // first two arguments.
            int shiftedFlags = dirty >> 6;
            PasswordFieldKt.PasswordField(fieldModifier, passwordState, null, enabled, onPasswordChange, onSubmit,
                    composer, 0xe000 & shiftedFlags | 0x36, 4);
            // The consent row appears only when showConsent is true; consentChecked and
            // consentContent are then passed through.
            if (showConsent) {
                // Each arm opens with composer.J under its own key and closes with T(false), so
                // the calls stay paired whichever way showConsent goes.
                composer.J(1737961788);
                // The flags are forwarded the same way. shiftedFlags & 0x380 carries
                // consentContent's slot, since 16384 >> 6 = 256, and dirty >> 9 & 0xe carries
                // consentChecked's slot, since 2048 >> 9 = 4, into ConsentRow's first-argument
                // slot.
                ConsentRowKt.ConsentRow(consentChecked,
                        ComposeHelpers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F)
                                .t(new HorizontalAlignElement(Alignments.defaults.centerHorizontally)), 0.0F, 24.0F,
                                0.0F, 20.0F, 5),
                        consentContent, composer, shiftedFlags & 0x380 | dirty >> 9 & 0xe);
                composer.T(false);
            } else {
                composer.J(1738313514);
                composer.T(false);
            }
            // This T(true) follows the consent row and the one after the button follows the last
            // call. Together they match the two z() openings in reverse order, inner column first.
            composer.T(true);
            androidx.compose.ui.b buttonModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // An empty text takes precedence over loading. For example, "" with loading true gives
            // DISABLED, "abc" with loading true gives LOADING, and "abc" with loading false gives
            // ENABLED.
            CtaButtonStatus status = ((TextFieldValue) passwordState.getValue()).annotatedString.text.length() == 0
                    ? CtaButtonStatus.DISABLED
                    : ((Boolean) loadingState.getValue()).booleanValue() ? CtaButtonStatus.LOADING
                            : CtaButtonStatus.ENABLED;
            // The label comes from the subauth_set_password string resource.
            String buttonText = StringResources.stringResource(R.string.subauth_set_password, composer);
            // Keyed on the same three values as the submit action, so both actions are rebuilt
            // together.
            boolean clickChanged = composer.w(model) | composer.I(email) | composer.I(token);
            Object clickAction = composer.v();
            if (clickChanged || clickAction == empty) {
                // Built from the same model, email, state and token as the submit action, plus the
                // constant 1.
                PasswordActions action = new PasswordActions(model, email, passwordState, token, 1);
                composer.p(action);
                clickAction = action;
            }
            // The button gets the computed status and the click action; all other style arguments
            // are zero or null.
            CtaButtonKt.CtaButton(buttonModifier, buttonText, status, null, (Function0) clickAction, 0L, 0L, 0L, 0L,
                    0L, 0L, null, composer, 6, 4072);
            composer.T(true);
            // After the content is built, the restart object receives the companion modifier
            // instead of the incoming one.
            resultModifier = companion;
        } else {
            // On this branch no content is built here, and the caller's modifier is passed
            // unchanged to the restart object.
            composer.C();
            resultModifier = modifier;
        }
        // When composer.V() returns a scope, it gets a PasswordSectionRestart holding these
        // arguments and the original changed value, not dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new PasswordSectionRestart(resultModifier, model, showConsent, consentChecked, consentContent,
                    initialPassword, onPasswordChange, changed);
        }
    }

    /**
     * Draws one AnnotatedString: when hideVerifiedMessage is false, the your-email text, the email
     * and the has-been-verified text, each followed by a space, and in every case the
     * please-set-password text. The runs all use the secondary text color from the theme.
     */
    public static final void SetPasswordMessage(String email, boolean hideVerifiedMessage,
            androidx.compose.runtime.a composerIn, int changed) {
        // Every later composer call uses the GapComposer returned for this function's fixed key.
        GapComposer composer = composerIn.h(-1587902991);
        // email's slot takes 4 or 2 and hideVerifiedMessage's slot takes 32 or 16, depending on
        // the composer checks, combined with the caller's changed flags.
        int dirty = (composer.I(email) ? 4 : 2) | changed | (composer.b(hideVerifiedMessage) ? 32 : 16);
        // 0x13 is 19 (bits 0, 1 and 4) and 18 is bits 1 and 4. So the second argument is false
        // only when both arguments took their lower bits and bit 0 is clear.
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            // This J is matched by the T(false) right after builder.toAnnotatedString(), so
            // everything appended to the builder lies inside it.
            composer.J(-1261379088);
            // One builder collects all runs; each run's style is pushed before its text and popped
            // after it.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The three leading runs appear only when the message is not hidden; the final prompt
            // follows in either case.
            if (!hideVerifiedMessage) {
                // This J closes with the T(false) at the end of the branch; the next one closes
                // right after the your-email run.
                composer.J(1306417558);
                composer.J(-1897520091);
                // The theme's full set of text styles is built; only the message style is pushed
                ColorsCompositionLocal localColors = SubauthTheme.localColors;
                // The colors are read through composer.K for SubauthTheme.localColors, and
                // getClass() makes a null value throw before any color is used.
                SubauthColors colors = (SubauthColors) composer.K(localColors);
                colors.getClass();
                long bodySize = LayoutHelpers.intSp(16);
                long bodyLineHeight = LayoutHelpers.doubleSp(20.8);
                TypefaceFamily fontFamily = SubauthFonts.family;
                androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.V;
                long primary = colors.textPrimary;
                SubauthColors defaultColors = SubauthTheme.defaultColors;
                long primaryColor = ColorConversions.toColor(primary);
                new TextStyle(primaryColor, bodySize, bodyWeight, null, fontFamily, 0L, 0, bodyLineHeight, null,
                        16646104);
                long secondarySize = LayoutHelpers.intSp(16);
                long secondaryLineHeight = LayoutHelpers.doubleSp(20.8);
                long secondary = colors.textSecondary;
                long secondaryColor = ColorConversions.toColor(secondary);
                new TextStyle(secondaryColor, secondarySize, bodyWeight, null, fontFamily, 0L, 0, secondaryLineHeight,
                        null, 16646104);
                long smallSize = LayoutHelpers.intSp(14);
                long smallLineHeight = LayoutHelpers.doubleSp(18.2);
                androidx.compose.ui.text.font.k smallWeight = androidx.compose.ui.text.font.k.U;
                long tertiaryColor = ColorConversions.toColor(colors.textTertiary);
                new TextStyle(tertiaryColor, smallSize, smallWeight, null, fontFamily, 0L, 0, smallLineHeight, null,
                        16646104);
                long hintSize = LayoutHelpers.intSp(14);
                long hintLineHeight = LayoutHelpers.doubleSp(18.2);
                long hintColor = ColorConversions.toColor(colors.textHint);
                new TextStyle(hintColor, hintSize, bodyWeight, null, fontFamily, 0L, 0, hintLineHeight, null,
                        16646104);
                long errorSize = LayoutHelpers.intSp(14);
                long errorLineHeight = LayoutHelpers.doubleSp(18.2);
                long errorColor = ColorConversions.toColor(colors.textError);
                new TextStyle(errorColor, errorSize, smallWeight, null, fontFamily, 0L, 0, errorLineHeight, null,
                        16646104);
                // The message style uses 16 sp text, a 20.8 sp line height, weight k.U and the
                // textSecondary color; later message styles repeat these values.
                long messageSize = LayoutHelpers.intSp(16);
                long messageLineHeight = LayoutHelpers.doubleSp(20.8);
                long messageColor = ColorConversions.toColor(secondary);
                TextStyle messageStyle = new TextStyle(messageColor, messageSize, smallWeight, null, fontFamily, 0L, 0,
                        messageLineHeight, null, 16646104);
                long titleSize = LayoutHelpers.intSp(18);
                long titleLineHeight = LayoutHelpers.doubleSp(23.4);
                long titleColor = ColorConversions.toColor(primary);
                new TextStyle(titleColor, titleSize, bodyWeight, null, fontFamily, 0L, 0, titleLineHeight, null,
                        16646104);
                long headlineSize = LayoutHelpers.intSp(20);
                long headlineLineHeight = LayoutHelpers.intSp(24);
                long headlineColor = ColorConversions.toColor(primary);
                new TextStyle(headlineColor, headlineSize, bodyWeight, null, fontFamily, 0L, 3, headlineLineHeight,
                        null, 16613336);
                androidx.compose.ui.text.font.k labelWeight = androidx.compose.ui.text.font.k.e;
                long labelSize = LayoutHelpers.intSp(16);
                long labelLineHeight = LayoutHelpers.doubleSp(20.8);
                TextStyle.a(new TextStyle(0L, labelSize, labelWeight, new FontStyle(0), fontFamily, 0L, 0,
                        labelLineHeight, null, 16646097), 0L, 0L, null, null, LayoutHelpers.doubleSp(0.1), 0,
                        LayoutHelpers.doubleSp(17.5), null, null, 16646015);
                androidx.compose.ui.text.font.k buttonWeight = androidx.compose.ui.text.font.k.d;
                long buttonSize = LayoutHelpers.intSp(14);
                long buttonSpacing = LayoutHelpers.doubleSp(0.02);
                long buttonLineHeight = LayoutHelpers.intSp(18);
                new TextStyle(0L, buttonSize, buttonWeight, new FontStyle(0), null, buttonSpacing, 0,
                        buttonLineHeight, null, 16646001);
                long overlineSize = LayoutHelpers.intSp(14);
                long overlineLineHeight = LayoutHelpers.intSp(16);
                long overlineSpacing = LayoutHelpers.doubleSp(1.25);
                new TextStyle(0L, overlineSize, labelWeight, new FontStyle(0), null, overlineSpacing, 0,
                        overlineLineHeight, null, 16646001);
                long captionSize = LayoutHelpers.intSp(12);
                long captionLineHeight = LayoutHelpers.intSp(16);
                long captionSpacing = LayoutHelpers.doubleSp(0.4);
                new TextStyle(0L, captionSize, buttonWeight, new FontStyle(0), null, captionSpacing, 0,
                        captionLineHeight, null, 16646001);
                long footnoteSize = LayoutHelpers.intSp(12);
                long footnoteSpacing = LayoutHelpers.doubleSp(0.01);
                androidx.compose.ui.text.font.k footnoteWeight = androidx.compose.ui.text.font.k.W;
                new TextStyle(0L, footnoteSize, footnoteWeight, null, null, footnoteSpacing, 3, 0L, null, 16744313);
                long displaySize = LayoutHelpers.intSp(20);
                long displayLineHeight = LayoutHelpers.intSp(24);
                new TextStyle(0L, displaySize, labelWeight, null, fontFamily, 0L, 3, displayLineHeight, null,
                        16613337);
                // The index returned by pushStyle is handed back to pop, so the style covers only
                // the text appended in between.
                int styleIndex = builder.pushStyle(messageStyle.a_4);
                // The finally block pops the style even if the string lookup throws, keeping
                // pushes and pops balanced in the builder.
                try {
                    builder.append(StringResources.stringResource(R.string.subauth_your_email, composer));
                    // A trailing space separates this run from the email, since the runs are
                    // joined with no other separator.
                    builder.append(" ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                // Closes the inner J opened at the start of this branch.
                composer.T(false);
                // The colors are read again for the email run; the values are the same ones the
                // first read got, rebuilt from the same local.
                SubauthColors colors2 = (SubauthColors) composer.K(localColors);
                colors2.getClass();
                long bodySize2 = LayoutHelpers.intSp(16);
                long bodyLineHeight2 = LayoutHelpers.doubleSp(20.8);
                TypefaceFamily fontFamily2 = SubauthFonts.family;
                androidx.compose.ui.text.font.k bodyWeight2 = androidx.compose.ui.text.font.k.V;
                long primary2 = colors2.textPrimary;
                SubauthColors defaultColors2 = SubauthTheme.defaultColors;
                long primaryColor2 = ColorConversions.toColor(primary2);
                new TextStyle(primaryColor2, bodySize2, bodyWeight2, null, fontFamily2, 0L, 0, bodyLineHeight2, null,
                        16646104);
                long secondarySize2 = LayoutHelpers.intSp(16);
                long secondaryLineHeight2 = LayoutHelpers.doubleSp(20.8);
                long secondary2 = colors2.textSecondary;
                long secondaryColor2 = ColorConversions.toColor(secondary2);
                new TextStyle(secondaryColor2, secondarySize2, bodyWeight2, null, fontFamily2, 0L, 0,
                        secondaryLineHeight2, null, 16646104);
                long smallSize2 = LayoutHelpers.intSp(14);
                long smallLineHeight2 = LayoutHelpers.doubleSp(18.2);
                androidx.compose.ui.text.font.k smallWeight2 = androidx.compose.ui.text.font.k.U;
                long tertiaryColor2 = ColorConversions.toColor(colors2.textTertiary);
                new TextStyle(tertiaryColor2, smallSize2, smallWeight2, null, fontFamily2, 0L, 0, smallLineHeight2,
                        null, 16646104);
                long hintSize2 = LayoutHelpers.intSp(14);
                long hintLineHeight2 = LayoutHelpers.doubleSp(18.2);
                long hintColor2 = ColorConversions.toColor(colors2.textHint);
                new TextStyle(hintColor2, hintSize2, bodyWeight2, null, fontFamily2, 0L, 0, hintLineHeight2, null,
                        16646104);
                long errorSize2 = LayoutHelpers.intSp(14);
                long errorLineHeight2 = LayoutHelpers.doubleSp(18.2);
                long errorColor2 = ColorConversions.toColor(colors2.textError);
                new TextStyle(errorColor2, errorSize2, smallWeight2, null, fontFamily2, 0L, 0, errorLineHeight2, null,
                        16646104);
                // Same size, line height, weight and color as the first message style; only the
                // email run derives from it.
                long messageSize2 = LayoutHelpers.intSp(16);
                long messageLineHeight2 = LayoutHelpers.doubleSp(20.8);
                long messageColor2 = ColorConversions.toColor(secondary2);
                TextStyle messageStyle2 = new TextStyle(messageColor2, messageSize2, smallWeight2, null, fontFamily2,
                        0L, 0, messageLineHeight2, null, 16646104);
                long titleSize2 = LayoutHelpers.intSp(18);
                long titleLineHeight2 = LayoutHelpers.doubleSp(23.4);
                long titleColor2 = ColorConversions.toColor(primary2);
                new TextStyle(titleColor2, titleSize2, bodyWeight2, null, fontFamily2, 0L, 0, titleLineHeight2, null,
                        16646104);
                long headlineSize2 = LayoutHelpers.intSp(20);
                long headlineLineHeight2 = LayoutHelpers.intSp(24);
                long headlineColor2 = ColorConversions.toColor(primary2);
                new TextStyle(headlineColor2, headlineSize2, bodyWeight2, null, fontFamily2, 0L, 3,
                        headlineLineHeight2, null, 16613336);
                androidx.compose.ui.text.font.k labelWeight2 = androidx.compose.ui.text.font.k.e;
                long labelSize2 = LayoutHelpers.intSp(16);
                long labelLineHeight2 = LayoutHelpers.doubleSp(20.8);
                TextStyle.a(new TextStyle(0L, labelSize2, labelWeight2, new FontStyle(0), fontFamily2, 0L, 0,
                        labelLineHeight2, null, 16646097), 0L, 0L, null, null, LayoutHelpers.doubleSp(0.1), 0,
                        LayoutHelpers.doubleSp(17.5), null, null, 16646015);
                androidx.compose.ui.text.font.k buttonWeight2 = androidx.compose.ui.text.font.k.d;
                long buttonSize2 = LayoutHelpers.intSp(14);
                long buttonSpacing2 = LayoutHelpers.doubleSp(0.02);
                long buttonLineHeight2 = LayoutHelpers.intSp(18);
                new TextStyle(0L, buttonSize2, buttonWeight2, new FontStyle(0), null, buttonSpacing2, 0,
                        buttonLineHeight2, null, 16646001);
                long overlineSize2 = LayoutHelpers.intSp(14);
                long overlineLineHeight2 = LayoutHelpers.intSp(16);
                long overlineSpacing2 = LayoutHelpers.doubleSp(1.25);
                new TextStyle(0L, overlineSize2, labelWeight2, new FontStyle(0), null, overlineSpacing2, 0,
                        overlineLineHeight2, null, 16646001);
                long captionSize2 = LayoutHelpers.intSp(12);
                long captionLineHeight2 = LayoutHelpers.intSp(16);
                long captionSpacing2 = LayoutHelpers.doubleSp(0.4);
                new TextStyle(0L, captionSize2, buttonWeight2, new FontStyle(0), null, captionSpacing2, 0,
                        captionLineHeight2, null, 16646001);
                long footnoteSize2 = LayoutHelpers.intSp(12);
                long footnoteSpacing2 = LayoutHelpers.doubleSp(0.01);
                androidx.compose.ui.text.font.k footnoteWeight2 = androidx.compose.ui.text.font.k.W;
                new TextStyle(0L, footnoteSize2, footnoteWeight2, null, null, footnoteSpacing2, 3, 0L, null, 16744313);
                long displaySize2 = LayoutHelpers.intSp(20);
                long displayLineHeight2 = LayoutHelpers.intSp(24);
                new TextStyle(0L, displaySize2, labelWeight2, null, fontFamily2, 0L, 3, displayLineHeight2, null,
                        16613337);
                // Only the email run goes through TextStyle.a with the weight k.i; the other runs
                // push a message style as built.
                int emailStyleIndex = builder.pushStyle(TextStyle.a(messageStyle2, 0L, 0L,
                        androidx.compose.ui.text.font.k.i, null, 0L, 0, 0L, null, null, 16777211).a_4);
                try {
                    // The email string is appended as given, with no null check of its own before
                    // this call; a trailing space keeps it apart from the verified text.
                    builder.append(email);
                    builder.append(" ");
                } finally {
                    builder.pop(emailStyleIndex);
                }
                // A third colors read feeds the style of the has-been-verified run.
                SubauthColors colors3 = (SubauthColors) composer.K(localColors);
                colors3.getClass();
                long bodySize3 = LayoutHelpers.intSp(16);
                long bodyLineHeight3 = LayoutHelpers.doubleSp(20.8);
                TypefaceFamily fontFamily3 = SubauthFonts.family;
                androidx.compose.ui.text.font.k bodyWeight3 = androidx.compose.ui.text.font.k.V;
                long primary3 = colors3.textPrimary;
                SubauthColors defaultColors3 = SubauthTheme.defaultColors;
                long primaryColor3 = ColorConversions.toColor(primary3);
                new TextStyle(primaryColor3, bodySize3, bodyWeight3, null, fontFamily3, 0L, 0, bodyLineHeight3, null,
                        16646104);
                long secondarySize3 = LayoutHelpers.intSp(16);
                long secondaryLineHeight3 = LayoutHelpers.doubleSp(20.8);
                long secondary3 = colors3.textSecondary;
                long secondaryColor3 = ColorConversions.toColor(secondary3);
                new TextStyle(secondaryColor3, secondarySize3, bodyWeight3, null, fontFamily3, 0L, 0,
                        secondaryLineHeight3, null, 16646104);
                long smallSize3 = LayoutHelpers.intSp(14);
                long smallLineHeight3 = LayoutHelpers.doubleSp(18.2);
                androidx.compose.ui.text.font.k smallWeight3 = androidx.compose.ui.text.font.k.U;
                long tertiaryColor3 = ColorConversions.toColor(colors3.textTertiary);
                new TextStyle(tertiaryColor3, smallSize3, smallWeight3, null, fontFamily3, 0L, 0, smallLineHeight3,
                        null, 16646104);
                long hintSize3 = LayoutHelpers.intSp(14);
                long hintLineHeight3 = LayoutHelpers.doubleSp(18.2);
                long hintColor3 = ColorConversions.toColor(colors3.textHint);
                new TextStyle(hintColor3, hintSize3, bodyWeight3, null, fontFamily3, 0L, 0, hintLineHeight3, null,
                        16646104);
                long errorSize3 = LayoutHelpers.intSp(14);
                long errorLineHeight3 = LayoutHelpers.doubleSp(18.2);
                long errorColor3 = ColorConversions.toColor(colors3.textError);
                new TextStyle(errorColor3, errorSize3, smallWeight3, null, fontFamily3, 0L, 0, errorLineHeight3, null,
                        16646104);
                long messageSize3 = LayoutHelpers.intSp(16);
                long messageLineHeight3 = LayoutHelpers.doubleSp(20.8);
                long messageColor3 = ColorConversions.toColor(secondary3);
                // Built with the same values as the first message style.
                TextStyle messageStyle3 = new TextStyle(messageColor3, messageSize3, smallWeight3, null, fontFamily3,
                        0L, 0, messageLineHeight3, null, 16646104);
                long titleSize3 = LayoutHelpers.intSp(18);
                long titleLineHeight3 = LayoutHelpers.doubleSp(23.4);
                long titleColor3 = ColorConversions.toColor(primary3);
                new TextStyle(titleColor3, titleSize3, bodyWeight3, null, fontFamily3, 0L, 0, titleLineHeight3, null,
                        16646104);
                long headlineSize3 = LayoutHelpers.intSp(20);
                long headlineLineHeight3 = LayoutHelpers.intSp(24);
                long headlineColor3 = ColorConversions.toColor(primary3);
                new TextStyle(headlineColor3, headlineSize3, bodyWeight3, null, fontFamily3, 0L, 3,
                        headlineLineHeight3, null, 16613336);
                androidx.compose.ui.text.font.k labelWeight3 = androidx.compose.ui.text.font.k.e;
                long labelSize3 = LayoutHelpers.intSp(16);
                long labelLineHeight3 = LayoutHelpers.doubleSp(20.8);
                TextStyle.a(new TextStyle(0L, labelSize3, labelWeight3, new FontStyle(0), fontFamily3, 0L, 0,
                        labelLineHeight3, null, 16646097), 0L, 0L, null, null, LayoutHelpers.doubleSp(0.1), 0,
                        LayoutHelpers.doubleSp(17.5), null, null, 16646015);
                androidx.compose.ui.text.font.k buttonWeight3 = androidx.compose.ui.text.font.k.d;
                long buttonSize3 = LayoutHelpers.intSp(14);
                long buttonSpacing3 = LayoutHelpers.doubleSp(0.02);
                long buttonLineHeight3 = LayoutHelpers.intSp(18);
                new TextStyle(0L, buttonSize3, buttonWeight3, new FontStyle(0), null, buttonSpacing3, 0,
                        buttonLineHeight3, null, 16646001);
                long overlineSize3 = LayoutHelpers.intSp(14);
                long overlineLineHeight3 = LayoutHelpers.intSp(16);
                long overlineSpacing3 = LayoutHelpers.doubleSp(1.25);
                new TextStyle(0L, overlineSize3, labelWeight3, new FontStyle(0), null, overlineSpacing3, 0,
                        overlineLineHeight3, null, 16646001);
                long captionSize3 = LayoutHelpers.intSp(12);
                long captionLineHeight3 = LayoutHelpers.intSp(16);
                long captionSpacing3 = LayoutHelpers.doubleSp(0.4);
                new TextStyle(0L, captionSize3, buttonWeight3, new FontStyle(0), null, captionSpacing3, 0,
                        captionLineHeight3, null, 16646001);
                long footnoteSize3 = LayoutHelpers.intSp(12);
                long footnoteSpacing3 = LayoutHelpers.doubleSp(0.01);
                androidx.compose.ui.text.font.k footnoteWeight3 = androidx.compose.ui.text.font.k.W;
                new TextStyle(0L, footnoteSize3, footnoteWeight3, null, null, footnoteSpacing3, 3, 0L, null, 16744313);
                long displaySize3 = LayoutHelpers.intSp(20);
                long displayLineHeight3 = LayoutHelpers.intSp(24);
                new TextStyle(0L, displaySize3, labelWeight3, null, fontFamily3, 0L, 3, displayLineHeight3, null,
                        16613337);
                // Pushed, appended and popped in the same try/finally pattern as the first run.
                int verifiedStyleIndex = builder.pushStyle(messageStyle3.a_4);
                try {
                    // The trailing space separates this run from the please-set-password prompt
                    // that always follows.
                    builder.append(StringResources.stringResource(R.string.subauth_has_been_verified, composer));
                    builder.append(" ");
                } finally {
                    builder.pop(verifiedStyleIndex);
                }
                // Closes the outer J of the shown branch, leaving the J at the top of the function
                // still open.
                composer.T(false);
            } else {
                // The hidden arm opens and closes its own group, so the J/T pairs match on both
                // arms and the builder stays empty until the prompt.
                composer.J(1307100829);
                composer.T(false);
            }
            // This J wraps the prompt run and is closed right after its pop.
            composer.J(-1261354670);
            ColorsCompositionLocal localColors = SubauthTheme.localColors;
            // The colors read for the prompt run come from the same local as the earlier runs.
            SubauthColors colors = (SubauthColors) composer.K(localColors);
            colors.getClass();
            long bodySize = LayoutHelpers.intSp(16);
            long bodyLineHeight = LayoutHelpers.doubleSp(20.8);
            TypefaceFamily fontFamily = SubauthFonts.family;
            androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.V;
            long primary = colors.textPrimary;
            SubauthColors defaultColors = SubauthTheme.defaultColors;
            long primaryColor = ColorConversions.toColor(primary);
            new TextStyle(primaryColor, bodySize, bodyWeight, null, fontFamily, 0L, 0, bodyLineHeight, null,
                    16646104);
            long secondarySize = LayoutHelpers.intSp(16);
            long secondaryLineHeight = LayoutHelpers.doubleSp(20.8);
            long secondary = colors.textSecondary;
            long secondaryColor = ColorConversions.toColor(secondary);
            new TextStyle(secondaryColor, secondarySize, bodyWeight, null, fontFamily, 0L, 0, secondaryLineHeight,
                    null, 16646104);
            long smallSize = LayoutHelpers.intSp(14);
            long smallLineHeight = LayoutHelpers.doubleSp(18.2);
            androidx.compose.ui.text.font.k smallWeight = androidx.compose.ui.text.font.k.U;
            long tertiaryColor = ColorConversions.toColor(colors.textTertiary);
            new TextStyle(tertiaryColor, smallSize, smallWeight, null, fontFamily, 0L, 0, smallLineHeight, null,
                    16646104);
            long hintSize = LayoutHelpers.intSp(14);
            long hintLineHeight = LayoutHelpers.doubleSp(18.2);
            long hintColor = ColorConversions.toColor(colors.textHint);
            new TextStyle(hintColor, hintSize, bodyWeight, null, fontFamily, 0L, 0, hintLineHeight, null, 16646104);
            long errorSize = LayoutHelpers.intSp(14);
            long errorLineHeight = LayoutHelpers.doubleSp(18.2);
            long errorColor = ColorConversions.toColor(colors.textError);
            new TextStyle(errorColor, errorSize, smallWeight, null, fontFamily, 0L, 0, errorLineHeight, null,
                    16646104);
            long messageSize = LayoutHelpers.intSp(16);
            long messageLineHeight = LayoutHelpers.doubleSp(20.8);
            long messageColor = ColorConversions.toColor(secondary);
            // The prompt run uses the same message style values as the earlier runs.
            TextStyle messageStyle = new TextStyle(messageColor, messageSize, smallWeight, null, fontFamily, 0L, 0,
                    messageLineHeight, null, 16646104);
            long titleSize = LayoutHelpers.intSp(18);
            long titleLineHeight = LayoutHelpers.doubleSp(23.4);
            long titleColor = ColorConversions.toColor(primary);
            new TextStyle(titleColor, titleSize, bodyWeight, null, fontFamily, 0L, 0, titleLineHeight, null,
                    16646104);
            long headlineSize = LayoutHelpers.intSp(20);
            long headlineLineHeight = LayoutHelpers.intSp(24);
            long headlineColor = ColorConversions.toColor(primary);
            new TextStyle(headlineColor, headlineSize, bodyWeight, null, fontFamily, 0L, 3, headlineLineHeight, null,
                    16613336);
            androidx.compose.ui.text.font.k labelWeight = androidx.compose.ui.text.font.k.e;
            long labelSize = LayoutHelpers.intSp(16);
            long labelLineHeight = LayoutHelpers.doubleSp(20.8);
            TextStyle.a(new TextStyle(0L, labelSize, labelWeight, new FontStyle(0), fontFamily, 0L, 0,
                    labelLineHeight, null, 16646097), 0L, 0L, null, null, LayoutHelpers.doubleSp(0.1), 0,
                    LayoutHelpers.doubleSp(17.5), null, null, 16646015);
            androidx.compose.ui.text.font.k buttonWeight = androidx.compose.ui.text.font.k.d;
            long buttonSize = LayoutHelpers.intSp(14);
            long buttonSpacing = LayoutHelpers.doubleSp(0.02);
            long buttonLineHeight = LayoutHelpers.intSp(18);
            new TextStyle(0L, buttonSize, buttonWeight, new FontStyle(0), null, buttonSpacing, 0, buttonLineHeight,
                    null, 16646001);
            long overlineSize = LayoutHelpers.intSp(14);
            long overlineLineHeight = LayoutHelpers.intSp(16);
            long overlineSpacing = LayoutHelpers.doubleSp(1.25);
            new TextStyle(0L, overlineSize, labelWeight, new FontStyle(0), null, overlineSpacing, 0,
                    overlineLineHeight, null, 16646001);
            long captionSize = LayoutHelpers.intSp(12);
            long captionLineHeight = LayoutHelpers.intSp(16);
            long captionSpacing = LayoutHelpers.doubleSp(0.4);
            new TextStyle(0L, captionSize, buttonWeight, new FontStyle(0), null, captionSpacing, 0, captionLineHeight,
                    null, 16646001);
            long footnoteSize = LayoutHelpers.intSp(12);
            long footnoteSpacing = LayoutHelpers.doubleSp(0.01);
            androidx.compose.ui.text.font.k footnoteWeight = androidx.compose.ui.text.font.k.W;
            new TextStyle(0L, footnoteSize, footnoteWeight, null, null, footnoteSpacing, 3, 0L, null, 16744313);
            long displaySize = LayoutHelpers.intSp(20);
            long displayLineHeight = LayoutHelpers.intSp(24);
            new TextStyle(0L, displaySize, labelWeight, null, fontFamily, 0L, 3, displayLineHeight, null, 16613337);
            // Unlike the earlier runs, this run appends no trailing space, so the built text ends
            // with the prompt.
            int promptStyleIndex = builder.pushStyle(messageStyle.a_4);
            try {
                builder.append(StringResources.stringResource(R.string.subauth_please_set_password, composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(promptStyleIndex);
            }
            // Closes the J opened for the prompt run.
            composer.T(false);
            // Called after all runs are appended and every pushed style is popped.
            AnnotatedString message = builder.toAnnotatedString();
            // Closes the J opened before the builder was created.
            composer.T(false);
            // The text alignment is built from the constant 3.
            TextAlign textAlign = new TextAlign(3);
            // One more colors read, used only to build the second message style for the draw call.
            SubauthColors colors2 = (SubauthColors) composer.K(localColors);
            colors2.getClass();
            long bodySize2 = LayoutHelpers.intSp(16);
            long bodyLineHeight2 = LayoutHelpers.doubleSp(20.8);
            TypefaceFamily fontFamily2 = SubauthFonts.family;
            androidx.compose.ui.text.font.k bodyWeight2 = androidx.compose.ui.text.font.k.V;
            long primary2 = colors2.textPrimary;
            SubauthColors defaultColors2 = SubauthTheme.defaultColors;
            long primaryColor2 = ColorConversions.toColor(primary2);
            new TextStyle(primaryColor2, bodySize2, bodyWeight2, null, fontFamily2, 0L, 0, bodyLineHeight2, null,
                    16646104);
            long secondarySize2 = LayoutHelpers.intSp(16);
            long secondaryLineHeight2 = LayoutHelpers.doubleSp(20.8);
            long secondary2 = colors2.textSecondary;
            long secondaryColor2 = ColorConversions.toColor(secondary2);
            new TextStyle(secondaryColor2, secondarySize2, bodyWeight2, null, fontFamily2, 0L, 0,
                    secondaryLineHeight2, null, 16646104);
            long smallSize2 = LayoutHelpers.intSp(14);
            long smallLineHeight2 = LayoutHelpers.doubleSp(18.2);
            androidx.compose.ui.text.font.k smallWeight2 = androidx.compose.ui.text.font.k.U;
            long tertiaryColor2 = ColorConversions.toColor(colors2.textTertiary);
            new TextStyle(tertiaryColor2, smallSize2, smallWeight2, null, fontFamily2, 0L, 0, smallLineHeight2, null,
                    16646104);
            long hintSize2 = LayoutHelpers.intSp(14);
            long hintLineHeight2 = LayoutHelpers.doubleSp(18.2);
            long hintColor2 = ColorConversions.toColor(colors2.textHint);
            new TextStyle(hintColor2, hintSize2, bodyWeight2, null, fontFamily2, 0L, 0, hintLineHeight2, null,
                    16646104);
            long errorSize2 = LayoutHelpers.intSp(14);
            long errorLineHeight2 = LayoutHelpers.doubleSp(18.2);
            long errorColor2 = ColorConversions.toColor(colors2.textError);
            new TextStyle(errorColor2, errorSize2, smallWeight2, null, fontFamily2, 0L, 0, errorLineHeight2, null,
                    16646104);
            long messageSize2 = LayoutHelpers.intSp(16);
            long messageLineHeight2 = LayoutHelpers.doubleSp(20.8);
            long messageColor2 = ColorConversions.toColor(secondary2);
            // Its field b.c is handed to annotatedText; the runs inside message keep their own
            // styles.
            TextStyle messageStyle2 = new TextStyle(messageColor2, messageSize2, smallWeight2, null, fontFamily2, 0L,
                    0, messageLineHeight2, null, 16646104);
            long titleSize2 = LayoutHelpers.intSp(18);
            long titleLineHeight2 = LayoutHelpers.doubleSp(23.4);
            long titleColor2 = ColorConversions.toColor(primary2);
            new TextStyle(titleColor2, titleSize2, bodyWeight2, null, fontFamily2, 0L, 0, titleLineHeight2, null,
                    16646104);
            long headlineSize2 = LayoutHelpers.intSp(20);
            long headlineLineHeight2 = LayoutHelpers.intSp(24);
            long headlineColor2 = ColorConversions.toColor(primary2);
            new TextStyle(headlineColor2, headlineSize2, bodyWeight2, null, fontFamily2, 0L, 3, headlineLineHeight2,
                    null, 16613336);
            androidx.compose.ui.text.font.k labelWeight2 = androidx.compose.ui.text.font.k.e;
            long labelSize2 = LayoutHelpers.intSp(16);
            long labelLineHeight2 = LayoutHelpers.doubleSp(20.8);
            TextStyle.a(new TextStyle(0L, labelSize2, labelWeight2, new FontStyle(0), fontFamily2, 0L, 0,
                    labelLineHeight2, null, 16646097), 0L, 0L, null, null, LayoutHelpers.doubleSp(0.1), 0,
                    LayoutHelpers.doubleSp(17.5), null, null, 16646015);
            androidx.compose.ui.text.font.k buttonWeight2 = androidx.compose.ui.text.font.k.d;
            long buttonSize2 = LayoutHelpers.intSp(14);
            long buttonSpacing2 = LayoutHelpers.doubleSp(0.02);
            long buttonLineHeight2 = LayoutHelpers.intSp(18);
            new TextStyle(0L, buttonSize2, buttonWeight2, new FontStyle(0), null, buttonSpacing2, 0,
                    buttonLineHeight2, null, 16646001);
            long overlineSize2 = LayoutHelpers.intSp(14);
            long overlineLineHeight2 = LayoutHelpers.intSp(16);
            long overlineSpacing2 = LayoutHelpers.doubleSp(1.25);
            new TextStyle(0L, overlineSize2, labelWeight2, new FontStyle(0), null, overlineSpacing2, 0,
                    overlineLineHeight2, null, 16646001);
            long captionSize2 = LayoutHelpers.intSp(12);
            long captionLineHeight2 = LayoutHelpers.intSp(16);
            long captionSpacing2 = LayoutHelpers.doubleSp(0.4);
            new TextStyle(0L, captionSize2, buttonWeight2, new FontStyle(0), null, captionSpacing2, 0,
                    captionLineHeight2, null, 16646001);
            long footnoteSize2 = LayoutHelpers.intSp(12);
            long footnoteSpacing2 = LayoutHelpers.doubleSp(0.01);
            androidx.compose.ui.text.font.k footnoteWeight2 = androidx.compose.ui.text.font.k.W;
            new TextStyle(0L, footnoteSize2, footnoteWeight2, null, null, footnoteSpacing2, 3, 0L, null, 16744313);
            long displaySize2 = LayoutHelpers.intSp(20);
            long displayLineHeight2 = LayoutHelpers.intSp(24);
            new TextStyle(0L, displaySize2, labelWeight2, null, fontFamily2, 0L, 3, displayLineHeight2, null,
                    16613337);
            // Draws the assembled message with the alignment above; most other arguments are zero,
            // null or false.
            TextComposables.annotatedText(message, null, 0L, 0L, null, 0L, textAlign, messageStyle2.b.c, 0, false, 0,
                    0, null, null, null, composer, 0, 0, 260606);
        } else {
            // On this branch no text is built or drawn.
            composer.C();
        }
        // When composer.V() returns a scope, it gets a SetPasswordMessageRestart holding email,
        // the original changed value and the flag, in that order.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new SetPasswordMessageRestart(email, changed, hideVerifiedMessage);
        }
    }
}
