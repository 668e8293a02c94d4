// The shared-timeline card's display options (AppContentLambda 14): whether it shows today's progress line.
package unnamed;

public final class DisplayOptions {
    public final boolean showProgress;

    public DisplayOptions(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
