package unnamed;

/**
 * The request block of ApiClient's GET: the method, URL and token set by ApiClient are all it needs.
 */
public final class PlainConfigurer implements Function1<AttributeHolder, Unit> {
    public final int kind;

    public PlainConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AttributeHolder request) {
        return Unit.INSTANCE;
    }
}
