// Stands in for a Compose UI draw node (TimelineComposable case 3): its layout node, what it draws with, and whether drawing waits for attachment.
package unnamed;

public class Objects2Holder {
    /** Called when a read made while drawing changes. */
    public static final CommitCallback ON_COMMIT = new CommitCallback() {
    };

    public UiNode layoutNode;
    public TextPresenterRef presenterRef;
    public Renderer renderer;
    public boolean drawPending;
}
