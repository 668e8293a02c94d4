// Stands in for Compose UI's SemanticsConfiguration as nodes fill it: where their semantics properties are set.
package unnamed;

public interface SemanticsConfig extends PropertyReceiver {
}
