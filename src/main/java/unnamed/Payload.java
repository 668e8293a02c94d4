package unnamed;

/** What a Callbacks receiver is handed by onPayload. */
public interface Payload {
}
