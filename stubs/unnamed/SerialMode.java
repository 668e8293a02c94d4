// Stands in for kotlin's LazyThreadSafetyMode under the app's name SerialMode.
package unnamed;

public enum SerialMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
