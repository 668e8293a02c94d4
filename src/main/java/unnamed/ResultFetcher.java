package unnamed;

/** A suspending fetch that SuspendContinuationWrapper re-enters on each resume. */
public interface ResultFetcher {
    Object fetch(ParentedNode continuation);
}
