// Stands in for Compose foundation's CrossAxisAlignment: where a row or column child sits across the axis, by the
// alignment it wraps.
package unnamed;

public class CrossAxisAlignment {
    public final Object alignment;

    public CrossAxisAlignment(Object alignment) {
        this.alignment = alignment;
    }
}
