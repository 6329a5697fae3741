/*
 * Compose content, run inside a column scope, that draws a cooked state and a user rating. invoke
 * emits two rows by hand through the composer. The first holds a label and a clickable checkmark,
 * and both switch text, icon and tint on cooked. The second holds an optional prompt label, a
 * nested row of five clickable stars filled up to the rating, and a clear control shown only when
 * a rating exists. Each row is opened with z() and closed with q(), and each conditional part sits
 * in its own keyed group.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CookedAndRatingContent implements ComposableFunction3 {
    public final Function1 onCookedChange;
    public final boolean cooked;
    public final Function0 onCookedClick;
    public final Integer rating;
    public final Function1 onRatingChange;

    /**
     * cooked and rating are the values for this pass, and a null rating means unrated. The three
     * callbacks are forwarded to the click handlers built in invoke.
     */
    public CookedAndRatingContent(final Function1 onCookedChange, final boolean cooked, final Function0 onCookedClick, final Integer rating, final Function1 onRatingChange) {
        this.onCookedChange = onCookedChange;
        this.cooked = cooked;
        this.onCookedClick = onCookedClick;
        this.rating = rating;
        this.onRatingChange = onRatingChange;
    }

    @Override
    public final Object invoke(final Object columnScope, final Object composerArg, final Object flagsArg) {
        final ComposerScope composerScope = (ComposerScope) columnScope;
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        final int flags = (Integer) flagsArg;
        composerScope.getClass();
        // Skips the content when nothing has changed.
        if (composer.o(flags & 1, (flags & 0x11) != 16)) {
            final boolean isCooked = this.cooked;
            // The toggle lambda captures this pass's cooked value and is created anew on every
            // run. It is attached to the whole first row through a composed modifier.
            final CookedToggleLambda cookedToggleLambda = new CookedToggleLambda(this.onCookedChange, isCooked, 0);
            final Function1<InspectorData, Unit> noInspectorInfo = InspectableValueKt.a;
            final androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
            final androidx.compose.ui.b cookedModifier = ComposedModifierKt.a(modifier, noInspectorInfo, cookedToggleLambda);
            LocalJuProvider.currentJu(composer).getClass();
            // The first row's measure policy uses 4-unit spacing between children, the
            // HorizontalCenter alignment and flag 48; the rating row repeats the same setup.
            final androidx.compose.foundation.layout.a.h spacing = new androidx.compose.foundation.layout.a.h(4.0F, true, new InsetMarginApplier());
            final AlignmentKinds.Vertical vertical = AlignmentStrategy.alignments.HorizontalCenter;
            final androidx.compose.foundation.layout.k cookedRowPolicy = androidx.compose.foundation.layout.j.a(spacing, vertical, composer, 48);
            // The key hash, the current local state and the materialized modifier are gathered
            // before the node opens, because the setters below write them onto it.
            final int keyHash = Long.hashCode(composer.k());
            final CompositionState compositionState = composer.m();
            final androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, cookedModifier);
            ComposeUiNode.D.getClass();
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // No node can be emitted without an applier. throw null raises a NullPointerException
            // even if the helper returns, so execution never goes on past this point.
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // When f() is true a new node is created from nodeFactory; otherwise n() is called and
            // the node already in place is kept. The setters below then pair each value with its
            // node property.
            if (composer.f()) {
                composer.B(nodeFactory);
            }
            else {
                composer.n();
            }
            final Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, cookedRowPolicy, setMeasurePolicy);
            final Function2<ComposeUiNode, ComposeDensity, Unit> setCompositionState = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionState, setCompositionState);
            final Integer boxedKeyHash = keyHash;
            final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedKeyHash, setKeyHash);
            final Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, applyNode);
            final Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, setModifier);
            // The same string is used as the visible label here and as the checkmark's content
            // description further down.
            final String s = StringResources.stringRes(isCooked ? com.peltador.cooking.R.string.cooked : com.peltador.cooking.R.string.mark_as_cooked, composer);
            final TextStyleSpec p = ComposeUtilsKt3.createTypography(composer).labelStyle;
            TextFieldStyling.StyledText(s, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p, composer, 0, 0, 65530);
            LocalRdpProvider.current(composer).getClass();
            final androidx.compose.ui.b checkmarkSize = SizeModifiers.size(modifier, 20.0F);
            final Function0 onCookedClick = this.onCookedClick;
            // The click callback is cached in the composer slot. A new IndexedCallback is built
            // and stored with p only when onCookedClick has changed or the slot still holds the
            // empty sentinel, so an unchanged callback keeps the same wrapper across passes.
            final boolean changed = composer.I(onCookedClick);
            Object o = composer.v();
            if (changed || o == androidx.compose.runtime.a.a_2.a) {
                o = new IndexedCallback(4, onCookedClick);
                composer.p(o);
            }
            final androidx.compose.ui.b checkmarkModifier = ModifierFactory2.withClick(checkmarkSize, (Function0) o);
            // Icon and tint both follow cooked: the checked icon is paired with the contentAccent
            // tint, and the unchecked icon with contentPrimary.
            final Painter painter = PainterResources.painterResource(isCooked ? com.peltador.cooking.R.drawable.ic_checkmark_checked
                    : com.peltador.cooking.R.drawable.ic_checkmark_unchecked, 0, composer);
            final String s2 = StringResources.stringRes(isCooked ? com.peltador.cooking.R.string.cooked : com.peltador.cooking.R.string.mark_as_cooked, composer);
            long tint;
            if (isCooked) {
                // Each branch opens its own keyed group with J and closes it with D, so the group
                // nesting stays balanced whichever branch runs.
                composer.J(-1110867497);
                tint = ComposeUtilsKt3.getAdaptiveInfo(composer).contentAccent;
                composer.D();
            }
            else {
                composer.J(-1110773567);
                tint = ComposeUtilsKt3.getAdaptiveInfo(composer).contentPrimary;
                composer.D();
            }
            IconImplFactory.Icon(painter, s2, checkmarkModifier, null, null, 0.0F, new ColorTint(tint, 5), composer, 8, 56);
            // Closes the first row opened by z(), so the rating row that follows is its sibling
            // and not its child.
            composer.q();
            LocalJuProvider.currentJu(composer).getClass();
            final androidx.compose.foundation.layout.k ratingRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(4.0F, true, new InsetMarginApplier()), vertical, composer, 48);
            final int ratingKeyHash = Long.hashCode(composer.k());
            final CompositionState ratingCompositionState = composer.m();
            final androidx.compose.ui.b ratingRowModifier = ComposedModifierKt.d(composer, modifier);
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            }
            else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, ratingRowPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, ratingCompositionState, setCompositionState);
            // emitPair performs the key-hash and applyNode steps that the first row spelled out
            // separately.
            ErrorHelpers.emitPair(ratingKeyHash, composer, setKeyHash, composer, applyNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, ratingRowModifier, setModifier);
            final Integer rating = this.rating;
            // The prompt label appears only while there is no rating. When a rating exists, the
            // else branch opens an empty group under a different key.
            if (rating == null) {
                composer.J(1082906460);
                final String ratingLabel = StringResources.stringRes(com.peltador.cooking.R.string.your_rating_label, composer);
                final TextStyleSpec p2 = ComposeUtilsKt3.createTypography(composer).labelStyle;
                TextFieldStyling.StyledText(ratingLabel, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p2, composer, 0, 0, 65530);
                composer.D();
            }
            else {
                composer.J(1083136697);
                composer.D();
            }
            LocalJuProvider.currentJu(composer).getClass();
            final androidx.compose.ui.b starsPadding = ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 0.0F, 0.0F, 2.0F, 7);
            LocalJuProvider.currentJu(composer).getClass();
            // The stars get their own row nested in the rating row, with a 2-unit inset from the
            // modifier above, 8-unit spacing and start alignment.
            final androidx.compose.foundation.layout.k starsRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0F, true, new InsetMarginApplier()), AlignmentStrategy.alignments.HorizontalStart, composer, 0);
            final int starsKeyHash = Long.hashCode(composer.k());
            final CompositionState starsCompositionState = composer.m();
            final androidx.compose.ui.b starsRowModifier = ComposedModifierKt.d(composer, starsPadding);
            if (composer.j() == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            }
            else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, starsRowPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, starsCompositionState, setCompositionState);
            ErrorHelpers.emitPair(starsKeyHash, composer, setKeyHash, composer, applyNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, starsRowModifier, setModifier);
            // Group around the star loop; it is closed after the fifth star.
            composer.J(1701971737);
            // One star per rating value from 1 to 5.
            int i = 1;
            Function1 onRatingChange;
            while (true) {
                // onRatingChange is read before the exit check, so the variable still holds it
                // after the loop, when the clear control needs it.
                onRatingChange = this.onRatingChange;
                if (i >= 6) {
                    break;
                }
                final RdpTheme.IconSizes iconSizes = LocalRdpProvider.current(composer).iconSizes;
                final androidx.compose.ui.b starSize = SizeModifiers.size(modifier, 20.0F);
                // Each star's click lambda is built with that star's own index i and the rating
                // callback.
                final ClickableModifierLambda clickableModifierLambda = new ClickableModifierLambda(i, onRatingChange);
                final androidx.compose.ui.b starModifier = ComposedModifierKt.a(starSize, InspectableValueKt.a, clickableModifierLambda);
                // A star is filled when the rating, taken as 0 when null, is at least its index. A
                // rating of 3 fills stars 1 to 3 and leaves 4 and 5 empty, while null leaves all
                // five empty. Each description is formatted with i.
                IconImplFactory.Icon(PainterResources.painterResource((rating != null ? rating.intValue() : 0) >= i
                        ? com.peltador.cooking.R.drawable.ic_recipe_rating_star_checked
                        : com.peltador.cooking.R.drawable.ic_recipe_rating_star_unchecked, 0, composer),
                        StringResources.formattedString(com.peltador.cooking.R.string.recipe_rating_n_description, new Object[] { i }, composer), starModifier,
                        null, null, 0.0F, null, composer, 8, 120);
                i++;
            }
            composer.D();
            // Closes the stars row; the rating row stays open for the clear control.
            composer.q();
            // The 12-unit clear control exists only when a rating is set, and its lambda is given
            // the same rating callback.
            if (rating != null) {
                composer.J(1084450446);
                final RdpTheme.IconSizes cancelIconSizes = LocalRdpProvider.current(composer).iconSizes;
                final androidx.compose.ui.b cancelSize = SizeModifiers.size(modifier, 12.0F);
                final ClearRatingLambda clearRatingLambda = new ClearRatingLambda(onRatingChange, 1);
                final androidx.compose.ui.b cancelModifier = ComposedModifierKt.a(cancelSize, InspectableValueKt.a, clearRatingLambda);
                ImageHelpers.PainterImage(PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_cancel_user_rating_x, 0, composer),
                        StringResources.stringRes(com.peltador.cooking.R.string.your_rating_label_cancel, composer), cancelModifier, 0L, composer, 8, 8);
                composer.D();
            }
            else {
                composer.J(1084909401);
                composer.D();
            }
            // Closes the rating row.
            composer.q();
        }
        else {
            // Skipped pass: only C() is called, and no child nodes are emitted.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
