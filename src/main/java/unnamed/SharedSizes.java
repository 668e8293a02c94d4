package unnamed;

/**
 * Shared instances, each built once at class load with 18.
 */
public final class SharedSizes {
    public static final CounterBox SMALL_SIZE = new CounterBox(18);
    public static final ModeFunction LARGE_SIZE = new ModeFunction(18);
}
