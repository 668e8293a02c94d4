/*
 * An immutable record of a reported exit with value equality over all three fields. platform is
 * compared by identity, as enum constants are, and id may be null.
 */
package unnamed;

import java.util.Objects;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

/**
 * An unexpected exit the support screen offers to report: its kind (platform), diagnostic id and
 * when it was captured.
 */
public final class SupportConfig {
    public final ClientErrorKind platform;
    public final String id;
    public final long capturedAt;

    public SupportConfig(ClientErrorKind platform, String id, long capturedAt) {
        this.platform = platform;
        this.id = id;
        this.capturedAt = capturedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportConfig)) return false;
        SupportConfig o = (SupportConfig) other;
        // Objects.equals lets two null ids match, and capturedAt must be the same instant.
        return this.platform == o.platform && Objects.equals(this.id, o.id) && this.capturedAt == o.capturedAt;
    }

    @Override
    public int hashCode() {
        // capturedAt is boxed for Objects.hash, and a null id hashes to 0, so equal objects hash
        // alike.
        return Objects.hash(this.platform, this.id, this.capturedAt);
    }

    @Override
    public String toString() {
        return "SupportConfig(platform=" + this.platform + ", id=" + this.id + ", capturedAt=" + this.capturedAt + ")";
    }
}
