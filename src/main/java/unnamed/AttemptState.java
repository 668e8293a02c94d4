package unnamed;

/** Where a sign-in code attempt stands: NeedsCode and the other states. */
public interface AttemptState {
}
