// Stands in for the Compose runtime's global snapshot: the stand-in runtime has no nested snapshots, so every read and write is in it.
package unnamed;

public final class GlobalSnapshot extends ActiveSnapshot {
    public static final long ID = 1L;
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
    }

    @Override
    public long getId() {
        return ID;
    }
}
