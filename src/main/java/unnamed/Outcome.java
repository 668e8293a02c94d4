package unnamed;

/** The outcome of a media import: MediaResult or a failure. */
public interface Outcome {
}
