package unnamed;

/** The share-image module that ShareImageAllocator refers to; allocateShareImage is the allocator itself. */
public final class ShareImages {
    /** The layout share images are drawn with; none is set up until a share renderer provides one. */
    public static final ShareLayout layout = null;

    private ShareImages() {
    }
}
