package unnamed;

/**
 * Holds the lazily built serializer of CalendarKind under the name its companion reads.
 */
public final class CalendarKindSerializerHolder {
    public static final Lazy serializer = CalendarKind.serializer;

    private CalendarKindSerializerHolder() {
    }
}
