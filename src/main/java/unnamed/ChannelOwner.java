package unnamed;

/** The owner of a suspending channel step; ResultContinuation2 re-enters process on each resume. */
public interface ChannelOwner {
    Object process(Object input, BaseContinuation continuation);
}
