package unnamed;

/**
 * The life overview's shared axis: epoch days minValue..maxValue shown in a viewport offset px wide,
 * centred on the view model's focus day (or the day it was built for), at the view model's day width.
 */
public final class AxisState {
    public final TimelineViewModel viewModel;
    public final double minValue;
    public final double maxValue;
    /** Viewport width in px. */
    public final float offset;
    public final float edgePx;
    public final float density;
    public final double defaultCenter;
    /** The smallest day width in dp: the whole range fits the viewport. */
    public final double scale;

    public AxisState(TimelineViewModel viewModel, double minValue, double maxValue, float widthPx, float edgePx, float density, double defaultCenter) {
        this.viewModel = viewModel;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.offset = widthPx;
        this.edgePx = edgePx;
        this.density = density;
        this.defaultCenter = defaultCenter;
        this.scale = Math.max(widthPx - 2 * edgePx, 1.0f) / density / Math.max(maxValue - minValue, 1.0);
    }

    /** The chosen day width in dp. */
    public double getRange() {
        return viewModel.zoomScale.getDoubleValue();
    }

    /** Px per day. */
    public double scale() {
        return Math.min(Math.max(getRange(), scale), 48.0) * density;
    }

    public double length() {
        return scale();
    }

    /** The focused (centre) day. */
    public double offset() {
        Double zoom = viewModel.getZoom();
        return DelayHelper.clamp(zoom != null ? zoom : defaultCenter, minValue, maxValue - 1.0E-6d);
    }

    /** The first day in the viewport. */
    public double position() {
        return offset() - offset / 2.0 / scale();
    }

    /** Sets the day width, kept between the fit-all width and 48 dp, and saves it with the filter flag. */
    public void applyZoom(double dayWidthDp) {
        viewModel.zoomScale.setDoubleValue(Math.min(Math.max(dayWidthDp, scale), 48.0));
        viewModel.pendingSettings.setValue(new OverviewPrefs(viewModel.zoomScale.getDoubleValue(), (Boolean) viewModel.filterState.getValue()));
    }
}
