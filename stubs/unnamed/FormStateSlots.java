// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public class FormStateSlots {
    public final MutableState first;
    public final MutableState second;
    public final Object enabledState;

    public FormStateSlots(MutableState first, MutableState second, Object enabledState) {
        this.first = first;
        this.second = second;
        this.enabledState = enabledState;
    }
}
