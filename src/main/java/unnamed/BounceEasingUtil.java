/*
 * Groups three throw helpers that build their messages from a prefix and values, a four-piece
 * quadratic easing curve, and a converter that casts its input to okhttp3.u and returns its u()
 * result.
 */
package unnamed;

import java.io.IOException;

public final class BounceEasingUtil implements EasingCurve, Converter {
    public static void throwIllegalArgument(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIOException(Object value, String prefix) {
        try {
            // The IOException is built and caught only so it can be rethrown unchecked through
            // sneakyThrow, which lets this method skip a throws clause.
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalState(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    @Override
    public float bounceEase(float t) {
        // Each piece is 7.5625 times a squared offset plus a floor. For example, t = 0.5 gives
        // 7.5625 × (−0.0454546)² + 0.75 ≈ 0.7656, and t = 1 gives 0.015625 + 0.984375 = 1.
        if (t < 0.36363637f) {
            return 7.5625f * t * t;
        }

        if (t < 0.72727275f) {
            t -= 0.54545456f;
            return 7.5625f * t * t + 0.75f;
        }

        if (t < 0.90909094f) {
            t -= 0.8181818f;
            return 7.5625f * t * t + 0.9375f;
        }

        t -= 0.95454544f;
        return 7.5625f * t * t + 0.984375f;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return ((okhttp3.u) value).u();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
