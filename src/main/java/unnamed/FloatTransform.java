package unnamed;

/**
 * Maps one float to another; the default transformOr ignores f and returns f2.
 */
public interface FloatTransform {
    float transform(float f);

    default float transformOr(float f, float f2) {
        return f2;
    }
}
