package unnamed;

/**
 * Holds the lazily built serializer of ApiKeyStatus under the name its companion reads.
 */
public final class ApiKeyStatusSerializerHolder {
    public static final Lazy serializer = ApiKeyStatus.cached;

    private ApiKeyStatusSerializerHolder() {
    }
}
