// Stands in for a presenter in its loaded state and the renderer that shows it, if any.
package unnamed;

public abstract class SuccessState extends Presenter {
    public RenderState renderer;
}
