/*
 * Color helpers on packed ARGB ints: HSL and XYZ-to-RGB conversion, relative luminance, contrast
 * ratio, alpha compositing, and a search for the smallest alpha that still reaches a contrast
 * ratio. findMinAlphaForContrast calls calculateContrast repeatedly. calculateContrast composites
 * a translucent foreground through compositeColors, then compares calculateLuminance of both
 * colors. calculateLuminance writes into a per-thread scratch array held in XYZ_BUFFER. Invalid
 * input is reported through the error helpers, and the method then returns 0.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {

    /**
     * Each thread gets its own three-slot array on first use, so calculateLuminance allocates at
     * most once per thread and threads never share a buffer.
     */
    public static final ThreadLocal<double[]> XYZ_BUFFER;

    static {
        XYZ_BUFFER = new ThreadLocal<>();
    }

    /**
     * Channels are 0..255; the output is hue in degrees [0,360) and saturation and lightness in
     * [0,1]. Example: pure red (255,0,0) gives max=1, min=0, l=0.5, h=0 and s=1/(1-|0|)=1.
     */
    public static void rgbToHsl(final int r, final int g, final int b, final float[] outHsl) {
        final float rf = r / 255f;
        final float gf = g / 255f;
        final float bf = b / 255f;
        final float max = Math.max(rf, Math.max(gf, bf));
        final float min = Math.min(rf, Math.min(gf, bf));
        final float deltaMaxMin = max - min;

        float h, s;
        final float l = (max + min) / 2f;

        if (max == min) {
            // Monochromatic
            h = s = 0f;
        } else {
            if (max == rf) {
                // Java's % keeps the sign of the dividend, so a negative value here (blue above
                // green) stays negative until the wrap below.
                h = ((gf - bf) / deltaMaxMin) % 6f;
            } else if (max == gf) {
                h = ((bf - rf) / deltaMaxMin) + 2f;
            } else {
                h = ((rf - gf) / deltaMaxMin) + 4f;
            }

            // The denominator cannot be zero here: with max != min, l lies strictly between 0 and
            // 1.
            s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
        }

        h = (h * 60f) % 360f;
        // Wraps negative hues into range; e.g. (255,0,255) gives -1, then -60, then 300.
        if (h < 0) {
            h += 360f;
        }

        // The clamps absorb float rounding that could push a value just outside its range.
        outHsl[0] = h < 0f ? 0f : Math.min(h, 360f);
        outHsl[1] = s < 0f ? 0f : Math.min(s, 1f);
        outHsl[2] = l < 0f ? 0f : Math.min(l, 1f);
    }

    /**
     * Input is XYZ on a 0..100 scale, matching calculateLuminance's buffer. The matrix yields
     * linear RGB in 0..1, which is gamma-encoded, scaled to 0..255 and clamped for out-of-gamut
     * input.
     */
    public static int xyzToRgb(final double x, final double y, final double z) {
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100;

        // The exponent is 1/2.4. At or below 0.0031308 the linear segment is used instead; e.g.
        // 0.002 becomes 12.92*0.002, about 0.0258.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 0.4166666666666667) - 0.055 : 12.92 * r;

        g = g > 0.0031308 ? 1.055 * Math.pow(g, 0.4166666666666667) - 0.055 : 12.92 * g;

        b = b > 0.0031308 ? 1.055 * Math.pow(b, 0.4166666666666667) - 0.055 : 12.92 * b;

        final int red = (int) Math.round(r * 255);
        final int green = (int) Math.round(g * 255);
        final int blue = (int) Math.round(b * 255);

        return Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue < 0 ? 0 : Math.min(blue, 255)
        );
    }

    /**
     * Returns (lighter luminance + 0.05) / (darker luminance + 0.05), which ranges from 1 for
     * identical colors to 21 for black on white (1.05/0.05). A translucent background is reported
     * through PrefixedErrors.raise, and 0.0 is returned if that call returns.
     */
    public static double calculateContrast(final int foreground, final int background) {
        if (Color.alpha(background) != 255) {
            PrefixedErrors.raise(Integer.toHexString(background), "background can not be translucent: #");
            return 0.0;
        }
        // If the foreground is translucent, composite the foreground over the background
        final int opaqueForeground = Color.alpha(foreground) < 255 ? compositeColors(foreground, background) : foreground;

        final double luminance1 = calculateLuminance(opaqueForeground) + 0.05;
        final double luminance2 = calculateLuminance(background) + 0.05;

        // Now return the lighter luminance divided by the darker luminance
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    /**
     * Gamma-decodes each channel, writes XYZ scaled by 100 into the per-thread buffer, and returns
     * Y/100, a linear luminance in 0..1; alpha is ignored. Example: white gives
     * Y=100*(0.2126+0.7152+0.0722)=100, so the result is 1.0.
     */
    public static double calculateLuminance(final int color) {
        double[] outXyz = XYZ_BUFFER.get();
        if (outXyz == null) {
            outXyz = new double[3];
            XYZ_BUFFER.set(outXyz);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // The array is always created here with length 3, so this check fails only if another
        // length was stored in the public XYZ_BUFFER.
        if (outXyz.length != 3) {
            ArgumentErrors.raise("outXyz must have a length of 3.");
            return 0.0;
        }

        double sr = r / 255.0;
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        outXyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        outXyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        outXyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
        return outXyz[1] / 100;
    }

    /**
     * Returns the smallest alpha in 0..255 at which the foreground over the background still
     * reaches ratio. It returns -1 when even full opacity falls short, and 0 after a
     * translucent-background error.
     */
    public static int findMinAlphaForContrast(final float ratio, final int foreground,
                                              final int background) {
        if (Color.alpha(background) != 255) {
            PrefixedErrors.raise(Integer.toHexString(background), "background can not be translucent: #");
            return 0;
        }

        // First we'll check to see if a fully opaque color maintains the contrast required
        int testForeground = setAlphaComponent(foreground, 255);
        double testRatio = calculateContrast(testForeground, background);
        if (testRatio < ratio) {
            // Fully opaque, still does not have enough contrast
            return -1;
        }

        // Binary search for the lowest alpha that still reaches the ratio
        // Start with min alpha as 0 (fully transparent) since we know that fails
        int minAlpha = 0;
        // End with max alpha since we know that passes
        int maxAlpha = 255;
        final int numIterations = 10;
        // Each step halves the gap, so 255 narrows to 1 in about 8 steps, within the 11 allowed.
        // The loop stops when min and max are adjacent, and max, the passing side, is returned.
        for (int i = 0; i <= numIterations && (maxAlpha - minAlpha) > 1; i++) {
            final int testAlpha = (minAlpha + maxAlpha) / 2;

            testForeground = setAlphaComponent(foreground, testAlpha);
            testRatio = calculateContrast(testForeground, background);

            if (testRatio < ratio) {
                // Too little contrast, so the answer lies above testAlpha.
                minAlpha = testAlpha;
            } else {
                maxAlpha = testAlpha;
            }
        }
        return maxAlpha;
    }

    /**
     * Composites fg over bg using integer arithmetic. The result alpha is a = 255 -
     * (255-bgA)(255-fgA)/255; e.g. an opaque bg gives 255, and fgA=128 over bgA=128 gives
     * 255-127*127/255 = 255-63 = 192.
     */
    public static int compositeColors(final int fg, final int bg) {
        final int bgAlpha = Color.alpha(bg);
        final int fgAlpha = Color.alpha(fg);
        final int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);

        final int r = compositeComponent(Color.red(fg), fgAlpha,
                Color.red(bg), bgAlpha, a);
        final int g = compositeComponent(Color.green(fg), fgAlpha,
                Color.green(bg), bgAlpha, a);
        final int b = compositeComponent(Color.blue(fg), fgAlpha,
                Color.blue(bg), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeComponent(final int fgC, final int fgA,
                                         final int bgC, final int bgA, final int a) {
        // a is 0 only when both colors are fully transparent; returning 0 avoids dividing by zero.
        if (a == 0) return 0;
        // Weights fg by its alpha and bg by its alpha times the fg's remaining coverage, then
        // divides by a*255. Example: fgC=255 with fgA=255 gives 255*255*255/(255*255) = 255
        // whatever the bg is.
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }

    /**
     * Replaces the top byte with alpha. Values outside 0..255 go to ArgumentErrors.raise and yield
     * 0 if that call returns, so the shift below never spills past the alpha byte.
     */
    public static int setAlphaComponent(final int color, final int alpha) {
        if (alpha < 0 || alpha > 255) {
            ArgumentErrors.raise("alpha must be between 0 and 255.");
            return 0;
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

}
