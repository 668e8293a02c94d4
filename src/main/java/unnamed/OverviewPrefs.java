package unnamed;

import java.util.Objects;

/** The overview screen's saved zoom (day width in dp, null for the default) and show-all filter. */
public final class OverviewPrefs {
    public final Double dayWidthDp;
    public final boolean showAll;

    public OverviewPrefs(Double dayWidthDp, boolean showAll) {
        this.dayWidthDp = dayWidthDp;
        this.showAll = showAll;
    }

    /** Nothing saved yet: the default zoom, filtered. */
    public OverviewPrefs() {
        this(null, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverviewPrefs && Objects.equals(dayWidthDp, ((OverviewPrefs) o).dayWidthDp) && showAll == ((OverviewPrefs) o).showAll;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dayWidthDp) * 31 + Boolean.hashCode(showAll);
    }

    @Override
    public String toString() {
        return "OverviewPrefs(dayWidthDp=" + dayWidthDp + ", showAll=" + showAll + ")";
    }
}
