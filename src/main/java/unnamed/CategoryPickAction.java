package unnamed;

/**
 * A scenario row on the first-run guide's second page: the guide gives way to a new timeline's form with that
 * category set (its relative-time defaults follow from the category).
 */
public final class CategoryPickAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final TimelineCategory category;

    public CategoryPickAction(MembershipSyncController controller, TimelineCategory category, int kind) {
        this.controller = controller;
        this.category = category;
    }

    @Override
    public Object provideValue() {
        controller.operationQueue.replace(new TimelineEdit(null, category, 1));
        return Unit.INSTANCE;
    }
}
