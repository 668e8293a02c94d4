// Stands in for the app's holder of three dialog-visibility flags (MutableStates of Boolean, all off at first).
package unnamed;

public class ComposableHolder {
    public final MutableState2 firstSlot = new MutableState2(Boolean.FALSE);
    public final MutableState2 secondSlot = new MutableState2(Boolean.FALSE);
    public final MutableState2 thirdSlot = new MutableState2(Boolean.FALSE);
}
