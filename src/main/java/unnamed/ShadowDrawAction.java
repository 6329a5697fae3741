/*
 * Paints a soft shadow by stacking 15 rounded rectangles drawn outward from the scope's bounds,
 * largest first, each widened by its own radius.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawAction implements Function1 {
	public final float offsetY;
	public final float blurRadius;

	public ShadowDrawAction(float blurRadius, float offsetY) {
		this.blurRadius = blurRadius;
		this.offsetY = offsetY;
	}

	@Override
	public final Object invoke(Object obj) {
		androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;

		// Draws 15 layers, each larger and fainter than the last
		for (int i = 15; i > 0; i--) {
			// With a blurRadius of 10, i = 15 gives a radius of 10 and i = 1 gives about 0.67.
			final float fraction = i / 15.0f;
			final float radius = blurRadius * fraction;
			// The alpha is 0.01 × (1.3 − fraction), so it is 0.003 at i = 15 and about 0.0123 at i
			// = 1.
			final long color = Color2.withAlpha(0.01f * (1.0f - fraction + 0.3f), Color2.BLACK);
			final float topLeftCoord = -radius;
			// The same float goes into both halves; the mask keeps the low half's sign bit from
			// filling the high 32 bits.
			final long topLeft = (long) Float.floatToRawIntBits(topLeftCoord) << 32
					| Float.floatToRawIntBits(topLeftCoord) & 0xffffffffL;
			final float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
			final float growth = 2.0f * radius;
			// The width comes from the high 32 bits of drawScope.b(), the height from the low 32
			// bits; each grows by twice the radius.
			final float height = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) + growth;
			final long size = (long) Float.floatToRawIntBits(width + growth) << 32
					| Float.floatToRawIntBits(height) & 0xffffffffL;
			// The corner radius is the same on both axes: offsetY plus the current radius.
			final float corner = offsetY + radius;
			final long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32
					| Float.floatToRawIntBits(corner) & 0xffffffffL;
			androidx.compose.ui.graphics.drawscope.a.B(drawScope, color, topLeft, size, cornerRadius, null, 240);
		}
		return Unit.INSTANCE;
	}
}
