// Stands in for a holder of a callback that its callers hand an nw to.
package unnamed;

public final class mw {
    public final y51 v;

    public mw(y51 v) {
        this.v = v;
    }
}
