/*
 * Five named outcomes of a share action.
 */
package unnamed;

public enum ShareResult {
    SAVED, SHARED, COPIED, CANCELLED, FAILED;
}
