// Stands in for a top bar entry: its title.
package unnamed;

public class TopBarData {
    public String title;
}
