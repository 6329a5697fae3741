/*
 * Mutable value holder for the timing figures of one rendered frame: a dropped-frame count,
 * per-stage durations, vsync timestamps, a GPU duration, a deadline and the display refresh rate.
 * equals, hashCode and toString all cover every field in the same declaration order. The fields
 * are public and writable, so an instance whose fields change after it is placed in a hash-based
 * collection will stop matching its old hash.
 */
package unnamed;

public final class FrameMetricsData {
    /**
     * The only int field; every duration and timestamp below is a long.
     */
    public int droppedFrames;
    public long unknownDelayDuration;
    public long inputHandlingDuration;
    public long animationDuration;
    public long layoutMeasureDuration;
    public long drawDuration;
    public long syncDuration;
    public long commandIssueDuration;
    public long swapBuffersDuration;
    public long totalDuration;
    public boolean firstDrawFrame;
    public long intendedVsyncTimestamp;
    public long vsyncTimestamp;
    public long gpuDuration;
    public long deadline;
    /**
     * The only floating-point field; it is compared and hashed with the Double helpers, not with
     * ==.
     */
    public double displayRefreshRate;

    /**
     * Same instance is equal at once; anything that is not a FrameMetricsData, null included, is
     * unequal. Otherwise fields are compared in declaration order and the first difference returns
     * false.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof FrameMetricsData) {
                FrameMetricsData other = (FrameMetricsData) object;
                if (this.droppedFrames != other.droppedFrames) {
                    return false;
                } else if (this.unknownDelayDuration != other.unknownDelayDuration) {
                    return false;
                } else if (this.inputHandlingDuration != other.inputHandlingDuration) {
                    return false;
                } else if (this.animationDuration != other.animationDuration) {
                    return false;
                } else if (this.layoutMeasureDuration != other.layoutMeasureDuration) {
                    return false;
                } else if (this.drawDuration != other.drawDuration) {
                    return false;
                } else if (this.syncDuration != other.syncDuration) {
                    return false;
                } else if (this.commandIssueDuration != other.commandIssueDuration) {
                    return false;
                } else if (this.swapBuffersDuration != other.swapBuffersDuration) {
                    return false;
                } else if (this.totalDuration != other.totalDuration) {
                    return false;
                } else if (this.firstDrawFrame != other.firstDrawFrame) {
                    return false;
                } else if (this.intendedVsyncTimestamp != other.intendedVsyncTimestamp) {
                    return false;
                } else if (this.vsyncTimestamp != other.vsyncTimestamp) {
                    return false;
                } else if (this.gpuDuration != other.gpuDuration) {
                    return false;
                } else if (this.deadline != other.deadline) {
                    return false;
                } else {
                    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
                    // matches Double.hashCode below.
                    int comparison = Double.compare(this.displayRefreshRate, other.displayRefreshRate);
                    return comparison == 0;
                }
            } else {
                // Reached for null and for objects of any other class.
                return false;
            }
        }
    }

    /**
     * Folds the same fields that equals compares, in the same order, so equal instances get equal
     * hashes.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.droppedFrames);
        // Only this first step multiplies the seed by 31 before calling the helper; later steps
        // pass the running result as returned.
        result = Helpers.hashLong(result * 31, 31, this.unknownDelayDuration);
        result = Helpers.hashLong(result, 31, this.inputHandlingDuration);
        result = Helpers.hashLong(result, 31, this.animationDuration);
        result = Helpers.hashLong(result, 31, this.layoutMeasureDuration);
        result = Helpers.hashLong(result, 31, this.drawDuration);
        result = Helpers.hashLong(result, 31, this.syncDuration);
        result = Helpers.hashLong(result, 31, this.commandIssueDuration);
        result = Helpers.hashLong(result, 31, this.swapBuffersDuration);
        result = Helpers.hashLong(result, 31, this.totalDuration);
        // The boolean goes through a separate combine helper, since the long helper takes a long
        // value.
        result = MiscUtils.hashCombine(result, 31, this.firstDrawFrame);
        result = Helpers.hashLong(result, 31, this.intendedVsyncTimestamp);
        result = Helpers.hashLong(result, 31, this.vsyncTimestamp);
        result = Helpers.hashLong(result, 31, this.gpuDuration);
        result = Helpers.hashLong(result, 31, this.deadline);
        // The refresh rate is added last without a further multiply.
        result += Double.hashCode(this.displayRefreshRate);
        return result;
    }

    /**
     * Reads every field into a local first, then writes them in declaration order as
     * "FrameMetricsData(droppedFrames=2, unknownDelayDuration=..., ...)".
     */
    public final String toString() {
        var droppedFrames = this.droppedFrames;
        var unknownDelayDuration = this.unknownDelayDuration;
        var inputHandlingDuration = this.inputHandlingDuration;
        var animationDuration = this.animationDuration;
        var layoutMeasureDuration = this.layoutMeasureDuration;
        var drawDuration = this.drawDuration;
        var syncDuration = this.syncDuration;
        var commandIssueDuration = this.commandIssueDuration;
        var swapBuffersDuration = this.swapBuffersDuration;
        var totalDuration = this.totalDuration;
        var firstDrawFrame = this.firstDrawFrame;
        var intendedVsyncTimestamp = this.intendedVsyncTimestamp;
        var vsyncTimestamp = this.vsyncTimestamp;
        var gpuDuration = this.gpuDuration;
        var deadline = this.deadline;
        var displayRefreshRate = this.displayRefreshRate;
        StringBuilder builder = new StringBuilder("FrameMetricsData(droppedFrames=");
        builder.append(droppedFrames);
        builder.append(", unknownDelayDuration=");
        builder.append(unknownDelayDuration);
        // Each appendLong call writes a label, its value and the next label; the value for that
        // next label is then appended directly on the following line.
        StringUtils.appendLong(builder, ", inputHandlingDuration=", inputHandlingDuration, ", animationDuration=");
        builder.append(animationDuration);
        StringUtils.appendLong(builder, ", layoutMeasureDuration=", layoutMeasureDuration, ", drawDuration=");
        builder.append(drawDuration);
        StringUtils.appendLong(builder, ", syncDuration=", syncDuration, ", commandIssueDuration=");
        builder.append(commandIssueDuration);
        StringUtils.appendLong(builder, ", swapBuffersDuration=", swapBuffersDuration, ", totalDuration=");
        builder.append(totalDuration);
        builder.append(", firstDrawFrame=");
        builder.append(firstDrawFrame);
        StringUtils.appendLong(builder, ", intendedVsyncTimestamp=", intendedVsyncTimestamp, ", vsyncTimestamp=");
        builder.append(vsyncTimestamp);
        StringUtils.appendLong(builder, ", gpuDuration=", gpuDuration, ", deadline=");
        builder.append(deadline);
        builder.append(", displayRefreshRate=");
        builder.append(displayRefreshRate);
        // Closes the parenthesis opened in the first label.
        builder.append(")");
        return builder.toString();
    }
}
