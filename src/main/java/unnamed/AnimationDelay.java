package unnamed;

/** How long an entering element waits before it starts to appear. */
public interface AnimationDelay {
    long getMillis();
}
