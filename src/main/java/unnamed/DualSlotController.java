/*
 * Drives one track index across a required primary PipelineSlot and an optional secondary one. An
 * int state decides which slot receives messages, is started or flushed, or counts as giving
 * output. The slot index picks the entries read from a Timeline3's streams and from a
 * SelectionState's selections and configs. prepareSlots runs connectSlot on both slots to keep,
 * replace or release their streams, while updateState and processPendingSwitch move the state. The
 * bulk render, flush, stop and readiness methods touch only slots whose getState is nonzero.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziw;

import java.util.Objects;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class DualSlotController {
    /**
     * Index into the per-track arrays of Timeline3 and SelectionState; it is never changed.
     */
    public final int slot;
    public final PipelineSlot primary;
    /**
     * Ranges over 0 to 4 and is written only by the constructor, updateState and
     * processPendingSwitch. updateState runs only from 0 or 1 and picks 3 when the primary has
     * data, else 4 when the secondary has data, else 2. processPendingSwitch turns 3 into 1, and
     * turns 2 or 4 into 0.
     */
    public int state;
    /**
     * May be null. processPendingSwitch, sendMessage in states 1 and 4, and hasActiveOutput in
     * states 1 and 3 dereference it without a check, so those paths need it present.
     */
    public final PipelineSlot secondary;
    /**
     * When set, cancelPending(false) releases the secondary and clears the flag; resetSlots also
     * clears it.
     */
    public boolean secondaryPending;
    public boolean primaryPending;

    public DualSlotController(PipelineSlot primary, PipelineSlot secondary, int slotIndex) {
        this.primary = primary;
        this.slot = slotIndex;
        this.secondary = secondary;
        this.state = 0;
        this.primaryPending = false;
        this.secondaryPending = false;
    }

    /**
     * A slot counts as having data whenever its getState is nonzero; the bulk methods below apply
     * this test to each slot.
     */
    public static boolean hasData(PipelineSlot slot) {
        return slot.getState() != 0;
    }

    /**
     * True when no slot holds the timeline's current stream, or when the slot that does has ended
     * its stream, is ready or is ended.
     */
    public final boolean isStalled(Timeline3 streamTimeline) {
        PipelineSlot active = getActiveSlot(streamTimeline);
        return active == null || (active.hasStreamEnded() || active.isReady() || active.isEnded());
    }

    /**
     * Starts at most one slot. The primary starts when its getState is 1 and state is not 4.
     * Otherwise the secondary starts when it exists, its getState is 1 and state is not 3.
     */
    public final void releaseSources() throws zziw {
        PipelineSlot next;
        if ((this.primary).getState() == 1 && !(this.state == 4)) {
            (this.primary).start();
        } else {
            next = this.secondary;
            if (next != null && next.getState() == 1 && !(this.state == 3)) {
                next.start();
            }
        }
    }

    /**
     * In state 4 the secondary receives message 17 with the primary as its argument, and in state
     * 3 the primary receives it with the secondary. After that, 3 becomes 1, and 4 or 2 becomes 0;
     * states 0 and 1 are returned from unchanged.
     */
    public final void processPendingSwitch() throws zziw {
        int state = this.state;
        boolean primaryActive = state == 3 || state == 4;
        if (primaryActive) {
            PipelineSlot newPlayer = primaryActive && state == 4 ? primary : secondary;
            PipelineSlot oldPlayer = primaryActive && state == 4 ? secondary : primary;
            // With no secondary this throws NullPointerException before any message is sent.
            secondary.getClass();
            oldPlayer.handleMessage(17, newPlayer);
            state = this.state;
            state = state != 4 ? 1 : 0;
        } else if (state == 2) {
            state = 0;
        } else {
            return;
        }

        this.state = state;
    }

    /**
     * Releases a pending slot once that slot reports getState 0; the primary and secondary are
     * checked independently.
     */
    public final void updateEnabled() {
        if (!hasData(primary)) {
            cancelPending(true);
        }

        PipelineSlot other = this.secondary;
        if (other != null && other.getState() == 0) {
            cancelPending(false);
        }
    }

    /**
     * The primary's result wins unless it is 1, in which case the secondary's result is returned.
     * Primary 0 with secondary 3 gives 0, primary 1 with secondary 3 gives 3, and primary 1 with
     * no secondary gives 1.
     */
    public final int prepareSlots(Timeline3 timeline, SelectionState selection, ChannelHolder holder) throws zziw {
        int primaryResult = this.connectSlot(this.primary, timeline, selection, holder);
        int secondaryResult = this.connectSlot(this.secondary, timeline, selection, holder);
        if (primaryResult == 1) {
            primaryResult = secondaryResult;
        }

        return primaryResult;
    }

    public final void resetSlots() {
        this.primary.reset();
        this.primaryPending = false;
        PipelineSlot other = this.secondary;
        if (other != null) {
            other.reset();
            this.secondaryPending = false;
        }

    }

    /**
     * Acts only when the primary's getType is 2. Message 1 goes to the secondary in states 1 and 4
     * and to the primary in every other state.
     */
    public final void sendMessage(Object data) throws zziw {
        if (this.primary.getType() != 2) {
            return;
        }

        int state = this.state;
        PipelineSlot slot = state == 4 || state == 1 ? this.secondary : this.primary;
        slot.getClass();
        slot.handleMessage(1, data);
    }

    /**
     * Message 7 reaches both slots, but only when the primary's getType is 2; otherwise nothing is
     * sent.
     */
    public final void sendCommand(Message2 message) throws zziw {
        PipelineSlot slot = this.primary;
        if (slot.getType() != 2) {
            slot.getClass();
            return;
        }

        slot.handleMessage(7, message);
        slot = this.secondary;
        if (slot != null) {
            slot.handleMessage(7, message);
        }

    }

    /**
     * In states 1 and 3 only the secondary's getState decides the answer; in states 0, 2 and 4
     * only the primary's data does.
     */
    public final boolean hasActiveOutput() {
        return this.state != 0 && this.state != 2 && this.state != 4 ? !(this.secondary.getState() == 0) : hasData(this.primary);
    }

    /**
     * A null slot always passes. Otherwise the slot passes if it has no stream, or if it holds the
     * timeline's stream at this index and that stream is null or ended. Failing both, it still
     * passes when the next timeline entry lists the slot's stream at this index. Example: a slot
     * holding an unfinished current stream fails unless next lists that same stream.
     */
    public final boolean isSourceCompatible(Timeline3 streamTimeline, PipelineSlot slot) {
        if (slot != null) {
            Track streamTrack = streamTimeline.streams[this.slot];
            boolean compatible = slot.getStream() == null || slot.getStream() == streamTrack && (streamTrack == null || slot.hasStreamEnded());

            if (!compatible) {
                Timeline3 next = streamTimeline.next;
                if (next == null || next.streams[this.slot] != slot.getStream()) {
                    return false;
                }
            }
        }

        return true;
    }

    public final void releaseSlot(PipelineSlot slot, ChannelHolder holder) {
        boolean owns = primary == slot || secondary == slot;
        // The slot must be one of the two owned slots or checkState fails; a slot without data is
        // then left untouched.
        StateChecks.checkState(owns);
        if (!hasData(slot)) return;
        // If the holder still points at this slot, it drops its active slot and source and sets
        // usingFallback before the slot is torn down.
        if (slot == holder.activeSlot) {
            holder.activeSlot = null;
            holder.activeSource = null;
            holder.usingFallback = true;
        }

        // A slot whose getState is 2 is stopped first, and only after that must its enabledState
        // be 1.
        if (slot.getState() == 2) {
            slot.stop();
        }

        StateChecks.checkState(slot.enabledState == 1);
        // Buffer and source fields are cleared before onDisabled runs; attachment is cleared only
        // after it.
        Buffer4 buffer = slot.buffer;
        buffer.first = null;
        buffer.second = null;
        slot.enabledState = 0;
        slot.source = null;
        slot.sourceFormats = null;
        slot.sourceFinal = false;
        slot.onDisabled();
        slot.attachment = null;
    }

    /**
     * Releases a slot only while its pending flag is set, so repeated calls release it at most
     * once until the flag is set again.
     */
    public final void cancelPending(boolean isPrimarySlot) {
        if (isPrimarySlot) {
            if (primaryPending) {
                primary.release();
                primaryPending = false;
            }
        } else {
            if (secondaryPending) {
                secondary.release();
                secondaryPending = false;
            }
        }
    }

    /**
     * Returns 1 when the slot is null or has getState 0, when it is the primary in state 2 or 4 or
     * the secondary in state 3, or when it is selected and already holds the timeline's stream.
     * Otherwise it returns 3 after replacing the stream of an unlocked slot. A locked slot gives 1
     * after being released if it is ended, and 0 if it is not.
     */
    public final int connectSlot(PipelineSlot slot, Timeline3 streamTimeline, SelectionState trackSelector, ChannelHolder holder) throws zziw {
        if (slot != null && slot.getState() != 0) {
            boolean isSecondary = slot != primary;
            if (slot == primary) {
                int state = this.state;
                if (state == 2 || state == 4) {
                    return 1;
                }
            }

            // state here is the field, because the local copy above is scoped to the primary
            // check.
            if (slot == secondary && state == 3) {
                return 1;
            }
            Track newTrack = slot.getStream();
            Track oldTrack = streamTimeline.streams[this.slot];
            boolean isPresent = trackSelector.isSelected(this.slot);
            if (isPresent && newTrack == oldTrack) {
                return 1;
            }

            if (!slot.isLocked()) {
                DrmInit newDrmSession = trackSelector.selections[this.slot];
                // A missing selection gives an empty array, so the stream is replaced with no
                // format entries.
                int n = newDrmSession != null ? newDrmSession.length() : 0;
                FormatEntry[] drmInitData = new FormatEntry[n];
                for (int i = 0; i < n; i++) {
                    newDrmSession.getClass();
                    drmInitData[i] = newDrmSession.get(i);
                }
                oldTrack = streamTimeline.streams[this.slot];
                // The timeline must have a stream at this index, or this throws
                // NullPointerException.
                oldTrack.getClass();
                slot.replaceStream(
                        drmInitData,
                        oldTrack,
                        streamTimeline.getStartPosition(),
                        streamTimeline.offset,
                        streamTimeline.info.id
                );
                return 3;
            } else if (slot.isEnded()) {
                releaseSlot(slot, holder);
                // The pending release targets this same slot, since !isSecondary is true exactly
                // for the primary. It happens only when the track is no longer selected or state
                // is 2, 3 or 4.
                if (!isPresent || isBusy()) {
                    cancelPending(!isSecondary);
                }
                return 1;
            } else {
                return 0;
            }
        } else {
            return 1;
        }
    }

    /**
     * Matches by identity against the timeline's stream at this index, trying the primary first.
     * Returns null for a null timeline, an empty entry or no match.
     */
    public final PipelineSlot getActiveSlot(Timeline3 streamTimeline) {
        if (streamTimeline == null || streamTimeline.streams[slot] == null) return null;

        Track current = streamTimeline.streams[slot];
        if (primary.getStream() == current) return primary;

        if (secondary != null && secondary.getStream() == current) return secondary;

        return null;
    }

    public final boolean hasSecondary() {
        return secondary != null;
    }

    /**
     * checkState fails unless state is 0 or 1.
     */
    public final void updateState() {
        StateChecks.checkState(!isBusy());
        state = hasData(primary) ? 3 : (secondary != null && secondary.getState() != 0) ? 4 : 2;
    }

    public final boolean isBusy() {
        return state == 2 || state == 4 || state == 3;
    }

    public final int countActive() {
        int count = 0;
        if (hasData(primary)) count++;
        if (secondary != null && secondary.getState() != 0) count++;
        return count;
    }

    /**
     * Requires a slot holding the timeline's current stream; with none, getActiveSlot returns null
     * and this throws NullPointerException.
     */
    public final boolean isSlotDone(Timeline3 streamTimeline) {
        return getActiveSlot(streamTimeline).hasStreamEnded();
    }

    /**
     * Same precondition as isSlotDone: an active slot must exist for this timeline.
     */
    public final void flushSlot(Timeline3 streamTimeline) {
        PipelineSlot active = getActiveSlot(streamTimeline);
        active.flush();
        if (active instanceof ResettableSlot) {
            throw null;
        }
    }

    public final void checkSwitchable(SelectionState before, SelectionState after) {
        boolean wasSelected = before.isSelected(slot);
        boolean isSelected = after.isSelected(slot);
        // The secondary is the target when it exists, state is not 3, and either state is not 0 or
        // the primary has no data; otherwise the primary is.
        PipelineSlot target = (secondary != null && state != 3 && (state != 0 || !hasData(primary))) ? secondary : primary;

        if (wasSelected && !target.isLocked()) {
            primary.getClass();
            EmptyMarker3 beforeMarker = before.configs[slot];
            EmptyMarker3 afterMarker = after.configs[slot];
            // Flushes when the track is now deselected, its config differs by equals, or state is
            // 2, 3 or 4. Example: selected both times, equal configs and state 0 leave the target
            // alone.
            if (!isSelected || !Objects.equals(afterMarker, beforeMarker) || isBusy()) {
                target.flush();
                if (target instanceof ResettableSlot) {
                    throw null;
                }
            }
        }
    }

    /**
     * Besides any slot without data, the primary is skipped in states 2 and 4 and the secondary in
     * state 3.
     */
    public final void flushAll() {
        if (hasData(primary)) {
            if (state != 4 && state != 2) {
                primary.flush();
                if (primary instanceof ResettableSlot) {
                    throw null;
                }
            }
        }

        if (secondary != null && secondary.getState() != 0) {
            if (state != 3) {
                secondary.flush();
                if (secondary instanceof ResettableSlot) {
                    throw null;
                }
            }
        }
    }

    public final void stopAll() {
        // Every slot that has data is stopped.
        if (hasData(primary)) {
            primary.stopStream();
        }
        if (secondary != null && secondary.getState() != 0) {
            secondary.stopStream();
        }
    }

    /**
     * True only when every slot with data is ended; a primary without data counts as done, and a
     * missing or empty secondary is ignored.
     */
    public final boolean isReadyAll() {
        boolean ready = !hasData(primary) || primary.isEnded();
        if (secondary != null && secondary.getState() != 0) {
            ready &= secondary.isEnded();
        }
        return ready;
    }

    /**
     * True when the timeline's active slot is the primary in state 2 or 4, or the secondary in
     * state 3.
     */
    public final boolean isOwnerActive(Timeline3 streamTimeline) {
        boolean owner = (state == 2 || state == 4) && (getActiveSlot(streamTimeline) == primary);
        owner = owner || (state == 3 && (getActiveSlot(streamTimeline) == secondary));
        return owner;
    }

    /**
     * A null secondary passes, so then the primary alone decides.
     */
    public final boolean isCompatible(Timeline3 streamTimeline) {
        return isSourceCompatible(streamTimeline, primary) && isSourceCompatible(streamTimeline, secondary);
    }

    /**
     * Passes both times unchanged to render on each slot that has data, primary first.
     */
    public final void seekTo(long positionUs, long startTimeUs) throws zziw {
        if (hasData(primary)) {
            primary.render(positionUs, startTimeUs);
        }
        if (secondary != null && secondary.getState() != 0) {
            secondary.render(positionUs, startTimeUs);
        }
    }
}
