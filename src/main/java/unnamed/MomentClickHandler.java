package unnamed;

import wiki.zyue.timeline.shared.model.Moment;

/** A moment card's click (variant 5): sends its failed photos again and opens the moment's detail (P12). */
public final class MomentClickHandler implements ValueProvider {
    public final MembershipSyncController controller;
    public final Moment moment;
    public final int variant;

    public MomentClickHandler(MembershipSyncController controller, Moment moment, int variant) {
        this.controller = controller;
        this.moment = moment;
        this.variant = variant;
    }

    @Override
    public Object provideValue() {
        // 点时刻可重试 (我的's sync line): its photos whose upload failed go up again now (the first commit's retryUpload).
        AppContainer app = AppRoot.container();
        MomentItem item = (MomentItem) controller.appState.timelines.getStateFlow(moment.id).getValue();
        if (app != null && item != null) {
            for (Object media : item.media) {
                String id = ((MediaItem) media).media.id;
                MeasurementRecord row = (MeasurementRecord) app.localStore.queries().selectUpload(id).executeAsOneOrNull();
                if (row != null && MediaStatus.FAILED.name().equals(row.state)) controller.appState.timelines.clearMedia(id);
            }
        }
        controller.operationQueue.navigate(new MomentSelected(moment.id));
        return Unit.INSTANCE;
    }
}
