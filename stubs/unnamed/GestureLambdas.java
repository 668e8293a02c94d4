// Stands in for a Compose foundation drag-gesture block: what runs when a drag starts and on each move (the stand-in host records it, delivering no drags).
package unnamed;

public final class GestureLambdas {
    public final int kind;
    public final ValueProvider onStart;
    public final Function1 onMove;

    public GestureLambdas(int kind, ValueProvider onStart, Function1 onMove) {
        this.kind = kind;
        this.onStart = onStart;
        this.onMove = onMove;
    }
}
