// Stands in for Compose foundation's block the text toolbar runs under its state observer to build the menu data.
package unnamed;

public final class DataBuilderLambda implements ValueProvider {
    public final int kind;
    public final BuilderScope scope;

    public DataBuilderLambda(int kind, BuilderScope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object provideValue() {
        return scope.data();
    }
}
