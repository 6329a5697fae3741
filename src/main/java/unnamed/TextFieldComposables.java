/*
 * Two composable text field wrappers that fill in omitted arguments, work out per-argument change
 * flags and pass everything to CoreTextFieldKt.a. TextFieldBody takes a TextChunk value and wraps
 * onValueChange in a remembered DistinctValueCallback. TextFieldWithLabel takes a plain String and
 * remembers its own TextChunk state, syncing it through a TextValueSyncEffect. It routes edits
 * through a LabeledValueChangeCallback. Both end by storing an object holding every argument in
 * scope.d, when composer.V returns non-null.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposables {
    static {
        ComposeUtils.packFloats(40.0F, 40.0F);
    }

    /**
     * Argument i (value 0 through decorationBox 15) owns bit 1<<i of defaults, where a set bit
     * means omitted; e.g. 8 is enabled and 0x8000 is decorationBox. Arguments 0 to 9 have a change
     * slot in changed/dirty at 2<<3i (unchanged) or 4<<3i (changed). Arguments 10 to 15 have
     * theirs in changed1/dirty1/dirty2, counted from 10.
     */
    public static final void TextFieldBody(
            TextChunk value,
            Function1<? super TextChunk, Unit> onValueChange,
            androidx.compose.ui.b modifier,
            boolean enabled,
            boolean readOnly,
            Density textStyle,
            TextFieldPadding padding,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            VisualTransformation visualTransformation,
            Function1<? super TextLayoutInfo, Unit> onTextLayout,
            InteractionSource interactionSource,
            Brush2 cursorBrush,
            ComposableFunction3<? super Function2<? super androidx.compose.runtime.a, ? super Integer, Unit>, ? super androidx.compose.runtime.a, ? super Integer, Unit> decorationBox,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int changed1,
            int defaults) {
        GapComposer composer = parentComposer.h(-971111025);
        // Record which arguments changed since the last composition.
        int dirty;
        // A value slot left at 0 by the caller is filled from composer.I, 4 for true and 2 for
        // false; non-zero caller bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.I(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.I(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // An omitted argument gets both bits of its slot (here 0xc00), whose low bit reads as
            // unchanged in the test that decides whether the body runs.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.b(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.b(readOnly) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.I(textStyle) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 0x40;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.I(padding) ? 1048576 : 524288;
        }
        int keyboardActionsDefault = defaults & 0x80;
        if (keyboardActionsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.I(keyboardActions) ? 8388608 : 4194304;
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.b(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // An omitted maxLines is never compared and gets 0x10000000, the low bit of its slot;
            // the slot is wiped with 0x8fffffff once the real default is chosen.
            dirty |= (defaults & 0x200) == 0 && composer.d(maxLines) ? 536870912 : 268435456;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            // minLines is slot 0 of changed1; omission sets 6, both of its bits.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.d(minLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int visualTransformationDefault = defaults & 0x800;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.I(visualTransformation) ? 32 : 16;
        }
        // onTextLayout's slot 0x180 is always marked and never compared; 0xd80 below is this 0x180
        // plus interactionSource's 0xc00.
        int dirty1WithLayout = dirty1 | 0x180;
        int interactionSourceDefault = defaults & 0x2000;
        int dirty2;
        if (interactionSourceDefault != 0) {
            dirty2 = dirty1 | 0xd80;
        } else {
            dirty2 = (changed1 & 0xc00) == 0
                    ? dirty1WithLayout | (composer.I(interactionSource) ? 2048 : 1024)
                    : dirty1WithLayout;
        }
        int cursorBrushDefault = defaults & 0x4000;
        if (cursorBrushDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.I(cursorBrush) ? 16384 : 8192;
        }
        int decorationBoxDefault = defaults & 0x8000;
        if (decorationBoxDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.w(decorationBox) ? 131072 : 65536;
        }
        // The second argument is true when bit 0 of dirty is set or any slot lacks its low bit,
        // i.e. some check above gave 4, 32, 256 and so on. 306783378 is 0x12492492, the mask
        // without bit 0; e.g. a changed modifier clears 0x80 and makes it true.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.u0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // With bit 0 of changed set and composer.b0() false, the passed arguments are kept and
            // only a defaulted maxLines has its slot wiped.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
            } else {
                // Apply default values for omitted arguments.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (paddingDefault != 0) {
                    padding = TextFieldPadding.DEFAULT;
                }
                if (keyboardActionsDefault != 0) {
                    keyboardActions = KeyboardActions.DEFAULT;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // The default maxLines depends on the already resolved singleLine, so this step
                // must follow it: 1 for single-line, otherwise Integer.MAX_VALUE.
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (visualTransformationDefault != 0) {
                    visualTransformation = VisualTransformation.Companion.NONE;
                }
                // The layout callback is made only when the slot holds the empty marker, then
                // cached and reused on later runs.
                Object layoutCallback = composer.v();
                if (layoutCallback == empty) {
                    layoutCallback = new DefaultTextLayoutLambda(0);
                    composer.p(layoutCallback);
                }
                onTextLayout = (Function1) layoutCallback;
                if (interactionSourceDefault != 0) {
                    interactionSource = null;
                }
                if (cursorBrushDefault != 0) {
                    cursorBrush = new Brush(Color2.BLACK);
                }
                if (decorationBoxDefault != 0) {
                    decorationBox = DecorationBoxes.PASS_THROUGH;
                }
            }
            composer.U();
            ImeOptions imeOptions = padding.toImeOptions(singleLine);
            // Single-line mode forces 1 for both line limits and disables soft wrap whatever
            // minLines and maxLines hold; e.g. singleLine true with maxLines 5 passes 1.
            boolean softWrap = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The wrapper is rebuilt when value's slot holds 4 or onValueChange's holds 32;
            // otherwise the cached DistinctValueCallback is reused, so it always closes over the
            // latest value and callback.
            int valueChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object callback = composer.v();
            if (valueChanged != 0 || callback == empty) {
                callback = new DistinctValueCallback(value, onValueChange);
                composer.p(callback);
            }
            Function1 valueCallback = (Function1) callback;
            // Shifting dirty2 left by 9 moves its slots to the positions of the first flag word;
            // e.g. interactionSource's 0xc00 lands at 0x180000.
            int shifted = dirty2 << 9;
            // In the first word value and modifier keep their bits, textStyle moves from 0x70000
            // to 0x1c00, and visualTransformation, onTextLayout, interactionSource and cursorBrush
            // come from the shifted dirty2. onValueChange's slot is not copied, as the wrapper
            // takes its place. In the second word keyboardActions moves from 0x1c00000 to 0x380;
            // enabled, readOnly and decorationBox keep their bits.
            CoreTextFieldKt.a(value, valueCallback, modifier, textStyle, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions,
                    keyboardActions, enabled, readOnly, decorationBox,
                    composer,
                    dirty & 0x38e | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                            | shifted & 0x1c00000,
                    dirty & 0x1c00 | dirty >> 15 & 0x380 | dirty & 0xe000 | dirty2 & 0x70000);
        } else {
            composer.C();
        }
        // The stored object receives the argument values as resolved here, including any filled
        // defaults, together with the caller's unmodified changed, changed1 and defaults.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ContentBlockRenderer(value, onValueChange, modifier, enabled, readOnly, textStyle, padding,
                    keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, decorationBox, changed, changed1, defaults);
        }
    }

    /**
     * Same bit layout as TextFieldBody with slot 4 unused. Its 0x10 default bit and 0x6000 slot
     * stay, filled from the constant false, and label sits at decorationBox's index 15. padding's
     * default bit 0x40 and label's default bit 0x8000 are never consulted, so both must always be
     * passed.
     */
    public static final void TextFieldWithLabel(
            String text,
            Function1 onValueChange,
            androidx.compose.ui.b modifier,
            boolean enabled,
            Density textStyle,
            TextFieldPadding padding,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            VisualTransformation visualTransformation,
            Function1 onTextLayout,
            InteractionSource interactionSource,
            Brush2 cursorBrush,
            ComposableLambdaImpl label,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int changed1,
            int defaults) {
        GapComposer composer = parentComposer.h(2026950908);
        // Record which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.I(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.b(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.b(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.I(textStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.I(padding) ? 1048576 : 524288;
        }
        int keyboardActionsDefault = defaults & 0x80;
        if (keyboardActionsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.I(keyboardActions) ? 8388608 : 4194304;
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.b(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // As in TextFieldBody, an omitted maxLines records its low bit and is wiped later,
            // once singleLine is known.
            dirty |= (defaults & 0x200) == 0 && composer.d(maxLines) ? 536870912 : 268435456;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.d(minLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int visualTransformationDefault = defaults & 0x800;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.I(visualTransformation) ? 32 : 16;
        }
        // dirty2 starts with onTextLayout's slot 0x180 already marked, since that argument is
        // never compared.
        int dirty2 = dirty1 | 0x180;
        int interactionSourceDefault = defaults & 0x2000;
        if (interactionSourceDefault != 0) {
            dirty2 = dirty1 | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.I(interactionSource) ? 2048 : 1024;
        }
        int cursorBrushDefault = defaults & 0x4000;
        if (cursorBrushDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.I(cursorBrush) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.w(label) ? 131072 : 65536;
        }
        // 74898 is 0x12492, dirty2's slot mask without bit 0, so any changed argument from
        // minLines on makes the test true.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.u0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
            } else {
                // Apply default values for omitted arguments.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                keyboardActions = keyboardActionsDefault != 0 ? KeyboardActions.DEFAULT : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                // Defaults are filled in the same order as TextFieldBody, and maxLines again
                // follows the resolved singleLine.
                minLines = minLinesDefault != 0 ? 1 : minLines;
                visualTransformation = visualTransformationDefault != 0
                        ? VisualTransformation.Companion.NONE
                        : visualTransformation;
                Object layoutCallback = composer.v();
                if (layoutCallback == empty) {
                    layoutCallback = new MappingFunction3(0);
                    composer.p(layoutCallback);
                }
                onTextLayout = (Function1) layoutCallback;
                interactionSource = interactionSourceDefault != 0 ? null : interactionSource;
                if (cursorBrushDefault != 0) {
                    cursorBrush = new Brush(Color2.BLACK);
                }
            }
            composer.U();
            Object stateValue = composer.v();
            // The TextChunk(6, 0L, text) state is built from text on the first run only and
            // cached; later runs reuse it.
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.n.g(new TextChunk(6, 0L, text));
                composer.p(stateValue);
            }
            MutableValue valueState = (MutableValue) stateValue;
            // currentValue is derived from the stored chunk and the incoming text by
            // TextChunk.copyWithText; it, not valueState, is what is passed on and compared.
            TextChunk currentValue = TextChunk.copyWithText((TextChunk) valueState.getValue(), text);
            boolean valueChanged = composer.I(currentValue);
            Object syncValue = composer.v();
            // The TextValueSyncEffect is rebuilt when composer.I(currentValue) is true, and handed
            // to composer.r on every run of the body.
            if (valueChanged || syncValue == empty) {
                syncValue = new TextValueSyncEffect(0, currentValue, valueState);
                composer.p(syncValue);
            }
            Function0 syncEffect = (Function0) syncValue;
            EffectScope effectScope = Effects.scope;
            composer.r(syncEffect);
            // text's slot holding 4 yields a fresh lastTextState of text, so a new string from the
            // caller replaces the cached one.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object lastTextValue = composer.v();
            if (textChanged != 0 || lastTextValue == empty) {
                lastTextValue = androidx.compose.runtime.n.g(text);
                composer.p(lastTextValue);
            }
            MutableValue lastTextState = (MutableValue) lastTextValue;
            ImeOptions imeOptions = padding.toImeOptions(singleLine);
            int effectiveMinLines = singleLine ? 1 : minLines;
            boolean softWrap = !singleLine;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The single | makes composer.I(lastTextState) run on every pass, whatever
            // onValueChange's slot holds. A true result from it, or a slot of 32, rebuilds the
            // edit callback around onValueChange, valueState and lastTextState.
            boolean callbackChanged = composer.I(lastTextState) | (dirty & 0x70) == 32;
            Object callback = composer.v();
            if (callbackChanged || callback == empty) {
                callback = new LabeledValueChangeCallback(onValueChange, valueState, lastTextState);
                composer.p(callback);
            }
            Function1 valueCallback = (Function1) callback;
            int shifted = dirty2 << 9;
            // The first flag word keeps only modifier from dirty's low slots (0x380), as text is
            // replaced by the derived currentValue. readOnly is passed as the constant false.
            CoreTextFieldKt.a(currentValue, valueCallback, modifier, textStyle, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions,
                    keyboardActions, enabled, false, label,
                    composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                            | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty2 & 0x70000);
        } else {
            composer.C();
        }
        // Captures the resolved arguments and the caller's original changed, changed1 and
        // defaults, as in TextFieldBody.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LabeledTextFieldRecomposer(text, onValueChange, modifier, enabled, textStyle, padding,
                    keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, label, changed, changed1, defaults);
        }
    }
}
