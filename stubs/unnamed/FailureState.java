// Stands in for a presenter in its failed state: the error and the renderer that shows it, if any.
package unnamed;

public abstract class FailureState extends Presenter {
    public RenderState renderer;
    public Object error;
}
