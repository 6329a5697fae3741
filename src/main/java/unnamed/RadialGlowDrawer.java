/*
 * Draw lambda that paints black rounded rectangles reaching past the draw bounds. Each layer
 * extends a fraction of radius beyond every side and uses spread plus offset as its corner radius.
 * Its alpha is low, so areas nearer the bounds lie under more layers and look darker. The two
 * branches differ only in the alpha scale: 0.004 for mode 0 and 0.01 otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a glow effect of 15 layered translucent rounded rectangles.
 */
public final class RadialGlowDrawer implements Function1 {
    public final float radius, offset;
    public final int mode;

    public RadialGlowDrawer(float radius, float offset, int mode) {
        this.mode = mode;
        this.radius = radius;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1) {
        final int mode = this.mode;
        int j = 15;

        final float offset = this.offset;
        final float radius = this.radius;

        switch (mode) {
            case 0: {
                DrawScope draw = (DrawScope) p1;
                draw.getClass();

                // j counts down from 15 to 1, so fraction steps from 1.0 to 1/15 and the widest
                // rectangle is drawn first.
                while (j > 0) {
                    float fraction = j / 15.0f;
                    float spread = radius * fraction;
                    // Alpha rises as the layers shrink. In mode 0, j = 15 gives (1 - 1 + 0.3) *
                    // 0.004 = 0.0012, and j = 1 gives about (1 - 0.067 + 0.3) * 0.004 ≈ 0.0049.
                    long color = ColorBlack.copyWithAlpha((1.0f - fraction + 0.3f) * 0.004f, ColorBlack.BLACK);
                    float inset = -spread;
                    // Points, sizes and radii are packed as two 32-bit float bit patterns in one
                    // long, with the first value in the high half. Both halves here are -spread,
                    // which moves the top-left corner up and left by spread.
                    long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | ((long) Float.floatToRawIntBits(inset) & 4294967295L);
                    // getSize() is unpacked the same way: the high half is the width and the low
                    // half is the height.
                    float width = Float.intBitsToFloat((int) (draw.getSize() >> 32));
                    float grow = spread * 2.0f;
                    float height = Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)) + grow;
                    // Both dimensions grow by 2 * spread, so the rectangle reaches spread past
                    // each side. For example, a 100 x 50 area with radius 10 at j = 15 gives
                    // top-left (-10, -10) and size 120 x 70.
                    long size = ((long) Float.floatToRawIntBits(width + grow) << 32) | ((long) Float.floatToRawIntBits(height) & 4294967295L);
                    float corner = spread + offset;
                    long cornerRadius = ((long) Float.floatToRawIntBits(corner) << 32) | ((long) Float.floatToRawIntBits(corner) & 4294967295L);
                    DrawScope.drawRoundedRect(draw, color, topLeft, size, cornerRadius, null, 240);
                    j = j - 1;
                }

                return Unit.INSTANCE;
            }
            default: {
                DrawScope draw = (DrawScope) p1;
                draw.getClass();

                while (j > 0) {
                    float fraction = j / 15.0f;
                    float spread = radius * fraction;
                    // Same construction as mode 0, but with an alpha scale 2.5 times larger,
                    // giving a denser glow.
                    long color = ColorBlack.copyWithAlpha((1.0f - fraction + 0.3f) * 0.01f, ColorBlack.BLACK);
                    float inset = -spread;
                    long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | ((long) Float.floatToRawIntBits(inset) & 4294967295L);
                    float width = Float.intBitsToFloat((int) (draw.getSize() >> 32));
                    float grow = spread * 2.0f;
                    float height = Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)) + grow;
                    long size = ((long) Float.floatToRawIntBits(width + grow) << 32) | ((long) Float.floatToRawIntBits(height) & 4294967295L);
                    float corner = spread + offset;
                    long cornerRadius = ((long) Float.floatToRawIntBits(corner) << 32) | ((long) Float.floatToRawIntBits(corner) & 4294967295L);
                    DrawScope.drawRoundedRect(draw, color, topLeft, size, cornerRadius, null, 240);
                    j = j - 1;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
