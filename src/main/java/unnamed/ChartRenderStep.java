/*
 * A shared ChangeOperation that reads three arguments from the cursor at slots 0, 1 and 2. It
 * calls o on the slot-1 object with slot 2, a value z60.c derives from slots 0 and 2 and
 * renderParams, and layoutContext.
 */
package unnamed;

public final class ChartRenderStep extends ChangeOperation {
    public static final ChartRenderStep INSTANCE = new ChartRenderStep(0, 3, 1);

    @Override
    public final void a(OperationArgsCursor sliceCursor, ll layoutContext, SlotWriterRef renderParams, RememberManagerState timeRange, ChangeErrorContext entry) {
        j70 eventData = (j70)sliceCursor.c(0);
        bc2 ageParams = (bc2)sliceCursor.c(2);
        e70 chartDrawable = (e70)sliceCursor.c(1);
        chartDrawable.o(ageParams, z60.c(eventData, ageParams, renderParams, null), layoutContext);
    }

    public ChartRenderStep(int first, int second, int third) {
        super(first, second, third);
    }
}
