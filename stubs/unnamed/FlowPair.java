// Stands in for Compose animation's ContentTransform (enter togetherWith exit): what AnimatedContent runs on a change.
package unnamed;

public final class FlowPair {
    public final EnterSpec targetContentEnter;
    public final ExitSpec initialContentExit;

    public FlowPair(EnterSpec targetContentEnter, ExitSpec initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
