/*
 * Immutable snapshot of an export: whether it runs, its progress, the output file name and size,
 * both of which may be null, and whether media is included. withProgress makes a copy that differs
 * only in progress. equals and hashCode cover all five fields, comparing name and size
 * null-safely.
 */
package unnamed;

public final class ExportState {

    public final boolean running;

    public final float progress;

    public final String fileName;

    public final Long sizeBytes;

    public final boolean includeMedia;

    public ExportState(boolean z, float f, String str, Long l, boolean z2) {
        this.running = z;
        this.progress = f;
        this.fileName = str;
        this.sizeBytes = l;
        this.includeMedia = z2;
    }

    /**
     * Bitmask constructor: a clear bit 1 makes running true, progress starts at 0 with name and
     * size null, and bit 0x10 forces includeMedia true, else z is used. For example i = 0x11 gives
     * running false and includeMedia true; i = 0 with z false gives running true and includeMedia
     * false.
     */
    public ExportState(int i, boolean z) {
        this((i & 1) == 0, 0.0F, null, null, (i & 0x10) != 0 ? true : z);
    }

    /**
     * A null state throws NullPointerException at the first field read.
     */
    public static ExportState withProgress(ExportState state, float f) {
        boolean running = state.running;
        String fileName = state.fileName;
        Long sizeBytes = state.sizeBytes;
        boolean includeMedia = state.includeMedia;
        state.getClass();
        return new ExportState(running, f, fileName, sizeBytes, includeMedia);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportState)) {
            return false;
        }
        ExportState state = (ExportState) other;
        return this.running == state.running && Float.compare(this.progress, state.progress) == 0 && ObjectUtils.areEqual(this.fileName, state.fileName) && ObjectUtils.areEqual(this.sizeBytes, state.sizeBytes) && this.includeMedia == state.includeMedia;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field hash and multiplies by 31; a null name or size adds 0, so two
        // states that differ only in which of those is null still hash apart from the other
        // fields.
        int iHashCode = Boolean.hashCode(this.running) * 31;
        int mixed = Utils.mixFloat(this.progress, iHashCode, 31);
        String str = this.fileName;
        int iHashCode2 = (mixed + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.sizeBytes;
        int iHashCode3 = (iHashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.includeMedia) + iHashCode3;
    }

    @Override
    public final String toString() {
        return Utils.finishWithBoolean(new StringBuilder("ExportState(running=").append(this.running).append(", progress=").append(this.progress)
                .append(", fileName=").append(this.fileName).append(", sizeBytes=").append(this.sizeBytes).append(", includeMedia="), this.includeMedia, ")");
    }
}
