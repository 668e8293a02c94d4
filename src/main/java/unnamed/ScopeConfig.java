/*
 * Bundles a required preferences model and a repository with a fixed ShareImageAllocator.ALLOCATOR
 * dispatcher and a fresh DescriptorIndex(17) reducer.
 */
package unnamed;

public final class ScopeConfig implements RenderRequest {
    public final ShareImageModel preferences;
    public final TimestampCallback repository;
    public final TwoArgFunction dispatcher;
    public final Function1 reducer;

    public ScopeConfig(ShareImageModel preferences, TimestampCallback repository) {
        ShareImageAllocator dispatcher = ShareImageAllocator.ALLOCATOR;
        DescriptorIndex reducer = new DescriptorIndex(17);
        // Only preferences is null-checked; repository may be null.
        preferences.getClass();
        this.preferences = preferences;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.reducer = reducer;
    }
}
