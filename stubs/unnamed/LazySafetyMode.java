// Stands in for kotlin's LazyThreadSafetyMode under the app's name LazySafetyMode.
package unnamed;

public enum LazySafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
