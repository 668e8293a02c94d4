/*
 * Describes one file queued in a support outbox, keyed by feedbackId and seq, with its kind, path,
 * content type, size and SHA-256 digest. uploadId and uploadedAt are the only fields that may be
 * null, and the timestamp is a boxed Long so that it can be absent. equals, hashCode and toString
 * all walk the nine fields in the same order, and toString labels them with snake_case names under
 * Support_outbox_files.
 */
package unnamed;

public final class OutboxFileRecord {
    public final String feedbackId;
    public final long seq;
    public final String kind;
    public final String path;
    public final String contentType;
    public final long size;
    /**
     * equals compares the digest as a plain string, so the same digest written in a different
     * letter case gives unequal records.
     */
    public final String sha256;
    public final String uploadId;
    public final Long uploadedAt;

    public OutboxFileRecord(String feedbackId, long seq, String kind, String path, String contentType, long size, String sha256, String uploadId, Long uploadedAt) {
        this.feedbackId = feedbackId;
        this.seq = seq;
        this.kind = kind;
        this.path = path;
        this.contentType = contentType;
        this.size = size;
        this.sha256 = sha256;
        this.uploadId = uploadId;
        this.uploadedAt = uploadedAt;
    }

    /**
     * The five string fields are dereferenced and must be non-null; only uploadId and uploadedAt
     * go through the null-tolerant KotlinIntrinsicsHelpers.h.
     */
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OutboxFileRecord)) return false;
        OutboxFileRecord other = (OutboxFileRecord) object;
        if (!this.feedbackId.equals(other.feedbackId)) return false;
        if (this.seq != other.seq) return false;
        if (!this.kind.equals(other.kind)) return false;
        if (!this.path.equals(other.path)) return false;
        if (!this.contentType.equals(other.contentType)) return false;
        if (this.size != other.size) return false;
        if (!this.sha256.equals(other.sha256)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.uploadId, other.uploadId)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.uploadedAt, other.uploadedAt)) return false;
        return true;
    }

    public final int hashCode() {
        // Each step adds one field's hash and then multiplies by 31, and the last field,
        // uploadedAt, is added without a final multiply. A null uploadId or uploadedAt adds 0, but
        // a null in any other object field throws NullPointerException.
        int hash = this.feedbackId.hashCode() * 31;
        // Long.hashCode XORs the high and low 32 bits, so seq values 0 and 0x100000001 both add 0
        // at this step.
        hash = (hash + Long.hashCode(this.seq)) * 31;
        hash = (hash + this.kind.hashCode()) * 31;
        hash = (hash + this.path.hashCode()) * 31;
        hash = (hash + this.contentType.hashCode()) * 31;
        hash = (hash + Long.hashCode(this.size)) * 31;
        hash = (hash + this.sha256.hashCode()) * 31;
        hash = (hash + (this.uploadId == null ? 0 : this.uploadId.hashCode())) * 31;
        return hash + (this.uploadedAt == null ? 0 : this.uploadedAt.hashCode());
    }

    public final String toString() {
        // The prefix and labels use table-style snake_case names instead of the Java field names,
        // so the output shows feedback_id, content_type and so on.
        StringBuilder sb = new StringBuilder("Support_outbox_files(feedback_id=");
        sb.append(this.feedbackId);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", content_type=");
        sb.append(this.contentType);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", upload_id=");
        sb.append(this.uploadId);
        sb.append(", uploaded_at=");
        sb.append(this.uploadedAt);
        sb.append(")");
        return sb.toString();
    }
}
