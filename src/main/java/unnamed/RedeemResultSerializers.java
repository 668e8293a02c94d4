package unnamed;

/**
 * Holds the lazily built serializer of RedeemResult under the name its companion reads.
 */
public final class RedeemResultSerializers {
    public static final Lazy lazySerializer = RedeemResult.lazySerializer;

    private RedeemResultSerializers() {
    }
}
