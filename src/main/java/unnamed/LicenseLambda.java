package unnamed;

/** The life overview's drag on the axis: a delta in px moves the focus day by delta / px-per-day, kept on the axis. */
public final class LicenseLambda implements SuspendFunction1 {
    public final LicenseState axisState;
    public final int kind;

    public LicenseLambda(LicenseState axisState, int kind) {
        this.axisState = axisState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        AxisState axis = (AxisState) axisState.getValue();
        if (axis != null) {
            double day = axis.offset() + ((Float) delta) / axis.scale();
            axis.viewModel.setZoom(DelayHelper.clamp(day, axis.minValue, axis.maxValue - 1.0E-6d));
        }
        return Unit.INSTANCE;
    }
}
