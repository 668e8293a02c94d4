package unnamed;

public final class DeferredTask implements ValueProvider {
    public final int kind;
    public final DrawParams target;

    public DeferredTask(DrawParams drawParams, int kind) {
        this.kind = kind;
        this.target = drawParams;
    }

    /**
     * Kind 0 goes back and returns whether it could. Kind 1 goes back. Kind 2 submits a MomentEdit, and any other
     * kind submits a TimelineEdit. All but kind 0 return UnitValue.
     */
    @Override
    public final Object provideValue() {
        DrawParams drawParams;
        switch (this.kind) {
            case 0:
                return this.target.popBackStack();
            case 1:
                this.target.popBackStack();
                return UnitValue.INSTANCE;
            case 2:
                drawParams = this.target;
                MomentEdit momentEdit = new MomentEdit(7, null, null);
                drawParams.navigate(momentEdit);
                return UnitValue.INSTANCE;
            default:
                drawParams = this.target;
                TimelineEdit timelineEdit = new TimelineEdit(null, null, 3);
                drawParams.navigate(timelineEdit);
                return UnitValue.INSTANCE;
        }
    }
}
