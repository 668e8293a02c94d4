/*
 * Value object for an update, recording its version string and whether it was installed here.
 * Equality, hashing and the text form all cover both fields.
 */
package unnamed;

public final class UpdatedInfo {
    public final String version;
    public final boolean installedHere;

    public UpdatedInfo(String version, boolean installedHere) {
        // Rejects a null version by throwing NullPointerException at construction.
        version.getClass();
        this.version = version;
        this.installedHere = installedHere;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedInfo)) {
            return false;
        }
        UpdatedInfo updatedInfo = (UpdatedInfo) obj;
        return CollectionUtils2.equal(this.version, updatedInfo.version) && this.installedHere == updatedInfo.installedHere;
    }

    public final int hashCode() {
        // Example: version "1" has hash 49, so with installedHere true the result is 49*31 + 1231
        // = 2750.
        return Boolean.hashCode(this.installedHere) + (this.version.hashCode() * 31);
    }

    public final String toString() {
        return "Updated(version=" + this.version + ", installedHere=" + this.installedHere + ")";
    }
}
