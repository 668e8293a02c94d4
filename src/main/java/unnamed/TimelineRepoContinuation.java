/*
 * Continuation frame for ApiKeyRepository.revokeKey. On resume it stores the result, sets the top
 * bit of label, and calls revokeKey again with itself, passing null as the first argument.
 */
package unnamed;

import wiki.zyue.timeline.client.data.repo.ApiKeyRepository;

public final class TimelineRepoContinuation extends ParentedNode {
    public Object result;
    public int label;
    public final ApiKeyRepository repo;

    public TimelineRepoContinuation(ApiKeyRepository apiKeyRepository, ParentedNode parentedNode) {
        super(parentedNode);
        this.repo = apiKeyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.revokeKey(null, this);
    }
}
