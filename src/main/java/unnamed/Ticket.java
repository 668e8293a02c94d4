package unnamed;

/**
 * The moment page's model: the moment it shows (its callers read the id as timelineId) and the
 * repository that holds it. Deleting, undoing and restoring a version go through the repository.
 */
public final class Ticket extends EventHub implements TimelineStateHolder {
    public final String timelineId;
    public final TimelineRepository repository;

    public Ticket(String momentId, TimelineRepository repository) {
        this.timelineId = momentId;
        this.repository = repository;
    }

    @Override
    public TimelineRepository getRepository() {
        return repository;
    }

    @Override
    public String getMomentId() {
        return timelineId;
    }
}
