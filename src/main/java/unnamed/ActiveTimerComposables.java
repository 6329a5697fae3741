/*
 * Draws the card for a running cooking timer with Jetpack Compose and the buttons that act on it.
 * TimerCard turns the remaining seconds into a spoken description and animates the card between a
 * collapsed and an expanded size. It then hands the content lambda to SurfaceUtils.drawBorder.
 * TimerCardContent lays out a row holding a tappable title column and a button row;
 * AddMinuteButton, StatusActionButton and CloseButton each emit a 48-unit circular box, and
 * TimerTitleAndTime and CountdownText draw the text. Each composable opens a restart group, folds
 * its parameters into a changed bitmask, skips its body when nothing changed, and registers a
 * recompose block. statusColor is shared so the countdown and the labels dim together when the
 * timer is paused.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.cooking.R;
import com.peltador.cooking.features.timer.ActiveTimer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holds only static composable functions and no fields; all state lives in the arguments and in
 * the composer's remembered slots.
 */
public final class ActiveTimerComposables {

    public static final void TimerCard(
            Modifier modifier,
            ActiveTimer timer,
            boolean isExpanded,
            float expandedWidth,
            Function0 onToggleExpanded,
            Function0 onAddMinute,
            Function0 onPause,
            Function0 onResume,
            Function0 onRestart,
            Function0 onClose,
            Composer composer,
            int $changed
    ) {
        // The six callbacks are checked before any group opens, so a null callback fails before
        // the composer is touched. The timer is not checked here; a null timer fails later, when
        // remainingSeconds is first read.
        Objects.requireNonNull(onToggleExpanded);
        Objects.requireNonNull(onAddMinute);
        Objects.requireNonNull(onPause);
        Objects.requireNonNull(onResume);
        Objects.requireNonNull(onRestart);
        Objects.requireNonNull(onClose);

        // The fixed key names this restart group. Every path below must reach endRestartGroup so
        // the composer's group stack stays balanced.
        GapComposer $composer = composer.startRestartGroup(1561595502);
        // Each parameter owns three bits, starting at bit 1, and bit 0 forces execution. Or-ing in
        // 6 sets both low bits of slot 0 (modifier), marking it static so it can never cause this
        // body to run.
        int $dirty = $changed | 6;

        // A zero in the timer's slot (bits 4 to 6, mask 48) means the caller passed no change
        // information, so the composer compares the value itself. It records 32 when the value
        // differs from the last composition and 16 when it is the same.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(timer) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(isExpanded) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(expandedWidth) ? 2048 : 1024;
        }
        // Callbacks go through changedInstance, which compares by reference, so a lambda rebuilt
        // on every parent recomposition counts as changed each time.
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onToggleExpanded) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onAddMinute) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onPause) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onResume) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onRestart) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(onClose) ? 536870912 : 268435456;
        }

        Modifier updatedModifier;
        // The mask keeps bit 0 and the lowest bit of each of the ten slots. The body is skipped
        // only when bit 0 is clear and every slot's low bit is set, which happens when every
        // parameter reads as same or static. A single "different" slot, say 32 for timer, clears
        // that bit and the body runs.
        if ($composer.shouldExecute($dirty & 1, (306783379 & $dirty) != 306783378)) {
            // Clamping to 0..86399 keeps the description within one day minus a second. A negative
            // value becomes 0, and 90000 becomes 86399, which reads as 23 h 59 m 59 s.
            int activeSeconds = RangesKt.coerceIn(timer.remainingSeconds, 0, 86399);
            // For 3725 seconds this gives hours 1, minutes 2 and seconds 5.
            int hours = activeSeconds / 3600;
            int minutes = (activeSeconds % 3600) / 60;
            int seconds = activeSeconds % 60;
            // The Android context comes from the composition local, so the plurals resolve in the
            // current locale and configuration.
            Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            ListBuilder builder = (ListBuilder) CollectionsKt.createListBuilder();
            // The hours piece is added only when at least one hour remains.
            if (hours > 0) {
                builder.add(resources.getQuantityString(R.plurals.timer_active_remaining_hours, hours, hours));
            }
            // Minutes appear whenever hours do, even at zero, so 3605 seconds gives three pieces:
            // 1 hour, 0 minutes and 5 seconds. Minutes are dropped only below one hour with zero
            // minutes.
            if (hours > 0 || minutes > 0) {
                builder.add(resources.getQuantityString(R.plurals.timer_active_remaining_minutes, minutes, minutes));
            }
            // The seconds piece is always added, so the list is never empty; a clamped 0 yields a
            // single seconds piece.
            builder.add(resources.getQuantityString(R.plurals.timer_active_remaining_seconds, seconds, seconds));
            // The pieces are joined with single spaces; only the separator is given and the other
            // join options keep their defaults.
            String remainingTime = CollectionsKt.joinToString(builder.build(), " ", null, null, null, 62);
            // The accessibility label names the action a tap will take, so it flips with
            // isExpanded.
            String expandContentDescription = StringUtils.stringRes(isExpanded
                    ? R.string.timer_active_collapse_action
                    : R.string.timer_active_expand_action, $composer);
            // The card's description is the formatted resource filled with the timer name and the
            // joined remaining-time text.
            String contentDescription = StringUtils.formattedString(
                    R.string.timer_active_remaining_description,
                    new Object[] {timer.name, remainingTime},
                    $composer);
            // The two branches use replace groups with distinct keys, so switching isExpanded
            // swaps one group for the other instead of leaving the slot table misaligned.
            float targetWidth;
            if (isExpanded) {
                $composer.startReplaceGroup(1749733787);
                $composer.end(false);
                // Expanded width comes from the caller; collapsed width is the fixed 124 below.
                targetWidth = expandedWidth;
            } else {
                $composer.startReplaceGroup(1749734979);
                Dimensions.Timer widthDimens = ThemeDimensions.current($composer).timer;
                $composer.end(false);
                targetWidth = 124.0f;
            }

            // animateDpAsState returns a State that eases toward targetWidth. The label
            // "timerCardWidth" names the animation for tooling, and each frame's new value
            // recomposes this scope through the getValue read below.
            Size2 widthAnimation = AnimateAsStateKt.animateDpAsState(
                    targetWidth,
                    null,
                    "timerCardWidth",
                    $composer,
                    384,
                    10);
            float targetHeight;
            if (isExpanded) {
                $composer.startReplaceGroup(-1592649261);
                Dimensions.Timer expandedHeightDimens = ThemeDimensions.current($composer).timer;
                $composer.end(false);
                // The expanded target height is 110 and the collapsed one is 70. A toggle animates
                // between them alongside the width.
                targetHeight = 110.0f;
            } else {
                $composer.startReplaceGroup(-1592578860);
                Dimensions.Timer collapsedHeightDimens = ThemeDimensions.current($composer).timer;
                $composer.end(false);
                targetHeight = 70.0f;
            }
            Size2 heightAnimation = AnimateAsStateKt.animateDpAsState(
                    targetHeight,
                    null,
                    "timerCardHeight",
                    $composer,
                    384,
                    10);

            // Reading both animated values during composition makes this group recompose on every
            // animation frame until the targets are reached.
            float animatedWidth = ((DpValue) widthAnimation.getValue()).value;
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Width is applied before height on a fresh Modifier.Companion. The incoming modifier
            // is not part of this chain.
            Modifier contentModifier = SizeModifiers.height(
                    SizeModifiers.width(defaultModifier, animatedWidth),
                    ((DpValue) heightAnimation.getValue()).value);
            Dimensions.Timer cardDimens = ThemeDimensions.current($composer).timer;
            // The card outline is a rounded shape with radius 34.
            RoundedShape shape = ShapeDefaults.ofRadius(34.0f);
            ColorsLocal themeColorsKey = LocalThemeColors.local;
            long containerColor = ((ThemeColors) $composer.consume(themeColorsKey)).surface;
            Dimensions.Timer borderDimens = ThemeDimensions.current($composer).timer;
            // The border stroke is built from 0.5 and the theme's outline color, read from the
            // same theme-colors local as the surface color.
            Border borderStroke = CoroutineUtilsKt.createMinSizeModifier(0.5f, ((ThemeColors) $composer.consume(themeColorsKey)).outline);
            Dimensions.Timer elevationDimens = ThemeDimensions.current($composer).timer;
            // The surface receives the sized modifier, the shape, the surface color, 4.0f and the
            // border. Its content is ActiveTimerContent, wrapped by rememberLambda under a fixed
            // key so the same lambda object survives recompositions. That object captures
            // isExpanded, the timer, both descriptions and all six callbacks.
            SurfaceUtils.drawBorder(
                    contentModifier,
                    shape,
                    containerColor,
                    0L,
                    0.0f,
                    4.0f,
                    borderStroke,
                    ComposableLambdas.rememberLambda(
                            -148220109,
                            new ActiveTimerContent(
                                    isExpanded,
                                    timer,
                                    contentDescription,
                                    expandContentDescription,
                                    onToggleExpanded,
                                    onAddMinute,
                                    onPause,
                                    onResume,
                                    onRestart,
                                    onClose),
                            $composer),
                    $composer,
                    12582912,
                    24);
            // The modifier passed to the recompose block is Modifier.Companion after a full run
            // and the caller's modifier after a skip.
            updatedModifier = defaultModifier;
        } else {
            // On skip, the composer jumps past this group and keeps the nodes from the last
            // composition.
            $composer.skipToGroupEnd();
            updatedModifier = modifier;
        }

        // endRestartGroup returns null when nothing inside read state that could invalidate this
        // scope; then no restart block is needed.
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // The block keeps every argument and the original $changed, so an invalidation can
            // re-run TimerCard alone, without its parent.
            updateScope.block = new TimerCardRecompose(
                    updatedModifier,
                    timer,
                    isExpanded,
                    expandedWidth,
                    onToggleExpanded,
                    onAddMinute,
                    onPause,
                    onResume,
                    onRestart,
                    onClose,
                    $changed);
        }
    }

    /**
     * Draws a 48-unit circular button with two stacked text lines that calls onClick when tapped.
     * Unlike the other composables here, it takes the changed flags first.
     */
    public static final void AddMinuteButton(
            int changed,
            Composer composer,
            Modifier modifier,
            Function0 onClick) {
        GapComposer composer2 = composer.startRestartGroup(-1497937041);
        // The applier is captured once and checked before each of the two nodes is emitted.
        NodeApplier applier = composer2.applier;
        // Slot 0 (modifier) is again forced static. Only onClick, in slot 1 (mask 48), is compared
        // when the caller gave no information.
        int changed2 = changed | 6;
        if ((changed & 48) == 0) {
            changed2 |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        Modifier updatedModifier;
        // The mask 19 covers bit 0 and the low bits of slots 0 and 1; 18 means both are unchanged
        // and nothing forces a run, so the body is skipped.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            String description = StringUtils.stringRes(R.string.timer_active_add_minute_action, composer2);
            // One content color is read here and reused for both text lines.
            long contentColor = ComposeUtils3.colors(composer2).content;
            Dimensions.Timer timerDimens = ThemeDimensions.current(composer2).timer;
            Modifier.Companion defaultModifier = Modifier.Companion;
            // The button's look is a 48 size, the theme's buttonContainer color and a circle
            // shape, in that modifier order.
            Modifier backdropModifier = BackgroundModifiers.background(
                    SizeModifiers.size(defaultModifier, 48.0f),
                    ComposeUtils3.colors(composer2).buttonContainer,
                    ShapeDefaults.circle);

            // The interaction source is taken from the next remembered slot, and
            // Remember.createInteractionSource supplies one when the slot holds the empty marker
            // on first composition.
            Object obj = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickableModifier = ClickableModifiers.clickableWithInteraction(
                    backdropModifier,
                    (MutableInteractions) (obj == empty ? Remember.createInteractionSource(composer2) : obj),
                    null,
                    false,
                    new SemanticsRole(0),
                    onClick,
                    12);

            // The semantics lambda is rebuilt only when the description string changes or no value
            // is remembered yet. This keeps the semantics modifier stable across ordinary
            // recompositions.
            boolean z = composer2.changed(description);
            Object obj2 = composer2.rememberedValue();
            if (z || obj2 == empty) {
                obj2 = new AddMinuteSemantics(description, 0);
                composer2.updateRememberedValue(obj2);
            }
            Modifier semanticModifier = ModifierUtils.semantics(
                    clickableModifier, (Function1) obj2);

            // The outer box centers its child. The false argument is passed through to
            // boxMeasurePolicy unchanged.
            LayoutPolicy boxPolicy = ModifierLayoutUtils.boxMeasurePolicy(
                    Alignments.Defaults.Center, false);
            // The compound key hash identifies this node's position, and the node uses it to save
            // and restore state.
            int hash1 = Long.hashCode(composer2.compoundKeyHash);
            CompositionState boxState = composer2.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(
                    composer2, semanticModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> boxInitializer = ComposeUiNode.Companion.Constructor;
            // Without an applier no node can be emitted. invalidApplier is called first, and the
            // throw stops the flow even if that call returns.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // startReusableNode begins the node group. On first insertion a new ComposeUiNode is
            // created; on later passes the existing node is reused and only changed setters apply.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(boxInitializer);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // The setters run in a fixed order: measure policy, resolved locals, key hash, the
            // on-device modifier hook, then the materialized modifier.
            ComposeSetters.set(composer2, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalsMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            ComposeSetters.set(composer2, boxState, setLocals);
            Integer boxHash = hash1;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            ComposeSetters.set(composer2, boxHash, setKeyHash);
            Function1<ComposeUiNode, Unit> boxInit = ComposeUiNode.Companion.ApplyOnDeviceModifier;
            ComposeSetters.apply(composer2, boxInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            ComposeSetters.set(composer2, boxModifier, setModifier);

            AlignmentBias.Horizontal horizontalAlignment = Alignments.Defaults.CenterHorizontally;
            // The inner column stacks the two lines from the top, centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.Top,
                    horizontalAlignment,
                    composer2,
                    48);
            int hash2 = Long.hashCode(composer2.compoundKeyHash);
            CompositionState columnState = composer2.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(
                    composer2, defaultModifier);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                // The column uses the same ComposeUiNode constructor, because every layout node
                // here is a ComposeUiNode that differs only in its measure policy.
                composer2.createNode(boxInitializer);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(composer2, columnPolicy, setMeasurePolicy);
            ComposeSetters.set(composer2, columnState, setLocals);
            // NodeUpdates.setCompositeKeyHash bundles the key-hash and on-device setters that the
            // box applied one by one.
            NodeUpdates.setCompositeKeyHash(hash2, composer2, setKeyHash, composer2, boxInit);
            ComposeSetters.set(composer2, columnModifier, setModifier);

            // The first line uses the display style with captionSize swapped in as the font size.
            ListScaffold.text(
                    StringUtils.stringRes(R.string.timer_active_add_minute_line1, composer2),
                    null,
                    contentColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypeStyle.copy(
                            ComposeUtils3.typography(composer2).display,
                            0L,
                            OmaLocals.current(composer2).captionSize,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777213),
                    composer2,
                    0,
                    0, 131066);
            // The second line uses the labelSmall style unchanged, in the same content color.
            ListScaffold.text(
                    StringUtils.stringRes(R.string.timer_active_add_minute_line2, composer2),
                    null,
                    contentColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ComposeUtils3.typography(composer2).labelSmall,
                    composer2,
                    0,
                    0,
                    131066);
            // The first end closes the column node and the second closes the box. The order must
            // mirror the two startReusableNode calls.
            composer2.end(true);
            composer2.end(true);
            updatedModifier = defaultModifier;
        } else {
            composer2.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's changed flags, not changed2, so a restart
            // compares onClick again.
            scope.block = new AddMinuteButtonRecompose(updatedModifier, onClick, changed, 0);
        }
    }

    /**
     * Draws a 48-unit circular close button with a 24-unit icon that calls onClick when tapped. It
     * keeps the same changed layout as AddMinuteButton, with onClick in slot 1.
     */
    public static final void CloseButton(
            int changed,
            Composer composer,
            Modifier modifier,
            Function0 onClick) {
        GapComposer composer2 = composer.startRestartGroup(-1109766062);
        int changed2 = changed | 6;
        if ((changed & 48) == 0) {
            changed2 |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        Modifier updatedModifier;
        // This skip check uses the same two-slot mask as AddMinuteButton.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            // This string becomes the button's accessibility label through the remembered
            // semantics below, not through the icon.
            String closeContentDescription = StringUtils.stringRes(R.string.timer_active_close_action, composer2);
            Dimensions.Timer closeButtonDimens = ThemeDimensions.current(composer2).timer;
            // updatedModifier is set before the body, so it already holds Modifier.Companion for
            // the restart block when the body finishes.
            updatedModifier = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.size(updatedModifier, 48.0f);
            ColorsLocal colorsKey = LocalThemeColors.local;
            // The background uses closeButtonContainer rather than the buttonContainer used by the
            // other buttons.
            Modifier backdropModifier = BackgroundModifiers.background(
                    sizeModifier,
                    ((ThemeColors) composer2.consume(colorsKey)).closeButtonContainer,
                    ShapeDefaults.circle);
            Object obj = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickableModifier = ClickableModifiers.clickableWithInteraction(
                    backdropModifier,
                    (MutableInteractions) (obj == empty ? Remember.createInteractionSource(composer2) : obj),
                    null,
                    false,
                    new SemanticsRole(0),
                    onClick,
                    12);

            // The semantics lambda is rebuilt only when the close label changes or the slot is
            // empty.
            boolean z = composer2.changed(closeContentDescription);
            Object obj2 = composer2.rememberedValue();
            if (z || obj2 == empty) {
                obj2 = new CloseButtonSemantics(closeContentDescription, 0);
                composer2.updateRememberedValue(obj2);
            }
            Modifier semanticModifier = ModifierUtils.semantics(
                    clickableModifier, (Function1) obj2);

            LayoutPolicy boxPolicy = ModifierLayoutUtils.boxMeasurePolicy(
                    Alignments.Defaults.Center, false);
            int hash = Long.hashCode(composer2.compoundKeyHash);
            CompositionState boxState = composer2.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(
                    composer2, semanticModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> boxInitializer = ComposeUiNode.Companion.Constructor;
            // This reads the applier from the composer directly, with the same guard as the other
            // nodes.
            if (composer2.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(boxInitializer);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(
                    composer2, boxPolicy,
                    ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeSetters.set(
                    composer2, boxState,
                    ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeSetters.set(
                    composer2, hash,
                    ComposeUiNode.Companion.SetCompositeKeyHash);
            ComposeSetters.apply(
                    composer2, ComposeUiNode.Companion.ApplyOnDeviceModifier);
            ComposeSetters.set(
                    composer2, boxModifier,
                    ComposeUiNode.Companion.SetModifier);
            // The icon drawable resolves through a painter under the current composition.
            Painter closeIconPainter = PainterResources.painterResource(R.drawable.ic_timer_close, 0, composer2);
            Dimensions.Timer iconDimens = ThemeDimensions.current(composer2).timer;
            // The icon gets a null description, so only the box's semantics are announced. Its 24
            // size and closeButtonIcon tint come from the same theme-colors key.
            IconViews.icon(
                    closeIconPainter,
                    null,
                    SizeModifiers.size(updatedModifier, 24.0f),
                    ((ThemeColors) composer2.consume(colorsKey)).closeButtonIcon,
                    composer2, 56,
                    0);
            // Only the box node is opened here, so a single end(true) closes it.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new CloseButtonRecompose(changed, updatedModifier, onClick);
        }
    }

    /**
     * Draws a full-width tappable column with the countdown over the timer name, and attaches
     * combined semantics built from label and description.
     */
    public static final void TimerTitleAndTime(
            Modifier modifier,
            ActiveTimer activeTimer,
            String label,
            String description,
            Function0 onClick,
            Composer composer,
            int changed
    ) {
        // Status is read before the group opens, so a null activeTimer fails here, before any
        // composer calls.
        ActiveTimer.Status status = activeTimer.status;
        GapComposer composer2 = composer.startRestartGroup(643177644);
        // There are no caller-supplied-change checks, so activeTimer, label, description and
        // onClick are always compared by the composer, in slots 1 to 4.
        int changed2 = changed | 6
                | (composer2.changed(activeTimer) ? 32 : 16)
                | (composer2.changed(label) ? 256 : 128);
        // description2 starts as the raw description and is replaced only for a paused timer.
        String description2 = description;
        int changed3 = changed2
                | (composer2.changed(description) ? 2048 : 1024)
                | (composer2.changedInstance(onClick) ? 16384 : 8192);
        Modifier updatedModifier;
        // The mask 9363 covers bit 0 and the low bits of slots 0 to 4; the body is skipped only
        // when all five read unchanged and nothing forces a run.
        if (composer2.shouldExecute(changed3 & 1, (changed3 & 9363) != 9362)) {
            // The color is read once and shared by the countdown and the name, so both dim
            // together when the timer is paused.
            long color = statusColor(status, composer2);
            // A paused timer wraps the description in the paused-state resource, and the wrapped
            // text is what the semantics announce.
            if (status == ActiveTimer.Status.Paused) {
                composer2.startReplaceGroup(1056825168);
                description2 = StringUtils.formattedString(
                        R.string.timer_active_paused_state_description,
                        new Object[] {description},
                        composer2);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1056930320);
                composer2.end(false);
            }
            // Click handling goes on a full-width modifier with a role of 0. The caller's modifier
            // is not used.
            Modifier clickableModifier = ClickableModifiers.clickable(
                    SizeModifiers.FillMaxWidth,
                    false,
                    null,
                    new SemanticsRole(0),
                    onClick,
                    11);
            // The label changed when its slot reads 256 ("different") under mask 896.
            boolean z = ((changed3 & 896) == 256);
            // The semantics are rebuilt when the label slot reports a change or when the possibly
            // wrapped description differs from the last one. That second check also catches a
            // switch to or from the paused state.
            boolean z1 = composer2.changed(description2) | z;
            Object obj = composer2.rememberedValue();
            if (z1 || obj == Composer.Companion.getEmpty()) {
                obj = new TimerSummarySemantics(0, label, description2);
                composer2.updateRememberedValue(obj);
            }
            Modifier semanticModifier = ModifierUtils.semantics(
                    clickableModifier, (Function1) obj);
            ThemeSpacing.current(composer2).getClass();
            // A start padding of 16 is applied; the other sides stay 0.
            Modifier paddedModifier = ComposeUtils.padding(
                    semanticModifier,
                    16.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14);
            // The column centers its children vertically and aligns them to the start.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.Center,
                    Alignments.Defaults.Start,
                    composer2,
                    6);
            int hash = Long.hashCode(composer2.compoundKeyHash);
            CompositionState parentState = composer2.currentCompositionLocalMap();
            Modifier paddedColumnModifier = ComposedModifierKt.materializeModifier(
                    composer2, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> initializer = ComposeUiNode.Companion.Constructor;
            if (composer2.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(initializer);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(
                    composer2,
                    columnPolicy,
                    ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeSetters.set(
                    composer2,
                    parentState,
                    ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeSetters.set(
                    composer2,
                    hash,
                    ComposeUiNode.Companion.SetCompositeKeyHash);
            ComposeSetters.apply(
                    composer2,
                    ComposeUiNode.Companion.ApplyOnDeviceModifier);
            ComposeSetters.set(
                    composer2,
                    paddedColumnModifier,
                    ComposeUiNode.Companion.SetModifier);
            // The countdown uses the collapsed countdown size. changed3 & 112 forwards the
            // activeTimer slot, which sits at slot 1 in both functions, so CountdownText can skip
            // its own comparison.
            CountdownText(
                    null,
                    activeTimer,
                    OmaLocals.current(composer2).collapsedCountdownSize,
                    color,
                    composer2,
                    changed3 & 112);
            // The name reuses the status color and a bodySmall style with captionSize as its font
            // size.
            ListScaffold.text(
                    activeTimer.name,
                    null,
                    color,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    TypeStyle.copy(
                            ComposeUtils3.typography(composer2).bodySmall,
                            0L,
                            OmaLocals.current(composer2).captionSize,
                            null,
                            null, 0L, 0, 0L,
                            null, null,
                            16777213),
                    composer2,
                    0,
                    24960,
                    110586);
            // This closes the column node opened above.
            composer2.end(true);
            updatedModifier = Modifier.Companion;
        } else {
            composer2.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            // The original description, not the paused wrapper, is kept, because a restart runs
            // the wrapping again.
            scope.block = new TimerTitleAndTimeRecompose(
                    updatedModifier,
                    activeTimer,
                    label,
                    description,
                    onClick,
                    changed);
        }
    }

    /**
     * Draws the remaining time as a single line that shrinks to fit its width, starting from the
     * display style at the given size and color.
     */
    public static final void CountdownText(
            Modifier modifier,
            ActiveTimer activeTimer,
            long fontSize,
            long color,
            Composer composer,
            int changed
    ) {
        GapComposer composer2 = composer.startRestartGroup(60565743);
        int changed2 = changed | 6;
        // Three slots are compared here: activeTimer in slot 1, fontSize in slot 2 and color in
        // slot 3. Each comparison runs only when the caller gave no information for it.
        if ((changed & 48) == 0) {
            changed2 = changed2
                    | (composer2.changed(activeTimer) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            changed2 = changed2
                    | (composer2.changed(fontSize) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            changed2 = changed2
                    | (composer2.changed(color) ? 2048 : 1024);
        }
        Modifier updatedModifier;
        // The mask 1171 covers bit 0 and the low bits of slots 0 to 3.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            TypeStyle textStyle = ComposeUtils3.typography(composer2).display;
            ParagraphAttributes paragraphStyle = textStyle.paragraphStyle;
            SpanAttributes spanStyle = textStyle.spanStyle;
            // Line height and letter spacing are turned into multiples of the display font size so
            // they scale with the new fontSize. For example, a 57 font with 64 line height gives
            // about 1.12, which becomes about 44.9 at size 40.
            float lineHeightScale = TextUnits.value(paragraphStyle.lineHeight) / TextUnits.value(spanStyle.fontSize);
            float letterSpacingScale = TextUnits.value(spanStyle.letterSpacing) / TextUnits.value(spanStyle.fontSize);
            // The text comes from the raw remainingSeconds, not from TimerCard's clamped value.
            String timerText = MultiTypeFactory.formatCountdown(activeTimer.remainingSeconds);
            FontWeight fontWeight = FontWeight.Companion.getLight();
            // 8589934592L is the em unit type
            long lineHeightTextUnit = TextUnitMath.pack(lineHeightScale, 8589934592L);

            TextStyleCopy:
            {
            }
            // The copy replaces the font size, a Light weight, the scaled letter spacing and the
            // scaled line height, and keeps the rest of the display style.
            TypeStyle textStyle2 = TypeStyle.copy(
                    textStyle,
                    0L,
                    fontSize,
                    fontWeight,
                    null,
                    TextUnitMath.pack(letterSpacingScale, 8589934592L),
                    0,
                    lineHeightTextUnit,
                    null,
                    null,
                    16646009);
            TextUnitMath.checkArithmetic(fontSize);
            // Shrinks down to 60% of the given size, keeping its unit type
            long minFontSize = TextUnitMath.pack(TextUnits.value(fontSize) * 0.6f, fontSize & 0xff00000000L);
            // Auto-size steps down by 0.25 em between the 60 percent floor and the full size. A
            // size of 40 therefore allows text as small as 24 in the same unit.
            long stepSize = TextUnitMath.em(0.25);
            StepBasedAutoSize autoSize = new StepBasedAutoSize(
                    minFontSize,
                    fontSize,
                    stepSize);

            Modifier.Companion countdownModifier = Modifier.Companion;
            // The flags remap this function's bits into the text call's layout. Shifting left by 3
            // moves the static modifier bits from slot 0 to slot 1, and shifting right by 3 moves
            // the color slot from bits 10 to 12 down to slot 2 (mask 896).
            ListScaffold.text(
                    timerText,
                    countdownModifier,
                    color,
                    autoSize,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    textStyle2,
                    composer2,
                    (changed2 << 3) & 112 | ((changed2 >> 3) & 896),
                    27648, 106480);
            updatedModifier = countdownModifier;
        } else {
            composer2.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block replays with the original changed flags, so a restart compares the
            // timer, the size and the color again.
            scope.block = new CountdownTextRecompose(
                    updatedModifier,
                    activeTimer,
                    fontSize,
                    color,
                    changed);
        }
    }

    /**
     * Lays out the expanded card row: a tappable title column on the left and a row of add-minute,
     * status and close buttons on the right, pushed apart by SpaceBetween.
     */
    public static final void TimerCardContent(
            Modifier modifier,
            ActiveTimer activeTimer,
            String label,
            String description,
            Function0 onToggleExpanded,
            Function0 onAddMinute,
            Function0 onPause,
            Function0 onResume,
            Function0 onRestart,
            Function0 onClose,
            Composer composer,
            int changed) {
        GapComposer composer2 = composer.startRestartGroup(760642530);
        // The applier is captured once and checked before each of the three nodes is emitted.
        NodeApplier applier = composer2.applier;
        // Every parameter after the modifier is compared unconditionally, in slots 1 to 9, so a
        // recompose always gets fresh change information.
        int changed2 = changed | 6
                | (composer2.changed(activeTimer) ? 32 : 16)
                | (composer2.changed(label) ? 256 : 128)
                | (composer2.changed(description) ? 2048 : 1024)
                | (composer2.changedInstance(onToggleExpanded) ? 16384 : 8192)
                | (composer2.changedInstance(onAddMinute) ? 131072 : 65536)
                | (composer2.changedInstance(onPause) ? 1048576 : 524288)
                | (composer2.changedInstance(onResume) ? 8388608 : 4194304)
                | (composer2.changedInstance(onRestart) ? 67108864 : 33554432)
                | (composer2.changedInstance(onClose) ? 536870912 : 268435456);
        Modifier updatedModifier;
        // The same ten-slot mask as TimerCard decides between running the body and skipping to the
        // group end.
        if (composer2.shouldExecute(changed2 & 1, (306783379 & changed2) != 306783378)) {
            long color = statusColor(activeTimer.status, composer2);
            FillModifier fillModifier = SizeModifiers.FillMaxWidth;
            ThemeSpacing.current(composer2).getClass();
            // The outer row fills the width, with 20 of horizontal padding and no vertical
            // padding.
            Modifier paddedModifier = ComposeUtils.paddingSymmetric(fillModifier, 20.0f, 0.0f, 2);
            // The row spaces its two children to the edges and centers them vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.SpaceBetween,
                    Alignments.Defaults.CenterVertically,
                    composer2,
                    54);
            int hash1 = Long.hashCode(composer2.compoundKeyHash);
            CompositionState stateTracker = composer2.currentCompositionLocalMap();
            Modifier measuredModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> initializeNode = ComposeUiNode.Companion.Constructor;
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(initializeNode);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeSetters.set(composer2, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalsMap, Unit> setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            ComposeSetters.set(composer2, stateTracker, setLocals);
            Integer rowHash = hash1;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            ComposeSetters.set(composer2, rowHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDevice = ComposeUiNode.Companion.ApplyOnDeviceModifier;
            ComposeSetters.apply(composer2, applyOnDevice);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.SetModifier;
            ComposeSetters.set(composer2, measuredModifier, setModifier);
            Dimensions.Timer titleDimens = ThemeDimensions.current(composer2).timer;
            Modifier.Companion companion = Modifier.Companion;
            // The title column is 122 wide, and tapping it calls onToggleExpanded.
            Modifier toggleTitleModifier = ClickableModifiers.clickable(
                    SizeModifiers.width(companion, 122.0f),
                    false,
                    null,
                    new SemanticsRole(0),
                    onToggleExpanded,
                    11);
            // The semantics are rebuilt when the description slot reads 2048 or the label slot
            // reads 256, meaning either one changed. They are also built when nothing is
            // remembered yet.
            int invalid = ((changed2 & 7168) == 2048 ? 1 : 0) | ((changed2 & 896) == 256 ? 1 : 0);
            Object obj = composer2.rememberedValue();
            if (invalid != 0 || obj == Composer.Companion.getEmpty()) {
                obj = new TimerTitleSemantics(label, description, 0);
                composer2.updateRememberedValue(obj);
            }
            Modifier semanticModifier = ModifierUtils.semantics(
                    toggleTitleModifier, (Function1) obj);

            // The title column stacks its children from the top, aligned to the start.
            ColumnMeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.Top,
                    Alignments.Defaults.Start,
                    composer2,
                    0);
            int hash2 = Long.hashCode(composer2.compoundKeyHash);
            CompositionState stateTracker2 = composer2.currentCompositionLocalMap();
            Modifier measuredTitleModifier = ComposedModifierKt.materializeModifier(
                    composer2, semanticModifier);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(initializeNode);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(composer2, titleColumnPolicy, setMeasurePolicy);
            ComposeSetters.set(composer2, stateTracker2, setLocals);
            NodeUpdates.setCompositeKeyHash(hash2, composer2, setKeyHash, composer2, applyOnDevice);
            ComposeSetters.set(composer2, measuredTitleModifier, setModifier);
            // This countdown uses the expanded size. changed2 & 112 forwards the activeTimer slot
            // unchanged.
            CountdownText(null, activeTimer, OmaLocals.current(composer2).expandedCountdownSize, color, composer2, changed2 & 112);
            // The name uses titleSmall in the status color.
            ListScaffold.text(activeTimer.name, null, color, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ComposeUtils3.typography(composer2).titleSmall, composer2, 0, 24960, 110586);
            // MultiModeAdapter.applyPadding is given 2.0f and the plain modifier, placing a gap
            // between the name and the duration line.
            MultiModeAdapter.applyPadding(composer2, companion, 2.0f, composer2);
            // The duration line shows the total duration, not the remaining time.
            int durationSeconds = activeTimer.durationSeconds;
            Resources resources = ((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            resources.getClass();
            // formatDuration gets the Android resources from the local context, and the result is
            // drawn at caption size in bodySmall.
            ListScaffold.text(MultiTypeFactory.formatDuration(resources, durationSeconds), null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeStyle.copy(ComposeUtils3.typography(composer2).bodySmall, 0L, OmaLocals.current(composer2).captionSize, null, null, 0L, 0, 0L, null,
                            null, 16777213),
                    composer2, 0, 0, 131066);
            // This end closes the title column before the button row opens as the outer row's
            // second child.
            composer2.end(true);

            ThemeSpacing.current(composer2).getClass();
            // The buttons are spaced 8 apart, with the true flag and alignment passed through, and
            // aligned to the top.
            RowMeasurePolicy buttonRowPolicy =
                    RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0f, true, new SpacingAlignment()),
                            Alignments.Defaults.Top, composer2, 0);
            int hash3 = Long.hashCode(composer2.compoundKeyHash);
            CompositionState buttonRowState = composer2.currentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer2, companion);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(initializeNode);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(composer2, buttonRowPolicy, setMeasurePolicy);
            ComposeSetters.set(composer2, buttonRowState, setLocals);
            NodeUpdates.setCompositeKeyHash(hash3, composer2, setKeyHash, composer2, applyOnDevice);
            ComposeSetters.set(composer2, buttonRowModifier, setModifier);
            // Shifting by 12 moves onAddMinute from slot 5 to slot 1 and onPause, onResume and
            // onRestart from slots 6 to 8 into slots 2 to 4. onAddMinute's bits 16 to 18 land on
            // bits 4 to 6, for example.
            int shiftedChanged = changed2 >> 12;
            // Mask 112 hands AddMinuteButton only the bits of its onClick slot.
            AddMinuteButton(shiftedChanged & 112, composer2, null, onAddMinute);
            // Mask 65408 passes slots 2 to 4 and leaves slot 1 clear, so StatusActionButton
            // compares status itself.
            StatusActionButton(null, activeTimer.status, onPause, onResume, onRestart, composer2, shiftedChanged & 65408);
            // Shifting by 24 moves onClose from slot 9 into CloseButton's slot 1.
            CloseButton((changed2 >> 24) & 112, composer2, null, onClose);
            // The first end closes the button row and the second closes the outer row.
            composer2.end(true);
            composer2.end(true);
            updatedModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScopeImpl updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new TimerCardContentRecompose(
                    updatedModifier,
                    activeTimer,
                    label,
                    description,
                    onToggleExpanded,
                    onAddMinute,
                    onPause,
                    onResume,
                    onRestart,
                    onClose,
                    changed);
        }
    }

    /**
     * Draws one circular button whose label, icon and callback depend on the timer status. The
     * status is compared by ordinal.
     */
    public static final void StatusActionButton(
            Modifier modifier,
            ActiveTimer.Status status,
            Function0 onPause,
            Function0 onResume,
            Function0 onRestart,
            Composer composer,
            int changed
    ) {
        GapComposer composer2 = composer.startRestartGroup(-1543738871);
        int changed2 = changed | 6;
        if ((changed & 48) == 0) {
            // The status ordinal is compared as an int, so the enum is diffed by position.
            changed2 = changed2
                    | (composer2.changed(status.ordinal()) ? 32 : 16);
        }
        Function0 pauseAction = onPause;
        if ((changed & 384) == 0) {
            changed2 = changed2
                    | (composer2.changedInstance(onPause) ? 256 : 128);
        }
        Function0 resumeAction = onResume;
        if ((changed & 3072) == 0) {
            changed2 = changed2
                    | (composer2.changedInstance(onResume) ? 2048 : 1024);
        }
        // action starts as onRestart and is replaced only for ordinals 0 and 1.
        Function0 action = onRestart;
        if ((changed & 24576) == 0) {
            changed2 = changed2
                    | (composer2.changedInstance(onRestart) ? 16384 : 8192);
        }
        Modifier updatedModifier;
        // The mask 9363 covers bit 0 and the low bits of slots 0 to 4.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 9363) != 9362)) {
            int ordinal = status.ordinal();
            String text;
            int iconRes;
            // Ordinal 0 gets the pause string, the pause icon and onPause. Ordinal 1 gets resume,
            // the play icon and onResume. Ordinal 2 gets restart, the restart icon and onRestart.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal opens and closes an empty replace group, then calls
                        // Failures.noWhenBranchMatched and returns.
                        composer2.startReplaceGroup(-1769329476);
                        composer2.end(false);
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    // Each branch resolves its string through stringInGroup with its own group
                    // key, so the three branches occupy distinct groups.
                    text = GroupedStrings.stringInGroup(composer2, 985796241, R.string.timer_active_restart_action, composer2, false);
                    iconRes = R.drawable.ic_timer_restart;
                } else {
                    text = GroupedStrings.stringInGroup(composer2, 985598678, R.string.timer_active_resume_action, composer2, false);
                    iconRes = R.drawable.ic_timer_play;
                    action = resumeAction;
                }
            } else {
                text = GroupedStrings.stringInGroup(composer2, 985400247, R.string.timer_active_pause_action, composer2, false);
                iconRes = R.drawable.ic_timer_pause;
                action = pauseAction;
            }

            Dimensions.Timer actionDimens = ThemeDimensions.current(composer2).timer;
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.size(defaultModifier, 48.0f);
            ColorsLocal colorsKey = LocalThemeColors.local;
            // The button uses the theme's buttonContainer color as a circle of size 48.
            Modifier backdropModifier = BackgroundModifiers.background(
                    sizeModifier,
                    ((ThemeColors) composer2.consume(colorsKey)).buttonContainer,
                    ShapeDefaults.circle);
            Object obj = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The tap runs whichever callback the status branch chose.
            Modifier clickableModifier = ClickableModifiers.clickableWithInteraction(
                    backdropModifier,
                    (MutableInteractions) (obj == empty ? Remember.createInteractionSource(composer2) : obj),
                    null,
                    false,
                    new SemanticsRole(0),
                    action,
                    12);

            // The semantics are rebuilt when the status string changes, so the accessibility label
            // follows pause, resume and restart.
            boolean z = composer2.changed(text);
            Object obj2 = composer2.rememberedValue();
            if (z || obj2 == empty) {
                obj2 = new StatusActionSemantics(text, 0);
                composer2.updateRememberedValue(obj2);
            }
            Modifier semanticModifier = ModifierUtils.semantics(
                    clickableModifier, (Function1) obj2);

            LayoutPolicy boxPolicy = ModifierLayoutUtils.boxMeasurePolicy(
                    Alignments.Defaults.Center, false);
            int hash = Long.hashCode(composer2.compoundKeyHash);
            CompositionState boxState = composer2.currentCompositionLocalMap();
            Modifier boxModifier =
                    ComposedModifierKt.materializeModifier(composer2, semanticModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> boxInitializer = ComposeUiNode.Companion.Constructor;
            if (composer2.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(boxInitializer);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(
                    composer2, boxPolicy,
                    ComposeUiNode.Companion.SetMeasurePolicy);
            ComposeSetters.set(
                    composer2, boxState,
                    ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeSetters.set(
                    composer2, hash,
                    ComposeUiNode.Companion.SetCompositeKeyHash);
            ComposeSetters.apply(
                    composer2, ComposeUiNode.Companion.ApplyOnDeviceModifier);
            ComposeSetters.set(
                    composer2, boxModifier,
                    ComposeUiNode.Companion.SetModifier);
            // The icon comes from the drawable chosen by the status branch, drawn at size 24 with
            // the theme content tint.
            Painter painter = PainterResources.painterResource(iconRes, 0, composer2);
            Dimensions.Timer iconDimens = ThemeDimensions.current(composer2).timer;
            Modifier iconModifier = SizeModifiers.size(defaultModifier, 24.0f);
            long tintColor = ((ThemeColors) composer2.consume(colorsKey)).content;
            updatedModifier = defaultModifier;
            // The icon has no description of its own; the box's semantics carry the label.
            IconViews.icon(
                    painter,
                    null,
                    iconModifier,
                    tintColor,
                    composer2, 56,
                    0);
            // This closes the box node.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
            updatedModifier = modifier;
        }

        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block replays with the caller's flags and the original status.
            scope.block = new StatusActionButtonRecompose(
                    updatedModifier,
                    status,
                    onPause,
                    onResume,
                    onRestart,
                    changed);
        }
    }

    /**
     * Returns contentPaused for a paused timer and content otherwise, both read from the
     * theme-colors local.
     */
    public static final long statusColor(ActiveTimer.Status status, Composer composer) {
        long baseColor;
        if (status == ActiveTimer.Status.Paused) {
            // Each branch opens its own keyed replace group. The single endReplaceGroup afterwards
            // closes whichever one was opened, which keeps the group stack balanced when the
            // status flips.
            composer.startReplaceGroup(264298164);
            baseColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).contentPaused;
        } else {
            composer.startReplaceGroup(264299309);
            baseColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).content;
        }
        composer.endReplaceGroup();
        return baseColor;
    }
}
