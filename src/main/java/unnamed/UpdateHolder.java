package unnamed;

/**
 * An app type that its callers only hold and pass on.
 */
public interface UpdateHolder {
}
