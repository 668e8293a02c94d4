package unnamed;

/**
 * A composition local whose default, built by SerializerFactory case 13, is Alignment.TopStart.
 */
public final class AlignmentLocal {
    public static final TextStyleKey textStyleKey = new TextStyleKey(1, new SerializerFactory(13));

    private AlignmentLocal() {
    }
}
