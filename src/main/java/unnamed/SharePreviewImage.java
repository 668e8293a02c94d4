package unnamed;

/** What 分享图预览 shows: the share image's model (ShareImageModel). */
public interface SharePreviewImage {
}
