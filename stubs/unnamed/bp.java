// Stands in for Compose UI's layout-rect waiter under its short name: a is the rect node now attached, b the job waiting for its first rect.
package unnamed;

public final class bp {
    public RectNode a;
    public Job b;
}
