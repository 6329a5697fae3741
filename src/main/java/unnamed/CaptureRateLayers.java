/*
 * Immutable pair of a capture frame rate and a temporal layer count, with value equality and a
 * readable toString.
 */
package unnamed;

public final class CaptureRateLayers implements EventCallback {
	public final float captureFrameRate;
	public final int temporalLayerCount;

	public CaptureRateLayers(int tLayerCount, float frRate) {
		this.captureFrameRate = frRate;
		this.temporalLayerCount = tLayerCount;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CaptureRateLayers that = (CaptureRateLayers) o;
		return captureFrameRate == that.captureFrameRate &&
				temporalLayerCount == that.temporalLayerCount;
	}

	@Override
	public int hashCode() {
		// The frame rate is mixed with the seeds 527 and 31, and the layer count is added, so
		// equal pairs always hash alike.
		return HashUtils.mixFloat(captureFrameRate, 527, 31) + temporalLayerCount;
	}

	@Override
	public String toString() {
		float frameRate = this.captureFrameRate;
		int layerCount = this.temporalLayerCount;
		// 47 is the combined length of the two fixed labels: "smta: captureFrameRate=" has 23
		// characters and ", svcTemporalLayerCount=" has 24. Adding the lengths of both values
		// sizes the buffer for the whole string.
		StringBuilder builder = new StringBuilder(String.valueOf(frameRate).length() + 47 + String.valueOf(layerCount).length());
		builder.append("smta: captureFrameRate=");
		builder.append(frameRate);
		builder.append(", svcTemporalLayerCount=");
		builder.append(layerCount);
		return builder.toString();
	}
}
