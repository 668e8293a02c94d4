package unnamed;

public abstract class AnimationSpecs2 {
   public static final BezierEasing STANDARD_EASING;
   public static final BezierCurve SPRING;

   static {
      // Cubic Bezier curve with control points (0.4, 0) and (0.2, 1).
      STANDARD_EASING = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
      new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
      new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      // Linear easing: both control points on the diagonal, so the curve is y = x.
      SPRING = new BezierCurve(0.0F, 0.0F, 1.0F, 1.0F);
   }
}
