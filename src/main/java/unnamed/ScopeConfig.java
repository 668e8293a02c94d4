package unnamed;

public final class ScopeConfig {
    public final ShareImageModel preferences;
    public final ShareRepository repository;
    public final c61 dispatcher;
    public final y51 reducer;

    /**
     * dispatcher and reducer are fixed defaults, not parameters. A null preferences throws
     * NullPointerException; repository is not checked.
     */
    public ScopeConfig(ShareImageModel preferences, ShareRepository repository) {
        ShareImageAllocator dispatcher = ShareImageAllocator.m;
        DescriptorIndex reducer = new DescriptorIndex(17);
        preferences.getClass();
        this.preferences = preferences;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.reducer = reducer;
    }
}
