package unnamed;

/**
 * The request block of ApiClient's body-less POST and DELETE: the method, URL and token set by
 * ApiClient are all they need.
 */
public final class Configurer implements Function1<AttributeHolder, Unit> {
    public final int kind;

    public Configurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AttributeHolder request) {
        return Unit.INSTANCE;
    }
}
