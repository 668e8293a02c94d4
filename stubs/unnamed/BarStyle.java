// Stands in for androidx.activity's SystemBarStyle: a bar's scrim for light and dark mode and how to tell which is on.
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    // Resources -> Boolean: true when the bar is in dark mode.
    public final Function1 predicate;

    public BarStyle(int lightScrim, int darkScrim, Function1 predicate) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.predicate = predicate;
    }

    public final int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
