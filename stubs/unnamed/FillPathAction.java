// Stands in for the lambda of Compose text's MultiParagraph.fillBoundingBoxes: fills one paragraph's character boxes.
package unnamed;

public final class FillPathAction implements UnaryFunction {
    public final long range;
    public final float[] points;
    public final Counter arrayStart;
    public final Accumulator currentHeight;

    public FillPathAction(long range, float[] points, Counter arrayStart, Accumulator currentHeight) {
        this.range = range;
        this.points = points;
        this.arrayStart = arrayStart;
        this.currentHeight = currentHeight;
    }

    @Override
    public Object invoke(Object obj) {
        LineBox box = (LineBox) obj;
        int start = Math.max(box.startOffset, Millis.start(this.range));
        int end = Math.min(box.endOffset, Millis.end(this.range));
        long local = StateFactory.pack(box.localOffsetFor(start), box.localOffsetFor(end));
        box.layout.fillBoundingBoxes(local, this.points, this.arrayStart.count);
        int arrayEnd = this.arrayStart.count + (Millis.end(local) - Millis.start(local)) * 4;
        // The paragraph's boxes are moved down by the height of the paragraphs above it.
        for (int i = this.arrayStart.count; i < arrayEnd; i += 4) {
            this.points[i + 1] += this.currentHeight.value;
            this.points[i + 3] += this.currentHeight.value;
        }
        this.arrayStart.count = arrayEnd;
        this.currentHeight.value += box.layout.height;
        return kotlin.Unit.INSTANCE;
    }
}
