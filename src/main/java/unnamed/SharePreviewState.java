package unnamed;

/**
 * The share-image preview: the model the image is made of (null until the timeline is there), whether an image is being
 * made, and saving: the image could not be made at any clarity (内容太长), which the long-image hint reads as d; save and
 * share stay off while either holds.
 */
public class SharePreviewState extends LongImageExportState {
    public final SharePreviewImage image;
    public final boolean rendering;
    public final boolean saving;

    public SharePreviewState(SharePreviewImage image, boolean rendering, boolean saving) {
        this.image = image;
        this.rendering = rendering;
        this.saving = saving;
        this.d = saving;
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
