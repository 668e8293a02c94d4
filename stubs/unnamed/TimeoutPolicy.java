// Stands in for Compose animation's Animation under the callers' name: where a run ends.
package unnamed;

public interface TimeoutPolicy {
    Object getTargetValue();
}
