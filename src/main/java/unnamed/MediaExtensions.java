package unnamed;

public abstract class MediaExtensions {
    public static final int defaultIndex;

    static {
        // This is always zero; nothing in this class assigns it otherwise.
        defaultIndex = 0;
        // Image and video extension lists; the results are not kept.
        kotlin.collections.CollectionsKt.listOf(new String[]{"png", "jpg", "jpeg", "gif", "bmp"});
        kotlin.collections.CollectionsKt.listOf(new String[]{"mp4", "mov", "avi", "mkv", "webm"});
    }
}
