package unnamed;

/** A support thread's state: Reply (an unread answer) or UnsupportedReason. */
public interface SupportThreadState {
}
