// Stands in for Compose foundation's arrangement spacing: the gap put between neighbours.
package unnamed;

public interface SpacingSource {
    float getSpacing();
}
