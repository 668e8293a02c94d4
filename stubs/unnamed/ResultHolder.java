// Stands in for Compose UI's AccessibilityAction: an optional label and the function the action runs.
package unnamed;

import java.util.Objects;

public final class ResultHolder {
    public final String label;
    public final Object action;

    public ResultHolder(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultHolder && Objects.equals(label, ((ResultHolder) other).label)
                && Objects.equals(action, ((ResultHolder) other).action);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label) * 31 + Objects.hashCode(action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
