/*
 * Three lifecycle states, with ordinals in the order resumed, paused, returned.
 */
package unnamed;

public enum LifecycleState2 {
    RESUMED,
    PAUSED,
    RETURNED;

    private LifecycleState2() {}
}
