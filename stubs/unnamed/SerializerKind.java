// Stands in for kotlin's LazyThreadSafetyMode under the app's name SerializerKind.
package unnamed;

public enum SerializerKind {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
