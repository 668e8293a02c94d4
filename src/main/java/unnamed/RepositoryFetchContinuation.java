package unnamed;

public final class RepositoryFetchContinuation extends ParentedNode {
    public String firstKey;
    public final TimelineRepository2 owner;
    public Object result;
    public int label;
    public String secondKey;

    public RepositoryFetchContinuation(TimelineRepository2 timelineRepository2, ParentedNode parentedNode) {
        super(parentedNode);
        this.owner = timelineRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call, so verifyLogin continues from the saved label and keys.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyLogin(null, null, false, this);
    }
}
