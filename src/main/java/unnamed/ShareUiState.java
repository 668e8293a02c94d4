package unnamed;

/**
 * 分享图预览's state: the share image model (null until the timeline is there), how many moments it
 * shows, whether an image is being made, and whether a model is held as the selection.
 */
public final class ShareUiState {
    public final ShareImageModel timeline;
    public final int momentCount;
    public final boolean busy;
    public final boolean hasSelection;

    public ShareUiState(ShareImageModel timeline, int momentCount, boolean busy, boolean hasSelection) {
        this.timeline = timeline;
        this.momentCount = momentCount;
        this.busy = busy;
        this.hasSelection = hasSelection;
    }
}
