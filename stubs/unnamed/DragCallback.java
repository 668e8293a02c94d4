// Stands in for the end of a drag, reported back to the node it began on with the distance from the press.
package unnamed;

public final class DragCallback implements SingleArgLambda {
    public final PointerDragState source;
    public final long position;

    public DragCallback(PointerDragState source, long position) {
        this.source = source;
        this.position = position;
    }

    /** Takes the drag's end position (a PointerOrigin). */
    @Override
    public Object i(Object end) {
        source.onDragged(PointerOrigin.minus(((PointerOrigin) end).packedValue, position));
        return Unit.a;
    }
}
