/*
 * Collects stateless static helpers in one companion object. They fall into groups: integer
 * arithmetic (zigzag decoding, binary GCD, saturated multiplication, division with a
 * RoundingMode), bounded number parsing, Compose UI functions, Gson-based parsers, Kotlin
 * reflection descriptor helpers, RxJava error routing and helpers for text cue sizes. Every
 * composable follows the same pattern: it builds a `dirty` bitmask from `changed` plus
 * per-argument checks on the GapComposer, runs its body or calls U(), and finally stores a restart
 * object holding its own arguments on the scope returned by t(). LoginScreen feeds
 * RegistrationForm, LoadingList draws LoadingIndicator rows, YourFoldersSection places
 * SeeAllHeader, and parseBigDecimal runs checkNumberLength first. No helper keeps state between
 * calls; the composables touch only the composer they are given.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.runtime.GapComposer
import com.datadog.android.rum.model.ViewEvent
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.domain.LoadingRecipeCardState
import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeFolderStatus
import com.peltador.cooking.recipeDetail.RecipeFullscreenActivity
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.subauth.ui.login.LoginViewModel
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlinx.serialization.MissingFieldException

@Suppress("UNCHECKED_CAST")
public abstract class CookingUtils : HelperContract {
    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Logs a throwable through the LogUtil instance for the Context unwrapped from `wrapper`.
         * If WrapperUtils.unwrap returns something that is not a Context, the cast throws
         * ClassCastException before anything is logged.
         */
        @JvmStatic
        fun reportThrowable(wrapper: KParticleImp, throwable: Throwable, message: String?) {
            val instance = LogUtil.getInstance(WrapperUtils.unwrap(wrapper) as Context)
            // The sample rate must be stored as a Double for this cast to succeed; it is narrowed
            // to Float only for the log call.
            instance.log(throwable, message, (FloatReader.SAMPLE_RATE.getValue() as Double).toFloat())
        }

        /**
         * Inverts zigzag encoding, so even inputs give non-negative results and odd inputs give
         * negative ones. For example, 3 gives -(1) xor 1 = -2 and 4 gives 0 xor 2 = 2. The
         * unsigned shift matters for inputs with the top bit set: -1 gives -1 xor Int.MAX_VALUE =
         * Int.MIN_VALUE.
         */
        @JvmStatic
        fun decodeZigZag(i: Int): Int {
            return (-(i and 1)) xor (i ushr 1)
        }

        // Binary GCD of two non-negative values
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            ScreenHelpers.checkNonNegative(a, "a")
            ScreenHelpers.checkNonNegative(b, "b")
            // Zero is answered early: gcd(0, b) = b and gcd(0, 0) = 0. This also keeps zero away
            // from numberOfTrailingZeros, which returns 64 for zero.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // The number of trailing zeros is the power of two in each value; the shifted values
            // are odd.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var aOdd = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var bOdd = b shr bTwos
            // Trace for gcd(12, 18): aOdd = 3 with aTwos = 2, bOdd = 9 with bTwos = 1. The first
            // pass gives delta = -6, absDelta = 6, aOdd = 3 and bOdd = 9 - 6 = 3. The loop then
            // ends and the result is 3 shl 1 = 6.
            while (aOdd != bOdd) {
                val delta = aOdd - bOdd
                val minDeltaOrZero = (delta shr 63) and delta // delta if negative, else 0
                // Subtracting the negative delta twice turns it positive without a branch; a
                // non-negative delta passes through unchanged.
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                // Shifting out the trailing zeros keeps aOdd odd, which the loop needs so the next
                // difference is again even.
                aOdd = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
                bOdd += minDeltaOrZero // min(a, b)
            }
            // Puts back only the power of two common to both inputs, which is the smaller of the
            // two trailing-zero counts.
            return aOdd shl Math.min(aTwos, bTwos)
        }

        /**
         * Returns a * b, or Long.MAX_VALUE / Long.MIN_VALUE when the true product falls outside
         * Long. Summing the leading-zero counts of each value and of its complement measures how
         * many bits the product can need.
         */
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv())
            val leadingZeros2 = leadingZeros + java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            // A total above 65 proves the product fits. For example, a = 3 (62 + 0) and b = 5 (61
            // + 0) total 123, so 15 is returned directly.
            if (leadingZeros2 > 65) {
                return a * b
            }
            // The top bit of a xor b is 1 exactly when the signs differ. Adding it to MAX_VALUE
            // wraps to MIN_VALUE, so the limit has the sign the true product would have.
            val limit = Long.MAX_VALUE + ((a xor b) ushr Long.SIZE_BITS - 1)
            // A total below 64 means the product surely overflows. For example, a = b = 2^32 total
            // 31 each, giving 62, so MAX_VALUE is returned. The case b = MIN_VALUE with negative a
            // also goes straight to the limit: with a = -1 the total is 65, but -1 * MIN_VALUE
            // cannot be represented, and the limit is MAX_VALUE since both signs are negative.
            if (!(leadingZeros2 < java.lang.Long.SIZE || (b == Long.MIN_VALUE && a < 0))) {
                val result = a * b
                // In the borderline totals of 64 and 65, the product is checked by dividing it
                // back. The a == 0 test keeps this from dividing by zero.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun checkNumberLength(s: String) {
            if (s.length > 10000) {
                throw NumberFormatException("Number string too large: ${s.substring(0, 30)}...")
            }
        }

        /**
         * Draws a horizontal lazy row of shimmer items with 16 padding on each side, 16 horizontal
         * content padding and 8 spacing between items. The restart object receives the root
         * modifier when the body ran and the caller's modifier otherwise.
         */
        @JvmStatic
        fun LoadingIndicator(modifier: Modifier2?, composerApi: ComposerApi, changed: Int) {
            var resultModifier = modifier
            val composer = composerApi as GapComposer
            composer.c0(1968757402)
            // Or-ing in 6 always sets the bit worth 2, so (dirty and 3) is 2 or 3. The second
            // argument to R is therefore true only when bit 0 of `changed` is set. For example,
            // LoadingList passes changed = 0, giving dirty = 6 and a false second argument.
            val dirty = changed or 6
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                SpacingTheme.current(composer)
                SpacingTheme.current(composer)
                val itemPadding = PaddingPair(16.0f, 16.0f)
                val root = ModifierRoot.INSTANCE
                val rowModifier = LayoutKit.paddingBy(root, itemPadding)
                SpacingTheme.current(composer)
                val contentPadding = LayoutKit.horizontalInsets(16.0f, 0.0f, 2)
                SpacingTheme.current(composer)
                val arrangement = SpacedArrangement(8.0f, true, HorizontalAlignLambda(11))
                var content = composer.O()
                // The content lambda is constructed only when O returns EMPTY. Otherwise the value
                // already returned by O is passed on to lazyRow.
                if (content === ComposerDefaults.EMPTY) {
                    content = ShimmerItemsLambda(14)
                    composer.k0(content)
                }
                LazyRowKit.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 805306368, 490)
                // Only this branch replaces the modifier, so the restart below sees root after the
                // body ran.
                resultModifier = root
            } else {
                composer.U()
            }
            // When t() returns null, no restart object is stored. The original `changed` value,
            // not `dirty`, is captured.
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = ModifierRestart(resultModifier, changed, 13)
            }
        }

        @JvmStatic
        fun LoadingSection(changed: Int, composerApi: ComposerApi, modifier: Modifier2?, title: String) {
            val composer = composerApi as GapComposer
            composer.c0(-1603408970)
            // Worked values: with changed = 0 and f(title) false, dirty = 22 and (22 and 0x13) =
            // 18, so the second argument to R is false. With f(title) true, dirty = 38 and (38 and
            // 0x13) = 2, so it is true.
            val dirty = changed or 6 or (if (composer.f(title)) 32 else 16)
            val resultModifier: Modifier2?
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                var clearSlot = composer.O()
                if (clearSlot === ComposerDefaults.EMPTY) {
                    clearSlot = ShimmerItemsLambda(13)
                    composer.k0(clearSlot)
                }
                val clearBlock = clearSlot as Function1<Any?, Unit>
                val root = ModifierRoot.INSTANCE
                resultModifier = root
                // The semantics block is built once, when O returns EMPTY, and attached to the
                // column through clearSemantics.
                val columnModifier = SemanticsKit.clearSemantics(root, clearBlock)
                val columnPolicy = ColumnPolicy.create(LayoutKit.TOP, Alignments.START, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val nodeFactory = androidx.compose.ui.node.d.b
                composer.e0()
                // Each layout node in this file is emitted with the same sequence. It starts with
                // e0(), then branches on S between k(nodeFactory) and n0(). It then sets the
                // measure policy, the locals and the hash, runs applyUpdate, and finally sets the
                // materialized modifier.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, hash, setHash)
                val applyUpdate = androidx.compose.ui.node.d.h
                NodeUpdater.applyUpdate(composer, applyUpdate)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                // Masking with 0x70 keeps only the bits computed for `title` (32 or 16) and hands
                // them to sectionTitle.
                CookingTheme.sectionTitle(dirty and 0x70, 1, composer, null, title)
                SpacingTheme.current(composer)
                val rowPolicy = RowPolicy.create(SpacedArrangement(8.0f, true, HorizontalAlignLambda(11)), Alignments.TOP, composer, 0)
                val rowHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.b.d(composer, root)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                ComposeOps.setHashAndUpdate(rowHash, composer, setHash, composer, applyUpdate)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                composer.a0(-836345536)
                // Each placeholder reads the current theme values again inside the loop, and all
                // three use the same fixed size.
                repeat(3) {
                    SizeTheme.current(composer).cardSize
                    val cardWidth = Sizing.width(root, 110.0f)
                    SizeTheme.current(composer).cardSize
                    BoxKit.box(Shimmer.loadingPlaceholder(ModifierKit.background(ClipKit.clip(Sizing.height(cardWidth, 36.0f), Shapes.circleShape()),
                            PlaceholderTheme.current(composer).shimmer, LayoutKit.RECTANGLE), LoadingRecipeCardState.Loading), composer, 0)
                }
                GroupEnds.endAll(composer, false, true, true)
            } else {
                composer.U()
                // When the body is not run, the caller's modifier is kept unchanged for the
                // restart.
                resultModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // LoadingList stores the same SectionRestart class but passes 8 instead of 9 as
                // the last argument.
                scope.updateBlock = SectionRestart(resultModifier, title, changed, 9)
            }
        }

        /**
         * Renders the registration form as a vertically scrolling column. In order, it shows the
         * email field, the password field, an optional consent row, the linked privacy text and
         * the primary register button. Email, password and opt-in are held in local state values
         * seeded from the parameters. Both submit paths (the password field's done action and the
         * button) read these state values, not the parameters.
         */
        @JvmStatic
        fun RegistrationForm(
                email: String?,
                password: String?,
                enabled: Boolean,
                showConsent: Boolean,
                optIn: Boolean,
                pageError: PageState?,
                onEmailChange: (String) -> Unit,
                onPasswordChange: (String) -> Unit,
                onOptInChange: (String) -> Unit,
                onRegister: ComposeAction,
                onLinkClick: (Any?, Any?) -> Unit,
                composerApi: ComposerApi,
                changed: Int
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-954485956)
            // Each argument contributes a pair of bits three positions above the previous one: the
            // larger value when the check returns true, the smaller otherwise. If every check is
            // false, the smaller values add up to 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
            // 4194304 + 33554432 + 268435456 = 306783378.
            val dirty = changed or (if (composer.f(email)) 4 else 2) or (if (composer.f(password)) 32 else 16) or
                    (if (composer.g(enabled)) 256 else 128) or (if (composer.g(showConsent)) 2048 else 1024) or
                    (if (composer.g(optIn)) 16384 else 8192) or (if (composer.h(pageError)) 131072 else 65536) or
                    (if (composer.h(onEmailChange)) 1048576 else 524288) or (if (composer.h(onPasswordChange)) 8388608 else 4194304) or
                    (if (composer.h(onOptInChange)) 67108864 else 33554432) or (if (composer.h(onRegister)) 536870912 else 268435456)
            val dirty1: Int
            // The eleventh argument does not fit into the same Int, so onLinkClick gets its own
            // mask.
            if (composer.h(onLinkClick)) {
                dirty1 = 4
            } else {
                dirty1 = 2
            }
            // The mask 0x12492493 keeps bit 0 plus the lower bit of each pair. The first test is
            // therefore false only when every check above was false and bit 0 of `changed` is
            // clear. Even then, the second argument to R is still true if dirty1 is 4.
            if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                val focusController = composer.j(androidx.compose.ui.platform.o.i) as FocusController
                var focusSlot = composer.O()
                val empty = ComposerDefaults.EMPTY
                if (focusSlot === empty) {
                    focusSlot = FocusRequesterRef()
                    composer.k0(focusSlot)
                }
                val focusRequester = focusSlot as FocusRequesterRef
                var emailSlot = composer.O()
                if (emailSlot === empty) {
                    // The email state is created only when O returns EMPTY, so a different `email`
                    // argument in a later call does not overwrite text already held here. A null
                    // email starts the field empty.
                    emailSlot = androidx.compose.runtime.e.k(TextValue(email ?: "", 6, 0L))
                    composer.k0(emailSlot)
                }
                val emailState = emailSlot as MutableValue
                var passwordSlot = composer.O()
                if (passwordSlot === empty) {
                    passwordSlot = androidx.compose.runtime.e.k(TextValue(password ?: "", 6, 0L))
                    composer.k0(passwordSlot)
                }
                val passwordState = passwordSlot as MutableValue
                var optInSlot = composer.O()
                if (optInSlot === empty) {
                    // The opt-in state follows the same rule: the `optIn` parameter only seeds it,
                    // and later clicks change the state rather than the parameter.
                    optInSlot = androidx.compose.runtime.e.k(optIn)
                    composer.k0(optInSlot)
                }
                val optInState = optInSlot as MutableValue
                val scroll = ScrollKit.rememberScroll(composer)
                val root = ModifierRoot.INSTANCE
                val scrollModifier = ScrollKit.verticalScroll(root, scroll, true)
                val columnPolicy = ColumnPolicy.create(LayoutKit.TOP, Alignments.START, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, scrollModifier)
                val nodeFactory = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The && binds before the ||, so the email counts as valid whenever the form is
                // disabled. When the form is enabled, it needs a non-null, non-empty email. For
                // example, enabled = true with email = "" gives false.
                val emailValid = !enabled || email != null && email.length != 0
                val shifted = dirty shr 9
                // Shifting by 9 moves pageError's bits (131072 or 65536) to 256 or 128. These fall
                // inside 0x380, so the text fields receive pageError's check result in that
                // position.
                val errorFlags = shifted and 0x380
                SharedUi.emailField(null, emailState, pageError, emailValid, false, onEmailChange, null, composer,
                        errorFlags or 0x6030 or ((dirty shr 3) and 0x70000), 65)
                Spacers.spacer(composer, Sizing.height(root, 16.0f))
                val passwordModifier = ScrollKit.focusRequester(root, focusRequester)
                val registerFlags = dirty and 0x70000000
                // The register pair reads 536870912 only when h(onRegister) returned true. In that
                // case the done lambda is rebuilt even if a stored one exists.
                val registerChanged = registerFlags == 536870912
                var doneSlot = composer.O()
                if (registerChanged || doneSlot === empty) {
                    doneSlot = PasswordDoneLambda(onRegister, emailState, passwordState, optInState)
                    composer.k0(doneSlot)
                }
                SharedUi.passwordField(passwordModifier, passwordState, pageError, enabled, onPasswordChange, doneSlot as Function0<Unit>, composer,
                        (shifted and 0xe000) or (errorFlags or 0x30 or ((dirty shl 3) and 0x1c00)), 0)
                Spacers.spacer(composer, Sizing.height(root, 25.0f))
                if (showConsent) {
                    composer.a0(-1900279409)
                    val consentModifier = Sizing.fillWidth(root, 1.0f)
                    // The checkbox shows the local opt-in state, which ConsentChangeLambda
                    // receives together with onOptInChange.
                    val checked = optInState.getValue() as Boolean
                    // dirty1 was set to 4 only when h(onLinkClick) returned true, so the label
                    // lambda is rebuilt then or when O returns EMPTY.
                    val linkChanged = (dirty1 and 0xe) == 4
                    var labelSlot = composer.O()
                    if (linkChanged || labelSlot === empty) {
                        labelSlot = ConsentLabelLambda(10, onLinkClick)
                        composer.k0(labelSlot)
                    }
                    val label = labelSlot as Function2<Any?, Any?, Unit>
                    // onOptInChange's pair reads 67108864 when its check was true. Masking with
                    // 0xe000000 isolates that pair.
                    val optInChanged = (0xe000000 and dirty) == 67108864
                    var changeSlot = composer.O()
                    if (optInChanged || changeSlot === empty) {
                        changeSlot = ConsentChangeLambda(5, optInState, onOptInChange)
                        composer.k0(changeSlot)
                    }
                    ScreenHelpers.consentRow(consentModifier, checked, label, changeSlot as Function1<Any?, Unit>, composer, 6)
                    Spacers.spacer(composer, Sizing.height(root, 15.0f))
                    composer.p(false)
                } else {
                    composer.a0(-1899786416)
                    composer.p(false)
                }
                // The accessibility description comes from a string resource. The visible text and
                // its link ranges come from the theme's privacyPolicy strings.
                val privacyDescription = StringRes.get(R.string.subauth_registration_screen_privacy_policy_accessibility, composer)
                val privacyText = CookingTheme.strings(composer).privacyPolicy.text() as String
                val privacyLinks = CookingTheme.strings(composer).privacyPolicy.links() as List<*>
                val privacyStyle = StyleSpec.copy(CookingTheme.typography(composer).body, ColorKit.toColor(CookingTheme.colors(composer).textColor),
                        0L, null, null, 0L, 3, 0L, null, null, 16744446)
                val linkColor = ColorKit.toColor(CookingTheme.colors(composer).linkColor)
                val descriptionChanged = composer.f(privacyDescription)
                var descriptionSlot = composer.O()
                if (descriptionChanged || descriptionSlot === empty) {
                    descriptionSlot = ContentDescriptionLambda(privacyDescription, 1)
                    composer.k0(descriptionSlot)
                }
                val privacyModifier = SemanticsKit.semantics(root, false, descriptionSlot as Function1<Any?, Unit>)
                // Masking with 0x380 keeps enabled's bits (256 or 128). Both LinkedText and the
                // button receive them.
                val enabledFlags = dirty and 0x380
                LinkedText.show(privacyText, privacyLinks, enabled, onLinkClick, privacyModifier, privacyStyle, linkColor, composer,
                        ((dirty1 shl 9) and 0x1c00) or enabledFlags, 0)
                Spacers.spacer(composer, Sizing.height(root, 16.0f))
                val buttonLabel = StringRes.get(R.string.subauth_registration_button_label, composer)
                // The submit lambda captures focusController, onRegister and all three local
                // states. It is rebuilt when either of the first two reports a change, or when O
                // returns EMPTY.
                val submitChanged = composer.h(focusController) or (registerFlags == 536870912)
                var submitSlot = composer.O()
                if (submitChanged || submitSlot === empty) {
                    submitSlot = SubmitLambda(focusController, onRegister, emailState, passwordState, optInState)
                    composer.k0(submitSlot)
                }
                Buttons.primary(enabledFlags, 2, composer, buttonLabel, null, submitSlot as Function0<Unit>, enabled)
                composer.p(true)
                var effectSlot = composer.O()
                if (effectSlot === empty) {
                    effectSlot = FocusEffectLambda(focusRequester, 2)
                    composer.k0(effectSlot)
                }
                // The effect is keyed on Unit, a key that never changes, and receives the same
                // FocusEffectLambda built once for focusRequester.
                Effects.disposable(Unit, effectSlot as Function1<Any?, Any?>, composer)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // Every original argument and the raw `changed` are captured so the whole form can
                // be rebuilt from the scope.
                scope.updateBlock = RegistrationRestart(email, password, enabled, showConsent, optIn, pageError, onEmailChange,
                        onPasswordChange, onOptInChange, onRegister, onLinkClick, changed)
            }
        }

        /**
         * Connects a LoginViewModel to RegistrationForm. It reads uiState, isLoading and errors as
         * state values, derives the form's inputs from them, and builds one callback per action
         * that forwards to the view model or the host. The form is always called with changed = 0,
         * so every form argument goes through its own check.
         */
        @JvmStatic
        fun LoginScreen(changed: Int, composerApi: ComposerApi, host: androidx.fragment.app.e?, viewModel: LoginViewModel) {
            val composer = composerApi as GapComposer
            composer.c0(236564669)
            // host fills the pair 4/2 and viewModel the pair 32/16. The (dirty and 0x13) != 18
            // test then works as in LoadingSection.
            val dirty = (if (composer.h(host)) 4 else 2) or changed or (if (composer.h(viewModel)) 32 else 16)
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val uiState = androidx.compose.runtime.e.b(viewModel.uiState, composer)
                val loading = androidx.compose.runtime.e.a(viewModel.isLoading, false, null, composer, 48, 2)
                val errors = androidx.compose.runtime.e.a(viewModel.errors, null, null, composer, 48, 2)
                val storedOptIn = (uiState.getValue() as RegistrationFields).optIn
                // A null stored opt-in falls back to the view model settings' defaultOptIn().
                val optIn = storedOptIn ?: viewModel.settings.defaultOptIn()
                val email = (uiState.getValue() as RegistrationFields).email
                val password = (uiState.getValue() as RegistrationFields).password
                // The form is enabled only while the loading value is false. The cast requires
                // that value to be a Boolean.
                val enabled = !(loading.getValue() as Boolean)
                val errorState = errors.getValue()
                // Any error value that is not a PageState, including the null start value, reaches
                // the form as no page error.
                val pageError = errorState as? PageState
                val showConsent = viewModel.showConsent()
                val emailChanged = composer.h(viewModel)
                var emailSlot = composer.O()
                val empty = ComposerDefaults.EMPTY
                // The three field callbacks are FieldUpdateLambda instances that differ only in
                // their integer argument. Each is rebuilt when h(viewModel) is true or O returns
                // EMPTY.
                if (emailChanged || emailSlot === empty) {
                    emailSlot = FieldUpdateLambda(viewModel, 8)
                    composer.k0(emailSlot)
                }
                val onEmailChange = emailSlot as (String) -> Unit
                val passwordChanged = composer.h(viewModel)
                var passwordSlot = composer.O()
                if (passwordChanged || passwordSlot === empty) {
                    passwordSlot = FieldUpdateLambda(viewModel, 9)
                    composer.k0(passwordSlot)
                }
                val onPasswordChange = passwordSlot as (String) -> Unit
                val optInChanged = composer.h(viewModel)
                var optInSlot = composer.O()
                if (optInChanged || optInSlot === empty) {
                    optInSlot = FieldUpdateLambda(viewModel, 10)
                    composer.k0(optInSlot)
                }
                val onOptInChange = optInSlot as (String) -> Unit
                // The register callback also captures the host, so a change in either the view
                // model or the host rebuilds it.
                val registerChanged = composer.h(viewModel) or composer.h(host)
                var registerSlot = composer.O()
                if (registerChanged || registerSlot === empty) {
                    registerSlot = RegisterClickLambda(10, viewModel, host)
                    composer.k0(registerSlot)
                }
                val onRegister = registerSlot as ComposeAction
                val linkChanged = composer.h(viewModel)
                var linkSlot = composer.O()
                if (linkChanged || linkSlot === empty) {
                    linkSlot = PrivacyLinkLambda(viewModel, 3)
                    composer.k0(linkSlot)
                }
                RegistrationForm(email, password, enabled, showConsent, optIn, pageError, onEmailChange, onPasswordChange, onOptInChange,
                        onRegister, linkSlot as (Any?, Any?) -> Unit, composer, 0)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = LoginRestart(host, viewModel, changed, 4)
            }
        }

        /**
         * Draws a full-width sort bar. Its clickable row has a 1 outline border and 8 rounded
         * corners and shows the "sort by" label, the current option and a sort icon. Clicking the
         * row flips a local `expanded` flag. A dropdown anchored to the bottom-start corner lists
         * the options while that flag is true.
         */
        @JvmStatic
        fun SortBar(modifier: Modifier2?, list: List<SortOption>, sortOption: SortOption?, onSelect: (SortOption) -> Unit,
                composerApi: ComposerApi, changed: Int) {
            val composer = composerApi as GapComposer
            composer.c0(2070777370)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.h(list)) 32 else 16) or
                    (if (composer.f(sortOption)) 256 else 128) or (if (composer.h(onSelect)) 2048 else 1024)
            // 0x493 keeps bit 0 and the lower bit of each of the four argument pairs. It equals
            // 1170 (2 + 16 + 128 + 1024) only when every check was false.
            if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                var expandedSlot = composer.O()
                val empty = ComposerDefaults.EMPTY
                if (expandedSlot === empty) {
                    // The expanded flag starts false and lives only inside this composable.
                    // Callers cannot open the menu from outside.
                    expandedSlot = androidx.compose.runtime.e.k(false)
                    composer.k0(expandedSlot)
                }
                val expanded = expandedSlot as MutableValue
                var label: String? = sortOption?.label()
                // Without a selected option, or when the option's label is null, the bar shows the
                // best-match string resource.
                if (label == null) {
                    label = ComposeOps.replaceableString(composer, 1447202926, R.string.filter_sort_best_match, composer, false)
                } else {
                    composer.a0(1447202213)
                    composer.p(false)
                }
                val barModifier = Sizing.fillWidth(modifier, 1.0f)
                val topStart = Alignments.TOP_START
                val boxPolicy = BoxKit.boxPolicy(topStart, false)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, barModifier)
                val nodeFactory = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, hash, setHash)
                val applyUpdate = androidx.compose.ui.node.d.h
                NodeUpdater.applyUpdate(composer, applyUpdate)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val root = ModifierRoot.INSTANCE
                // The test tag is applied to the clickable row, not to the outer box.
                val taggedModifier = Sizing.fillWidth(ModifierKit.testTag(root, "Filters.SortBar"), 1.0f)
                SortBarTheme.current(composer)
                val stroke = BorderKit.stroke(1.0f, AppTheme.colors(composer).outline)
                SortBarTheme.current(composer)
                val shape = Shapes.roundedShape(8.0f)
                val borderedModifier = ColorKit.border(taggedModifier, stroke.width, stroke.brush, shape)
                val role = SemanticRole(6)
                // The click element and the toggleable modifier both receive the `expanded` state.
                val clickableModifier = androidx.compose.ui.b.b(borderedModifier, ToggleClickElement(role, expanded, 3))
                val isExpanded = expanded.getValue() as Boolean
                var toggleSlot = composer.O()
                if (toggleSlot === empty) {
                    toggleSlot = ToggleLambda(expanded, 13)
                    composer.k0(toggleSlot)
                }
                val rowModifier = PaddingOps.horizontal(12.0f, ToggleKit.toggleable(clickableModifier, isExpanded, toggleSlot as Function1<Any?, Unit>), composer)
                val centerVertically = Alignments.CENTER_VERTICAL
                val rowPolicy = RowPolicy.create(LayoutKit.START, centerVertically, composer, 48)
                val rowHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.b.d(composer, rowModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                ComposeOps.setHashAndUpdate(rowHash, composer, setHash, composer, applyUpdate)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                val sortBy = StringRes.get(R.string.filter_sort_by, composer)
                val labelStyle = AppTheme.typography(composer).label
                TextKit.text(sortBy, null, AppTheme.colors(composer).secondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131066)
                SpacingTheme.current(composer)
                val valueModifier = LayoutKit.paddingEach(root, 5.0f, 0.0f, 0.0f, 0.0f, 14)
                val valueStyle = SortTextStyle.current(composer)
                TextKit.text(label, valueModifier, AppTheme.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        valueStyle, composer, 0, 0, 131064)
                // The weighted spacer takes the leftover width, which pushes the icon to the far
                // end of the row.
                Spacers.spacer(composer, WeightModifier(1.0f, true))
                SortBarTheme.current(composer)
                val iconModifier = Sizing.size(root, 20.0f)
                IconKit.icon(Painters.painter(R.drawable.ic_sort, 0, composer), null, iconModifier, AppTheme.colors(composer).primary, composer, 56, 0)
                composer.p(true)
                val anchor = Alignments.BOTTOM_START
                // The menu's box is aligned to BOTTOM_START inside the outer box, so the dropdown
                // opens below the bar.
                val anchorModifier = BoxScopeRef.INSTANCE.align(root, anchor)
                val menuPolicy = BoxKit.boxPolicy(topStart, false)
                val menuHash = java.lang.Long.hashCode(composer.T)
                val menuLocals = composer.l()
                val menuMaterialized = androidx.compose.ui.b.d(composer, anchorModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, menuPolicy, setPolicy)
                NodeUpdater.set(composer, menuLocals, setLocals)
                ComposeOps.setHashAndUpdate(menuHash, composer, setHash, composer, applyUpdate)
                NodeUpdater.set(composer, menuMaterialized, setModifier)
                val menuBackground = ModifierKit.background(root, AppTheme.colors(composer).menuBackground, LayoutKit.RECTANGLE)
                SizeTheme.current(composer).cardSize
                // The menu is at least 180 wide, and its background comes from the theme's
                // menuBackground color.
                val menuModifier = Sizing.widthIn(menuBackground, 180.0f, 0.0f, 2)
                val menuExpanded = expanded.getValue() as Boolean
                SizeTheme.current(composer)
                SpacingTheme.current(composer)
                // Packed offset: x = 0, y = 4
                val offset = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(4.0f).toLong() and 0xffffffffL)
                var dismissSlot = composer.O()
                if (dismissSlot === empty) {
                    dismissSlot = DismissLambda(expanded, 14)
                    composer.k0(dismissSlot)
                }
                // The menu content lambda receives the list, the current option, onSelect and the
                // expanded state. Dismissal runs DismissLambda on the same state.
                DropdownKit.menu(menuExpanded, dismissSlot as Function0<Unit>, menuModifier, offset, null, null, null, 0L, 0.0f,
                        ModifierKit.lambda(2132760395, composer, SortMenuLambda(list, sortOption, onSelect, expanded, 12)), composer, 48, 2032)
                composer.p(true)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = SortBarRestart(modifier, list, sortOption, onSelect, changed, 20)
            }
        }

        /**
         * Draws a loading list: a section title, then two repeats of a divider, a 180 by 12
         * shimmer line with 12 top and 8 bottom padding, and a LoadingIndicator row.
         */
        @JvmStatic
        fun LoadingList(changed: Int, composerApi: ComposerApi, modifier: Modifier2?, title: String) {
            var resultModifier = modifier
            val composer = composerApi as GapComposer
            composer.c0(-255523989)
            // This is the same dirty computation as LoadingSection, so the same worked values of
            // 22 and 38 apply.
            val dirty = changed or 6 or (if (composer.f(title)) 32 else 16)
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                var clearSlot = composer.O()
                if (clearSlot === ComposerDefaults.EMPTY) {
                    clearSlot = ShimmerItemsLambda(12)
                    composer.k0(clearSlot)
                }
                val clearBlock = clearSlot as Function1<Any?, Unit>
                val root = ModifierRoot.INSTANCE
                val columnModifier = SemanticsKit.clearSemantics(root, clearBlock)
                val columnPolicy = ColumnPolicy.create(LayoutKit.TOP, Alignments.START, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val nodeFactory = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                CookingTheme.sectionTitle(dirty and 0x70, 1, composer, null, title)
                composer.a0(337130760)
                // a0(337130760) is called before the loop and paired with the p(false) after it.
                repeat(2) {
                    Dividers.divider(composer, composer)
                    val paddedModifier = LayoutKit.paddingEach(root, 0.0f, 12.0f, 0.0f, 8.0f, 5)
                    SizeTheme.current(composer).cardSize
                    val lineModifier = Sizing.width(paddedModifier, 180.0f)
                    SpacingTheme.current(composer)
                    BoxKit.box(Shimmer.loadingPlaceholder(ModifierKit.background(Sizing.height(lineModifier, 12.0f), PlaceholderTheme.current(composer).shimmer,
                            LayoutKit.RECTANGLE), LoadingRecipeCardState.Loading), composer, 0)
                    // Passing 0 as `changed` makes LoadingIndicator's second R argument false, as
                    // traced there.
                    LoadingIndicator(null, composer, 0)
                }
                composer.p(false)
                composer.p(true)
                resultModifier = root
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The 8 here differs from the 9 that LoadingSection passes to SectionRestart.
                scope.updateBlock = SectionRestart(resultModifier, title, changed, 8)
            }
        }

        /**
         * Draws the "your folders" block. It shows a divider, then a padded column holding a
         * header row (see-all header plus new-folder button), an optional prompt, and a folder
         * carousel. The carousel appears only when the state holds results and at least one
         * folder.
         */
        @JvmStatic
        fun YourFoldersSection(
                modifier: Modifier2?,
                state: OrganizeRecipeState,
                showPrompt: Boolean,
                onPromptClick: () -> Unit,
                onSeeAll: () -> Unit,
                onFolderClick: (String) -> Unit,
                onNewFolder: () -> Unit,
                composerApi: ComposerApi,
                changed: Int
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-1423044736)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                // A pair is checked only when the caller left it zero in `changed`, so
                // caller-supplied bits take precedence. For `state`, the 0x40 bit in `changed`
                // chooses between the f and h checks.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(showPrompt)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onPromptClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onSeeAll)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onFolderClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onNewFolder)) 1048576 else 524288)
            }
            val resultModifier: Modifier2?
            if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                val root = ModifierRoot.INSTANCE
                val fullWidth = Sizing.fillWidth(root, 1.0f)
                Dividers.divider(composer, composer)
                // Padding of 16 on top and bottom is applied to a full-width base. The divider
                // above sits outside this column.
                val columnModifier = LayoutKit.paddingEach(fullWidth, 0.0f, 16.0f, 0.0f, 16.0f, 5)
                val columnPolicy = ColumnPolicy.create(LayoutKit.TOP, Alignments.START, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val nodeFactory = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, hash, setHash)
                val applyUpdate = androidx.compose.ui.node.d.h
                NodeUpdater.applyUpdate(composer, applyUpdate)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val headerWidth = Sizing.fillWidth(root, 1.0f)
                SpacingTheme.current(composer)
                SpacingTheme.current(composer)
                SpacingTheme.current(composer)
                val headerModifier = LayoutKit.paddingEach(headerWidth, 16.0f, 0.0f, 16.0f, 10.0f, 2)
                val centerVertically = Alignments.CENTER_VERTICAL
                val rowPolicy = RowPolicy.create(LayoutKit.START, centerVertically, composer, 48)
                val rowHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.b.d(composer, headerModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                ComposeOps.setHashAndUpdate(rowHash, composer, setHash, composer, applyUpdate)
                // onSeeAll's pair (16384 or 8192) shifted right by 9 becomes 32 or 16, the slot
                // SeeAllHeader reads for onClick. The header row's modifier is set through
                // setModifierAndWeight with weight 1.
                SeeAllHeader((dirty shr 9) and 0x70, composer, RowOps.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0f, true), onSeeAll)
                // onNewFolder's pair (1048576 or 524288) shifted right by 15 lands in the same
                // 0x70 slot.
                FolderActions.newFolderButton((dirty shr 15) and 0x70, composer, null, onNewFolder)
                composer.p(true)
                if (showPrompt) {
                    composer.a0(1486462642)
                    SpacingTheme.current(composer)
                    SpacingTheme.current(composer)
                    SpacingTheme.current(composer)
                    val promptModifier = LayoutKit.paddingEach(root, 16.0f, 0.0f, 16.0f, 16.0f, 2)
                    resultModifier = root
                    // onPromptClick's pair (2048 or 1024) shifted right by 6 becomes 32 or 16.
                    FolderPrompt.show((dirty shr 6) and 0x70, composer, promptModifier, onPromptClick)
                    composer.p(false)
                } else {
                    resultModifier = root
                    composer.a0(1486764396)
                    composer.p(false)
                }
                // A status other than Results, or an empty folder list, shows nothing here. Only
                // the a0/p(false) pair of the else branch runs.
                if (state.status == OrganizeRecipeFolderStatus.Results && !state.folders.isEmpty()) {
                    composer.a0(1487080596)
                    val carouselModifier = ModifierKit.testTag(resultModifier, "RecipeBox.YourFoldersCarousel")
                    SpacingTheme.current(composer)
                    val arrangement = SpacedArrangement(8.0f, true, HorizontalAlignLambda(11))
                    SpacingTheme.current(composer)
                    val contentPadding = LayoutKit.horizontalInsets(16.0f, 0.0f, 2)
                    // The carousel lambda is rebuilt when the state's check result reads 32, when
                    // the 0x40 path reports h(state), or when onFolderClick's pair reads 131072.
                    val contentChanged = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.h(state))) or
                            ((dirty and 0x70000) == 131072)
                    var contentSlot = composer.O()
                    if (contentChanged || contentSlot === ComposerDefaults.EMPTY) {
                        contentSlot = FolderCarouselLambda(15, state, onFolderClick)
                        composer.k0(contentSlot)
                    }
                    LazyRowKit.lazyRow(carouselModifier, null, contentPadding, arrangement, null, null, false, null,
                            contentSlot as Function1<Any?, Unit>, composer, 6, 490)
                    composer.p(false)
                } else {
                    composer.a0(1487574860)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.U()
                resultModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = FoldersRestart(resultModifier, state, showPrompt, onPromptClick, onSeeAll, onFolderClick, onNewFolder, changed)
            }
        }

        /**
         * Draws a clickable row with the uppercase "your folders" title and a 12-size caret icon.
         * The row merges its semantics and carries a content description from a string resource.
         * The caret is offset by one density-scaled unit through OffsetLambda.
         */
        @JvmStatic
        fun SeeAllHeader(changed: Int, composerApi: ComposerApi, modifier: Modifier2?, onClick: () -> Unit) {
            val composer = composerApi as GapComposer
            composer.c0(-158894680)
            var dirty: Int
            // If the caller already set modifier's bits in `changed`, the f check is skipped and
            // the caller's bits are kept.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.f(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val description = StringRes.get(R.string.your_folders_see_all_description, composer)
                val role = SemanticRole(0)
                val clickableModifier = androidx.compose.ui.b.b(modifier, RoleClickElement(role, onClick, 17))
                val descriptionChanged = composer.f(description)
                var descriptionSlot = composer.O()
                val empty = ComposerDefaults.EMPTY
                if (descriptionChanged || descriptionSlot === empty) {
                    descriptionSlot = ContentDescriptionLambda(description, 27)
                    composer.k0(descriptionSlot)
                }
                // Passing true here merges the row's children into one semantics node labelled by
                // the description lambda.
                val rowModifier = SemanticsKit.semantics(clickableModifier, true, descriptionSlot as Function1<Any?, Unit>)
                SpacingTheme.current(composer)
                val rowPolicy = RowPolicy.create(SpacedArrangement(2.0f, true, HorizontalAlignLambda(11)), Alignments.TOP, composer, 0)
                val hash = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyUpdate(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                composer.a0(-1987376308)
                val density = composer.j(androidx.compose.ui.platform.o.h) as DensityRef
                SpacingTheme.current(composer)
                // roundToPx converts 1.0 to whole pixels for the current density. The result both
                // keys and feeds the offset lambda.
                val offsetPx = density.roundToPx(1.0f)
                composer.p(false)
                val baseline = androidx.compose.ui.layout.a.a
                val alignedModifier = AlignedModifier(baseline)
                // Locale.ROOT keeps the uppercase conversion the same on every device locale, so
                // locale-specific case rules do not change the letters.
                val title = StringRes.get(R.string.your_folders, composer).uppercase(Locale.ROOT)
                TextKit.text(title, alignedModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec.copy(AppTheme.typography(composer).overline, AppTheme.colors(composer).primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        composer, 0, 0, 131068)
                val caret = Painters.painter(R.drawable.ic_caret_right_12, 0, composer)
                // The offset lambda is rebuilt when d(offsetPx) reports a change, for example
                // after a density change alters the rounded pixel value.
                val offsetChanged = composer.d(offsetPx)
                var offsetSlot = composer.O()
                if (offsetChanged || offsetSlot === empty) {
                    offsetSlot = OffsetLambda(offsetPx, 2)
                    composer.k0(offsetSlot)
                }
                val offsetBlock = offsetSlot as Function1<Any?, Any?>
                val offsetModifier = OffsetModifier(OffsetBlock(offsetBlock))
                SizeTheme.current(composer)
                IconKit.icon(caret, null, Sizing.size(offsetModifier, 12.0f), AppTheme.colors(composer).primary, composer, 56, 0)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = HeaderRestart(modifier, onClick, changed, 12)
            }
        }

        /**
         * Builds a new ValueParam for each (type, old parameter) pair under `owner`. Each keeps
         * the old index, annotations, name, default flag and crossinline/noinline flags, but takes
         * the new type.
         */
        @JvmStatic
        fun copyValueParameters(newTypes: ArrayList<*>, oldParameters: List<*>, owner: CallableOwner): ArrayList<ValueParam> {
            newTypes.size
            oldParameters.size
            // zip stops at the shorter list, so extra entries on either side are dropped without
            // error.
            val pairs = newTypes.zip(oldParameters)
            // The pair count, when known, sets the initial capacity, with 10 as the fallback.
            val copies = ArrayList<ValueParam>(CollectionSizes.sizeOrDefault(pairs, 10))
            for (pair in pairs) {
                val type = pair.first as TypeRef
                val parameter = pair.second as ValueParam
                val index = parameter.index
                val annotations = parameter.getAnnotations()
                val name = parameter.getName()
                val declaresDefault = parameter.declaresDefault()
                val crossinline = parameter.isCrossinline
                val noinline = parameter.isNoinline
                val elementType: TypeRef?
                if (parameter.varargType != null) {
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2
                    val module = DescriptorChecks.moduleOf(owner)
                    elementType = module.builtIns().arrayElementType(type)
                } else {
                    elementType = null
                }
                val source = parameter.source()
                copies.add(ValueParam(owner, null, index, annotations, name, type, declaresDefault, crossinline, noinline, elementType, source))
            }
            return copies
        }

        /**
         * Escapes six separator characters into two-character sequences. Because a literal
         * backslash is itself doubled, each escape can only come from its own character. For
         * example, "a|b=c" becomes "a\pb\ec" and "x,[y]" becomes "x\c\oy\x".
         */
        @JvmStatic
        fun escapeSpecialChars(s: String): String {
            // The input length is only a starting capacity; the builder grows whenever escapes
            // lengthen the output.
            val sb = StringBuilder(s.length)
            for (char in s) {
                when (char) {
                    '\\' -> {
                        sb.append("\\\\")
                    }
                    '|' ->  {
                        sb.append("\\p")
                    }
                    ',' -> {
                        sb.append("\\c")
                    }
                    '=' -> {
                        sb.append("\\e")
                    }
                    '[' ->  {
                        sb.append("\\o")
                    }
                    ']' -> {
                        sb.append("\\x")
                    }
                    else -> { sb.append(char) }
                }
            }
            return sb.toString()
        }

        /**
         * Reads `line` and `column` as Longs into a LocationModel. A missing key makes Gson's get
         * return null, and the dereference then throws NullPointerException. That exception,
         * IllegalStateException and NumberFormatException are each logged and turned into null.
         * Other exceptions propagate.
         */
        @JvmStatic
        fun parseLocation(obj: JsonObject): LocationModel? {
            try {
                val line: Long = obj.get("line").asLong
                val column: Long = obj.get("column").asLong
                return LocationModel(line, column)
            } catch (e: IllegalStateException) {
                JsonLog.error("Unable to parse json into type Location", e)
                return null
            } catch (e: NumberFormatException) {
                JsonLog.error("Unable to parse json into type Location", e)
                return null
            } catch (e: NullPointerException) {
                JsonLog.error("Unable to parse json into type Location", e)
                return null
            }
        }

        /**
         * Accepts only `format_version` equal to 2 and returns UiState(2). Any other number fails
         * `check`, which throws IllegalStateException, so it is logged and null is returned.
         */
        @JvmStatic
        fun parseFormatVersion(obj: JsonObject): UiState? {
            try {
                val formatVersion: Long = obj.get("format_version").asLong
                check(formatVersion == 2L)
                return UiState(2)
            } catch (e: IllegalStateException) {
                JsonLog.error("Unable to parse json into type Dd", e)
                return null
            } catch (e: NumberFormatException) {
                JsonLog.error("Unable to parse json into type Dd", e)
                return null
            } catch (e: NullPointerException) {
                JsonLog.error("Unable to parse json into type Dd", e)
                return null
            }
        }

        /**
         * Builds a ViewContainer from a nested `view` object and a `source` string. A null obj
         * fails at the !! and returns null through the NullPointerException handler. A `view`
         * value that is not a JSON object makes Gson throw IllegalStateException, which also ends
         * in null.
         */
        @JvmStatic
        fun parseContainer(obj: JsonObject?): ViewContainer? {
            try {
                val view: JsonObject = obj!!.get("view").asJsonObject
                val viewJson = ScreenHelpers.parseContainerViewJson(view)
                // If no ViewEventSource matches source, first throws NoSuchElementException, which
                // is logged and turned into null like the other failures.
                val source: String = obj.get("source").asString
                return ViewContainer(
                  viewJson,
                  ViewEvent.ViewEventSource.values().first { ViewEvent.ViewEventSource.a(it) == source }
                )
            } catch (e: IllegalStateException) {
                JsonLog.error("Unable to parse json into type Container", e)
                return null
            } catch (e: NumberFormatException) {
                JsonLog.error("Unable to parse json into type Container", e)
                return null
            } catch (e: NullPointerException) {
                JsonLog.error("Unable to parse json into type Container", e)
                return null
            } catch (e: NoSuchElementException) {
                JsonLog.error("Unable to parse json into type Container", e)
                return null
            }
        }

        /**
         * Reads a single `count` Long into a ResourceModel. Missing or malformed counts are logged
         * and give null, the same way as in parseLocation.
         */
        @JvmStatic
        fun parseResource(obj: JsonObject): ResourceModel? {
            try {
                val count: Long = obj.get("count").asLong
                return ResourceModel(count)
            } catch (e: IllegalStateException) {
                JsonLog.error("Unable to parse json into type Resource", e)
                return null
            } catch (e: NumberFormatException) {
                JsonLog.error("Unable to parse json into type Resource", e)
                return null
            } catch (e: NullPointerException) {
                JsonLog.error("Unable to parse json into type Resource", e)
                return null
            }
        }

        // Walks up the superclass chain until a superclass with a static scope of the expected kind is found
        @JvmStatic
        fun findContainingClass(descriptor: ClassDescriptorKind): JavaStaticScope? {
            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2
            val iterator = descriptor.typeRef().typeConstructor().supertypes().iterator()
            var superClass: ClassDescriptorKind?
            while (true) {
                if (!iterator.hasNext()) {
                    superClass = null
                    break
                }
                val supertype = iterator.next() as TypeRef
                // Supertypes reported as root types are skipped rather than ending the search.
                if (BuiltinTypeChecks.isRootType(supertype)) {
                    continue
                }
                val declaration = supertype.typeConstructor().declaration()
                DescriptorChecks.INIT
                if (DescriptorChecks.isKind(declaration, ClassKind.CLASS) || DescriptorChecks.isKind(declaration, ClassKind.ENUM_CLASS)) {
                    superClass = declaration as ClassDescriptorKind
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            // A superclass whose static scope is not a JavaStaticScope counts as no match here.
            val staticScope = superClass.staticScope() as? JavaStaticScope
            if (staticScope == null) {
                return findContainingClass(superClass)
            }
            return staticScope
        }

        /**
         * Returns the shared BuilderHelper.DEFAULT instance, not a new one per call.
         */
        @JvmStatic
        fun getDefaultDispatcher(): CommunityThreadData = BuilderHelper.DEFAULT

        /**
         * Builds an explicit intent for RecipeFullscreenActivity. The image URL is placed under
         * RECIPE_IMAGE_URL, and the caller still has to start the activity.
         */
        @JvmStatic
        fun createRecipeImageIntent(context: Context, imageUrl: String): Intent {
            val intent = Intent(context, RecipeFullscreenActivity::class.java)
            intent.putExtra(RECIPE_IMAGE_URL, imageUrl)
            return intent
        }

        /**
         * The extra key is private, so only createRecipeImageIntent writes it. The reading side
         * must use the same literal string.
         */
        private const val RECIPE_IMAGE_URL: String = "com.peltador.cooking.recipe.image.url"

        /**
         * Produces a string key from the scope name, sort and filter, with the scope's default
         * filter values added where the filter lacks them. For example, scope "main", no sort,
         * allTags with id 7, no anyTags, cookTime value 30 and topRatedOnly true give
         * "scope=main|sort=|tagsHasAll=[7]|tagsHasAny=[]|cookTime=null-30|topRatedOnly=true".
         */
        @JvmStatic
        fun buildFilterKey(scopeName: String?, scope: TopicScope, sort: TopicGridSort?, filter: TopicFilter?): String {
            // A null filter starts as an empty TopicFilter, so the scope defaults still apply.
            val resolvedFilter = RecipeFilterUtils.addIfAbsent(filter ?: TopicFilter(), SharedUi.filterDefaults(scope))
            // Sorting by TagId's own ordering makes the key independent of the order in which tags
            // were added.
            fun Iterable<TagId>.joinIds() = sorted().joinToString(",") { it.id.toString() }

            val hasAll = resolvedFilter.allTags.joinIds()
            val hasAny = resolvedFilter.anyTags.joinIds()
            // The literal "null-" prefix is part of the key. A missing cook time gives an empty
            // value.
            val maxTime = resolvedFilter.cookTime?.let { "null-${it.value}" }.orEmpty()
            return buildString {
                append("scope=")
                // A null scopeName is appended by StringBuilder as the text "null". A null sort
                // gives an empty value instead.
                append(scopeName)
                append("|sort=")
                append(sort?.name.orEmpty())
                append("|tagsHasAll=[")
                append(hasAll)
                append("]|tagsHasAny=[")
                append(hasAny)
                append("]|cookTime=")
                append(maxTime)
                append("|topRatedOnly=")
                append(resolvedFilter.topRatedOnly?.toString().orEmpty())
            }
        }

        /**
         * Reports an error that has nowhere to go. It never rethrows; it prints the stack trace
         * and calls the current thread's uncaught-exception handler directly.
         */
        @JvmStatic
        fun handleUndeliverable(error: Throwable?) {
            // A null error is replaced by a NullPointerException carrying an explanatory message,
            // so the handler always receives a non-null Throwable.
            val e: Throwable = error ?: NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources."
            )
            // These five types are passed through as they are. Any other throwable is wrapped in
            // UndeliverableException with the original as its cause and its text appended to the
            // message.
            val notDelivered: Throwable = if (e is OnErrorNotImplementedException || e is IllegalStateException
                    || e is NullPointerException || e is IllegalArgumentException || e is CompositeException
            ) {
                e
            } else {
                UndeliverableException(
                        "The exception could not be delivered to the consumer because it has " +
                                "already canceled/disposed the flow or the exception has nowhere to go to begin with. " +
                                "Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling" +
                                " | $e",
                        e
                )
            }
            notDelivered.printStackTrace()
            val currentThread = Thread.currentThread()
            // Thread.getUncaughtExceptionHandler returns the thread's own handler or, when none is
            // set, its thread group. On a live thread the call therefore has a receiver.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, notDelivered)
        }

        /**
         * Removes every size setting from a cue. textSize and textSizeType are set to the same
         * unset markers that resolveDimension checks, and all absolute and relative size spans are
         * removed from the text. Other spans stay, and text that is not Spanned is left alone.
         */
        @JvmStatic
        fun clearSizeSpans(cue: TextLabel) {
            // -3.4028235E38f is -Float.MAX_VALUE, the value resolveDimension treats as "no size".
            cue.textSize = -3.4028235E38f
            cue.textSizeType = Integer.MIN_VALUE
            cue.text.let {
                if (it is Spanned) {
                    // A Spanned that is not Spannable is copied into a SpannableString first,
                    // because only a Spannable supports removeSpan.
                    if (!(it is Spannable)) {
                        cue.text = SpannableString.valueOf(it)
                    }
                    val spannable = cue.text as Spannable
                    // Spans of every type are fetched and filtered here, so only the two size span
                    // classes are removed.
                    for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                        if (span is AbsoluteSizeSpan
                                || span is RelativeSizeSpan) {
                            spannable.removeSpan(span)
                        }
                    }
                }
            }
        }

        /**
         * Converts a size to an absolute value. For example, size 0.5 with sizeType 1 and
         * fractionScale 720 gives 360. sizeType 0 uses defaultScale, and sizeType 2 returns the
         * size unchanged.
         */
        @JvmStatic
        fun resolveDimension(size: Float, sizeType: Int, fractionScale: Int, defaultScale: Int): Float {
            // The unset marker passes through unchanged whatever the type.
            if (size == -3.4028235E38f) {
                return -3.4028235E38f
            }
            var scale: Float
            // Any sizeType other than 0, 1 or 2 yields the unset marker. This includes
            // Integer.MIN_VALUE, which clearSizeSpans writes.
            if (sizeType != 0) {
                if (sizeType != 1) {
                    return if (sizeType != 2) {
                        -3.4028235E38f
                    } else {
                        size
                    }
                }
                scale = fractionScale.toFloat()
            } else {
                scale = defaultScale.toFloat()
            }
            return size * scale
        }

        /**
         * Always throws MissingFieldException. It lists the names of fields whose bit is set in
         * requiredMask but clear in seenMask, with bit i mapping to element index i. For example,
         * seenMask 0b101 and requiredMask 0b111 leave 0b010, so only elementName(1) is listed.
         * When nothing is missing, the list is empty but the exception is still thrown.
         */
        @JvmStatic
        fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: FieldSchema) {
            val missingFields = ArrayList<String>()
            // Only fields 0 to 31 can be reported, since the masks are single Ints.
            var missingBits = requiredMask and seenMask.inv()
            for (index in 0 until 32) {
                if (missingBits and 1 != 0) {
                    missingFields.add(descriptor.elementName(index))
                }
                // The unsigned shift keeps a set top bit from copying itself down into lower
                // positions.
                missingBits = missingBits ushr 1
            }
            throw MissingFieldException(missingFields, descriptor.serialName())
        }

        /**
         * Divides and then rounds according to `roundingMode`. Integer division truncates toward
         * zero, and the quotient is then moved by one step of the true result's sign when the mode
         * calls for it. For example, -7 / 2 with FLOOR gives quotient -3, remainder -1 and signum
         * -1, so the result is -4. A zero divisor makes the first division throw
         * ArithmeticException.
         */
        @JvmStatic
        fun divideWithRounding(dividend: Long, divisor: Long, roundingMode: RoundingMode): Long {
            // The remainder computed from the truncated quotient carries the dividend's sign, for
            // example -1 for -7 / 2.
            var quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0L) {
                // 1 if the exact quotient is positive, -1 if negative
                val signum = ((dividend xor divisor) shr 63).toInt() or 1
                // An exact division skips this block, so every mode returns the plain quotient
                // when the remainder is zero.
                val increment: Boolean = when (roundingMode) {
                    RoundingMode.UNNECESSARY -> {
                        ScreenHelpers.checkRounding(false)
                        return quotient
                    }
                    RoundingMode.DOWN -> return quotient
                    // FLOOR moves only negative results, one step further from zero; CEILING moves
                    // only positive ones.
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder: Long = Math.abs(remainder)
                        // This compares |remainder| with |divisor| - |remainder|, which means the
                        // remainder against half the divisor, without dividing. A positive result
                        // means more than half and zero means exactly half. For example, 5 / 2
                        // gives 1 - 1 = 0.
                        val cmpResult: Long = absRemainder - (Math.abs(divisor) - absRemainder)
                        // On an exact half, HALF_UP always moves away from zero, HALF_EVEN moves
                        // only an odd quotient, and HALF_DOWN never moves. For example, 5 / 2
                        // stays 2 with HALF_EVEN, while 7 / 2 becomes 4.
                        if (cmpResult == 0L) {
                            roundingMode == RoundingMode.HALF_UP
                                    || (roundingMode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L)
                        } else {
                            cmpResult > 0L
                        }
                    }
                    else -> {
                        ComposeHelpers6.getTimingZeroFallback()
                        return 0L
                    }
                }
                if (increment) {
                    quotient += signum.toLong()
                }
            }
            return quotient
        }

        /**
         * Parses a decimal string into a BigDecimal. Strings over 10000 characters and values
         * whose scale magnitude reaches 10000 are rejected with NumberFormatException.
         */
        @JvmStatic
        fun parseBigDecimal(s: String): BigDecimal {
            // The length check runs before the BigDecimal constructor, so overly long input never
            // reaches it.
            checkNumberLength(s)
            val bigDecimal = BigDecimal(s)
            // Both signs of scale are limited. For example, "1E-10000" has scale 10000 and
            // "1E+20000" has scale -20000, and both are rejected even though their text is short.
            if (Math.abs(bigDecimal.scale().toLong()) >= 10000L) {
                throw NumberFormatException("Number has unsupported scale: $s")
            } else {
                return bigDecimal
            }
        }
    }
}
