// Stands in for Compose animation's AnimationState under its short name: the animatable's current value.
package unnamed;

public final class ah {
    public final MutableState2 value;

    public ah(MutableState2 value) {
        this.value = value;
    }

    public Object getValue() {
        return value.getValue();
    }
}
