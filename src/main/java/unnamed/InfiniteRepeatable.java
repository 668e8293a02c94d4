/*
 * Repeats a finite animation spec without end in a given repeat mode. The constructor rejects a
 * spec with zero duration.
 */
package unnamed;

public final class InfiniteRepeatable implements AnimationSpec {
  public final FiniteSpec animation;
  public final RepeatBehavior repeatMode;

  public InfiniteRepeatable(FiniteSpec animation, RepeatBehavior repeatMode) {
    this.animation = animation;
    this.repeatMode = repeatMode;

    // Zero-duration checks by type: a TimedSpec fails only when duration and delay are both 0,
    // every InstantSpec fails, and a KeyframeSpec fails when its config duration is 0. Other
    // FiniteSpec types pass without a check.
    if (this.animation instanceof TimedSpec) {
      TimedSpec tween = (TimedSpec) this.animation;
      if (tween.duration == 0 && tween.delay == 0) {
        ErrorReporter.fail(
            "Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
      }
    } else if (this.animation instanceof InstantSpec) {
      ErrorReporter.fail(
          "Animation to be infinitely repeated cannot have a 0-duration");
      throw null;
    } else if (this.animation instanceof KeyframeSpec) {
      KeyframeSpec keyframeTimeSpec = (KeyframeSpec) this.animation;
      if (keyframeTimeSpec.config.duration == 0) {
        ErrorReporter.fail(
            "Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
      }
    }
  }

  @Override
  public final AnimationRunner createAnimation(EventCarrier args) {
    // Each call builds a fresh runner from the wrapped spec and wraps it in a RepeatedRunner with
    // this repeat mode.
    return new RepeatedRunner(this.animation.create(args), this.repeatMode);
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj instanceof InfiniteRepeatable) {
      InfiniteRepeatable other = (InfiniteRepeatable) obj;
      return other.animation.equals(this.animation) && other.repeatMode == this.repeatMode;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a as the animation hash and m as the repeatMode hash, the result is 31*(961*a + m) +
    // Long.hashCode(0L), and that last term is 0.
    int result = 31 * this.animation.hashCode();
    result = (31 * result) + (this.repeatMode.hashCode());
    result = (31 * result) + Long.hashCode(0L);
    return result;
  }
}
