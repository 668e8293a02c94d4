/*
 * Singleton function reference whose provideValue returns the whole milliseconds elapsed since
 * MonotonicTime.START, boxed as an Object.
 */
package unnamed;

public final class MonotonicMillisFunction extends FunctionReferenceImpl implements ValueProvider {
    public MonotonicMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public static final MonotonicMillisFunction INSTANCE = new MonotonicMillisFunction(0, MonotonicTime.class, "monotonicMillis", "monotonicMillis()J", 1);

    @Override
    public final java.lang.Object provideValue() {
        return Duration.inWholeMilliseconds(TimeSource.elapsedNow(MonotonicTime.START));
    }
}
