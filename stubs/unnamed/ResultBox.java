// Stands in for kotlin.Result boxed as an object: a continuation's result passed through unchanged.
package unnamed;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
