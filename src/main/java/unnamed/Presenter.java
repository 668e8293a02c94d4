/*
 * Abstract Lifecycled type whose subclasses supply a RenderState and a Quad of effects.
 */
package unnamed;

public abstract class Presenter implements Lifecycled {
    public abstract RenderState getState();

    public abstract Quad getEffects();
}
