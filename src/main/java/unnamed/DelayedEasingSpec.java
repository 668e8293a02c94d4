/*
 * Animation spec that waits a fixed delay and then eases from a start value to an end value over a
 * fixed duration. Velocity is estimated as a finite difference over one millisecond of the eased
 * curve. The constructor scales both int arguments by 1,000,000 into nanoseconds.
 */
package unnamed;

public final class DelayedEasingSpec implements Easing2 {
    public final long delayNanos;
      /**
       * Holds the duration argument unscaled; it is only tested for zero.
       */
      public final int durationSeconds;
      public final EasingCurve easing;
      public final long durationNanos;

      public DelayedEasingSpec(int i, int i2, EasingCurve easing) {
            this.durationSeconds = i;
            this.easing = easing;
            this.durationNanos = i * 1000000L;
            this.delayNanos = i2 * 1000000L;
      }

      @Override
      public final float getValueFromNanos(long j, float f, float f2, float f3) {
            // Time before the delay counts as zero and time past the end is clamped. With a delay
            // of 100 and a duration of 300, both scaled, an input of 250 scaled gives elapsed 150
            // and fraction 0.5.
            long elapsed = Math.max(j - this.delayNanos, 0L);
            long duration = this.durationNanos;
            if (elapsed > duration) {
                  elapsed = duration;
            }
            // A zero duration jumps straight to fraction 1, so the division by zero is never
            // reached.
            float fraction = this.durationSeconds == 0 ? 1.0f : ((float) elapsed) / ((float) duration);
            EasingCurve easing = this.easing;
            float eased = easing.transform(fraction);
            // Linear interpolation from f to f2 by the eased fraction: eased 0 gives f, and eased
            // 1 gives f2.
            return ((1 - eased) * f) + (f2 * eased);
      }

      @Override
      public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
            long elapsed = Math.max(j - this.delayNanos, 0L);
            long clamped = this.durationNanos;
            if (elapsed <= clamped) {
                  clamped = elapsed;
            }
            // Before the delay has passed there is no slope to measure, so the initial velocity f3
            // is returned.
            if (clamped == 0) {
                  return f3;
            }
            float previous = getValueFromNanos(this.delayNanos + clamped - 1000000L, f, f2, f3);
            // The change over the last millisecond times 1000 gives the change per second.
            return (getValueFromNanos(this.delayNanos + clamped, f, f2, f3) - previous) * 1000.0f;
      }

      @Override
      public final long getTotalDurationNanos(float f, float f2, float f3) {
            return this.durationNanos + this.delayNanos;
      }
}
