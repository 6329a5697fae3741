/*
 * Packs five unrelated Function2 bodies into one class and picks one by the kind integer fixed at
 * construction, casting the single captured object to whatever that kind needs. Kind 0 launches a
 * web view activity with a url extra, and kind 1 forwards a position and media id to a tracker.
 * The other kinds are composable bodies that take the composer and a changed-flags integer, and
 * they either emit content or call composer.C() depending on a check of those flags. The
 * one-argument constructor always selects kind 4, the onboarding dialog, whose captured value is
 * the dismiss callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.bugreporting.BugReportingActivity;
import com.peltador.android.bugreporting.BugReportingWebViewActivity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda15 implements Function2 {
    /**
     * Selects the branch taken by invoke; any value other than 0 to 4 falls through to the default
     * branch, which treats captured as a ScreenState.
     */
    public final int $lambdaKind;
    /**
     * The expected type of this value depends on $lambdaKind, so a mismatched kind and value only
     * fail with ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;

    public ComposeLambda15(int kind, Object captured) {
        $lambdaKind = kind;
        this.captured = captured;
    }

    /**
     * Shortcut for kind 4, where the callback is later handed to both the close button and the
     * action button of the dialog.
     */
    public ComposeLambda15(Function0 captured) {
        $lambdaKind = 4;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.$lambdaKind;
        BiasAlign.Horizontal start = Alignments.Defaults.start;
        androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    // Opens the given URL in the bug reporting web view.
                    Context context = (BugReportingActivity) captured;
                    // The captured activity serves both as the Context for the Intent and as the
                    // caller of startActivity.
                    String url = (String) o;
                    int stable = BugReportingActivity.stable;
                    Intent intent = new Intent(context, BugReportingWebViewActivity.class);
                    // The url goes under the extra key "url"; a null o still puts the key, with a
                    // null value.
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    VideoEventTracker tracker = (VideoEventTracker) captured;
                    // Unboxing throws NullPointerException if o is null, while a null o1 is passed
                    // through as the media id.
                    long position = (Long) o;
                    String mediaId = (String) o1;
                    // The event name and placement are fixed literals, so every call through this
                    // kind records an "auto-play" event with "embedded".
                    tracker.trackEvent("auto-play", mediaId, "embedded", position);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String label = (String) captured;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    int changed = (Integer) o1;
                    // Content is emitted only when this check passes; for example changed = 2
                    // passes a low bit of 0 and (2 & 3) != 2 as false, while changed = 3 passes 1
                    // and true. In the other case composer.C() runs instead.
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        // The palette is read through the composer from ThemeLocals.colors, so the
                        // label takes its colors from whatever palette the enclosing scope
                        // provides.
                        ColorPalette palette = (ColorPalette) composer.K(ThemeLocals.colors);
                        long secondaryColor = palette.secondary;
                        long primaryColor = palette.primary;
                        TypefaceFamily defaultFamily = Fonts.defaultFamily;
                        androidx.compose.ui.text.font.k weightV = androidx.compose.ui.text.font.k.V;
                        // Only the last style built with the body color is used for the label.
                        new StyleSpec(ColorConversions.toColor(primaryColor), TextUnits.intSp(16), weightV, null,
                                defaultFamily, 0L, 0, TextUnits.doubleSp(20.8), null, 16646104);
                        new StyleSpec(ColorConversions.toColor(secondaryColor), TextUnits.intSp(16), weightV, null,
                                defaultFamily, 0L, 0, TextUnits.doubleSp(20.8), null, 16646104);
                        androidx.compose.ui.text.font.k weightU = androidx.compose.ui.text.font.k.U;
                        new StyleSpec(ColorConversions.toColor(palette.tertiary), TextUnits.intSp(14), weightU, null,
                                defaultFamily, 0L, 0, TextUnits.doubleSp(18.2), null, 16646104);
                        new StyleSpec(ColorConversions.toColor(palette.accent), TextUnits.intSp(14), weightV, null,
                                defaultFamily, 0L, 0, TextUnits.doubleSp(18.2), null, 16646104);
                        // 14 sp with an 18.2 sp line height, weight U and the default family,
                        // colored with the palette's body color.
                        StyleSpec labelStyle = new StyleSpec(ColorConversions.toColor(palette.body),
                                TextUnits.intSp(14), weightU, null, defaultFamily, 0L, 0, TextUnits.doubleSp(18.2),
                                null, 16646104);
                        new StyleSpec(ColorConversions.toColor(secondaryColor), TextUnits.intSp(16), weightU, null,
                                defaultFamily, 0L, 0, TextUnits.doubleSp(20.8), null, 16646104);
                        new StyleSpec(ColorConversions.toColor(primaryColor), TextUnits.intSp(18), weightV, null,
                                defaultFamily, 0L, 0, TextUnits.doubleSp(23.4), null, 16646104);
                        new StyleSpec(ColorConversions.toColor(primaryColor), TextUnits.intSp(20), weightV, null,
                                defaultFamily, 0L, 3, TextUnits.intSp(24), null, 16613336);
                        androidx.compose.ui.text.font.k weightE = androidx.compose.ui.text.font.k.e;
                        StyleSpec.copy(new StyleSpec(0L, TextUnits.intSp(16), weightE, new FontStyleValue(0),
                                defaultFamily, 0L, 0, TextUnits.doubleSp(20.8), null, 16646097), 0L, 0L, null, null,
                                TextUnits.doubleSp(0.1), 0, TextUnits.doubleSp(17.5), null, null, 16646015);
                        androidx.compose.ui.text.font.k weightD = androidx.compose.ui.text.font.k.d;
                        new StyleSpec(0L, TextUnits.intSp(14), weightD, new FontStyleValue(0), null,
                                TextUnits.doubleSp(0.02), 0, TextUnits.intSp(18), null, 16646001);
                        new StyleSpec(0L, TextUnits.intSp(14), weightE, new FontStyleValue(0), null,
                                TextUnits.doubleSp(1.25), 0, TextUnits.intSp(16), null, 16646001);
                        new StyleSpec(0L, TextUnits.intSp(12), weightD, new FontStyleValue(0), null,
                                TextUnits.doubleSp(0.4), 0, TextUnits.intSp(16), null, 16646001);
                        androidx.compose.ui.text.font.k weightW = androidx.compose.ui.text.font.k.W;
                        new StyleSpec(0L, TextUnits.intSp(12), weightW, null, null, TextUnits.doubleSp(0.01), 3, 0L,
                                null, 16744313);
                        new StyleSpec(0L, TextUnits.intSp(20), weightE, null, defaultFamily, 0L, 3,
                                TextUnits.intSp(24), null, 16613337);
                        // Renders the captured label with labelStyle; the many null and zero
                        // arguments leave every other text option to TextComposables.text.
                        TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 0, 0, 65534);
                    } else {
                        // Reached when the flag check fails, so nothing is emitted on this pass.
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposableGroup group = (ComposableGroup) captured;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    int changed = (Integer) o1;
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        // The measure policy is built from the top and start values read before
                        // the switch; kind 4 builds its outer column the same way.
                        androidx.compose.foundation.layout.c policy = androidx.compose.foundation.layout.b.a(top,
                                start, composer, 0);
                        // Long.hashCode folds the long key into an int by XORing its upper and
                        // lower 32 bits; for example 0x100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.k());
                        PersistentLocalMap localMap = composer.m();
                        androidx.compose.ui.b modifier = ComposedModifierKt.d(composer, androidx.compose.ui.b.a.b);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // A null from composer.j() stops the branch before any node is made; if
                        // invalidApplier returns instead of throwing, throw null raises a
                        // NullPointerException, so execution never continues.
                        if (composer.j() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        // The node is built through the constructor when composer.f() is true and
                        // otherwise composer.n() runs; the setters below follow in both cases.
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        // Policy, local map, key hash and modifier are written in the same order
                        // used by each node in kind 4, with Updaters.apply on h between the key
                        // hash and the modifier.
                        Updaters.set(composer, policy, ComposeUiNode.Companion.f);
                        Updaters.set(composer, localMap, ComposeUiNode.Companion.e);
                        Updaters.set(composer, keyHash, ComposeUiNode.Companion.g);
                        Updaters.apply(composer, ComposeUiNode.Companion.h);
                        Updaters.set(composer, modifier, ComposeUiNode.Companion.d);
                        composer.J(1723611683);
                        // Each item's content receives 0 and the same composer, so items emit one
                        // after another in list order between J and D; an empty list emits nothing
                        // there.
                        Iterator<ComposableItem> iterator = group.items.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().content(0, composer);
                        }
                        // D and q run only after every item has been emitted.
                        composer.D();
                        composer.q();
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 onDismiss = (Function0) captured;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    int changed = (Integer) o1;
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
                        // The tag and the wrap-size call sit on this outer node only; the inner
                        // box and the content column start from emptyModifier or padded instead.
                        androidx.compose.ui.b dialogModifier = SizeModifiers.wrapSize(
                                TagModifiers.tag(emptyModifier, "Comments.OnboardingDialog"), 3);
                        androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(top,
                                start, composer, 0);
                        int keyHash = Long.hashCode(composer.k());
                        PersistentLocalMap localMap = composer.m();
                        // Uses dialogModifier, so the tag and wrap-size apply to the outer column
                        // and not to its children.
                        androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, dialogModifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        // The setter functions go into locals because the box and content nodes
                        // below reuse the same ones.
                        Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, LocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        Updaters.set(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        Updaters.set(composer, keyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.h;
                        Updaters.apply(composer, nodeInit);
                        Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
                        Updaters.set(composer, columnModifier, setModifier);
                        // Hero image with the close button on top.
                        LayoutPolicy boxPolicy = BoxPolicies.forAlignment(Alignments.Defaults.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.k());
                        PersistentLocalMap boxLocalMap = composer.m();
                        androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, emptyModifier);
                        if (composer.j() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        Updaters.set(composer, boxPolicy, setMeasurePolicy);
                        Updaters.set(composer, boxLocalMap, setLocalMap);
                        // NodeSetup.applyKeyHash takes the place of the separate key-hash set and
                        // Updaters.apply calls used for the outer column.
                        NodeSetup.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updaters.set(composer, boxModifier, setModifier);
                        ImageComposables.image(PainterResources.load(com.peltador.cooking.R.drawable.onboarding_dialog_hero,
                                0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                        BiasAlign closeAlignment = Alignments.Defaults.topEnd;
                        // The same onDismiss goes to the action button below, so both buttons
                        // invoke one callback.
                        OnboardingDialogParts.closeButton(0, composer,
                                BoxScopeImpl.INSTANCE.align(emptyModifier, closeAlignment), onDismiss);
                        // This q() follows the box content, and the two q() calls at the end
                        // follow the content column; this gives one q() for each of the three z()
                        // calls, so moving this one later would place the text nodes inside the
                        // box.
                        composer.q();
                        // Title, text and action below the image.
                        androidx.compose.ui.b background = BackgroundModifiers.background(emptyModifier,
                                ThemeColors.current(composer).secondary, androidx.compose.ui.graphics.h.a);
                        Dimens.current(composer);
                        Dimens.current(composer);
                        // Padding is applied after the background, so the padded area keeps the
                        // background color.
                        androidx.compose.ui.b padded = LayoutHelpers.paddingSymmetric(background, 32.0F, 20.0F);
                        // The content column centers its children horizontally, and it passes 48
                        // where the other two policies pass 0.
                        androidx.compose.foundation.layout.c contentPolicy = androidx.compose.foundation.layout.b.a(top,
                                Alignments.Defaults.centerHorizontally, composer, 48);
                        int contentKeyHash = Long.hashCode(composer.k());
                        PersistentLocalMap contentLocalMap = composer.m();
                        androidx.compose.ui.b contentModifier = ComposedModifierKt.d(composer, padded);
                        if (composer.j() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        Updaters.set(composer, contentPolicy, setMeasurePolicy);
                        Updaters.set(composer, contentLocalMap, setLocalMap);
                        NodeSetup.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updaters.set(composer, contentModifier, setModifier);
                        String title = StringResources.get(com.peltador.cooking.R.string.onboarding_title, composer);
                        // Title and body load the same franklin font resource with the same
                        // arguments but build separate TypefaceFamily values.
                        TypefaceFamily titleFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(
                                com.peltador.cooking.R.font.franklin, null, 0, 14));
                        androidx.compose.ui.text.font.k titleWeight = androidx.compose.ui.text.font.k.i;
                        long titleSize = TypeScale.current(composer).titleSize;
                        long titleLineHeight = TypeScale.current(composer).titleLineHeight;
                        StyleSpec titleStyle;
                        // The title style passes 0L as its color, while bodyStyle passes the
                        // theme's body color.
                        titleStyle = new StyleSpec(0L, titleSize, titleWeight, null, titleFamily, 0L, 0,
                                titleLineHeight, null, 16646105);
                        Dimens.current(composer);
                        // The title fills the full width and gets extra padding from paddingEdges;
                        // the body text below fills the width without it.
                        StyledText.text(title, SizeModifiers.fillWidth(LayoutHelpers.paddingEdges(emptyModifier, 0.0F,
                                0.0F, 0.0F, 8.0F, 7), 1.0F), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 0, 0, 131068);
                        String text = StringResources.get(com.peltador.cooking.R.string.onboarding_text, composer);
                        TypefaceFamily bodyFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(
                                com.peltador.cooking.R.font.franklin, null, 0, 14));
                        androidx.compose.ui.text.font.k bodyWeight = androidx.compose.ui.text.font.k.e;
                        long bodySize = TypeScale.current(composer).bodySize;
                        long bodyLineHeight = TypeScale.current(composer).bodyLineHeight;
                        long bodyColor = ThemeColors.current(composer).body;
                        StyleSpec bodyStyle;
                        bodyStyle = new StyleSpec(bodyColor, bodySize, bodyWeight, null, bodyFamily, 0L, 0,
                                bodyLineHeight, null, 16646104);
                        StyledText.text(text, SizeModifiers.fillWidth(emptyModifier, 1.0F), 0L, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131068);
                        // The action button comes last in the content column, under the title and
                        // body text.
                        OnboardingDialogParts.actionButton(0, composer, null, onDismiss);
                        composer.q();
                        composer.q();
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 4 ends up here and hands the captured ScreenState and
                    // the composer to ScreenContent.show.
                    ScreenState state = (ScreenState) captured;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    int changed = (Integer) o1;
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        ScreenContent.show(null, state, composer, 0);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
