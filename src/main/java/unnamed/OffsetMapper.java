/*
 * Gathers many small Function1 bodies into one class, chosen by kind. Cases 0, 1 and 10 to 12 only
 * read their argument and return Unit. Cases 2 and 14 set a semantics key on the scope. Cases 3 to
 * 8 measure the distance from the caret in a TextState to an earlier or later position and return
 * an OffsetPair, or null. Case 9 builds a SliderState from a two-element list, 13 may split a
 * styled segment in two, and 15 updates seeking timing on its argument. Case 16 onward converts
 * between value wrappers, including packing two 32-bit values into one long and back.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetMapper implements Function1 {
    /**
     * Chooses the case in invoke; negative values and values above 28 reach the default case.
     */
    public final int kind;

    public OffsetMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Cases 3 to 8 return this, so it stays null whenever no position is found.
        OffsetPair pair = null;
        switch (kind) {
            case 0: {
                ((Boolean)arg).booleanValue();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Float)arg).floatValue();
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsScope scope = (SemanticsScope)arg;
                scope.getClass();
                SemanticsKey[] keys = SemanticsDefaults.properties;
                androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.e.a;
                SemanticsKey first = SemanticsDefaults.properties[0];
                scope.set(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                TextState state = (TextState)arg;
                String text = state.layout.text;
                long selection = state.selection;
                int unused = TextSpanDefaults.DEFAULT;
                // The caret index is the low 32 bits of the packed selection. For example, a
                // selection of 0x0000000300000007 gives 7.
                int index = (int)(selection & 0xFFFFFFFFL);
                int offset;
                // At index 0 nothing lies before the caret, so offset is -1 and null is returned.
                if(index > 0) {
                    // Uses the break iterator's previous boundary when one exists. Without an
                    // iterator, or when it reports a negative boundary, the code falls back to
                    // stepping back one code point, so a surrogate pair counts as one step.
                    BoundaryFinder finder = TextUtils.getBreakIterator();
                    if(finder == null) {
                        if(index > 0) {
                            offset = Character.offsetByCodePoints(text, index, -1);
                        }
                        else {
                            offset = -1;
                        }
                    }
                    else {
                        offset = finder.previousBoundary(index - 1, text);
                        if(offset < 0) {
                            if(index > 0) {
                                offset = Character.offsetByCodePoints(text, index, -1);
                            }
                            else {
                                offset = -1;
                            }
                        }
                    }
                }
                else {
                    offset = -1;
                }
                if(offset != -1) {
                    // The backward distance goes in the first slot. For example, caret 7 and
                    // boundary 5 give OffsetPair(2, 0).
                    int start = ((int)(state.selection & 0xFFFFFFFFL)) - offset;
                    pair = new OffsetPair(start, 0);
                }
                return pair;
            }
            case 4: {
                TextState state = (TextState)arg;
                String text = state.layout.text;
                long selection = state.selection;
                int unused = TextSpanDefaults.DEFAULT;
                // A findBoundary result of -1 leaves pair null. Otherwise the forward distance
                // goes in the second slot, so caret 3 and result 8 give OffsetPair(0, 5).
                int x = TextUtils.findBoundary((int)(selection & 0xFFFFFFFFL), text);
                if(x != -1) {
                    int end = x - ((int)(state.selection & 0xFFFFFFFFL));
                    pair = new OffsetPair(0, end);
                }
                return pair;
            }
            case 5: {
                TextState state = (TextState)arg;
                // A null previousWordOffset yields null. Otherwise caret minus that offset goes
                // first, so caret 10 and offset 4 give OffsetPair(6, 0).
                Number number = state.previousWordOffset();
                if(number != null) {
                    int intValue = number.intValue();
                    long selection = state.selection;
                    int unused = TextSpanDefaults.DEFAULT;
                    pair = new OffsetPair(((int)(selection & 0xFFFFFFFFL)) - intValue, 0);
                }
                return pair;
            }
            case 6: {
                TextState state = (TextState)arg;
                // Forward counterpart of case 5: caret 4 and next word offset 9 give OffsetPair(0,
                // 5).
                Number number = state.nextWordOffset();
                if(number != null) {
                    int intValue = number.intValue();
                    long selection = state.selection;
                    int unused = TextSpanDefaults.DEFAULT;
                    pair = new OffsetPair(0, intValue - ((int)(selection & 0xFFFFFFFFL)));
                }
                return pair;
            }
            case 7: {
                TextState state = (TextState)arg;
                // Same arithmetic as case 5, using the previous line offset.
                Number number = state.previousLineOffset();
                if(number != null) {
                    int intValue = number.intValue();
                    long selection = state.selection;
                    int unused = TextSpanDefaults.DEFAULT;
                    pair = new OffsetPair(((int)(selection & 0xFFFFFFFFL)) - intValue, 0);
                }
                return pair;
            }
            case 8: {
                TextState state = (TextState)arg;
                // Same arithmetic as case 6, using the next line offset.
                Number number = state.nextLineOffset();
                if(number != null) {
                    int intValue = number.intValue();
                    long selection = state.selection;
                    int unused = TextSpanDefaults.DEFAULT;
                    pair = new OffsetPair(0, intValue - ((int)(selection & 0xFFFFFFFFL)));
                }
                return pair;
            }
            case 9: {
                List list = (List)arg;
                Object unusedDefault = SliderState.Default;
                // Index 1 holds a Boolean, where true means Vertical, and index 0 holds the Float
                // value. A list shorter than two throws IndexOutOfBoundsException, and a null
                // entry fails the getClass check.
                Object vertical = list.get(1);
                vertical.getClass();
                Orientation orientation = ((Boolean)vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object value = list.get(0);
                value.getClass();
                float floatValue = ((Float)value).floatValue();
                return new SliderState(orientation, floatValue);
            }
            case 10: {
                SliderInput input = (SliderInput)arg;
                return Unit.INSTANCE;
            }
            case 11: {
                SliderValue value = (SliderValue)arg;
                return Unit.INSTANCE;
            }
            case 12: {
                SliderValue value = (SliderValue)arg;
                return Unit.INSTANCE;
            }
            case 13: {
                TextSegment segment = (TextSegment)arg;
                Object item = segment.item;
                // Expands only an AnnotatedValue item with at least one of its four styles set.
                // The original segment stays first, and a second segment over the same start and
                // end uses the base style, or an all-default style when the base style is null.
                if(item instanceof AnnotatedValue) {
                    SegmentStyle styles = ((AnnotatedValue)item).styles();
                    if(styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        Object sameItem = segment.item;
                        sameItem.getClass();
                        SegmentStyle styles2 = ((AnnotatedValue)sameItem).styles();
                        TextSegmentStyle baseStyle = styles2 == null ? null : styles2.style;
                        if(baseStyle == null) {
                            baseStyle = new TextSegmentStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        TextSegment[] segments = new TextSegment[2];
                        int start = segment.start;
                        int end = segment.end;
                        segments[0] = segment;
                        segments[1] = new TextSegment(baseStyle, start, end);
                        return ListUtils.listOf(segments);
                    }
                }
                // Every other segment comes back alone in a one-element list.
                return ListUtils.listOf(new TextSegment[]{segment});
            }
            case 14: {
                SemanticsScope scope = (SemanticsScope)arg;
                androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.B;
                Unit done = Unit.INSTANCE;
                scope.set(key, done);
                return done;
            }
            case 15: {
                androidx.compose.animation.core.e animationState = (androidx.compose.animation.core.e)arg;
                // f_2 is read before and after the listener call, and the timing logic below runs
                // only when that value changed.
                long lastFrameNanos = animationState.f_2;
                AnimationFrameListener listener = animationState.h;
                if(listener != null) {
                    listener.onFrame(animationState, androidx.compose.animation.core.f.a, animationState.g);
                }
                long frameNanos = animationState.f_2;
                if(lastFrameNanos != frameNanos) {
                    SeekingState timing = animationState.o;
                    if(timing != null) {
                        // If the seeking start is later than the new value, l() runs. Otherwise
                        // currentNanos takes the value, and with no target the remainder is (1 -
                        // progress at 0) times f_2, rounded. For example, progress 0.25 and f_2 of
                        // 400 give 300.
                        if(timing.startNanos > frameNanos) {
                            animationState.l();
                        }
                        else {
                            timing.currentNanos = frameNanos;
                            if(timing.target == null) {
                                timing.remainingNanos = MathUtils.roundToLong((1.0 - timing.progress.valueAt(0)) * animationState.f_2);
                            }
                        }
                    }
                    else if(frameNanos != 0L) {
                        animationState.p();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                float floatValue = (float)(((Float)arg));
                return new FloatValue(floatValue);
            }
            case 17: {
                float value = (float)(((Integer)arg).intValue());
                return new FloatValue(value);
            }
            case 18: {
                // The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                return (int)((FloatValue)arg).value;
            }
            case 19: {
                float value = ((DpValue)arg).value;
                return new FloatValue(value);
            }
            case 20: {
                float value = ((FloatValue)arg).value;
                return new DpValue(value);
            }
            case 21: {
                PackedFloatsA packed = (PackedFloatsA)arg;
                // The high 32 bits hold the first float and the low 32 bits the second, both as
                // raw IEEE bits. This is the inverse of case 22.
                float x = Float.intBitsToFloat(((int)(packed.packed >> 0x20)));
                float y = Float.intBitsToFloat(((int)(packed.packed & 0xFFFFFFFFL)));
                return new FloatPair(x, y);
            }
            case 22: {
                FloatPair pair1 = (FloatPair)arg;
                float x = pair1.first;
                float y = pair1.second;
                // Masking the second value's bits with 0xFFFFFFFF keeps sign extension from
                // overwriting the high half. For example, 1.0f (0x3F800000) and -1.0f (0xBF800000)
                // pack to 0x3F800000BF800000.
                long l = (((long)Float.floatToRawIntBits(x))) << 0x20 | ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
                return new PackedFloatsA(l);
            }
            case 23: {
                PackedFloatsB packed = (PackedFloatsB)arg;
                float x = Float.intBitsToFloat(((int)(packed.packed >> 0x20)));
                float y = Float.intBitsToFloat(((int)(packed.packed & 0xFFFFFFFFL)));
                return new FloatPair(x, y);
            }
            case 24: {
                FloatPair pair1 = (FloatPair)arg;
                float x = pair1.first;
                float y = pair1.second;
                // Same packing as case 22, wrapped as PackedFloatsB.
                long l = (((long)Float.floatToRawIntBits(x))) << 0x20 | ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
                return new PackedFloatsB(l);
            }
            case 25: {
                PackedFloatsC packed = (PackedFloatsC)arg;
                float x = Float.intBitsToFloat(((int)(packed.packed >> 0x20)));
                float y = Float.intBitsToFloat(((int)(packed.packed & 0xFFFFFFFFL)));
                return new FloatPair(x, y);
            }
            case 26: {
                FloatPair pair1 = (FloatPair)arg;
                float x = pair1.first;
                float y = pair1.second;
                // Same packing as case 22, wrapped as PackedFloatsC.
                long l = (((long)Float.floatToRawIntBits(x))) << 0x20 | ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
                return new PackedFloatsC(l);
            }
            case 27: {
                long packed = ((UnsignedLong)arg).packed;
                // Each half is read as a signed int and then converted to float, so a low half of
                // 0xFFFFFFFF gives -1.0f.
                return new FloatPair(((float)(((int)(packed >> 0x20)))), ((float)(((int)(packed & 0xFFFFFFFFL)))));
            }
            case 28: {
                FloatPair pair1 = (FloatPair)arg;
                // Each float is rounded to the nearest int before packing, so 2.5f becomes 3 and
                // -2.5f becomes -2. Values beyond int range clamp to Integer.MIN_VALUE or
                // MAX_VALUE.
                long l = (((long)Math.round(pair1.first))) << 0x20 | ((long)Math.round(pair1.second)) & 0xFFFFFFFFL;
                return new UnsignedLong(l);
            }
            default: {
                // Same unpacking as case 27, applied to UnsignedLongValue.
                long packed = ((UnsignedLongValue)arg).packed;
                return new FloatPair(((float)(((int)(packed >> 0x20)))), ((float)(((int)(packed & 0xFFFFFFFFL)))));
            }
        }
    }
}
