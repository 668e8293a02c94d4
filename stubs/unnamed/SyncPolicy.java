// Stands in for kotlin's LazyThreadSafetyMode under the app's name SyncPolicy.
package unnamed;

public enum SyncPolicy {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
