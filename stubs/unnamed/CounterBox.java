// Stands in for a merged library object the callers tell apart by a number (a sharing policy for stateIn, a
// limiter, a token object): only the number is kept until a caller reads more of it.
package unnamed;

public class CounterBox {
    public final int kind;

    public CounterBox(int kind) {
        this.kind = kind;
    }
}
