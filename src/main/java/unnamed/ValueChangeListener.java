/*
 * A single callback that receives two ValueState objects when a value changes.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(ValueState valueState, ValueState valueState2);
}
