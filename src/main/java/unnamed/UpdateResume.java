/*
 * Immutable value that holds an AndroidUpdateRecord, an optional InstallJob and a continue flag.
 * Equality, hashing and the text form are all built from these three fields.
 */
package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord;

public final class UpdateResume {
    public final AndroidUpdateRecord record;

    public final InstallJob after;

    public final boolean continueInstall;
    public UpdateResume(AndroidUpdateRecord record, InstallJob after, boolean continueInstall) {
        this.record = record;
        this.after = after;
        this.continueInstall = continueInstall;
    }

    @Override
    public final String toString() {
        return Utils.finishWithBoolean(new StringBuilder("Resume(record=").append(record).append(", after=").append(after)
                .append(", continueInstall="), continueInstall, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The same reference returns true at once. Otherwise record is compared with equals,
            // and after with Objects2.equal, so after may be null.
            return other instanceof UpdateResume &&
                    this.record.equals(((UpdateResume) other).record) &&
                    Objects2.equal(this.after, ((UpdateResume) other).after) &&
                    this.continueInstall == ((UpdateResume) other).continueInstall;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // record must be non-null, while a null after hashes to 0. For example, a record hash of
        // 1, no after and true give 31*(31*1+0)+1231 = 2192.
        return (31 * ((31 * this.record.hashCode()) + (this.after == null ? 0 : this.after.hashCode()))) + Boolean.hashCode(this.continueInstall);
    }
}
