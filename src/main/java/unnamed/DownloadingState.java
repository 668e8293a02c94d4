package unnamed;

/**
 * Carries the byte count of an ongoing download against a fixed total of 88080384, which appears
 * only in hashCode and toString. Equality compares bytesDone alone.
 */
public final class DownloadingState implements VerifyResult {
    public final long bytesDone;

    public DownloadingState(long j) {
        this.bytesDone = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DownloadingState) {
            return this.bytesDone == ((DownloadingState) obj).bytesDone;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fixed total with bytesDone using the usual multiplier of 31.
        return Long.hashCode(88080384L) + (Long.hashCode(this.bytesDone) * 31);
    }

    @Override
    public final String toString() {
        return Utils.concat("Downloading(done=", this.bytesDone, ", total=88080384)");
    }
}
