// Stands in for the Compose runtime's State under its short name; BooleanState holds it.
package unnamed;

public interface ReadOnlyState extends BooleanState {
}
