// Stands in for Compose foundation's PaddingValues(all): the same padding on every side.
package unnamed;

public final class UniformInsets extends PaddingSpec {
    public UniformInsets(float all) {
        super(all, all, all, all);
    }
}
