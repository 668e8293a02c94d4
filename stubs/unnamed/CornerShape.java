// Stands in for Compose foundation's CornerBasedShape and its copy(topStart, topEnd, bottomEnd, bottomStart); RoundedShape is one.
package unnamed;

public interface CornerShape {
    /** mask bit i set: corner i (topStart, topEnd, bottomEnd, bottomStart) keeps the shape's own size. */
    static RoundedShape copy(CornerShape shape, SizeResolver topStart, SizeResolver topEnd, SizeResolver bottomEnd,
            SizeResolver bottomStart, int mask) {
        RoundedShape s = (RoundedShape) shape;
        return new RoundedShape((mask & 1) != 0 ? s.topStart : topStart, (mask & 2) != 0 ? s.topEnd : topEnd,
                (mask & 4) != 0 ? s.bottomEnd : bottomEnd, (mask & 8) != 0 ? s.bottomStart : bottomStart);
    }
}
