/*
 * Verification result for a failed download in which only bytesDone varies; the NETWORK reason and
 * the total 88080384 are constants, so equals compares bytesDone alone.
 */
package unnamed;

public final class DownloadFailed implements VerifyResult {
    public final long bytesDone;

    public DownloadFailed(long bytesDone) {
        this.bytesDone = bytesDone;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadFailed)) return false;
        DownloadFailed that = (DownloadFailed) other;
        return this.bytesDone == that.bytesDone;
    }

    public final int hashCode() {
        // The hash mixes the constant reason and total with bytesDone through Utils.combineHash,
        // so bytesDone is the only input that can change the result.
        int reasonHash = DownloadError.NETWORK.hashCode();
        int seed = reasonHash * 31;
        return Long.hashCode(88080384L) + Utils.combineHash(seed, 31, this.bytesDone);
    }

    public final String toString() {
        return "DownloadFailed(reason=" + DownloadError.NETWORK + ", done=" + this.bytesDone + ", total=88080384)";
    }
}
