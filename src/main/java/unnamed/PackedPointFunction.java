/*
 * Maps a float x and y to a single packed long point.
 */
package unnamed;

public interface PackedPointFunction {
    long toPacked(float x, float y);
}
