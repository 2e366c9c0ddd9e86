/*
 * Animates a float toward a target with a damped spring held in a v95 object, and estimates how
 * long that motion lasts. The constructor checks the damping ratio and stores the square root of
 * the stiffness in spring.b. Methods b and c write the target into spring.a, then read the value
 * or velocity from the 64-bit result of spring.a(...). Method d solves the spring's motion
 * equations on its own to find when the displacement, measured in units of scale, stays within 1.
 * Because b and c rewrite the shared spring before each evaluation, all calls on one instance go
 * through that one mutable object.
 */
package unnamed;

public final class SpringFloatAnimationSpec implements bc1 {
    /**
     * Divides displacement and velocity in d, so a larger scale makes the motion count as settled
     * sooner.
     */
    public final float scale;
    /**
     * The one mutable object shared by b, c and d; b and c overwrite its target field on every
     * call.
     */
    public final v95 spring;

    public SpringFloatAnimationSpec(final float dampingRatio, final float stiffness, final float scale) {
        super();
        this.scale = scale;
        final v95 spring = new v95();
        // These start values are partly overwritten below: c takes the damping ratio and b the
        // square root of the stiffness, while a keeps 1.0f until b or c sets the target.
        spring.a = 1.0f;
        spring.b = Math.sqrt(50.0);
        spring.c = 1.0f;
        // Negative ratios are reported through rs3.a before the value is stored.
        if (dampingRatio < 0.0f) {
            rs3.a("Damping ratio must be non-negative");
        }
        spring.c = dampingRatio;
        if (stiffness <= 0.0f) {
            rs3.a("Spring stiffness constant must be positive.");
        }
        // spring.b holds the square root of the stiffness, and d squares it back, so a stiffness
        // of 400 is stored as 20 and read back as 400.
        spring.b = Math.sqrt(stiffness);
        this.spring = spring;
    }

    @Override
    public final float e(final float initialValue, final float targetValue, final float initialVelocity) {
        // Always returns 0, whatever the arguments.
        return 0.0f;
    }

    @Override
    public final float b(final long playTimeNanos, final float initialValue, final float finalPosition, final float initialVelocity) {
        // Integer division truncates to whole milliseconds, so 16,999,999 ns becomes 16 ms and any
        // two times within the same millisecond give the same result.
        final long playTimeMillis = playTimeNanos / 1000000L;
        final v95 spring = this.spring;
        // Must be written before the call, since spring.a(...) reads the target from the shared
        // object rather than taking it as an argument.
        spring.a = finalPosition;
        // The upper 32 bits of the packed result hold the value.
        return Float.intBitsToFloat((int)(spring.a(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final float c(final long playTimeNanos, final float initialValue, final float finalPosition, final float initialVelocity) {
        final long playTimeMillis = playTimeNanos / 1000000L;
        final v95 spring = this.spring;
        spring.a = finalPosition;
        // The lower 32 bits of the packed result hold the velocity.
        return Float.intBitsToFloat((int)(spring.a(initialValue, initialVelocity, playTimeMillis) & 0xFFFFFFFFL));
    }

    @Override
    public final long d(final float initialValue, final float targetValue, final float initialVelocity) {
        final v95 spring = this.spring;
        final double naturalFrequency = spring.b;
        final float stiffness = (float)(naturalFrequency * naturalFrequency);
        final float dampingRatio = spring.c;
        final float scale = this.scale;
        // Displacement and velocity measured in units of the scale, so the motion settles once within 1.
        final float displacement = (initialValue - targetValue) / scale;
        final float velocity = initialVelocity / scale;
        long durationMillis;
        // Zero damping never settles, so a fixed cap is used. 9,223,372,036,854 ms times 1,000,000
        // is 9,223,372,036,854,000,000 ns, just under Long.MAX_VALUE, so the final multiply does
        // not overflow.
        if (dampingRatio == 0.0f) {
            durationMillis = 9223372036854L;
        }
        else {
            final double stiffnessValue = stiffness;
            final double damping = dampingRatio;
            double startVelocity = velocity;
            final double startDisplacement = displacement;
            // These are the roots of r² + c·r + k = 0 with c = 2ζ√k. Example: k = 100 and ζ = 0.5
            // give c = 10 and a discriminant of 100 − 400 = −300, so realPart is 0, imaginaryPart
            // is about 17.32, both roots are −5 and imaginaryRoot is about 8.66.
            final double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
            final double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double realPart;
            if (discriminant < 0.0) {
                realPart = 0.0;
            }
            else {
                realPart = Math.sqrt(discriminant);
            }
            final double imaginaryPart = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            final double negatedCoefficient = -dampingCoefficient;
            final double firstRoot = (negatedCoefficient + realPart) * 0.5;
            final double imaginaryRoot = imaginaryPart * 0.5;
            final double secondRoot = (negatedCoefficient - realPart) * 0.5;
            // A spring already at its target with no velocity needs no time.
            if (startDisplacement == 0.0 && startVelocity == 0.0) {
                durationMillis = 0L;
            }
            else {
                // Mirrors a negative start so every branch below works with a positive
                // displacement abs; flipping the velocity keeps the direction of motion relative
                // to it.
                if (startDisplacement < 0.0) {
                    startVelocity = -startVelocity;
                }
                final double abs = Math.abs(startDisplacement);
                double targetOffset = 1.0;
                double criticalOffset = -1.0;
                double delta = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    // Overdamped: two real exponential terms, refined with Newton's method.
                    final double rootDifference = firstRoot - secondRoot;
                    // Coefficients of x(t) = firstCoefficient·e^(firstRoot·t) +
                    // secondCoefficient·e^(secondRoot·t), fitted to x(0) = abs and x'(0) =
                    // startVelocity.
                    final double secondCoefficient = (firstRoot * abs - startVelocity) / rootDifference;
                    final double firstCoefficient = abs - secondCoefficient;
                    // Each estimate is the time at which one term alone decays to 1, ln(1/|c|)/r.
                    // The larger one that passes the bit test becomes Newton's starting point.
                    time = Math.log(Math.abs(1.0 / firstCoefficient)) / firstRoot;
                    final double secondTime = Math.log(Math.abs(1.0 / secondCoefficient)) / secondRoot;
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    }
                    else {
                        time = secondTime;
                    }
                    final double firstSlope = firstCoefficient * firstRoot;
                    // This is the time at which x'(t) = 0; when it is positive, the curve has a
                    // turning point that decides which crossing to solve for.
                    final double extremumTime = Math.log(firstSlope / (-secondCoefficient * secondRoot)) / (secondRoot - firstRoot);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0) {
                            final double firstTerm = Math.exp(firstRoot * extremumTime) * firstCoefficient;
                            // If x at the turning point stays above −1, the solver targets x(t) =
                            // 1 (offset −1). Otherwise it starts from the inflection point, where
                            // x''(t) = 0, and solves x(t) = −1.
                            if (-(Math.exp(extremumTime * secondRoot) * secondCoefficient + firstTerm) < 1.0) {
                                time = secondCoefficient > 0.0 && firstCoefficient < 0.0 ? 0.0 : time;
                                targetOffset = -1.0;
                            }
                            else {
                                time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootDifference;
                            }
                        }
                        else {
                            time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootDifference;
                        }
                    }
                    else {
                        targetOffset = -1.0;
                    }
                    final double firstVelocityTerm = Math.exp(firstRoot * time) * firstSlope;
                    final double secondSlope = secondCoefficient * secondRoot;
                    // Newton's step divides by x'(t), so the loop is skipped when that slope is
                    // below 0.0001 in magnitude.
                    if (!(Math.abs(Math.exp(secondRoot * time) * secondSlope + firstVelocityTerm) < 0.0001)) {
                        int iteration = 0;
                        // Stops once a step moves time by at most 0.001 seconds, or after 100
                        // steps if it never gets that close.
                        while (delta > 0.001 && iteration < 100) {
                            iteration++;
                            final double firstExponent = firstRoot * time;
                            final double firstValue = Math.exp(firstExponent) * firstCoefficient;
                            final double secondExponent = secondRoot * time;
                            final double value = Math.exp(secondExponent) * secondCoefficient + firstValue + targetOffset;
                            final double firstDerivative = Math.exp(firstExponent) * firstSlope;
                            final double next = time - value / (Math.exp(secondExponent) * secondSlope + firstDerivative);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                }
                else if (damping < 1.0) {
                    // Underdamped: bound the decaying envelope.
                    final double oscillation = (startVelocity - firstRoot * abs) / imaginaryRoot;
                    // The envelope amplitude is sqrt(oscillation² + abs²), and time is when it
                    // decays to 1. With k = 100, ζ = 0.5, abs = 10 and velocity 0: oscillation =
                    // 50/8.66 ≈ 5.77, amplitude ≈ 11.55, time = ln(1/11.55)/−5 ≈ 0.489 s, giving
                    // 489 ms.
                    time = Math.log(1.0 / Math.sqrt(oscillation * oscillation + abs * abs)) / firstRoot;
                }
                else {
                    // Critically damped: estimate, then refine with Newton's method.
                    final double decay = firstRoot * abs;
                    // The motion is x(t) = (abs + slope·t)·e^(firstRoot·t), and decay is its
                    // exponential part's rate times abs.
                    final double slope = startVelocity - decay;
                    time = Math.log(Math.abs(1.0 / abs)) / firstRoot;
                    double iterate;
                    // Six fixed-point steps of u = ln(1/|slope|) − ln|u/firstRoot| approximate u =
                    // firstRoot·t at the point where slope·t·e^(firstRoot·t) reaches 1; slopeTime
                    // divides by firstRoot to turn it back into a time.
                    final double inverseLog = iterate = Math.log(Math.abs(1.0 / slope));
                    for (int step = 0; step < 6; step++) {
                        iterate = inverseLog - Math.log(Math.abs(iterate / firstRoot));
                    }
                    final double slopeTime = iterate / firstRoot;
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(slopeTime) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, slopeTime);
                        }
                    }
                    else {
                        time = slopeTime;
                    }
                    // This is the turning point where x'(t) = 0, and extremumValue is x there. As
                    // in the overdamped case, it decides between solving x = 1 and, from the
                    // inflection time −2/firstRoot − abs/slope, solving x = −1.
                    final double extremumTime = -(decay + slope) / (firstRoot * slope);
                    final double extremumExponent = firstRoot * extremumTime;
                    final double displacementTerm = Math.exp(extremumExponent) * abs;
                    final double extremumValue = Math.exp(extremumExponent) * (slope * extremumTime) + displacementTerm;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0 && -extremumValue < 1.0) {
                            time = slope < 0.0 && abs > 0.0 ? 0.0 : time;
                        }
                        else {
                            time = -(2.0 / firstRoot) - abs / slope;
                            criticalOffset = 1.0;
                        }
                    }
                    int iteration = 0;
                    while (delta > 0.001 && iteration < 100) {
                        iteration++;
                        final double exponent = firstRoot * time;
                        // Newton step on x(t) + criticalOffset; the divisor
                        // e^(firstRoot·t)·((firstRoot·t + 1)·slope + decay) is that function's
                        // derivative.
                        final double next = time - (Math.exp(exponent) * (slope * time + abs) + criticalOffset)
                                / (Math.exp(exponent) * ((exponent + 1.0) * slope + decay));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // time is in seconds; the cast to long truncates toward zero, and the return
                // converts milliseconds to nanoseconds.
                durationMillis = (long)(time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }
}
