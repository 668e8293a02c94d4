// Stands in for kotlin's LazyThreadSafetyMode under the app's name SerializerMode.
package unnamed;

public enum SerializerMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
