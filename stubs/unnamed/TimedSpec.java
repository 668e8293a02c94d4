// Stands in for Compose animation's TweenSpec: its duration and delay in milliseconds.
package unnamed;

public abstract class TimedSpec {
    public int duration;
    public int delay;
}
