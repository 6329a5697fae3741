/*
 * Composes the franchise newsletter signup card. A bordered, padded row tagged
 * "Franchise.Newsletter" holds a weighted column with an uppercased title built from the franchise
 * name, an optional description and the sign-up and dismiss links. After the column comes a
 * sign-up text button, shown only while a remembered boolean is false. Its click lambda captures
 * onEmailChange, newsletterData and that boolean, and stays cached until either input reports a
 * change. Whether the body runs or is skipped, a ComposableLambda3 with the same arguments is
 * attached to the scope from V when it is non-null.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.UiApplier;

public final class NewsletterSectionKt {
    public static final void NewsletterSection(RealFranchiseNewsletterSignup signup, NewsletterData newsletterData,
            Function1<? super String, Unit> onEmailChange, Function0<Unit> onSignUp, Function0<Unit> onDismiss,
            androidx.compose.runtime.a outerComposer, int changed) {
        // Each getClass call throws NullPointerException on a null argument before the composer is
        // touched.
        signup.getClass();
        newsletterData.getClass();
        onEmailChange.getClass();
        onSignUp.getClass();
        onDismiss.getClass();
        GapComposer composer = outerComposer.h(1221662000);
        UiApplier applier = composer.a_4;
        // two change bits per parameter, merged with the caller's flags
        int flags = changed | (composer.w(signup) ? 4 : 2) | (composer.w(newsletterData) ? 32 : 16)
                | (composer.w(onEmailChange) ? 256 : 128) | (composer.w(onSignUp) ? 2048 : 1024)
                | (composer.w(onDismiss) ? 16384 : 8192);
        // The mask keeps bit 0 plus the low bit of each parameter pair (2 + 16 + 128 + 1024 + 8192
        // = 9362). If no w call reports a change and changed is 0, flags is exactly 9362 and the
        // second argument is false. Any reported change, or bit 0, makes it true. When composer.o
        // returns false, only C runs.
        if (composer.o(flags & 1, (flags & 0x2493) != 9362)) {
            Object stateSlot = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // On the first pass the slot holds the empty marker, so a false-initialised value is
            // created and handed to p; later passes reuse the object read from the slot.
            if (stateSlot == empty) {
                stateSlot = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(stateSlot);
            }
            ObservableValue signedUpState = (MutableObservableValue) stateSlot;
            // This lookup and the other SpacingLocals and MarginLocals calls keep only a null
            // check; the spacing actually used comes from literals such as 20, 16, 8 and 2.
            SpacingLocals.current(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // Padding of 20 comes first in the chain, then fillMaxWidth and the tag. The border
            // (width 1, outline colour, radius 4) and then a padding of 16 are chained onto that
            // result.
            androidx.compose.ui.b taggedModifier = TestTagModifiers.testTag(
                    SizeModifiers.fillMaxWidth(ComposeUtils.padding(companion, 20.0F), 1.0F), "Franchise.Newsletter");
            MarginLocals.current(composer).getClass();
            StrokeSpec stroke = StyleFactories.stroke(1.0F, ThemeLocals.colors(composer).outline);
            SpacingLocals.current(composer).getClass();
            RoundedShape shape = Shapes.rounded(4.0F);
            androidx.compose.ui.b cardModifier = PaddingUtils.applyPadding(16.0F, composer,
                    BorderModifiers.border(taggedModifier, stroke.width, stroke.brush, shape));
            SpacingLocals.current(composer).getClass();
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(8.0F, true, new SpacedAlignment()),
                    Alignments.Companion.top, composer, 0);
            // The row node is emitted in a fixed order. First come the key hash from T, the locals
            // from O and the resolved modifier. Then z runs, followed by B with the constructor
            // when S is set, or n otherwise. Last come the measure policy, locals, key hash, init
            // and modifier. The column repeats this sequence.
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionValueMap rowLocals = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, cardModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If throwInvalidApplier returns, throw null raises NullPointerException, so emission
            // never continues without an applier.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, MeasureRule, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionValues, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdates.set(composer, rowLocals, setLocals);
            Integer rowHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdates.set(composer, rowHash, setKeyHash);
            Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.h;
            NodeUpdates.runInit(composer, init);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdates.set(composer, rowModifier, setModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, Alignments.Companion.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionValueMap columnLocals = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, weight);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            NodeHashUpdates.setHash(columnKeyHash, composer, setKeyHash, composer, init);
            NodeUpdates.set(composer, columnModifier, setModifier);
            // Uppercasing with Locale.ROOT keeps the title the same under every device locale,
            // avoiding locale-specific case rules such as the Turkish dotted I.
            String title = StringResources.format(R.string.franchise_newsletter_title,
                    new Object[]{signup.franchiseName}, composer).toUpperCase(Locale.ROOT);
            title.getClass();
            long headingSize = OmaLocals.currentOma(composer).headingSize;
            long headingLineHeight = OmaLocals.currentOma(composer).headingLineHeight;
            TextFontFamily titleFont = StyleFactories.fontFamily(
                    androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k titleWeight = androidx.compose.ui.text.font.k.e;
            long headingLetterSpacing = OmaLocals.currentOma(composer).extended.headingLetterSpacing;
            TextStyleSpec titleStyle = new TextStyleSpec(0L, headingSize, titleWeight, null, titleFont,
                    headingLetterSpacing, 0, headingLineHeight, null, 16645977);
            TextViews.text(title, null, ThemeLocals.colors(composer).titleText, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String description = newsletterData.getDescription();
            // Each branch passes its own constant to J before T(false); only the non-null branch
            // adds a spacer of height 2 and the description text in franklin_semibold with body
            // metrics.
            if (description == null) {
                composer.J(-154058479);
                composer.T(false);
            } else {
                composer.J(-154058478);
                SpacingLocals.current(composer).getClass();
                ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 2.0F));
                long bodySize = OmaLocals.currentOma(composer).bodySize;
                long bodyLineHeight = OmaLocals.currentOma(composer).extended.bodyLineHeight;
                TextFontFamily bodyFont = StyleFactories.fontFamily(
                        androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
                androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.i;
                long bodyLetterSpacing = OmaLocals.currentOma(composer).extended.bodyLetterSpacing;
                TextStyleSpec descriptionStyle = new TextStyleSpec(0L, bodySize, bodyWeight, null, bodyFont,
                        bodyLetterSpacing, 0, bodyLineHeight, null, 16645977);
                TextViews.text(description, null, ThemeLocals.colors(composer).bodyText, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                Unit result = Unit.INSTANCE;
                composer.T(false);
            }
            SpacingLocals.current(composer).getClass();
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 8.0F));
            // flags >> 9 & 0x7e moves the onSignUp pair (1024/2048) to 2/4 and the onDismiss pair
            // (8192/16384) to 16/32; for example, 2048 | 8192 becomes 4 | 16 = 20.
            NewsletterLinks.show(onSignUp, onDismiss, null, 1, OmaLocals.currentOma(composer).headingSize,
                    OmaLocals.currentOma(composer).captionSize, composer, flags >> 9 & 0x7e, 4);
            composer.T(true);
            // The button is composed only while the remembered value is false; once it holds true,
            // the else branch runs just J and T(false).
            if (!(Boolean) signedUpState.getValue()) {
                composer.J(-219856206);
                SpacingLocals.current(composer).getClass();
                androidx.compose.ui.b buttonModifier = SizeModifiers.height(companion, 30.0F);
                String signUpLabel = StringResources.get(R.string.signup, composer);
                PaddingSpec defaultPadding = ButtonStyles.DEFAULT_PADDING;
                ButtonColorSet buttonColors = ButtonStyles.colors(ThemeLocals.colors(composer).buttonBackground, 0L,
                        0L, 0L, composer, 14);
                SpacingLocals.current(composer).getClass();
                PaddingSpec contentPadding = new PaddingSpec(10.0F, 0.0F, 10.0F, 0.0F);
                TextStyleSpec buttonStyle = TextStyleSpec.copyWith(ThemeLocals.typography(composer).buttonStyle,
                        ThemeLocals.colors(composer).buttonText, OmaLocals.currentOma(composer).labelSize, null, null,
                        0L, 0, OmaLocals.currentOma(composer).labelSize, null, null, 16646140);
                // 0x380 covers bits 128, 256 and 512, so this is true only when w reported
                // onEmailChange as changed (256) and changed carried neither 128 nor 512.
                boolean onEmailChangeChanged = (flags & 0x380) == 256;
                boolean invalid = composer.w(newsletterData) | onEmailChangeChanged;
                Object onClick = composer.v();
                // The click lambda is rebuilt and handed to p when newsletterData or onEmailChange
                // changed or the slot is still empty; otherwise the cached lambda and its captured
                // values are reused.
                if (invalid || onClick == empty) {
                    onClick = new ComposeClickLambda(onEmailChange, newsletterData, signedUpState, 2);
                    composer.p(onClick);
                }
                Buttons.textButton(buttonModifier, contentPadding, buttonStyle, buttonColors, signUpLabel, false, 0,
                        0, (Function0) onClick, composer, 0, 224);
                composer.T(false);
            } else {
                composer.J(-219050578);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        // The scope from V stores into d a ComposableLambda3 holding the five arguments and the
        // original changed value, not the merged flags.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposableLambda3(signup, newsletterData, onEmailChange, onSignUp, onDismiss, changed);
        }
    }
}
