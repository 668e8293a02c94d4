// Stands in for kotlin's LazyThreadSafetyMode under the app's name ThreadSafetyMode.
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
