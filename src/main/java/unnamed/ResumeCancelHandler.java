/*
 * Cancellation callback that still tries to deliver value once the work it guards is cancelled. n
 * looks up a pending nz from continuation through dn1.g0 and offers value to owner.p0. When there
 * is none, or the offer fails, it posts an nz1(2) tag to the request's f, looks up again and
 * retries once. Only if the retry also fails does it pass owner.S(target, value) to owner.C.
 */
package unnamed;

public final class ResumeCancelHandler extends zm1 {
    public final dn1 owner;
    public final FailingJobState request;
    public final nz continuation;
    public final Object value;

    public ResumeCancelHandler(dn1 owner, FailingJobState request, nz continuation, Object value) {
        this.owner = owner;
        this.request = request;
        this.continuation = continuation;
        this.value = value;
    }

    @Override
    public final void n(Throwable cause) {
        nz task = this.continuation;
        nz first = dn1.g0(task);
        dn1 owner = this.owner;
        FailingJobState target = this.request;
        Object value = this.value;
        // Both outcomes, no pending nz or a refused offer, lead to the same fallback path.
        if (first == null || !owner.p0(target, first, value)) {
            nz1 tag = new nz1(2);
            target.f.c(tag, 2);
            nz second = dn1.g0(task);
            // g0 is called again after the tag is posted, so the second lookup can return a
            // different nz from the first.
            if (second == null || !owner.p0(target, second, value)) {
                owner.C(owner.S(target, value));
            }
        }
    }

    /**
     * Always reports false.
     */
    @Override
    public final boolean m() {
        return false;
    }
}
