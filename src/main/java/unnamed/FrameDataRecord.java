/*
 * Frame timing record that extends the base frame data with a total duration and an overrun,
 * labelled in nanoseconds by toString. Both values are folded into equality, hashing and the text
 * form.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameDataRecord extends FrameDataBase {
    public long frameDurationTotal;
    public long frameOverrun;

    public FrameDataRecord(ArrayList states) {
        super(states);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another FrameDataRecord whose base fields match and whose total and
        // overrun are equal, so a plain base-class instance never equals this one.
        if ((obj instanceof FrameDataRecord) && super.equals(obj)) {
            FrameDataRecord frameData = (FrameDataRecord) obj;
            if (this.frameDurationTotal == frameData.frameDurationTotal && this.frameOverrun == frameData.frameOverrun) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is base*31 + hash(total)*31 + hash(overrun). For example, base 1, total 2 and
        // overrun 3 give 31 + 62 + 3 = 96.
        int hashCode = super.hashCode() * 31;
        int hashCode1 = Long.hashCode(this.frameDurationTotal) * 31 + hashCode;
        long overrun = this.frameOverrun;
        return Long.hashCode(overrun) + hashCode1;
    }

    @Override
    public final String toString() {
        // Start, UI and CPU durations, isJank and states come from the base class, while the two
        // added fields are declared here.
        long frameStart = this.frameStartNanos;
        long durationUi = this.frameDurationUiNanos;
        long durationCpu = this.frameDurationCpuNanos;
        long frameOverrun = this.frameOverrun;
        boolean isJank = this.isJank;
        Object states = this.states;
        StringBuilder sb = new StringBuilder("FrameData(frameStartNanos=");
        sb.append(frameStart);
        sb.append(", frameDurationUiNanos=");
        sb.append(durationUi);
        sb.append(", frameDurationCpuNanos=");
        sb.append(durationCpu);
        sb.append(", frameDurationTotalNanos=");
        sb.append(frameDurationTotal);
        sb.append(", frameOverrunNanos=");
        sb.append(frameOverrun);
        sb.append(", isJank=");
        sb.append(isJank);
        sb.append(", states=");
        sb.append(states);
        sb.append(")");
        return sb.toString();
    }
}
