// Stands in for Compose UI's ScaleFactor stability marker, which the scale code reads.
package unnamed;

public final class ScaleValues {
    public static final int marker = 0;

    private ScaleValues() {}
}
