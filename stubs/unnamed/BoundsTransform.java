// Stands in for Compose animation's BoundsTransform: the spec that animates bounds from an initial to a target rect.
package unnamed;

public interface BoundsTransform {
    SpecResult createSpec(TextRect initial, TextRect target);
}
