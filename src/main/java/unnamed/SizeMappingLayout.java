/*
 * Layout operation that reads two objects from the cursor, a mapper at index 1 and a source at
 * index 0. Inside one writer update, it stores the mapper's result for the source under the
 * mapper.
 */
package unnamed;

public final class SizeMappingLayout extends LayoutBase {
    public static final SizeMappingLayout INSTANCE = new SizeMappingLayout(0, 2, 1);

    public SizeMappingLayout(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void place(SliceCursor cursor, Applier applier, SlotWriter writer, SlotTable newTable, OperationContext branchIndex) {

        SlotMapper mapper = (SlotMapper) cursor.getObjectAt(1);
        SlotSource source = (SlotSource) cursor.getObjectAt(0);

        // beginUpdate and endUpdate must stay paired around the set, or the writer is left
        // mid-update.
        writer.beginUpdate();
        writer.set(mapper, mapper.map(source));
        writer.endUpdate();
    }
}
