package unnamed;

/** The outcome of a location lookup: FoundLocation or a failure. */
public interface LocationResult {
}
