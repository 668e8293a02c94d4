/*
 * A continuation that records the value it is resumed with and re-enters
 * SessionRepositoryImpl.fetchProfile. It passes itself, so that call can read result and state.
 */
package unnamed;

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;
import wiki.zyue.timeline.shared.api.account.TransferDeviceResponse;

public final class TransferDeviceContinuation extends ParentedNode {
    public final SessionRepositoryImpl repository;
    public Object result;
    public int state;
    public TransferDeviceResponse transferResponse;

    public TransferDeviceContinuation(SessionRepositoryImpl sessionRepositoryImpl, ParentedNode parentedNode) {
        super(parentedNode);
        this.repository = sessionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(this);
    }
}
