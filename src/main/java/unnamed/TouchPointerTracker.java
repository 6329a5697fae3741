/*
 * Converts Android MotionEvents into batches of PointerEventData while giving each Android pointer
 * id a stable long id. convertToPointerInputEvent drives the rest: it resets on cancel or outside,
 * clears ids when a single-pointer event comes from a new tool type or source, assigns ids to new
 * pointers, builds one entry per pointer (or one entry pinned to the down position for
 * classification 3 on API 34+), then drops ids of lifted or missing pointers. The id map,
 * stylusPointers, device flags and downPosition carry over between calls, so events must arrive in
 * stream order. IndirectPointerEventData packs an index and two 16-bit coordinates into one long.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class TouchPointerTracker {
    /**
     * Maps an Android pointer id to the long id handed out from nextId; the id stays the same for
     * as long as its entry lives.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Both start at -1, so the first single-pointer event always counts as a device change.
     */
    public int lastToolType = -1;
    public int lastSource = -1;
    public boolean isStylusClassified;
    /**
     * Pointers whose ids survive their own up event: pointers with tool type 3 that were new at a
     * down, and any hover pointer.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * Raw screen position packed at ACTION_DOWN for classification-3 events and reused for later
     * events of that gesture until ACTION_UP or a reset.
     */
    public PackedPosition downPosition;
    public boolean isIndirectDevice;
    public final ArrayList pointerEvents = new ArrayList();
    public final MutableVector<IndirectPointerEventData> pendingEvents = new MutableVector<>(null);
    /**
     * Never reset, not even when the maps are cleared, so a long id is not handed out twice.
     */
    public long nextId;

    /** Assigns an id to a pointer that goes down or starts hovering. */
    public final void addFreshIds(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseLongArray pointerIds = this.pointerIds;
        // ACTION_DOWN or ACTION_POINTER_DOWN
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            // A pointer already known, for example one that was hovering, keeps its id through the
            // down.
            if (pointerIds.indexOfKey(pointerId) < 0) {
                pointerIds.put(pointerId, nextId++);
                // TOOL_TYPE_MOUSE
                if (event.getToolType(actionIndex) == 3) {
                    stylusPointers.put(pointerId, true);
                }
            }
        } else if (actionMasked == 9) {
            // ACTION_HOVER_ENTER
            int pointerId = event.getPointerId(0);
            if (pointerIds.indexOfKey(pointerId) < 0) {
                pointerIds.put(pointerId, nextId++);
            }
        }
    }

    /** Forgets all pointers when a single-pointer event comes from another tool type or source. */
    public final void clearOnDeviceChange(MotionEvent event) {
        // Events with two or more pointers never trigger this reset.
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType;
                lastSource = source;
                stylusPointers.clear();
                pointerIds.clear();
            }
        }
    }

    public final PointerEventBatch convertToPointerInputEvent(MotionEvent event, AndroidComposeView view) {
        int actionMasked = event.getActionMasked();
        // ACTION_CANCEL or ACTION_OUTSIDE reset the tracker
        if (actionMasked == 3 || actionMasked == 4) {
            // Drops all gesture state except nextId and the last tool type and source, and no
            // batch is returned.
            pointerIds.clear();
            stylusPointers.clear();
            isIndirectDevice = false;
            isStylusClassified = false;
            downPosition = null;
            return null;
        }
        // Order matters: the device-change check must run before fresh ids are assigned, or a new
        // pointer's id and flag would be cleared right after being set.
        clearOnDeviceChange(event);
        addFreshIds(event);
        // Actions 9, 7 and 10 are hover enter, move and exit; 8 is scroll.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            // Hover pointers join stylusPointers so removeStalePointers keeps their ids across an
            // up event.
            stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
        }
        // ACTION_UP marks index 0 as lifting, ACTION_POINTER_UP marks its action index, and any
        // other action marks none (-1).
        int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
        ArrayList pointerEvents = this.pointerEvents;
        pointerEvents.clear();
        if (event.getActionMasked() == 0) {
            // Classification 3 or 5 on API 34+, or a mouse or touchpad source (8194, 1048584) with
            // no buttons pressed, marks the gesture as indirect until ACTION_UP or a reset.
            boolean isTouchpadGesture = Build.VERSION.SDK_INT >= 34
                    && (event.getClassification() == 3 || event.getClassification() == 5);
            boolean isButtonlessMouse = event.getButtonState() == 0
                    && (event.isFromSource(8194) || event.isFromSource(1048584));
            if (isTouchpadGesture || isButtonlessMouse) {
                isIndirectDevice = true;
            }
        }
        if (Build.VERSION.SDK_INT >= 34 && event.getClassification() == 3) {
            this.isStylusClassified = true;
            if (event.getActionMasked() == 0) {
                float rawX = event.getRawX(0);
                float rawY = event.getRawY(0);
                long packedX = Float.floatToRawIntBits(rawX);
                // Example: rawX 1.0f (0x3F800000) and rawY 2.0f (0x40000000) pack to
                // 0x3F80000040000000.
                long packed = Float.floatToRawIntBits(rawY) & 0xffffffffL | packedX << 32;
                downPosition = new PackedPosition(packed);
            }
            // Only pointer index 0 is reported, not down, at the stored position; if the gesture's
            // ACTION_DOWN lacked this classification, downPosition is null and the raw position is
            // used.
            pointerEvents.add(createPointerEventData(view, event, downPosition, 0, false));
        } else {
            this.isStylusClassified = false;
            int pointerCount = event.getPointerCount();
            for (int index = 0; index < pointerCount; index++) {
                pointerEvents.add(createPointerEventData(view, event, null, index,
                        !isHover && index != upIndex && (!isScroll || event.getButtonState() != 0)));
            }
        }
        // These per-gesture flags end at ACTION_UP only; ACTION_POINTER_UP leaves them set.
        if (event.getActionMasked() == 1) {
            isIndirectDevice = false;
            this.isStylusClassified = false;
            downPosition = null;
        }
        // Runs after the entries are built, so the lifting pointer still has its id in this batch.
        removeStalePointers(event);
        event.getEventTime();
        return new PointerEventBatch(pointerEvents, event);
    }

    /**
     * Looks up the long id or, if missing, assigns the next one, so pointers seen without a prior
     * down still get ids.
     */
    public final PointerEventData createPointerEventData(AndroidComposeView view, MotionEvent event, PackedPosition fixedPosition, int index, boolean down) {
        int pointerId = event.getPointerId(index);
        SparseLongArray pointerIds = this.pointerIds;
        int keyIndex = pointerIds.indexOfKey(pointerId);
        long id;
        if (keyIndex >= 0) {
            id = pointerIds.valueAt(keyIndex);
        } else {
            id = nextId;
            nextId = 1L + id;
            pointerIds.put(pointerId, id);
        }
        float pressure = event.getPressure(index);
        float x = event.getX(index);
        float y = event.getY(index);
        // two floats packed into a long: x in the high half, y in the low half
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long screenPosition;
        long localPosition;
        // Pointer 0 uses the no-argument raw coordinates; other pointers go through
        // MotionEventHelper.rawPosition.
        if (index == 0) {
            if (fixedPosition != null) {
                screenPosition = fixedPosition.packedValue;
            } else {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = view.e(screenPosition);
        } else {
            if (fixedPosition != null) {
                screenPosition = fixedPosition.packedValue;
            } else {
                screenPosition = MotionEventHelper.rawPosition(event, index);
            }
            localPosition = view.e(screenPosition);
        }
        int toolType = event.getToolType(index);
        int type;
        // Tool 1 gives 1 when the source is neither 8194 nor 1048584, or when the gesture is
        // indirect and not classification 3, and gives 2 otherwise; tool 2 gives 3, tool 3 gives
        // 2, tool 4 gives 4, and 0 or any other tool gives 0.
        if (toolType != 0) {
            type = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    type = 3;
                } else if (toolType != 3) {
                    type = 4;
                    if (toolType != 4) {
                        type = 0;
                    }
                }
            } else if (!event.isFromSource(8194) && !event.isFromSource(1048584) || isIndirectDevice && !this.isStylusClassified) {
                type = 1;
            }
        } else {
            type = 0;
        }
        // Sized to the history count, but skipped samples can leave it shorter.
        ArrayList historical = new ArrayList<>(event.getHistorySize());
        int historySize = event.getHistorySize();
        int historyIndex = 0;
        long gestureOffset;
        float scaleFactor;
        while (true) {
            // Reset on every pass, including the final one that breaks, so after the loop they are
            // 0 and 1 and no historical value leaks into the current sample.
            gestureOffset = 0L;
            scaleFactor = 1.0F;
            if (historyIndex >= historySize) {
                break;
            }
            float historicalX = event.getHistoricalX(index, historyIndex);
            float historicalY = event.getHistoricalY(index, historyIndex);
            // only samples with finite coordinates are kept
            if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                    && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalEventTime = event.getHistoricalEventTime(historyIndex);
                float historicalScale = event.getHistoricalAxisValue(52, index, historyIndex);
                if (historicalScale > 0.0F) {
                    scaleFactor = historicalScale;
                }
                // Gesture offsets are read only for classification 3; other samples keep 0.
                if (event.getClassification() == 3) {
                    float historicalOffsetX = event.getHistoricalAxisValue(50, index, historyIndex);
                    float historicalOffsetY = event.getHistoricalAxisValue(51, index, historyIndex);
                    gestureOffset = (long) Float.floatToRawIntBits(historicalOffsetX) << 32
                            | Float.floatToRawIntBits(historicalOffsetY) & 0xffffffffL;
                }
                historical.add(new HistoricalSample(historicalEventTime, historicalPosition, scaleFactor, gestureOffset, historicalPosition));
            }
            historyIndex++;
        }
        long scrollDelta;
        if (event.getActionMasked() == 8) {
            float horizontal = event.getAxisValue(10);
            // AXIS_VSCROLL is negated, and adding 0.0F turns -0.0 into +0.0; for example
            // horizontal 0 and vertical 1 give 0.0 in the high half and -1.0 in the low half.
            float vertical = -event.getAxisValue(9) + 0.0F;
            long packedHorizontal = Float.floatToRawIntBits(horizontal);
            scrollDelta = Float.floatToRawIntBits(vertical) & 0xffffffffL | packedHorizontal << 32;
        } else {
            scrollDelta = 0L;
        }
        // Classification 5 takes the current axis 52 value when it is positive; otherwise the
        // factor stays 1.
        if (event.getClassification() == 5) {
            float scale = event.getAxisValue(52, index);
            if (scale > 0.0F) {
                scaleFactor = scale;
            }
        }
        if (event.getClassification() == 3) {
            float offsetX = event.getAxisValue(50, index);
            float offsetY = event.getAxisValue(51, index);
            gestureOffset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
        }
        boolean isStylusPointer = stylusPointers.get(event.getPointerId(index), false);
        return new PointerEventData(id, event.getEventTime(), screenPosition, localPosition, down, pressure, type, isStylusPointer, historical, scrollDelta, scaleFactor, gestureOffset, position);
    }

    /**
     * Drops ids that no longer belong to active pointers; runs at the end of each conversion.
     */
    public final void removeStalePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        SparseBooleanArray sparseBooleanArray2 = this.stylusPointers;
        SparseLongArray sparseLongArray2 = this.pointerIds;
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            // A lifted pointer found in stylusPointers keeps its id and its entry.
            if (!sparseBooleanArray2.get(pointerId, false)) {
                sparseLongArray2.delete(pointerId);
                sparseBooleanArray2.delete(pointerId);
            }
        }
        // Catches pointers that vanished without their own up event: ids for 0, 1 and 2 with an
        // event holding 0 and 2 remove 1.
        if (sparseLongArray2.size() > motionEvent.getPointerCount()) {
            // Walking backwards keeps indexes valid while removeAt shifts later entries.
            for (int size = sparseLongArray2.size() - 1; size >= 0; size--) {
                int keyAt = sparseLongArray2.keyAt(size);
                int pointerCount = motionEvent.getPointerCount();
                boolean present = false;
                for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                    if (motionEvent.getPointerId(pointerIndex) == keyAt) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    sparseLongArray2.removeAt(size);
                    sparseBooleanArray2.delete(keyAt);
                }
            }
        }
    }

    /**
     * Wraps one packed long; the static _impl methods build and read that long without an
     * instance.
     */
    @ValueClass
    public static final class IndirectPointerEventData {
        public final long packedValue;

        public IndirectPointerEventData(long packedValue) {
            this.packedValue = packedValue;
        }

        public static final IndirectPointerEventData box_impl(long value) {
            return new IndirectPointerEventData(value);
        }

        // bit 0 marks the value as set, bits 1..31 hold the index, the high word holds the position as two shorts
        public static long constructor_impl(long index, long position) {
            // Coordinates are truncated toward zero into 16-bit shorts, so values outside
            // -32768..32767 wrap; example: index 5, x 10.7 and y -3.2 give high word 0x000AFFFD
            // and low word 11.
            short x = (short) (int) Float.intBitsToFloat((int) (position >> 32));
            return (index & 0x7fffffffL) << 1 | 1L
                    | (long) ((short) (int) Float.intBitsToFloat((int) (position & 0xffffffffL)) & 0xffff | x << 16) << 32;
        }

        public static final boolean isValid_impl(long value) {
            // A packed value of 0 reads as not set.
            return (value & 1L) != 0L;
        }

        public static final long getPosition_impl(long value) {
            int packedPosition = (int) (value >>> 32);
            long x = Float.floatToRawIntBits((short) (packedPosition >>> 16));
            // Decoding yields whole numbers: the example above returns x 10.0 and y -3.0.
            return Float.floatToRawIntBits((short) (packedPosition & 0xffff)) & 0xffffffffL | x << 32;
        }

        public static final long getIndex_impl(long value) {
            // Drops the set bit; a low word of 11 gives index 5.
            return value >> 1 & 0x7fffffffL;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof IndirectPointerEventData) {
                long other = ((IndirectPointerEventData) obj).packedValue;
                if (packedValue == other) {
                    return true;
                }
            }
            return false;
        }

        public final long getPackedValue() {
            return this.packedValue;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.packedValue);
        }

        @Override
        public final String toString() {
            return "IndirectPointerEventData(packedValue=" + packedValue + ")";
        }
    }
}
