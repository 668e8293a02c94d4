// Stands in for kotlin's LazyThreadSafetyMode under the app's name ShareScope.
package unnamed;

public enum ShareScope {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
