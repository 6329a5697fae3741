/*
 * Models a spring animation for float values. It estimates how long a spring with a given damping
 * ratio and stiffness takes to settle, and samples value and velocity over time. The estimate
 * divides inputs by scale and solves the spring's closed form for when displacement stays within
 * one scaled unit, with separate over-, under- and critically damped formulas refined by Newton
 * iteration. valueAt and velocityAt set the target on the shared SpringModel and read one half of
 * the long packed by update.
 */
package unnamed;

public final class SpringSpec implements FloatSpec {
    public final SpringModel spring;
    public final float scale;

    public SpringSpec(float f, float f2, float f3) {
        // scale divides both displacement and velocity in durationNanos, so it sets the distance
        // that counts as settled.
        this.scale = f3;
        SpringModel spring = new SpringModel();
        spring.finalPosition = 1.0f;
        spring.naturalFrequency = Math.sqrt(50.0d);
        spring.dampingRatio = 1.0f;

        if (f < 0.0f) {
            ErrorReporter.illegalArgument("Damping ratio must be non-negative");
        }
        // A negative damping ratio is reported through ErrorReporter before it is stored.
        spring.dampingRatio = f;

        if ((float) (spring.naturalFrequency * spring.naturalFrequency) <= 0.0f) {
            ErrorReporter.illegalArgument("Spring stiffness constant must be positive.");
        }

        // Stiffness is stored as its square root, the natural frequency, and read back by squaring
        // it; for example, f2 = 400 gives 20.
        spring.naturalFrequency = Math.sqrt(f2);
        this.spring = spring;
    }

    // Estimates how long the spring takes to settle, in nanoseconds.
    @Override
    public final long durationNanos(float f, float f2, float f3) {
        SpringModel spring = this.spring;
        double frequency = spring.naturalFrequency;
        float stiffness = (float) (frequency * frequency);
        float damping = spring.dampingRatio;
        float scale = this.scale;
        // For example, f = 100, f2 = 0 and scale = 0.5 give a displacement of 200, so the spring
        // settles once it is within 0.5 of f2.
        float displacementF = (f - f2) / scale;
        float velocityF = f3 / scale;
        long durationMillis;
        if (damping == 0.0f) {
            // An undamped spring never settles, so a maximal millisecond count is used; it is
            // small enough that the final multiply by 1000000 stays within long range,
            // 9223372036854000000 below Long.MAX_VALUE.
            durationMillis = 9223372036854L;
        } else {
            double stiffnessD = stiffness;
            double dampingD = damping;
            double velocity = velocityF;
            double displacement = displacementF;
            // The roots of r² + c·r + k = 0 with c = 2ζ√k; for example, k = 100 and ζ = 0.5 give c
            // = 10 and a discriminant of 100 - 400 = -300.
            double dampingCoefficient = Math.sqrt(stiffnessD) * (dampingD * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessD * 4.0;
            double realPart;
            if (discriminant < 0.0) {
                realPart = 0.0;
            } else {
                realPart = Math.sqrt(discriminant);
            }
            // For a negative discriminant the roots are complex, with real part -c/2 in root1 and
            // half the imaginary part in root1Imaginary; otherwise root1 ≥ root2 are the two real
            // roots.
            double imaginaryPart = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negCoefficient = -dampingCoefficient;
            double root1 = (negCoefficient + realPart) * 0.5;
            double root1Imaginary = imaginaryPart * 0.5;
            double root2 = (negCoefficient - realPart) * 0.5;
            // Already at rest on the target, so the duration is zero.
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                if (displacement < 0.0) {
                    // The motion is mirrored so that displacement is positive; flipping velocity
                    // keeps the mirrored motion equivalent.
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                double overdampedOffset = 1.0;
                double criticalOffset = -1.0;
                double delta = Double.MAX_VALUE;
                double time;
                if (dampingD > 1.0) {
                    double rootDiff = root1 - root2;
                    // Overdamped case: x(t) = c1·e^(root1·t) + c2·e^(root2·t), where c1 + c2 = x0
                    // and root1·c1 + root2·c2 = v solve to these coefficients.
                    double coefficient2 = (root1 * absDisplacement - velocity) / rootDiff;
                    double coefficient1 = absDisplacement - coefficient2;
                    // Each term alone falls to magnitude 1 at ln(1/|c|)/root, and the larger
                    // finite guess starts the search.
                    time = Math.log(Math.abs(1.0 / coefficient1)) / root1;
                    double time2 = Math.log(Math.abs(1.0 / coefficient2)) / root2;
                    // Keeps only finite estimates
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double scaled1 = coefficient1 * root1;
                    // extremumTime is where x'(t) = 0, from c1·root1·e^(root1·t) =
                    // -c2·root2·e^(root2·t); a positive value means the curve turns before
                    // settling.
                    double extremumTime = Math.log(scaled1 / (-coefficient2 * root2)) / (root2 - root1);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0) {
                            double term1 = Math.exp(root1 * extremumTime) * coefficient1;
                            // If the value at the turn stays above -1, the target becomes x = +1
                            // (offset -1); otherwise the start moves to the inflection point where
                            // x'' = 0, and the target stays x = -1.
                            if (-(Math.exp(extremumTime * root2) * coefficient2 + term1) < 1.0) {
                                time = coefficient2 > 0.0 && coefficient1 < 0.0 ? 0.0 : time;
                                overdampedOffset = -1.0;
                            } else {
                                time = Math.log(-(coefficient2 * root2 * root2) / (scaled1 * root1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(coefficient2 * root2 * root2) / (scaled1 * root1)) / rootDiff;
                        }
                    } else {
                        // With no positive turn the curve is monotonic, so the crossing solved for
                        // is x = +1.
                        overdampedOffset = -1.0;
                    }
                    double slope1 = Math.exp(root1 * time) * scaled1;
                    double scaled2 = coefficient2 * root2;
                    // Newton is skipped when the slope at the guess is below 0.0001, since each
                    // step divides by that slope.
                    if (!(Math.abs(Math.exp(root2 * time) * scaled2 + slope1) < 0.0001)) {
                        // Newton iterations
                        int i = 0;
                        // Stops once a step changes time by less than 0.001 s, or after 100 steps.
                        while (delta > 0.001 && i < 100) {
                            i++;
                            double exponent1 = root1 * time;
                            double part1 = Math.exp(exponent1) * coefficient1;
                            double exponent2 = root2 * time;
                            double value = Math.exp(exponent2) * coefficient2 + part1 + overdampedOffset;
                            double derivative1 = Math.exp(exponent1) * scaled1;
                            double next = time - value / (Math.exp(exponent2) * scaled2 + derivative1);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (dampingD < 1.0) {
                    // Underdamped case: the envelope e^(root1·t)·√(C² + x0²) bounds the
                    // oscillation, so its fall to 1 is used directly; for example, x0 = 200, C = 0
                    // and root1 = -5 give ln(1/200)/-5 ≈ 1.06 s.
                    double coefficient = (velocity - root1 * absDisplacement) / root1Imaginary;
                    time = Math.log(1.0 / Math.sqrt(coefficient * coefficient + absDisplacement * absDisplacement)) / root1;
                } else {
                    double scaledDisplacement = root1 * absDisplacement;
                    // Critically damped case: both roots coincide, so x(t) = (x0 +
                    // C·t)·e^(root1·t) with C = v - root1·x0.
                    double coefficient = velocity - scaledDisplacement;
                    time = Math.log(Math.abs(1.0 / absDisplacement)) / root1;
                    double log;
                    double start = log = Math.log(Math.abs(1.0 / coefficient));
                    // Solves L = ln(1/|C|) - ln|L/root1| with six fixed-point steps, where L =
                    // root1·t, giving the time at which the C·t·e^(root1·t) term alone reaches 1.
                    for (int i = 0; i < 6; i++) {
                        log = start - Math.log(Math.abs(log / root1));
                    }
                    double time2 = log / root1;
                    // Keeps only finite estimates
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // The turn point, where C + root1·(x0 + C·t) = 0, that is x'(t) = 0.
                    double extremumTime = -(scaledDisplacement + coefficient) / (root1 * coefficient);
                    double exponent = root1 * extremumTime;
                    double term = Math.exp(exponent) * absDisplacement;
                    double extremum = Math.exp(exponent) * (coefficient * extremumTime) + term;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0 && -extremum < 1.0) {
                            time = coefficient < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                        } else {
                            // When the overshoot reaches past -1, the start is the inflection
                            // point where x'' = 0, and x = -1 is solved instead.
                            time = -(2.0 / root1) - absDisplacement / coefficient;
                            criticalOffset = 1.0;
                        }
                    }
                    // Newton iterations
                    int i = 0;
                    // Unlike the overdamped branch, Newton always runs here and has no slope
                    // guard.
                    while (delta > 0.001 && i < 100) {
                        i++;
                        double exponent2 = root1 * time;
                        double next = time - (Math.exp(exponent2) * (coefficient * time + absDisplacement) + criticalOffset)
                                / (Math.exp(exponent2) * ((exponent2 + 1.0) * coefficient + scaledDisplacement));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds are truncated to whole milliseconds, then converted to nanoseconds on
                // return; for example, 1.0597 s gives 1059 ms and 1059000000 ns.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }

    // Reads the low 32 bits of the packed result.
    @Override
    public final float velocityAt(float f, float f2, float f3, long l) {
        // Time is truncated to whole milliseconds before sampling, so calls within the same
        // millisecond return the same result.
        long timeMillis = l / 1_000_000;
        SpringModel springModel = this.spring;
        // The shared model's target is overwritten on every call, so only the f2 passed in applies
        // to this update.
        springModel.finalPosition = f2;
        long packedValue = springModel.update(f, f3, timeMillis);
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    @Override
    public final float endVelocity(float f, float f2, float f3) {
        // The spring is taken to be at rest when it ends, whatever the inputs.
        return 0.0f;
    }

    // Reads the high 32 bits of the packed result.
    @Override
    public final float valueAt(float f, float f2, float f3, long l) {
        long timeMillis = l / 1_000_000;
        SpringModel springModel = this.spring;
        springModel.finalPosition = f2;
        long packedValue = springModel.update(f, f3, timeMillis);
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }
}
