/*
 * Corner size given as a percentage of the shorter side. toPx scales the minimum dimension of the
 * packed size by percent / 100. Equality and hashing both go through Float.compare and
 * Float.hashCode on percent, so they stay consistent.
 */
package unnamed;

public final class PercentCornerSize implements CornerDimension {
    public PercentCornerSize(float percent) {
        this.percent = percent;
        // The field is assigned before the range check. A value outside [0, 100] goes to
        // Checks.fail, while NaN makes both comparisons false and passes.
        if (percent < 0.0f || percent > 100.0f) {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long size, FloatReader floatReader) {
        // For example, 25 percent of a minimum dimension of 200 gives 50.
        return (this.percent / 100.0f) * SizeUtils.minDimension(size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        if (!(obj instanceof PercentCornerSize) || Float.compare(this.percent, ((PercentCornerSize) obj).percent) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

    public final float percent;
}
