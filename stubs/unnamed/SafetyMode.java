// Stands in for kotlin's LazyThreadSafetyMode under the app's name SafetyMode.
package unnamed;

public enum SafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
