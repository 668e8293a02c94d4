package unnamed;

/**
 * A moment as it stands now, beside the versions that other devices replaced.
 */
public interface MomentSnapshot {
    String getTitle();

    String getBody();
}
