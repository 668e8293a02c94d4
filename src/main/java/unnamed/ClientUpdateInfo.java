/*
 * Holds one update-check result for the client: the running version, a minimum and a latest
 * version, when the latest was published, where to download it and its release notes. Instances
 * are immutable, and equals, hashCode and toString cover all six fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class ClientUpdateInfo {
    public final String currentVersion;
    public final String minVersion;
    public final String latestVersion;
    public final String latestPublishedAt;
    public final String downloadUrl;
    /**
     * This is a raw List, so the element type is not fixed by this class; hashCode dereferences
     * it, so it must not be null.
     */
    public final List releaseNotes;

    public ClientUpdateInfo(String currentVersion, String minVersion, String latestVersion, String latestPublishedAt, String downloadUrl, List releaseNotes) {
        this.currentVersion = currentVersion;
        this.minVersion = minVersion;
        this.latestVersion = latestVersion;
        this.latestPublishedAt = latestPublishedAt;
        this.downloadUrl = downloadUrl;
        this.releaseNotes = releaseNotes;
    }
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ClientUpdateInfo)) return false;
        ClientUpdateInfo other = (ClientUpdateInfo) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!KotlinIntrinsicsHelpers.h(this.currentVersion, other.currentVersion)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.minVersion, other.minVersion)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.latestVersion, other.latestVersion)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.latestPublishedAt, other.latestPublishedAt)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.downloadUrl, other.downloadUrl)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.releaseNotes, other.releaseNotes)) return false;
        return true;
    }
    public final int hashCode() {
        // currentVersion, latestVersion and releaseNotes are dereferenced here and must be
        // non-null, while a null minVersion, latestPublishedAt or downloadUrl adds 0. The result
        // is the usual base-31 fold in field order, so a null minVersion adds nothing but later
        // fields are still multiplied by 31 after it.
        int first = this.currentVersion.hashCode();
        String value = this.minVersion;
        int hash = (first * 31 + (value == null ? 0 : value.hashCode())) * 31 + this.latestVersion.hashCode();
        value = this.latestPublishedAt;
        hash = (hash * 31 + (value == null ? 0 : value.hashCode())) * 31;
        value = this.downloadUrl;
        return (hash + (value == null ? 0 : value.hashCode())) * 31 + this.releaseNotes.hashCode();
    }
    public final String toString() {
        return "ClientUpdateInfo(currentVersion=" + this.currentVersion + ", minVersion=" + this.minVersion + ", latestVersion=" + this.latestVersion + ", latestPublishedAt=" + this.latestPublishedAt + ", downloadUrl=" + this.downloadUrl + ", releaseNotes=" + this.releaseNotes + ")";
    }
}
