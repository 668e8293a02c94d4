// Stands in for Compose UI's FocusStateImpl: a focus target's state.
package unnamed;

public enum ActivationState implements FocusStateRef {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
