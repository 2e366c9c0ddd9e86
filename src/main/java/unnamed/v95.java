/*
 * A damped spring: a is the position it pulls towards, b its natural frequency (the square root of
 * the stiffness) and c its damping ratio. a(value, velocity, millis) moves a value that starts with
 * the given velocity along the spring for that many milliseconds and returns where it is, packed
 * with its velocity: the value's float bits in the upper 32 bits, the velocity's in the lower.
 */
package unnamed;

public final class v95 {
    public float a;
    public double b;
    public float c;

    public long a(float startValue, float startVelocity, long elapsedMillis) {
        double displacement0 = startValue - a;
        double t = elapsedMillis / 1000.0;
        double ratio = c;
        double frequency = b;
        double decay = -ratio * frequency;
        double displacement;
        double velocity;
        if (ratio > 1.0) {
            // Overdamped: the sum of two decaying exponentials.
            double spread = frequency * Math.sqrt(ratio * ratio - 1.0);
            double fast = decay - spread;
            double slow = decay + spread;
            double slowCoefficient = (fast * displacement0 - startVelocity) / (fast - slow);
            double fastCoefficient = displacement0 - slowCoefficient;
            displacement = fastCoefficient * Math.exp(fast * t) + slowCoefficient * Math.exp(slow * t);
            velocity = fastCoefficient * fast * Math.exp(fast * t) + slowCoefficient * slow * Math.exp(slow * t);
        } else if (ratio == 1.0) {
            // Critically damped: (A + B t) e^(-frequency t).
            double slope = startVelocity + frequency * displacement0;
            double envelope = Math.exp(-frequency * t);
            displacement = (displacement0 + slope * t) * envelope;
            velocity = slope * envelope - frequency * (displacement0 + slope * t) * envelope;
        } else {
            // Underdamped: an oscillation inside a decaying envelope.
            double damped = frequency * Math.sqrt(1.0 - ratio * ratio);
            double sine = (ratio * frequency * displacement0 + startVelocity) / damped;
            double envelope = Math.exp(decay * t);
            double cos = Math.cos(damped * t);
            double sin = Math.sin(damped * t);
            displacement = envelope * (displacement0 * cos + sine * sin);
            velocity = displacement * decay + envelope * (-damped * displacement0 * sin + damped * sine * cos);
        }
        float value = (float) (displacement + a);
        long valueBits = Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
        long velocityBits = Float.floatToRawIntBits((float) velocity) & 0xFFFFFFFFL;
        return (valueBits << 32) | velocityBits;
    }
}
