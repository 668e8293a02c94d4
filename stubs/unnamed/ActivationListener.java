// Stands in for a focus node told when its focus state changes.
package unnamed;

public interface ActivationListener {
    void onActivationChanged(ActivationState state);
}
