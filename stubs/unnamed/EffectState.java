// Stands in for a library effect's state: its label and the state snapshot it shows.
package unnamed;

public class EffectState {
    public final MutableState2 label = new MutableState2(null);
    public final MutableState2 snapshot = new MutableState2(null);
}
