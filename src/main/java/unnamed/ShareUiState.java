package unnamed;

/**
 * 分享图预览's state: the share image model (null until the timeline is there), how many moments it
 * shows, whether an image is being made, and whether this model was found too long for one image (内容太长).
 */
public final class ShareUiState extends SharePreviewState {
    public final ShareImageModel timeline;
    public final int momentCount;
    public final boolean busy;
    public final boolean hasSelection;

    public ShareUiState(ShareImageModel timeline, int momentCount, boolean busy, boolean hasSelection) {
        super(timeline, busy, hasSelection);
        this.timeline = timeline;
        this.momentCount = momentCount;
        this.busy = busy;
        this.hasSelection = hasSelection;
    }
}
