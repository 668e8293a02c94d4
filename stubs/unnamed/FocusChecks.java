// Stands in for Compose UI's focus-search eligibility check: a focus target takes part only while attached and able to take focus.
package unnamed;

public final class FocusChecks {
    private FocusChecks() {
    }

    public static boolean isFocusable(FocusTargetNode node) {
        Counter2 layoutNode = node.layoutNode();
        return layoutNode != null && !layoutNode.deactivated && node.canFocus();
    }
}
