// Stands in for a Compose layout's placement block when there is nothing to place.
package unnamed;

public final class EmptyPlacement implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final EmptyPlacement INSTANCE = new EmptyPlacement();

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
