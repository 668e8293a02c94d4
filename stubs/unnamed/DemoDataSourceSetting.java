// Stands in for the demo data-source setting under its short name: f is set while the fake prototype data is shown.
package unnamed;

public class DemoDataSourceSetting {
    public boolean f;
}
