// Stands in for kotlinx.coroutines' internal Symbol: a named marker value compared by identity.
package unnamed;

public class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
