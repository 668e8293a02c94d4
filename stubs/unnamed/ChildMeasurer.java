// Stand-in for Compose foundation's flow-layout overflow state: it measures the overflow indicators (the "see more"
// child and the "collapse" child); nothing here reads their placeables back, so none is kept.
package unnamed;

public class ChildMeasurer implements SelectionController {
    public void measure(Measurable seeMore, Measurable collapse, long constraints) {
        if (seeMore != null) {
            seeMore.measure(constraints);
        }
        if (collapse != null) {
            collapse.measure(constraints);
        }
    }
}
