/*
 * Builds the Jetpack Compose screen for a successful login or account creation. SuccessScreen
 * seeds three values from the login view model (whether to offer marketing opt-in, the current
 * opt-in choice and the login result), then stacks a status icon, an account message or
 * updated-login headline, the configured success message, an optional opt-in row and a continue
 * button. StatusIcon picks the Facebook, Google or generic success icon from the provider in the
 * login result. Every function folds per-argument checks into a dirty bit mask, builds content
 * only when the mask allows, then hands an updater carrying its arguments to whatever composer.V()
 * returns.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubauthSuccessContent {

    /**
     * Draws a row holding a 16-unit checkbox tagged marketing_opt_in_checkbox, an 8-unit gap and
     * the configured opt-in text with its highlighted links. Checkbox taps go to onCheckedChanged
     * and link taps to onLinkClicked; isChecked is not stored here, so the caller must pass the
     * new value back in.
     */
    public static final void MarketingOptIn(androidx.compose.ui.b modifier, boolean isChecked, Function2 onLinkClicked,
            Function1 onCheckedChanged, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-6384470);

        // Each argument check claims a pair of bits: isChecked sets 32 when composer.b reports
        // true and 16 otherwise, onLinkClicked 256 or 128, onCheckedChanged 2048 or 1024. The
        // modifier has no check, so its 2 and 4 bits come only from changed.
        int dirty = changed | (composer.b(isChecked) ? 32 : 16) | (composer.w(onLinkClicked) ? 256 : 128)
                | (composer.w(onCheckedChanged) ? 2048 : 1024);

        // Mask 0x493 (1171) keeps the 1, 2, 16, 128 and 1024 bits, and only the value 1170 skips
        // the content. SuccessScreen passes changed 6: if all three checks fail, dirty is
        // 6|16|128|1024 = 1174, masked to 1170, so composer.C() runs instead; with isChecked
        // reporting true, 32 replaces 16, the mask gives 1154 and the row is built.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // The tag goes on the caller's modifier, so marketing_opt_in identifies the whole row,
            // not only the checkbox.
            androidx.compose.ui.b instrumentedModifier = ModifierTags.testTag(modifier, "marketing_opt_in");
            androidx.compose.foundation.layout.a.e rowArrangement = androidx.compose.foundation.layout.a.a_4;
            AlignmentBias.Vertical alignment = AlignmentStrategy.Alignments.top;
            // The same top alignment object is reused below for both the checkbox and the text.
            androidx.compose.foundation.layout.k columnMeasurePolicy = androidx.compose.foundation.layout.j.a(
                    rowArrangement, alignment, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();

            androidx.compose.ui.b composedChanged = ComposedModifierKt.d(composer, instrumentedModifier);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;

            // a_4 must be non-null before a node is emitted; should invalidApplier return instead
            // of throwing, throw null still raises a NullPointerException, so execution never
            // continues past a null a_4.
            if (composer.a_4 == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();

            // The node constructor is passed only on the composer.S branch; the other branch calls
            // n() with no arguments.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }

            // The node updates run in a fixed order: measure policy, locals, key hash,
            // ComposeSetters.init with Companion.h, then the composed modifier; GoogleIcon and
            // SuccessScreen repeat this sequence for each layout they open.
            ComposeSetters.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSetters.init(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, composedChanged, ComposeUiNode.Companion.d);

            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The checkbox modifier starts from companion, not from the caller's modifier, so the
            // row tag stays on the container and the checkbox carries only its own size, alignment
            // and tag.
            androidx.compose.ui.b checkboxSize = SizeModifiers.size(companion, 16.0F);
            androidx.compose.ui.b verticallyCentered = checkboxSize.t(new AlignmentChain(alignment));
            androidx.compose.ui.b containerWithIcon = ModifierTags.testTag(verticallyCentered, "marketing_opt_in_checkbox");

            // Flags are moved into toggleContent's argument slots: isChecked's 16/32 shifted right
            // by 3 become 2/4 and survive mask 14, onCheckedChanged's 1024/2048 shifted right by 6
            // become 16/32 and survive mask 112. For example dirty 1190 yields 4 | 16 = 20.
            ToggleContent.toggleContent(isChecked, onCheckedChanged, containerWithIcon, false, null, composer,
                    (dirty >> 6 & 112) | (dirty >> 3 & 14));

            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.fixedWidth(companion, 8.0F));

            String content = ShareAndSubauthUtils.config(composer).marketingOptIn.text();
            List<HighlightLink> links = ShareAndSubauthUtils.config(composer).marketingOptIn.links();
            boolean highlightContent = true;
            TextStyleSpec defaultTextStyle = TextStyleSpec.copy(ShareAndSubauthUtils.typography(composer).bodyStyle,
                    0L, 0L, null, null, 0L, 0, 0L, new FlagSet(false), null, 16252927);
            long textColor = ColorUtils.colorOf(ShareAndSubauthUtils.colors(composer).secondaryText);

            // Only onLinkClicked's flags survive: shifted left by 3 its 128/256 become 1024/2048,
            // inside mask 0x1c00, while the shifted bits of isChecked and onCheckedChanged fall
            // outside it. The constant 384 adds the 128 and 256 bits, the slot of the third
            // argument, highlightContent, which is true here.
            HighlightedTextListKt.HighlightedTextList(content, links, highlightContent, onLinkClicked,
                    new AlignmentChain(alignment), defaultTextStyle, textColor, composer, (dirty << 3) & 0x1c00 | 384, 0);

            composer.T(true);
        } else {
            composer.C();
        }

        // The updater receives the original changed value, not dirty, together with every
        // argument.
        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            scopeUpdate.d = new MarketingOptInUpdater(modifier, isChecked, onLinkClicked, onCheckedChanged, changed);
        }
    }

    /**
     * Draws the Facebook logo at 40 by 40 with the subauth_success_icon string.
     */
    public static final void FacebookIcon(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(1863939989);

        // Only the modifier is checked: 4 when composer.I reports true, 2 otherwise. Mask 3 with
        // target 2 skips drawing when the check fails and changed lacks the 1 bit; for changed 0 a
        // failed check gives dirty 2 and composer.C() runs, while a true check gives 4 and the
        // logo is drawn.
        int dirty = (composer.I(modifier) ? 4 : 2) | changed;

        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.b sizeModifier = SizeModifiers.size(androidx.compose.ui.b.a.b, 40.0F);
            // The caller's modifier comes first and the 40-unit size is appended after it.
            androidx.compose.ui.b instrumentedModifier = modifier.t(sizeModifier);
            int resId = R.drawable.logo_facebook_vector;

            Images.image(PainterResources.painterResource(resId, 0, composer),
                    StringResources.stringResource(R.string.subauth_success_icon, composer), instrumentedModifier, null,
                    ContentScaling.Operators.fit, 0.0F, null, composer, 24584, 104);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            // Unlike the sibling icons, this updater takes changed first, then the constant 8,
            // then the modifier.
            scopeUpdate.d = new FacebookIconUpdater(changed, 8, modifier);
        }
    }

    /**
     * Draws the Google logo inside a 40 by 40 layout outlined in the palette's border colour and
     * centred vertically.
     */
    public static final void GoogleIcon(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-649884280);

        int dirty = (composer.I(modifier) ? 4 : 2) | changed;

        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b sizeModifier = SizeModifiers.size(companion, 40.0F);
            CornerShape shapeDefaults = ShapeDefaults.defaultShape;
            // The border colour is read from AppTheme2.localPalette through composer.K and
            // converted by ColorUtils.colorOf; the border is 1 unit wide in
            // ShapeDefaults.defaultShape.
            long borderColor = ColorUtils.colorOf(((AppPalette) composer.K(AppTheme2.localPalette)).border);
            androidx.compose.ui.b borderedModifier = Borders.border(sizeModifier, 1.0F, borderColor, shapeDefaults);
            // The caller's modifier stays outermost, with size and border following it.
            androidx.compose.ui.b combinedModifier = modifier.t(borderedModifier);
            AlignmentBias.Vertical alignment = AlignmentStrategy.Alignments.centerVertically;
            // This layout uses arrangement a.e, centerVertically and flag 54, where MarketingOptIn
            // used a_4, top and 0.
            androidx.compose.foundation.layout.k columnMeasurePolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.e, alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();

            androidx.compose.ui.b composedChanged = ComposedModifierKt.d(composer, combinedModifier);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;

            if (composer.a_4 == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();

            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }

            ComposeSetters.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSetters.init(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, composedChanged, ComposeUiNode.Companion.d);

            // The image's modifier starts again from companion instead of combinedModifier, so
            // size and border apply only to the surrounding layout and the image gets only the
            // 8-unit setting.
            androidx.compose.ui.b imageModifier = LayoutUtils.withUniformCornerRadius(companion, 8.0F);

            int resId = R.drawable.logo_google_vector;

            Images.image(PainterResources.painterResource(resId, 0, composer),
                    StringResources.stringResource(R.string.subauth_success_icon, composer), imageModifier, null,
                    ContentScaling.Operators.fit, 0.0F, null, composer, 24968, 104);

            composer.T(true);
        } else {
            composer.C();
        }

        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            scopeUpdate.d = new GoogleIconUpdater(modifier, changed, 1);
        }
    }

    /**
     * Chooses which icon to draw from the provider inside loadState and forwards the modifier to
     * it unchanged.
     */
    public static final void StatusIcon(androidx.compose.ui.b modifier, LoadState3 loadState,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(126225182);

        // Mask 0x13 (19) keeps the 1, 2 and 16 bits; 18 means both the modifier and loadState
        // checks failed with the 1 bit clear, and only then is drawing skipped. SuccessScreen
        // passes changed 0, so a true check on either argument draws the icon, e.g. modifier true
        // and loadState false give 20, masked to 16.
        int dirty = (composer.I(modifier) ? 4 : 2) | changed | (composer.I(loadState) ? 32 : 16);

        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            // Only LoggedIn and AccountCreated carry a provider; every other LoadState3, including
            // null, leaves provider null.
            SignInProvider provider = null;

            if (loadState instanceof LoadState3.LoggedIn) {
                SignInProvider provider0 = ((LoadState3.LoggedIn) loadState).provider;
                provider = provider0;
            } else if (loadState instanceof LoadState3.AccountCreated) {
                SignInProvider provider1 = ((LoadState3.AccountCreated) loadState).provider;
                provider = provider1;
            }

            // A provider that is neither Facebook nor Google, and a missing provider, both fall
            // back to SuccessIcon, each under its own constant passed to J.
            if (provider != null) {
                composer.J(-2016637946);

                if (provider instanceof SignInProvider.Facebook) {
                    composer.J(1043327392);
                    // dirty & 14 forwards only the modifier's 2, 4 and 8 bits, the first slot in
                    // each icon function, whose first parameter is the modifier.
                    FacebookIcon(modifier, composer, dirty & 14);
                    composer.T(false);
                } else if (provider instanceof SignInProvider.Google) {
                    composer.J(1043329662);
                    GoogleIcon(modifier, composer, dirty & 14);
                    composer.T(false);
                } else {
                    composer.J(1043331359);
                    SuccessIcon(modifier, composer, dirty & 14);
                    composer.T(false);
                }

                composer.T(false);
            } else {
                composer.J(-2016411181);
                SuccessIcon(modifier, composer, dirty & 14);
                composer.T(false);
            }
        } else {
            composer.C();
        }

        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            scopeUpdate.d = new StatusIconUpdater(modifier, loadState, changed, 5);
        }
    }

    /**
     * Renders a two-part message: the greeting (created an account using, or logged in as, picked
     * by isNewAccount) followed by a newline, then accountName in its own span style. Unlike the
     * other functions here, changed and the composer come first in its parameter list.
     */
    public static final void AccountMessage(int changed, androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier, String accountName, boolean isNewAccount) {
        GapComposer composer = parentComposer.h(-1285753294);

        // isNewAccount gets no check, so its slot, including the 128 bit, comes only from changed.
        // SuccessScreen passes 384: if both checks fail dirty is 384|2|16 = 402, masked by 0x93 to
        // 146, and the text is skipped; any true check changes the masked value and the text is
        // built.
        int dirty = (composer.I(modifier) ? 4 : 2) | changed | (composer.I(accountName) ? 32 : 16);

        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            composer.J(1341670976);
            AnnotatedText.Builder annotated = new AnnotatedText.Builder();

            // Greeting part
            composer.J(1341671682);

            TextStyleSpec baseParagraph = TextStyleSpec.copy(ShareAndSubauthUtils.typography(composer).messageStyle,
                    ColorUtils.colorOf(ShareAndSubauthUtils.colors(composer).primaryText), 0L, null, null, 0L, 0, 0L,
                    null, null, 16777214);

            // pushStyle returns an index that pop must receive; the finally block pops it even if
            // a string lookup throws, keeping the builder's style stack balanced before the next
            // push.
            int typeIndex = annotated.pushStyle(baseParagraph.spanStyle);

            try {
                String greeting;
                if (isNewAccount) {
                    composer.J(-2014344157);
                    greeting = StringResources.stringResource(R.string.subauth_created_an_account_using, composer);
                    composer.T(false);
                } else {
                    composer.J(-2014229209);
                    greeting = StringResources.stringResource(R.string.subauth_you_are_logged_in_as, composer);
                    composer.T(false);
                }

                annotated.append(greeting);
                // The newline closes the greeting inside its span, so accountName starts on a new
                // line.
                annotated.append("\n");

                Unit unit = Unit.INSTANCE;
            } finally {
                annotated.pop(typeIndex);
            }
            composer.T(false);

            // Username part
            TextStyleSpec baseBold = TextStyleSpec.copy(ShareAndSubauthUtils.typography(composer).messageStyle,
                    ColorUtils.colorOf(ShareAndSubauthUtils.colors(composer).primaryText),
                    0L, androidx.compose.ui.text.font.k.g, null, 0L, 0, 0L, null, null, 16777210);

            // A second push and pop wraps only accountName, so the greeting's style never covers
            // it.
            int boldIndex = annotated.pushStyle(baseBold.spanStyle);

            try {
                annotated.append(accountName);
            } finally {
                annotated.pop(boldIndex);
            }

            // build runs after both pops, so every pushed style has been closed by then.
            AnnotatedText composedText = annotated.build();
            composer.T(false);

            // Holds the message style's paragraph lineHeight, passed right after the TextFormat(3)
            // argument.
            long accentColor = ShareAndSubauthUtils.typography(composer).messageStyle.paragraphStyle.lineHeight;

            // (dirty << 3) & 0x70 moves the modifier's 2/4 bits to 16/32, the slot of
            // StyledTextField's second argument, which is the modifier; accountName's bits shift
            // to 128/256, past the mask.
            TextFieldStyling.StyledTextField(composedText, modifier, 0L, 0L, null, 0L, new TextFormat(3), accentColor, 0,
                    false, 0, 0, null, null, null, composer,
                    (dirty << 3) & 0x70, 0, 260604);

        } else {
            composer.C();
        }

        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            // The updater keeps this function's own argument order, with changed first.
            scopeUpdate.d = new AccountMessageUpdater(changed, modifier, accountName, isNewAccount);
        }
    }

    /**
     * Draws the success icon at 40 by 40, tinted with the palette's accent colour and labelled
     * with the same string as the Facebook and Google logos.
     */
    public static final void SuccessIcon(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-1022197066);

        int dirty = (composer.I(modifier) ? 4 : 2) | changed;

        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.b sizeModifier = SizeModifiers.size(androidx.compose.ui.b.a.b, 40.0F);
            androidx.compose.ui.b iconModifier = modifier.t(sizeModifier);
            int resId = R.drawable.subauth_ic_success_icon;

            IconComposables.icon(PainterResources.painterResource(resId, 0, composer),
                    StringResources.stringResource(R.string.subauth_success_icon, composer), iconModifier,
                    ColorUtils.colorOf(((AppPalette) composer.K(AppTheme2.localPalette)).accent), composer, 8, 0);

        } else {
            composer.C();
        }

        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            scopeUpdate.d = new SuccessIconUpdater(modifier, changed, 1);
        }
    }

    /**
     * Lays out the whole screen for the given view model; the caller's modifier only reaches the
     * updater when the content is skipped.
     */
    public static final void SuccessScreen(androidx.compose.ui.b modifier, SubauthLoginViewModel subAuthLoginViewModel,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1046625966);
        // The applier is read once here and checked before each of the two layouts opened below.
        NodeApplier applier = composer.a_4;
        // The constant 6 sets both modifier bits whatever changed holds, so only the view model
        // check decides. For changed 0, a failed check gives 6|16 = 22, masked by 0x13 to 18, and
        // the screen is skipped; a true check gives 38, masked to 2, and it is built.
        int dirty = changed | 6 | (composer.w(subAuthLoginViewModel) ? 32 : 16);
        androidx.compose.ui.b scopeModifier;

        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            // When v() returns the entryKey sentinel the value is built from the view model and
            // handed to p; otherwise the object v() returned is used, so shouldShowMarketingOptIn
            // is called only on the sentinel path.
            Object obj4 = composer.v();
            a$a_2$a entryKey = androidx.compose.runtime.a.a_2.a;
            Object stateObj;

            if (obj4 == entryKey) {
                stateObj = androidx.compose.runtime.n.g(subAuthLoginViewModel.shouldShowMarketingOptIn());
                composer.p(stateObj);
            } else {
                stateObj = obj4;
            }
            StateHolder3 localState = (MutableValue) stateObj;

            Object obj6 = composer.v();
            // Same pattern for the opt-in choice: the view model's current preference seeds
            // state2, which the toggle and continue handlers later receive.
            if (obj6 == entryKey) {
                obj6 = androidx.compose.runtime.n.g(subAuthLoginViewModel.optInPreference.currentValue());
                composer.p(obj6);
            }
            StateHolder3 state2 = (MutableValue) obj6;

            Object obj8 = composer.v();
            // loginResult is likewise read only on the sentinel path; StatusIcon and the message
            // branch both use the stored value.
            if (obj8 == entryKey) {
                obj8 = androidx.compose.runtime.n.g(subAuthLoginViewModel.loginResult);
                composer.p(obj8);
            }
            StateHolder3 loadStateFlow = (MutableValue) obj8;

            // Both contact strings are resolved every pass and also decide, with the view model,
            // whether the link handler is rebuilt.
            String contactLinkTag = StringResources.stringResource(R.string.subauth_contact_us_link, composer);
            String contactLinkText = StringResources.stringResource(R.string.subauth_contact_us_text, composer);
            // The collected uiState is cast to SuccessEmailOptInScreen to take its email; any
            // other state throws ClassCastException here, so this screen requires that state.
            LoginUiState loginUiState = (LoginUiState) androidx.compose.runtime.n.b(subAuthLoginViewModel.uiState,
                    composer).getValue();

            String userEmail = ((LoginUiState.SuccessEmailOptInScreen) loginUiState).email;
            androidx.compose.ui.b.a rowModifier = androidx.compose.ui.b.a.b;
            // The outer column starts from companion with (0, 24, 1) passed to
            // withCornerRadiusXYOrZero, then paddingOf; the caller's modifier is not part of it.
            androidx.compose.ui.b aspectRatioModifier = ContainerUtils.paddingOf(
                    LayoutUtils.withCornerRadiusXYOrZero(rowModifier, 0.0F, 24.0F, 1));
            androidx.compose.foundation.layout.a.l columnArrangement = androidx.compose.foundation.layout.a.c;
            AlignmentBias.Horizontal startAlignment = AlignmentStrategy.Alignments.start;
            // Both the outer and inner layouts use arrangement a.c with start alignment; items
            // meant to be centred carry their own HorizontalAlignChain.
            androidx.compose.foundation.layout.c rowMeasurePolicy = androidx.compose.foundation.layout.b.a(
                    columnArrangement, startAlignment, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();

            androidx.compose.ui.b composedChanged = ComposedModifierKt.d(composer, aspectRatioModifier);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();

            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }

            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSetters.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSetters.set(composer, localMap, setLocals);
            Integer boxedKeyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSetters.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onReuse = ComposeUiNode.Companion.h;
            ComposeSetters.init(composer, onReuse);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSetters.set(composer, composedChanged, setModifier);

            // The inner layout's modifier comes from PaddingScope.scoped on companion, and it
            // repeats the node setup with its own key hash and locals.
            androidx.compose.ui.b rowScope2 = PaddingScope.scoped(rowModifier);

            androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(
                    columnArrangement, startAlignment, composer, 0);

            int columnCompositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo columnLocalMap = composer.O();

            androidx.compose.ui.b columnComposedChanged = ComposedModifierKt.d(composer, rowScope2);

            if (applier == null) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.z();

            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }

            ComposeSetters.set(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeSetters.set(composer, columnLocalMap, setLocals);
            // setKeyHash takes the place of the separate key-hash set and init calls the outer
            // layout made; composer appears twice because the helper takes it in two positions.
            NodeUpdates.setKeyHash(columnCompositeKeyHash, composer, setKeyHash, composer, onReuse);
            ComposeSetters.set(composer, columnComposedChanged, setModifier);

            AlignmentBias.Horizontal centerAlignment = AlignmentStrategy.Alignments.centerHorizontally;
            // The icon gets the stored login result and changed 0, so its flags come only from its
            // own checks.
            StatusIcon(new HorizontalAlignChain(centerAlignment), (LoadState3) loadStateFlow.getValue(), composer, 0);

            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(rowModifier, 20.0F));

            LoadState3 loadState = (LoadState3) loadStateFlow.getValue();

            // The stored login result picks the middle block: LoggedIn and AccountCreated both
            // show the email through AccountMessage, differing only in isNewAccount; any other
            // state shows the subauth_login_updated headline instead.
            if (loadState instanceof LoadState3.LoggedIn) {
                composer.J(-2096066132);
                // 384 sets the 128 and 256 bits, the isNewAccount slot in AccountMessage, so its
                // skip test rests on the modifier and accountName checks.
                AccountMessage(384, composer, new HorizontalAlignChain(centerAlignment), userEmail, false);
                composer.T(false);
            } else if (loadState instanceof LoadState3.AccountCreated) {
                composer.J(-2095747731);
                AccountMessage(384, composer, new HorizontalAlignChain(centerAlignment), userEmail, true);
                composer.T(false);
            } else {
                composer.J(-2095427408);

                HorizontalAlignChain modifierChange = new HorizontalAlignChain(centerAlignment);
                String updatedEmailText = StringResources.stringResource(R.string.subauth_login_updated, composer);

                // The palette is read through composer.K once here and its colours feed the styles
                // below.
                ThemeLocal appTheme = AppTheme2.localPalette;
                AppPalette palette = (AppPalette) composer.K(appTheme);

                long fontSize16 = ComposeUtilsKt.packInt(16);
                long lineHeight20_8 = ComposeUtilsKt.packHeight(20.8);
                FontFamilyRef font = AppFonts.defaultFamily;

                androidx.compose.ui.text.font.k mediumWeight = androidx.compose.ui.text.font.k.V;

                long blackColor = palette.primary;
                AppPalette defaultPalette = AppTheme2.defaultPalette;
                long colorWhite = ColorUtils.colorOf(blackColor);

                TextStyleSpec style16 = new TextStyleSpec(colorWhite, fontSize16, mediumWeight, null, font, 0L, 0,
                        lineHeight20_8, null, 16646104);

                long fontSize16Red = ComposeUtilsKt.packInt(16);
                long lineHeight20_8Red = ComposeUtilsKt.packHeight(20.8);
                long redColor = palette.secondary;
                long colorMagenta = ColorUtils.colorOf(redColor);

                TextStyleSpec style16Red = new TextStyleSpec(colorMagenta, fontSize16Red, mediumWeight, null, font, 0L,
                        0, lineHeight20_8Red, null, 16646104);

                long fontSize14 = ComposeUtilsKt.packInt(14);
                long lineHeight18_2 = ComposeUtilsKt.packHeight(18.2);
                androidx.compose.ui.text.font.k regularWeight = androidx.compose.ui.text.font.k.U;

                long grayColor = palette.tertiary;
                long colorLightGray = ColorUtils.colorOf(grayColor);

                TextStyleSpec style14Gray = new TextStyleSpec(colorLightGray, fontSize14, regularWeight, null, font, 0L,
                        0, lineHeight18_2, null, 16646104);

                long fontSize14Bold = ComposeUtilsKt.packInt(14);
                long lineHeight18_2Bold = ComposeUtilsKt.packHeight(18.2);

                long whiteColor = palette.inverse;
                long colorLightBlue = ColorUtils.colorOf(whiteColor);
                TextStyleSpec style14White = new TextStyleSpec(colorLightBlue, fontSize14Bold, mediumWeight, null, font,
                        0L, 0, lineHeight18_2Bold, null, 16646104);

                long fontSize14Thin = ComposeUtilsKt.packInt(14);
                long lineHeight18_2Thin = ComposeUtilsKt.packHeight(18.2);
                long skyBlueColor = palette.link;
                long colorSkyBlue = ColorUtils.colorOf(skyBlueColor);
                TextStyleSpec style14SkyBlue = new TextStyleSpec(colorSkyBlue, fontSize14Thin, regularWeight, null,
                        font, 0L, 0, lineHeight18_2Thin, null, 16646104);

                long fontSize16Grey = ComposeUtilsKt.packInt(16);
                long lineHeight20_8RedWhite = ComposeUtilsKt.packHeight(20.8);
                long colorRed = ColorUtils.colorOf(redColor);
                TextStyleSpec style16Dark = new TextStyleSpec(colorRed, fontSize16Grey, regularWeight, null, font, 0L,
                        0, lineHeight20_8RedWhite, null, 16646104);

                long fontSize18_24 = ComposeUtilsKt.packInt(18);
                long lineHeight23_4 = ComposeUtilsKt.packHeight(23.4);
                long blackColorFinal = ColorUtils.colorOf(blackColor);
                TextStyleSpec style18Black = new TextStyleSpec(blackColorFinal, fontSize18_24, mediumWeight, null, font,
                        0L, 0, lineHeight23_4, null, 16646104);

                long fontSize20 = ComposeUtilsKt.packInt(20);
                long fontSizeToPack = ComposeUtilsKt.packInt(24);
                long fontSize20Black = ColorUtils.colorOf(blackColor);
                TextStyleSpec style20Black = new TextStyleSpec(fontSize20Black, fontSize20, mediumWeight, null, font,
                        0L, 3, fontSizeToPack, null, 16613336);

                androidx.compose.ui.text.font.k lightWeight = androidx.compose.ui.text.font.k.e;

                long headline2FontSize = ComposeUtilsKt.packInt(16);
                long headline2LineHeight = ComposeUtilsKt.packHeight(20.8);
                TextStyleSpec headline2 = TextStyleSpec.copy(new TextStyleSpec(0L, headline2FontSize, lightWeight,
                        new FontSlant(0), font, 0L, 0, headline2LineHeight, null, 16646097), 0L, 0L, null, null,
                        ComposeUtilsKt.packHeight(0.1), 0, ComposeUtilsKt.packHeight(17.5), null, null, 16646015);

                androidx.compose.ui.text.font.k thinWeight = androidx.compose.ui.text.font.k.d;

                long headline3FontSize = ComposeUtilsKt.packInt(14);
                long headline3LineHeight = ComposeUtilsKt.packHeight(0.02);
                long headline3LineHeightUnit = ComposeUtilsKt.packInt(18);
                TextStyleSpec headline3 = new TextStyleSpec(0L, headline3FontSize, thinWeight, new FontSlant(0), null,
                        headline3LineHeight, 0, headline3LineHeightUnit, null, 16646001);

                long bodyLargeFontSize = ComposeUtilsKt.packInt(14);
                long bodyLargeLineHeight = ComposeUtilsKt.packInt(16);
                long bodyLargeLetterSpacing = ComposeUtilsKt.packHeight(1.25);
                TextStyleSpec bodyLarge = new TextStyleSpec(0L, bodyLargeFontSize, lightWeight, new FontSlant(0), null,
                        bodyLargeLetterSpacing, 0, bodyLargeLineHeight, null, 16646001);

                long bodyMediumFontSize = ComposeUtilsKt.packInt(12);
                long bodyMediumLineHeight = ComposeUtilsKt.packInt(16);
                long bodyMediumLetterSpacing = ComposeUtilsKt.packHeight(0.4);
                TextStyleSpec bodyMedium = new TextStyleSpec(0L, bodyMediumFontSize, thinWeight, new FontSlant(0), null,
                        bodyMediumLetterSpacing, 0, bodyMediumLineHeight, null, 16646001);

                long bodyBoldFontSize = ComposeUtilsKt.packInt(12);
                long bodyBoldLetterSpacing = ComposeUtilsKt.packHeight(0.01);
                androidx.compose.ui.text.font.k boldWeight = androidx.compose.ui.text.font.k.W;

                TextStyleSpec boldText = new TextStyleSpec(0L, bodyBoldFontSize, boldWeight, null, null,
                        bodyBoldLetterSpacing, 3, 0L, null, 16744313);

                long fontSize20Final = ComposeUtilsKt.packInt(20);
                long fontSize24Final = ComposeUtilsKt.packInt(24);
                TextStyleSpec baseStyle = new TextStyleSpec(0L, fontSize20Final, lightWeight, null, font, 0L, 3,
                        fontSize24Final, null, 16613337);

                // The headline style is baseStyle, size 20 with the packed 24 value, copied with
                // the palette accent colour read again through composer.K.
                TextStyleSpec updatedStyle = TextStyleSpec.copy(baseStyle,
                        ColorUtils.colorOf(((AppPalette) composer.K(appTheme)).accent), 0L, null, null, 0L, 0, 0L, null,
                        null, 16777214);

                String text = updatedEmailText;
                // The headline gets the centred modifier and updatedStyle; every other styling
                // argument is zero, null or false.
                TextFieldStyling.StyledText(
                    text, modifierChange,
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, updatedStyle, composer, 0, 0, 65532);
                composer.T(false);
            }

            // A 40-unit height item separates the middle block from the success message.
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(rowModifier, 40.0F));

            HorizontalAlignChain alignModifier = new HorizontalAlignChain(centerAlignment);

            // The success message text comes from config and uses bodyStyle's paragraph lineHeight
            // plus a bodyStyle copy with 3 in place of 0.
            TextFieldStyling.StyledText(
                ShareAndSubauthUtils.config(composer).successMessage,
                alignModifier,
                0L,
                0L, null, null, 0L, null, null,
                ShareAndSubauthUtils.typography(composer).bodyStyle.paragraphStyle.lineHeight, 0, false, 0, 0, null,
                TextStyleSpec.copy(ShareAndSubauthUtils.typography(composer).bodyStyle, 0L, 0L, null, null, 0L, 3, 0L,
                        null, null, 16744447),
                composer, 0, 0, 64508);

            composer.T(true);

            // The opt-in row appears only while the stored shouldShowMarketingOptIn value is true;
            // the else branch only calls J with its own constant and T(false).
            if ((Boolean) localState.getValue()) {
                composer.J(1228526389);

                androidx.compose.ui.b fillWidthModifier = SizeModifiers.width(rowModifier, 1.0F);
                // The checkbox shows state2, the stored opt-in choice, which ToggleHandler also
                // receives.
                boolean isOptedIn = (Boolean) state2.getValue();

                // Bitwise | rather than || makes all three checks run every pass; the link handler
                // is rebuilt when any of them is true or v() gives the sentinel, otherwise the
                // stored handler is reused.
                boolean changedLink = composer.w(subAuthLoginViewModel) | composer.I(contactLinkTag)
                        | composer.I(contactLinkText);
                Object value0 = composer.v();

                if (changedLink || value0 == entryKey) {
                    value0 = new LinkClickHandler(subAuthLoginViewModel, contactLinkTag, contactLinkText, 5);
                    composer.p(value0);
                }

                Function2 onContactLinkClicked = (Function2) value0;

                boolean changedToggle = composer.w(subAuthLoginViewModel);

                Object value1 = composer.v();
                if (changedToggle || value1 == entryKey) {
                    // Only the view model check, or the sentinel, rebuilds the toggle handler;
                    // state2 is the same stored object on every pass.
                    value1 = new ToggleHandler(4, subAuthLoginViewModel, state2);
                    composer.p(value1);
                }

                // Changed 6 sets the modifier slot bits in MarketingOptIn's dirty mask; the other
                // slots come from its own checks.
                MarketingOptIn(fillWidthModifier, isOptedIn, onContactLinkClicked, (Function1) value1, composer, 6);

                composer.T(false);
            } else {
                composer.J(1228973254);
                composer.T(false);
            }

            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(rowModifier, 20.0F));

            androidx.compose.ui.b fillWidthModifierForButton = SizeModifiers.width(rowModifier, 1.0F);
            String buttonLabel = StringResources.stringResource(R.string.subauth_success_continue_button_label, composer);
            String linkText;

            // destinationName is read from config twice; when set, the label gains " to " plus
            // that name, so label L and name N become "L to N", otherwise the suffix is empty.
            if (ShareAndSubauthUtils.config(composer).destinationName != null) {
                composer.J(1229282541);
                linkText = " to " + ShareAndSubauthUtils.config(composer).destinationName;
                composer.T(false);
            } else {
                composer.J(1229375324);
                composer.T(false);
                linkText = "";
            }

            String fullLabel = StringConcat.concat(buttonLabel, linkText);

            // The continue handler captures localState and state2 besides the view model, yet only
            // the view model check, or the sentinel, rebuilds it.
            boolean statusChanged = composer.w(subAuthLoginViewModel);

            Object onContinueClicked = composer.v();
            if (statusChanged || onContinueClicked == entryKey) {
                onContinueClicked = new ContinueHandler(subAuthLoginViewModel, localState, state2, 2);
                composer.p(onContinueClicked);
            }

            // The button fills the width, shows fullLabel and receives the cached continue handler
            // as its Function0.
            PrimaryButtons.button(
                fillWidthModifierForButton,
                fullLabel,
                null, null,
                (Function0) onContinueClicked,
                0L,
                0L, 0L, 0L,
                0L, 0L, null, composer, 6, 4076);

            composer.T(true);
            // The updater gets companion here but the caller's modifier in the skip branch.
            scopeModifier = rowModifier;
        } else {
            composer.C();
            scopeModifier = modifier;
        }

        androidx.compose.runtime.g scopeUpdate = composer.V();

        if (scopeUpdate != null) {
            // SuccessScreenUpdater takes changed, the constant 7, the chosen modifier and the view
            // model.
            scopeUpdate.d = new SuccessScreenUpdater(changed, 7, scopeModifier, subAuthLoginViewModel);
        }
    }
}
