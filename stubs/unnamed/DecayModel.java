// Stands in for Compose's scrolling-by wrapper over a scrollable (TimelineComposable case 7): the delegate that consumes a scroll delta and says how much it used.
package unnamed;

public class DecayModel {
    public Delta delegate;

    public interface Delta {
        float compute(float delta);
    }
}
