// Stands in for a library type that its callers only name: g, the one-argument function a drag detector hands true when the drag starts.
package unnamed;

public final class ta {
    public final SingleArgLambda g;

    public ta(SingleArgLambda g) {
        this.g = g;
    }
}
