/*
 * Immutable result pairing a share image file with a layout candidate. It is compared field by
 * field, hashed as 31 times the file hash plus the candidate hash, and printed in a Done(file=...,
 * scale=...) form.
 */
package unnamed;

public final class DoneResult implements LayoutState {
    public final ShareImageFile file;
    public final LayoutCandidate scale;

    public DoneResult(ShareImageFile file, LayoutCandidate scale) {
        this.file = file;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DoneResult)) return false;
        DoneResult other = (DoneResult) o;
        if (!file.equals(other.file)) return false;
        return Objects2.areEqual(scale, other.scale);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, and equals also dereferences file, so a null file
        // fails in either method.
        return 31 * file.hashCode() + scale.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(file=" + file + ", scale=" + scale + ")";
    }
}
