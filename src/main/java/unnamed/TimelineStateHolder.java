package unnamed;

/**
 * The moment page's model, as its version history uses it: the moment shown and the repository
 * that holds its versions.
 */
public interface TimelineStateHolder {
    TimelineRepository getRepository();

    String getMomentId();
}
