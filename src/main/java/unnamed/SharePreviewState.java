package unnamed;

/** The share-image preview: the rendered image (null until one is drawn), and whether a render or a save is under way. */
public final class SharePreviewState {
    public final SharePreviewImage image;
    public final boolean rendering;
    public final boolean saving;

    public SharePreviewState(SharePreviewImage image, boolean rendering, boolean saving) {
        this.image = image;
        this.rendering = rendering;
        this.saving = saving;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SharePreviewState)) {
            return false;
        }
        SharePreviewState that = (SharePreviewState) other;
        return java.util.Objects.equals(image, that.image) && rendering == that.rendering && saving == that.saving;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(image, rendering, saving);
    }
}
