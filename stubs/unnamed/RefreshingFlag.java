// Stands in for a pull-to-refresh flag holder under its short name: d is set while refreshing.
package unnamed;

public class RefreshingFlag {
    public boolean d;
}
