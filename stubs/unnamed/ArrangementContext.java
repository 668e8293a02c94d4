// Stands in for Compose UI's IntrinsicMeasureScope: the density and layout direction an intrinsic measurement runs with.
package unnamed;

public interface ArrangementContext extends Density {
    LayoutDirection getLayoutDirection();
}
