/*
 * Immutable success result pairing a painter with image metadata, compared and hashed over both
 * fields. getPainter exposes the painter, and toString prints both.
 */
package unnamed;

public final class SuccessResult implements hn {
    public final Painter painter;
    public final ImageMetadata result;

    public SuccessResult(Painter painter, ImageMetadata metadata) {
        this.painter = painter;
        this.result = metadata;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult that = (SuccessResult) other;
        // Both fields are dereferenced, so equals and hashCode need them non-null.
        if (!this.painter.equals(that.painter)) return false;
        return this.result.equals(that.result);
    }

    @Override
    public final int hashCode() {
        return 31 * this.painter.hashCode() + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
