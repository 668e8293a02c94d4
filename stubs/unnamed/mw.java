// Stands in for a holder of a callback that its callers hand an nw to.
package unnamed;

public final class mw {
    public final SingleArgLambda v;

    public mw(SingleArgLambda v) {
        this.v = v;
    }
}
