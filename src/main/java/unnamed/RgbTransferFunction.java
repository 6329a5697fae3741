/*
 * Adapts an Rgb color space to ColorTransferFunction: apply runs the value through
 * kotlin.ranges.d.a with rgb.e and rgb.f, then through rgb.n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements ColorTransferFunction {

    public final Object rgb;

    public RgbTransferFunction(Object rgb) {
        this.rgb = rgb;
    }

    @Override
    public double apply(double value) {
        // The field is typed Object and cast on each call, so a non-Rgb value throws
        // ClassCastException here.
        Rgb rgb = (Rgb) this.rgb;
        double clampedValue = kotlin.ranges.d
                .a(value, rgb.e, rgb.f);
        return rgb.n.apply(clampedValue);
    }
}
