// Stands in for Compose UI's NestedScrollSource: where a scroll delta comes from.
package unnamed;

public enum InputSource {
    USER_INPUT
}
