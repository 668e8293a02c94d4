// Stands in for Compose UI's Placeable.PlacementScope under a short name; DrawScope2 does its placing.
package unnamed;

public abstract class PlacementScopeBase extends DrawScope2 {
    /** placeRelative(placeable, x, y). */
    public static void h(PlacementScopeBase scope, MeasuredPlaceable placeable, int x, int y) {
        DrawScope2.placeRelative(scope, placeable, x, y);
    }
}
