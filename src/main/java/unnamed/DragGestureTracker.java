/*
 * Drives a drag detector for the node held in scrollNode. It keeps one reusable object per
 * detection stage and points pendingDragState at whichever stage comes next. enterDragStart,
 * resetAwaitDown and beginDragTracking each create their stage on first use, reset it and make it
 * pending. onDragStarted creates the velocity sampler and clears the running sums, so it has to
 * run before onDragMove, which relies on getVelocityTracker. onDragMove adds up how far the node
 * itself moved in root coordinates, feeds the sampler, and sends the node the mean of the last
 * three drag deltas through e1.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;
import androidx.compose.foundation.gestures.Orientation;

public final class DragGestureTracker {
    public AwaitDownStage awaitDownState;
    public DragCycleStage dragCycleState;
    public DragStartStage dragStartState;
    public DraggingStage dragEndState;
    /**
     * The stage to run next; each of the three stage-entry methods overwrites it with its own
     * reused stage object.
     */
    public DetectionStage pendingDragState;
    public VelocitySampler velocityTracker;
    public AxisState orientationState;
    public final androidx.compose.foundation.gestures.f scrollNode;
    /**
     * The node origin in root coordinates at the last move, compared on each onDragMove to measure
     * how far the node itself shifted.
     */
    public long lastPosition;
    public final CircularBuffer dragPositionTracker;
    /**
     * A ring of up to three packed deltas, with x in the high 32 bits and y in the low 32, whose
     * mean is sent to the node on each accepted move; its index is the next slot to overwrite once
     * the ring is full.
     */
    public final CircularBuffer dragVelocityTracker;
    /**
     * Packed sum of the node's own movement since onDragStarted last zeroed it, handed to the
     * velocity sampler with every sample.
     */
    public long accumulatedDrag;

    public DragGestureTracker(androidx.compose.foundation.gestures.f fVar) {
        this.scrollNode = fVar;
        // sentinel meaning "no previous position"
        this.lastPosition = 9205357640488583168L;
        CircularBuffer positionBuffer = new CircularBuffer();
        positionBuffer.storage = new PositionBuffer();
        this.dragPositionTracker = positionBuffer;
        CircularBuffer deltaBuffer = new CircularBuffer();
        deltaBuffer.storage = new PackedLongList();
        this.dragVelocityTracker = deltaBuffer;
        this.accumulatedDrag = 0L;
    }

    public static void enterDragStart(DragGestureTracker holder, PointerInfo pointer, long j, long j2, int i) {
        // Bit value 4 in i marks j2 as not supplied, so the axis offset then starts at 0.
        if ((i & 4) != 0) {
            j2 = 0L;
        }
        androidx.compose.foundation.gestures.f fVar = holder.scrollNode;
        DragStartStage startStage = holder.dragStartState;
        if (startStage == null) {
            startStage = new DragStartStage();
            startStage.pointer = null;
            startStage.pointerId = Long.MAX_VALUE;
            startStage.handled = false;
            holder.dragStartState = startStage;
        }
        startStage.pointer = pointer;
        startStage.pointerId = j;
        // The axis state takes the node's current a0 orientation on every start, so a changed
        // orientation is picked up even when the state object is reused.
        AxisState axisState = holder.orientationState;
        Orientation orientation = fVar.a0;
        if (axisState == null) {
            holder.orientationState = new AxisState(orientation);
            holder.orientationState.offset = j2;
        } else {
            axisState.orientation = orientation;
            axisState.offset = j2;
        }
        startStage.handled = false;
        holder.pendingDragState = startStage;
    }

    /**
     * Returns to waiting for a press, with touch slop back at NotInitialized and handled cleared,
     * even when the stage object already existed.
     */
    public final void resetAwaitDown() {
        AwaitDownStage awaitStage = this.awaitDownState;
        if (awaitStage == null) {
            IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop = IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop.NotInitialized;
            awaitStage = new AwaitDownStage();
            awaitStage.touchSlop = awaitTouchSlop;
            awaitStage.handled = false;
            this.awaitDownState = awaitStage;
        }
        awaitStage.touchSlop = IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop.NotInitialized;
        awaitStage.handled = false;
        this.pendingDragState = awaitStage;
    }

    /**
     * Moves to the dragging stage for the given pointer and zeroes the offset of the caller's axis
     * state, so later movement is measured from this point.
     */
    public final void beginDragTracking(PointerInfo pointer, long j, AxisState axisState) {
        DraggingStage draggingStage = this.dragEndState;
        if (draggingStage == null) {
            draggingStage = new DraggingStage();
            draggingStage.pointer = null;
            draggingStage.pointerId = Long.MAX_VALUE;
            this.dragEndState = draggingStage;
        }
        draggingStage.pointer = pointer;
        draggingStage.pointerId = j;
        axisState.offset = 0L;
        this.pendingDragState = draggingStage;
    }

    /**
     * Only onDragStarted creates the sampler; a call before that ends in
     * BundleArgs.throwIllegalState.
     */
    public final VelocitySampler getVelocityTracker() {
        VelocitySampler velocityTracker1 = this.velocityTracker;
        if (velocityTracker1 != null) {
            return velocityTracker1;
        }
        BundleArgs.throwIllegalState("Velocity Tracker not initialized.");
        return null;
    }

    public final void onDragMove(PointerInfo pointer, DragInput dragInput, long j) {
        androidx.compose.foundation.gestures.f fVar = this.scrollNode;
        long j2 = ContentRedrawer.coordinates(fVar).toRoot(0L);
        // Movement is summed only when a previous position exists (not the sentinel) and has
        // changed, so the first move after a start only records the position.
        if (!OffsetMath.equal(this.lastPosition, 9205357640488583168L) && !OffsetMath.equal(j2, this.lastPosition)) {
            long j3 = OffsetMath.minus(j2, this.lastPosition);
            this.accumulatedDrag = OffsetMath.plus(this.accumulatedDrag, j3);
        }
        this.lastPosition = j2;
        Orientation orientation = fVar.a0;
        orientation.getClass();
        GestureConfig gestureConfig = androidx.compose.foundation.gestures.g.a;
        // Reads the component of j along the drag axis as a float: the low 32 bits for Vertical,
        // the high 32 bits otherwise. Moves of 2.0 or less are neither sampled nor emitted; a
        // delta of 1.5 on the axis, for example, is dropped.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? j & 0xffffffffL : j >> 32))) > 2.0F) {
            SharedUtils2.updateVelocityTracker(this.getVelocityTracker(), pointer, fVar.a0, dragInput,
                    this.dragPositionTracker, this.accumulatedDrag);
            CircularBuffer velocityTracker = this.dragVelocityTracker;
            PackedLongList longList = (PackedLongList) velocityTracker.storage;
            // keep the last three deltas in a ring
            if (longList.size == 3) {
                // Trace: the first three deltas are appended while index stays 0, the fourth
                // overwrites slot 0 (the oldest) and moves index to 1, so slots are replaced in
                // the order 0, 1, 2.
                longList.set(j, velocityTracker.index++);
            } else {
                longList.add(j);
            }
            int index = velocityTracker.index;
            int i5 = 0;
            // After slot 2 is overwritten, index reaches 3 and wraps back to 0.
            if (index == 3) {
                velocityTracker.index = 0;
            }
            long[] longArray = longList.values;
            int size = longList.size;
            float f = 0.0F;
            float f2 = 0.0F;
            for (int i2 = 0; i2 < size; i2++) {
                f2 += Float.intBitsToFloat((int) (longArray[i2] >> 32));
            }
            int count = longList.size;
            // The mean is taken over however many deltas are stored, one to three; size cannot be
            // 0 here because a delta was just added. For x deltas of 3, 6 and 9, averageX is 6.
            float averageX = f2 / count;
            long[] longArray2 = longList.values;
            for (; i5 < count; i5++) {
                f += Float.intBitsToFloat((int) (longArray2[i5] & 0xffffffffL));
            }
            float averageY = f / longList.size;
            // Repacks the two means the way the deltas are packed, x high and y low.
            long j4 = (long) Float.floatToRawIntBits(averageX) << 32 | Float.floatToRawIntBits(averageY) & 0xffffffffL;
            fVar.e1(new TimedFlag(j4, true));
        }
    }

    /**
     * Starts a drag. It makes the sampler if missing and zeroes accumulatedDrag before the first
     * sample reads it. The start delta is the pointer's projection onto the node's orientation
     * minus j.
     */
    public final void onDragStarted(PointerInfo awaiter, PointerInfo pointer, DragInput dragInput, long j) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new VelocitySampler();
        }
        this.accumulatedDrag = 0L;
        VelocitySampler velocityTracker1 = this.getVelocityTracker();
        androidx.compose.foundation.gestures.f fVar = this.scrollNode;
        SharedUtils2.updateVelocityTracker(velocityTracker1, awaiter, fVar.a0, dragInput, this.dragPositionTracker,
                this.accumulatedDrag);
        long j3 = OffsetMath.minus(SharedUtils2.projectToOrientation(pointer, fVar.a0, dragInput), j);
        // The root position is recorded and DragStartEvent sent only when the node's b0 check
        // accepts InputKind(1); otherwise lastPosition keeps its earlier value.
        if ((Boolean) fVar.b0.invoke(new InputKind(1))) {
            this.lastPosition = ContentRedrawer.coordinates(fVar).toRoot(0L);
            fVar.e1(new DragStartEvent(j3));
        }
        // Empties the delta ring so that deltas from an earlier drag do not enter this drag's
        // averages.
        CircularBuffer velocityTracker = this.dragVelocityTracker;
        velocityTracker.index = 0;
        ((PackedLongList) velocityTracker.storage).clear();
    }
}
