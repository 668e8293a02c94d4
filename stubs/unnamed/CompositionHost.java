// Stands in for Compose UI's WrappedComposition: the view's composition, its content and the lifecycle it waits on.
package unnamed;

public class CompositionHost implements LifecycleKey {
    public boolean disposed;
    public Invokable2 content;
    public JobHolder lifecycle;
    public final ComposeHostView composition;

    public CompositionHost(ComposeHostView composition) {
        this.composition = composition;
    }
}
