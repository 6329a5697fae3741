/*
 * Corner size that adds a fixed offset to another corner size and clamps the result at zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeSize implements CornerSize{
	public final CornerSize delegate;
	public final float offset;

	public OffsetEdgeSize(float offset, CornerSize delegate) {
		CornerSize tmp = delegate;
		float tmpOffset = offset;

		// Flatten nested offsets so the delegate is never another OffsetEdgeSize.
		while(tmp instanceof OffsetEdgeSize) {
			tmpOffset += ((OffsetEdgeSize)tmp).offset;
			tmp = ((OffsetEdgeSize)tmp).delegate;
		}

		this.delegate = tmp;
		this.offset = tmpOffset;
	}

	@Override
	public float resolveSize(RectF rectF) {
		// Negative results clamp to zero: a delegate size of 4 with offset -6 gives 0, not -2.
		return Math.max(0.0F, this.delegate.resolveSize(rectF) + this.offset);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof OffsetEdgeSize)) {
			return false;
		} else {
			OffsetEdgeSize other = (OffsetEdgeSize)o;
			// Because nesting is flattened in the constructor, a nested pair of offsets equals a
			// single offset with the same sum over the same base.
			if (this.delegate.equals(other.delegate)) {
				return this.offset == other.offset;
			} else {
				return false;
			}
		}
	}

	@Override
	public int hashCode() {
		Object[] otherParams = new Object[]{
				this.delegate,
				this.offset
		};
		// The hash uses the flattened delegate and the summed offset, matching what equals()
		// compares.
		return Arrays.hashCode(otherParams);
	}
}
