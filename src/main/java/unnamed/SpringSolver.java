/*
 * Advances a damped spring in closed form. Given position, velocity and elapsed milliseconds, it
 * returns the new position and velocity, solved relative to target and packed into one long. The
 * damping ratio picks the overdamped, underdamped or critically damped formula. target,
 * angularFrequency and dampingRatio must be set before calling.
 */
package unnamed;

public final class SpringSolver {
    public float target;
    public double angularFrequency; // Used in the decay or oscillation of a spring
    public float dampingRatio;

    public final long computeSpringState(float position, float velocity, long timeMillis) {
        float delta = position - target; // distance from target to object position
        // Converts milliseconds to seconds; for example, 16 ms becomes 0.016.
        double dt = timeMillis / 1000.0;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double omega = this.angularFrequency;
        double decay = -damping * omega;
        double newPosition;
        double newVelocity;
        if (damping > 1.0F) { // Overdamped state
            // The roots are -ζω ± ω√(ζ²−1). For example, ζ = 2 and ω = 1 give a root of about
            // 1.732, with r1 ≈ -0.268 and r2 ≈ -3.732.
            double root = Math.sqrt(dampingSquared - 1.0) * omega;
            double r1 = decay + root;
            double r2 = decay - root;
            double dPosition = delta;
            double c2d = (r2 * dPosition - velocity) / (r2 - r1); // coefficient for root 1
            double c1d = dPosition - c2d; // coefficient for root 2
            double exponent2 = r2 * dt;
            double term2 = Math.exp(exponent2) * c1d;
            double exponent1 = dt * r1;
            newPosition = Math.exp(exponent1) * c2d + term2;
            double velocity2 = Math.exp(exponent2) * (c1d * r2);
            double velocity1 = Math.exp(exponent1) * (c2d * r1);
            newVelocity = velocity1 + velocity2;
        } else if (damping != 1.0F) { // Underdamped state
            // For example, ζ = 0.5 and ω = 10 give a damped frequency of √0.75·10 ≈ 8.66 and a
            // decay of -5.
            double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * omega;
            double dPosition = delta;
            double sinCoefficient = (-decay * dPosition + velocity) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * dt;
            double exponent = dt * decay;
            double decayCoef = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * dPosition;
            newPosition = (Math.sin(angle) * sinCoefficient + cosTerm) * decayCoef;
            double decayCoef1 = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * dPosition);
            newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoefficient) + sinTerm) * decayCoef1 + decay * newPosition;
        } else { // Critically-damped state
            double dPosition = delta;
            // Follows x(t) = (x0 + (ωx0 + v0)t)·e^(−ωt), with velocity as the derivative of that
            // product.
            double coefficient = omega * dPosition + velocity;
            double exponent = -omega * dt;
            double linear = dt * coefficient + dPosition;
            newPosition = Math.exp(exponent) * linear;
            double decayTerm = Math.exp(exponent) * linear * -this.angularFrequency;
            double slopeTerm = Math.exp(exponent) * coefficient;
            newVelocity = slopeTerm + decayTerm;
        }
        // position in the high 32 bits, velocity in the low 32 bits
        long packedPosition = Float.floatToRawIntBits((float) (newPosition + target));
        // The mask keeps a negative velocity's sign bits from spreading over the position stored
        // in the high half.
        return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | packedPosition << 32;
    }
}
