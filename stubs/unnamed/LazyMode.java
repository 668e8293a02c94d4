// Stands in for kotlin.LazyThreadSafetyMode under the app's name.
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
