/*
 * Resumption frame for ApiClient.refreshToken. Its public fields keep the call's locals between
 * suspensions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContinuationWrapper extends ParentedNode {
    public Session hostState;
    public Mutex delegateState;
    public HttpResponse pendingState;
    public KSerializer serializer;
    public Serializer resultHolder;
    public ApiClient owner;
    public Object savedResult;
    public int labelBits;
    public final ApiClient target;

    public ContinuationWrapper(ApiClient apiClient, ParentedNode parentedNode) {
        super(parentedNode);
        this.target = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit marks the frame as resumed before it is handed back to
        // refreshToken, which then picks up from savedResult rather than starting again.
        labelBits |= Integer.MIN_VALUE;
        return target.refreshToken(null, this);
    }
}
