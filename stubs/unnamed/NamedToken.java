// Stands in for kotlinx.coroutines' internal Symbol under the app's name NamedToken; kind is kept as given.
package unnamed;

public final class NamedToken extends MarkerSymbol {
    public final int kind;

    public NamedToken(String symbol, int kind) {
        super(symbol);
        this.kind = kind;
    }
}
