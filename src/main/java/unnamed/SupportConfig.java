package unnamed;

import java.util.Objects;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

/**
 * An unexpected exit the support screen offers to report: its kind, diagnostic id and when it was
 * captured.
 */
public final class SupportConfig {
    public final ClientErrorKind kind;
    public final String id;
    public final long capturedAt;

    public SupportConfig(ClientErrorKind kind, String id, long capturedAt) {
        this.kind = kind;
        this.id = id;
        this.capturedAt = capturedAt;
    }

    public final ClientErrorKind getKind() {
        return this.kind;
    }

    public final String getId() {
        return this.id;
    }

    public final long getCapturedAt() {
        return this.capturedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportConfig)) return false;
        SupportConfig o = (SupportConfig) other;
        return this.kind == o.kind && Objects.equals(this.id, o.id) && this.capturedAt == o.capturedAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.id, this.capturedAt);
    }

    @Override
    public String toString() {
        return "SupportConfig(kind=" + this.kind + ", id=" + this.id + ", capturedAt=" + this.capturedAt + ")";
    }
}
