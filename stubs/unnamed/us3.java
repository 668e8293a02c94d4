// Stands in for the Compose runtime's SlotTable as tools read it: each reader flattens the stand-in Composer's
// groups and remembered slots as they are now.
package unnamed;

public final class us3 {
    public final y61 composer;
    /** The group count of the last reader opened. */
    public int g;

    public us3(y61 composer) {
        this.composer = composer;
    }

    /** Opens a reader over the groups as they are now. */
    public ts3 e() {
        ts3 reader = new ts3();
        if (composer instanceof Composer) {
            reader.load(((Composer) composer).slotRoot());
        }
        g = reader.c;
        return reader;
    }
}
