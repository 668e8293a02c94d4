// Stand-in for Compose foundation's flow-layout overflow state: it measures the overflow indicators (the "see more"
// child and the "collapse" child) and keeps what they measured to.
package unnamed;

public class ChildMeasurer implements SelectionController {
    public SizedLayoutNode seeMore;
    public SizedLayoutNode collapse;

    public void measure(Measurable seeMore, Measurable collapse, long constraints) {
        this.seeMore = seeMore != null ? seeMore.measure(constraints) : null;
        this.collapse = collapse != null ? collapse.measure(constraints) : null;
    }
}
