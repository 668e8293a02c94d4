// Stands in for Compose UI's ToggleableState: on, off, or neither.
package unnamed;

public enum ToggleStateValue {
    On,
    Off,
    Indeterminate
}
