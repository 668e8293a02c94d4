package unnamed;

/** An answer to an invite; OrderComparator kind 23 puts accepted ones first. */
public final class InviteResponse {
    public final boolean accepted;

    public InviteResponse(boolean accepted) {
        this.accepted = accepted;
    }
}
