// Stands in for Compose foundation's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp under the name CornerRadius.
package unnamed;

public final class CornerRadius extends RoundedCornerShape2 {
    public CornerRadius(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        super(ShapesKt.RoundedCornerShape(topStart).topStart, ShapesKt.RoundedCornerShape(topEnd).topStart,
                ShapesKt.RoundedCornerShape(bottomEnd).topStart, ShapesKt.RoundedCornerShape(bottomStart).topStart);
    }
}
