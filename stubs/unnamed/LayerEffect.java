// Stand-in for Compose graphics' RenderEffect: an effect a layer applies when drawn; no pixels are drawn here.
package unnamed;

public abstract class LayerEffect {
}
