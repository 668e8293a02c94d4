// Stands in for kotlin's LazyThreadSafetyMode under the app's name LazyInitMode.
package unnamed;

public enum LazyInitMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
