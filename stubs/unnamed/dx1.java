// Stands in for kotlin's LazyThreadSafetyMode under the app's name dx1.
package unnamed;

public enum dx1 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
