/*
 * Single-method callback that receives a time value in milliseconds.
 */
package unnamed;

public interface TickListener {
    void onTick(long timeMillis);
}
