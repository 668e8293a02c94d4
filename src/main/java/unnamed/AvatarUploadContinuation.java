/*
 * Holds the suspended state of a call to the session repository's avatar upload: a source, a
 * response, an iterator, the last result and the step number in label.
 */
package unnamed;

import java.util.Iterator;

import wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl;
import wiki.zyue.timeline.shared.api.account.AvatarUploadResponse;

public final class AvatarUploadContinuation extends BaseContinuation {
    public AvatarUploadSource L$0;
    public AvatarUploadResponse L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final SessionRepositoryImpl repository;

    public AvatarUploadContinuation(SessionRepositoryImpl repository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the highest bit of label and keeps the lower bits unchanged, then hands this same
        // object back to uploadAvatar together with the stored result.
        this.label |= Integer.MIN_VALUE;

        return repository.uploadAvatar(this);
    }
}
