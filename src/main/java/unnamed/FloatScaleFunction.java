/*
 * Two-argument function that treats its arguments as a DrawScope2 and a Float and returns
 * ErrorLogger.resolveFraction over the stored stops. Mode 0 passes false, and every other mode
 * passes true.
 */
package unnamed;

public final class FloatScaleFunction implements TwoArgFunction {
  public final int mode;
  public final FloatAnimation[] stops;

  public FloatScaleFunction(FloatAnimation[] stops, int mode) {
    this.mode = mode;
    this.stops = stops;
  }

  @Override
  public final Object invoke3(Object scope, Object value) {
    int mode = this.mode;
    FloatAnimation[] stops = this.stops;
    DrawScope2 drawScope = (DrawScope2) scope;
    // A null value throws NullPointerException on unboxing.
    float floatValue = (Float) value;
    float result;
    switch (mode) {
      case 0:
        result = ErrorLogger.resolveFraction(drawScope, false, stops, floatValue);
        break;
      default:
        result = ErrorLogger.resolveFraction(drawScope, true, stops, floatValue);
        break;
    }
    return result;
  }
}
