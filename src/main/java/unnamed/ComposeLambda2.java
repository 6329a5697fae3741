/*
 * Runs one of four composable bodies picked by kind: 0 shows a dialog, 1 draws a row of
 * preparation-mode toggles, 2 lays out a review prompt card with a rate button, a feedback link
 * and a close icon, and any other kind shows the playground home screen. Each constructor stores
 * three captured values in first, second and third, whose meaning depends on kind, and invoke
 * casts them back. invoke takes the composer as its first argument and an Integer of changed flags
 * as its second; kinds 1 and 2 use those flags to decide whether to skip, while 0 and the default
 * ignore them.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.features.tplplayground.TPLPlaygroundHomeScreenKt;
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {

    /**
     * Picks the branch in invoke. The first constructor copies it from value; the other two fix it
     * at 2 and 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * changed is not stored. Only value picks the body, so value 0 gives the dialog and any value
     * outside 0 to 2 gives the playground screen, each reading first as a modifier.
     */
    public ComposeLambda2(androidx.compose.ui.b modifier, ComposableCallback callback, Object argument, int changed, int value) {
        kind = value;
        this.first = modifier;
        this.second = callback;
        this.third = argument;
    }

    /**
     * onFeedback goes into first, and onClose and onRate go into second and third; the
     * review-prompt branch reads them back in exactly this arrangement.
     */
    public ComposeLambda2(Function0 onClose, Function0 onRate, Function0 onFeedback) {
        kind = 2;
        this.second = onClose;
        this.third = onRate;
        this.first = onFeedback;
    }

    /**
     * The fields hold the option list, the selected mode and the selection callback, in the order
     * the toggle branch casts them.
     */
    public ComposeLambda2(List options, RecipePreparationMode selectedMode, Function1 onPrepModeSelected) {
        kind = 1;
        this.first = options;
        this.second = selectedMode;
        this.third = onPrepModeSelected;
    }

    @Override
    public final Object invoke(Object first2, Object second2) {
        Object obj = first;
        Object obj2 = second;
        Object obj3 = this.third;
        int kind2 = kind;
        // Marker compared with the object read back from the composer; both click-callback checks
        // below build a new lambda when they meet it.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (kind2) {
            case 0: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj3;
                androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) first2;
                ((Integer) second2).intValue();
                DialogComposable.ShowDialog(ComposeValues.updateChangedFlags(1), $composer, modifier, function0, function02);
                return Unit.INSTANCE;
            }
            case 1: {
                List options = (List) obj;
                RecipePreparationMode selectedMode = (RecipePreparationMode) obj2;
                Function1 onPrepModeSelected = (Function1) obj3;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first2;
                int changed = ((Integer) second2).intValue();
                // The second argument is false only when the low two bits of changed equal 2. So
                // changed 2 gives false, and changed 3 or 0 gives true. When o returns false the
                // whole row is skipped through C.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // nextIndex wraps negative only after Integer.MAX_VALUE options. The
                        // overflow helper is then called, and the throw after it ends the branch
                        // either way.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        RecipePreparationMode option = (RecipePreparationMode) item;
                        // Each toggle is clipped to a shape with 50 percent corners and gets a new
                        // interaction source on every pass through the loop.
                        CornerShape shape = CornerShapes.percent(50.0F);
                        androidx.compose.ui.b modifier2 = ClipModifiers.clip(androidx.compose.ui.b.a.b, shape);
                        InteractionSourceState interactionSource = new InteractionSourceState();
                        // Selection is positional. indexOf returns the first option equal to
                        // selectedMode, so with duplicates only the first copy shows as selected,
                        // and a mode missing from the list leaves every toggle unselected.
                        boolean selected = options.indexOf(selectedMode) == index;
                        // Single-bar operators make all three checks run on every pass. A
                        // DeferredAction5 holding the callback, the list and this index is built
                        // when isChanged is true or the read-back object is the empty marker;
                        // otherwise the stored one is reused, so each toggle keeps its own index.
                        boolean isChanged = composer.I(onPrepModeSelected) | composer.w(options) | composer.d(index);
                        Object onClick = composer.v();
                        if (isChanged || onClick == empty) {
                            onClick = new DeferredAction5(onPrepModeSelected, options, index);
                            composer.p(onClick);
                        }
                        AnimatedToggleKt.AnimatedToggle(selected, (Function0) onClick, modifier2, false, interactionSource, 0L, 0L, composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onClose = (Function0) obj2;
                Function0 onRate = (Function0) obj3;
                Function0 onFeedback = (Function0) obj;
                androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) first2;
                int changed = ((Integer) second2).intValue();
                if ($composer.o(changed & 1, (changed & 3) != 2)) {
                    // The Dimensions lookups here and below are only null-checked; every padding
                    // and size in this branch is a literal.
                    Dimensions.current($composer).getClass();
                    androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
                    // Outer box: full width, symmetric padding of 16 and 0, filled with the theme
                    // surface color. Its measure policy places children from the top start corner.
                    androidx.compose.ui.b containerModifier = BackgroundModifiers.background(
                            SizeModifiers.fillMaxWidth(ComposeUtils.symmetricPadding(companion, 16.0F, 0.0F, 2), 1.0F),
                            ThemeLocals.colors($composer).surface, androidx.compose.ui.graphics.h.a);
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
                    // The key hash, local map and final modifier are read before the node is
                    // started, because the setter effects below need them once the node exists.
                    int compositeKeyHash = Long.hashCode($composer.k());
                    LocalValueMap localMap = $composer.m();
                    androidx.compose.ui.b modifier4 = ComposedModifierKt.d($composer, containerModifier);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // A null from j means there is no applier to attach the node to;
                    // invalidApplier is called and the throw after it ends the branch.
                    if ($composer.j() == null) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    $composer.z();
                    // When f returns true the factory is passed to B; otherwise n is called. The
                    // setter effects then run the same way on both paths.
                    if ($composer.f()) {
                        $composer.B(factory);
                    } else {
                        $composer.n();
                    }
                    // Setters run in a fixed order: measure policy, local map, key hash, attach
                    // callback, modifier. The column below repeats this order with its own values,
                    // merging the key hash and attach steps into one helper call.
                    Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                    ComposeSemanticsHelpers.changedKeyEffect($composer, boxPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, LocalValueSource, Unit> setLocalMap = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect($composer, localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect($composer, keyHash, setCompositeKeyHash);
                    Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
                    ComposeSemanticsHelpers.runOnceEffect($composer, applyOnAttach);
                    Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect($composer, modifier4, setModifier);
                    // Inner column: full width with 32 of padding on all four sides, children
                    // aligned to Start, stacked with the arrangement from layout.a.c.
                    androidx.compose.ui.b columnBase = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.current($composer).getClass();
                    Dimensions.current($composer).getClass();
                    Dimensions.current($composer).getClass();
                    Dimensions.current($composer).getClass();
                    androidx.compose.ui.b modifier5 = ComposeUtils.padding(columnBase, 32.0F, 32.0F, 32.0F, 32.0F);
                    androidx.compose.foundation.layout.c columnMeasurePolicy = androidx.compose.foundation.layout.b.a(
                            androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.Start, $composer, 0);
                    int compositeKeyHash2 = Long.hashCode($composer.k());
                    LocalValueMap localMap2 = $composer.m();
                    androidx.compose.ui.b modifier6 = ComposedModifierKt.d($composer, modifier5);
                    if ($composer.j() == null) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    $composer.z();
                    if ($composer.f()) {
                        $composer.B(factory);
                    } else {
                        $composer.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect($composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposeSemanticsHelpers.changedKeyEffect($composer, localMap2, setLocalMap);
                    NodeKeyUpdates.setCompositeKeyHash(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyOnAttach);
                    ComposeSemanticsHelpers.changedKeyEffect($composer, modifier6, setModifier);
                    androidx.compose.ui.b titleModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    String title = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.review_prompt_title, $composer);
                    TextStyleSpec titleBase = ThemeLocals.typography($composer).headline;
                    long titleLetterSpacing = ComposeValues.toTextUnit(0.0);
                    // The title copies the headline style with the title weight and title line
                    // height from TextTokens and a letter spacing of 0. It fills the width and
                    // uses onSurface.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(titleBase, 0L, TextTokens.current($composer).titleWeight, null, null,
                            titleLetterSpacing, 0, TextTokens.current($composer).lineHeights.title, null, null, 16646013);
                    TextComposables.Text(title, titleModifier, ThemeLocals.colors($composer).onSurface, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 131064);
                    Dimensions.current($composer).getClass();
                    // Description: full width, with a padding of 4 in the second slot. It uses the
                    // body style with body weight and line height, and the secondaryText color
                    // taken from MaterialThemeAccess instead of ThemeLocals.
                    androidx.compose.ui.b descriptionModifier = SizeModifiers.fillMaxWidth(
                            ComposeUtils.paddingWithDefaults(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F);
                    String description = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.review_prompt_description, $composer);
                    TextStyleSpec bodyBase = ThemeLocals.typography($composer).body;
                    long bodyLetterSpacing = ComposeValues.toTextUnit(0.0);
                    TextStyleSpec bodyStyle = TextStyleSpec.copy(bodyBase, 0L, TextTokens.current($composer).bodyWeight, null, null,
                            bodyLetterSpacing, 0, TextTokens.current($composer).lineHeights.body, null, null, 16646013);
                    TextComposables.Text(description, descriptionModifier, MaterialThemeAccess.colors($composer).secondaryText, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 131064);
                    Dimensions.current($composer).getClass();
                    // Rate button: full width with padding 20 in the same slot, labelled by
                    // review_prompt_rate and given onRate.
                    PromptButtons.PrimaryButton(
                            SizeModifiers.fillMaxWidth(ComposeUtils.paddingWithDefaults(companion, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F),
                            null, null, null, SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.review_prompt_rate, $composer),
                            false, 0, 0, onRate, $composer, 0, 238);
                    // Feedback link: centered horizontally in the column with padding 12 and
                    // underlined in the link style. It is wrapped in a composed modifier whose
                    // factory is ModifierFactoryLambda(1, onFeedback).
                    HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(AlignmentStrategy.Alignments.CenterHorizontally);
                    Dimensions.current($composer).getClass();
                    androidx.compose.ui.b feedbackBase = ComposeUtils.paddingWithDefaults(alignModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    ModifierFactoryLambda clickFactory = new ModifierFactoryLambda(1, onFeedback);
                    androidx.compose.ui.b feedbackModifier = ComposedModifierKt.a(feedbackBase, InspectableValueKt.a, clickFactory);
                    String feedback = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.review_prompt_feedback, $composer);
                    TextStyleSpec linkStyle = ThemeLocals.typography($composer).link;
                    TextComposables.Text(feedback, feedbackModifier, 0L, null, 0L, null, null, 0L, TextDecorations.underline, null, 0L, 0,
                            false, 0, 0, null, linkStyle, $composer, 805306368, 0, 130556);
                    // Ends the column, so the close icon that follows is a child of the box and
                    // its TopEnd alignment puts it over the column's top end corner.
                    $composer.q();
                    Dimensions.current($composer).getClass();
                    // Close icon area: padding 12 and size 24, aligned TopEnd inside the box.
                    androidx.compose.ui.b closePadding = ComposeUtils.uniformPadding(companion, 12.0F);
                    IconDimensions.current($composer).getClass();
                    androidx.compose.ui.b closeSize = SizeModifiers.size(closePadding, 24.0F);
                    BoxAlignment topEnd = AlignmentStrategy.Alignments.TopEnd;
                    androidx.compose.ui.b aligned = BoxScopeImpl.INSTANCE.align(closeSize, topEnd);
                    // Same rebuild rule as the toggles: a new InvokeLambda(4, onClose) is made
                    // when onCloseChanged is true or the read-back object is the empty marker.
                    boolean onCloseChanged = $composer.I(onClose);
                    Object onCloseClick = $composer.v();
                    if (onCloseChanged || onCloseClick == empty) {
                        onCloseClick = new InvokeLambda(4, onClose);
                        $composer.p(onCloseClick);
                    }
                    // The icon gets this clickable modifier and is labelled with
                    // review_prompt_close_content_description.
                    androidx.compose.ui.b closeModifier = ClickableModifiers.clickable(aligned, false, null, null, (Function0) onCloseClick, 15);
                    IconComposables.Icon(PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_close_24dp, 0, $composer),
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.review_prompt_close_content_description, $composer),
                            closeModifier, ThemeLocals.colors($composer).onSurface, $composer, 8, 0);
                    // Ends the outer box; each node started above through z is matched by one q.
                    $composer.q();
                } else {
                    $composer.C();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here. It shows the playground home screen with
            // the stored modifier, settings callback and UI state, ignoring the incoming flags.
            default: {
                androidx.compose.ui.b modifier8 = (androidx.compose.ui.b) obj;
                Function1 onSettingsClick = (Function1) obj2;
                PlaygroundUiState uiState = (PlaygroundUiState) obj3;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) first2;
                ((Integer) second2).intValue();
                TPLPlaygroundHomeScreenKt.TPLPlaygroundHomeScreen(modifier8, onSettingsClick, uiState, composer2, ComposeValues.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
