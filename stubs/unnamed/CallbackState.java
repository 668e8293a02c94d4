// Stands in for the Compose UI node of a callback modifier: it keeps the callback its element hands it.
package unnamed;

public final class CallbackState extends ModifierNode2 {
    public SingleArgLambda callback;
}
