package unnamed;

/** The local time zone's offset in minutes at an instant given in epoch millis. */
public final class DefaultOffset implements kotlin.jvm.functions.Function1<Long, Integer> {
    public static final DefaultOffset INSTANCE = new DefaultOffset();

    @Override
    public Integer invoke(Long time) {
        return EffectRunner.utcOffsetMinutesAt(time);
    }
}
