// Stands in for the platform Insets value (android.graphics.Insets): four int edges.
package unnamed;

public final class LicenseState4 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LicenseState4(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
