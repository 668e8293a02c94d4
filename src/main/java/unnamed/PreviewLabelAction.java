/*
 * Turns the share picker's choices into the controller's share filter and opens the next page;
 * every state is read only at tap time, so the latest picks are the ones taken.
 */
package unnamed;

/**
 * The share picker's next step: the choices (selection, dates, details, an order picked here) become the controller's
 * share filter, then the link settings (P20) or the image preview (P19) open.
 */
public final class PreviewLabelAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final String timelineId;
    public final SortOrder order;
    public final boolean forLink;
    public final LicenseState selection;
    public final LicenseState includeDates;
    public final LicenseState includeDetails;
    public final LicenseState orderState;

    public PreviewLabelAction(MembershipSyncController controller, String timelineId, SortOrder order, boolean forLink, LicenseState selection,
            LicenseState includeDates, LicenseState includeDetails, LicenseState orderState) {
        this.controller = controller;
        this.timelineId = timelineId;
        this.order = order;
        this.forLink = forLink;
        this.selection = selection;
        this.includeDates = includeDates;
        this.includeDetails = includeDetails;
        this.orderState = orderState;
    }

    @Override
    public Object provideValue() {
        MomentFilter filter = (MomentFilter) selection.getValue();
        SortOrder picked = (SortOrder) orderState.getValue();
        // A null orderState means no order was picked on this page, so the flag is false and the
        // default order is kept; a picked order sets the flag to true and is used as the order.
        controller.planState.setValue(new ShareFilterState(timelineId, filter.excluded, filter.privateAllowed,
                (Boolean) includeDates.getValue(), (Boolean) includeDetails.getValue(), picked != null, picked != null ? picked : order));
        // forLink chooses between the link settings key and the image preview route, and both are
        // keyed by the same timeline id.
        controller.operationQueue.navigate(forLink ? new ShareLinkKey(timelineId) : new SharePreviewRoute(timelineId));
        return Unit.INSTANCE;
    }
}
