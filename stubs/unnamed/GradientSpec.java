// Stands in for a gradient brush description a text is drawn with; the stand-in draws no pixels.
package unnamed;

public final class GradientSpec {
}
