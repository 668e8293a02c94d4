// Stands in for the Compose runtime's SlotTable as tools read it: each reader flattens the stand-in Composer's
// groups and remembered slots as they are now.
package unnamed;

public final class SlotTableView {
    public final ComposerBase composer;
    /** The group count of the last reader opened. */
    public int g;

    public SlotTableView(ComposerBase composer) {
        this.composer = composer;
    }

    /** Opens a reader over the groups as they are now. */
    public SlotTableReader e() {
        SlotTableReader reader = new SlotTableReader();
        if (composer instanceof Composer) {
            reader.load(((Composer) composer).slotRoot());
        }
        g = reader.c;
        return reader;
    }
}
