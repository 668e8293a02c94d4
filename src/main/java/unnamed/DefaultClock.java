package unnamed;

/** The device clock, in epoch millis. */
public final class DefaultClock implements ValueProvider {
    public static final DefaultClock INSTANCE = new DefaultClock();

    @Override
    public Object provideValue() {
        return System.currentTimeMillis();
    }
}
