/*
 * Two outcomes of a withdraw step, withdrawn or settings unavailable, with ordinals 0 and 1 in
 * declaration order.
 */
package unnamed;

public enum WithdrawStatus {
    WITHDRAWN,
    SETTINGS_UNAVAILABLE;

    WithdrawStatus() {
    }
}
