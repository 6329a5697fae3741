/*
 * Composes a vertical number picker over an integer range as a lazy column that snaps to its
 * centred item. The selected value is mapped to a list index, and listState feeds snapping, fling,
 * the selected-index state, the settle effect, the accessibility actions and the item builder.
 * Each derived object is read from the composer, rebuilt when its keys report a change or it
 * equals Composer.Companion.Empty, and then written back. A restart lambda receives the arguments
 * for a later pass.
 */
package com.peltador.cooking.features.timer.ui;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.cooking.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import unnamed.AnimationSpecs;
import unnamed.ComposeUtils;
import unnamed.CoroutineContextHolder;
import unnamed.DecayAnimations;
import unnamed.DecaySpec;
import unnamed.Density;
import unnamed.EffectRunner;
import androidx.compose.foundation.gestures.FlingBehavior;
import unnamed.LazyColumns;
import unnamed.LazyListSnapProvider;
import unnamed.LazyListStateFactory;
import unnamed.ModifierUtils;
import unnamed.MutableValue;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.SelectedIndexProvider;
import unnamed.SizeModifiers;
import unnamed.SnapLayoutProvider;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import unnamed.SpringSpec;
import unnamed.StringResources;
import unnamed.ValueState;
import unnamed.WheelItemContent;
import unnamed.WheelPickerItems;
import unnamed.WheelPickerRestart;
import unnamed.WheelPickerSemantics;

public final class WheelPickerKt {
    public static final void ShowWheelPicker(Modifier modifier, IntRange range, int selectedValue, int defaults,
            WheelItemContent itemContent, Function1 onSelected, Function1 onSettled, Composer parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(-333871303);
        // dirty holds one three-bit group per parameter, taken from changed when the caller
        // supplies it; otherwise a composer check sets the higher bit (32, 256, 2048, ...) when
        // true and the lower bit (16, 128, 1024, ...) when false.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(range) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(selectedValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(40.0F) ? 2048 : 1024;
        }
        // The 0x6000 group covers the 43.0F constant, and 0x30000 is ORed in without any check.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.c(43.0F) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.I(itemContent) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty1 |= composer.w(onSelected) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty1 |= composer.w(onSettled) ? 67108864 : 33554432;
        }
        Modifier restartModifier;
        // 38347922 is 0x2492492, which is the mask without bit 0. When o(...) returns false, the
        // else branch only calls C() and emits no picker content.
        if (composer.o(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
            int last = range.c;
            int first = range.a;
            int span = last - first;
            int itemCount = span + 1;
            // For range 1..10, span is 9 and itemCount is 10. A selectedValue of 15 maps to 14 and
            // is clamped to index 9, while 0 maps to -1 and is clamped to 0.
            int initialIndex = RangesKt.coerceIn(selectedValue - first, 0, span);
            LazyListState listState = LazyListStateFactory.rememberLazyListState(initialIndex, composer, 0, 2);
            boolean listStateChanged = composer.I(listState);
            Object snapProviderValue = composer.v();
            Object empty = Composer.Companion.Empty;
            // The snap provider is bound to listState, so it is rebuilt whenever that state
            // differs; it snaps to the centre position.
            if (listStateChanged || snapProviderValue == empty) {
                snapProviderValue = new LazyListSnapProvider(listState, SnapPosition.Center.INSTANCE);
                composer.p(snapProviderValue);
            }
            SnapLayoutProvider snapProvider = (SnapLayoutProvider) snapProviderValue;
            Density density = (Density) composer.K(CompositionLocalsKt.h);
            DecaySpec decaySpec = DecayAnimations.rememberSplineBasedDecay(composer);
            // The non-short-circuit | runs all three composer checks on every pass, so the order
            // of composer calls never depends on which key changed. The same holds for every key
            // expression below.
            boolean flingKeysChanged = composer.I(snapProvider) | composer.I(decaySpec) | composer.I(density);
            Object flingValue = composer.v();
            if (flingKeysChanged || flingValue == empty) {
                SpringSpec snapSpring = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
                flingValue = new SnapFlingBehavior(snapProvider, decaySpec, snapSpring);
                composer.p(flingValue);
            }
            FlingBehavior flingBehavior = (FlingBehavior) flingValue;
            MutableValue onSettledState = SnapshotStateKt.j(onSettled, composer);
            Object scopeValue = composer.v();
            // The coroutine scope has no keys and is created only on the pass where its slot is
            // still Empty.
            if (scopeValue == empty) {
                scopeValue = EffectRunner.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.p(scopeValue);
            }
            CoroutineContextHolder scope = (CoroutineContextHolder) scopeValue;
            boolean selectedKeysChanged = composer.I(listState);
            Object selectedValueState = composer.v();
            if (selectedKeysChanged || selectedValueState == empty) {
                selectedValueState = SnapshotStateKt.e(new SelectedIndexProvider(listState, initialIndex));
                composer.p(selectedValueState);
            }
            ValueState selectedIndex = (ValueState) selectedValueState;
            boolean effectKeysChanged = composer.I(selectedIndex) | composer.I(onSettledState) | composer.w(range);
            Object effectValue = composer.v();
            if (effectKeysChanged || effectValue == empty) {
                effectValue = new WheelPickerKt$WheelPicker$1$1(selectedIndex, range, onSettledState, null);
                composer.p(effectValue);
            }
            // The effect is launched with listState as its key, and its lambda receives onSettled
            // through onSettledState rather than directly.
            EffectRunner.launchedEffect(composer, listState, (Function2) effectValue);
            String incrementLabel = StringResources.stringRes(R.string.timer_picker_increment_action, composer);
            String decrementLabel = StringResources.stringRes(R.string.timer_picker_decrement_action, composer);
            Modifier.Companion companion = Modifier.Companion.b;
            // The height of 129 is three times the 43 used for content padding, and the width of
            // 40 matches the 40.0F checked above.
            Modifier sized = SizeModifiers.height(SizeModifiers.width(companion, 40.0F), 129.0F);
            // The first two terms reuse the dirty bits: 8388608 is the higher bit of the
            // onSelected group and 256 that of the selectedValue group, so a reported change in
            // either one rebuilds the semantics block.
            boolean semanticsKeysChanged = (0x1c00000 & dirty1) == 8388608 | (dirty1 & 0x380) == 256
                    | composer.I(incrementLabel) | composer.I(selectedIndex) | composer.d(itemCount)
                    | composer.w(scope) | composer.I(listState) | composer.I(decrementLabel);
            Object semanticsValue = composer.v();
            if (semanticsKeysChanged || semanticsValue == empty) {
                WheelPickerSemantics semanticsBlock = new WheelPickerSemantics(onSelected, selectedValue,
                        incrementLabel, decrementLabel, itemCount, scope, selectedIndex, listState);
                composer.p(semanticsBlock);
                semanticsValue = semanticsBlock;
            }
            Modifier pickerModifier = ModifierUtils.semantics(sized, true, (Function1) semanticsValue);
            PaddingValues contentPadding = ComposeUtils.paddingOf(0.0F, 43.0F, 1);
            // 1048576 and 16384 are the higher bits of the itemContent and 43.0F groups. Together
            // with the item count, range and selected index, they decide when WheelPickerItems is
            // rebuilt.
            boolean itemsKeysChanged = (dirty1 & 0x380000) == 1048576
                    | (composer.d(itemCount) | composer.w(range) | composer.I(selectedIndex)
                            | (dirty1 & 0xe000) == 16384);
            Object itemsValue = composer.v();
            if (itemsKeysChanged || itemsValue == empty) {
                itemsValue = new WheelPickerItems(itemCount, range, selectedIndex, itemContent);
                composer.p(itemsValue);
            }
            LazyColumns.lazyColumn(pickerModifier, listState, contentPadding, null, null, flingBehavior, false, null,
                    (Function1) itemsValue, composer, 0, 440);
            // After a full pass, the restart receives Modifier.Companion and defaults of 3 in
            // place of the incoming modifier and defaults.
            defaults = 3;
            restartModifier = companion;
        } else {
            composer.C();
            restartModifier = modifier;
        }
        // When V() returns a scope, the restart lambda is stored on it with changed as originally
        // passed, not the computed dirty bits.
        RecomposeScopeImpl restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new WheelPickerRestart(restartModifier, range, selectedValue, defaults, itemContent,
                    onSelected, onSettled, changed);
        }
    }
}
