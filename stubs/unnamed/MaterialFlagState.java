// Stands in for a Material library flag under its short name: a boolean state, off unless something turns it on.
package unnamed;

public final class MaterialFlagState {
    public static final MutableState2 a = new MutableState2(Boolean.FALSE);

    private MaterialFlagState() {
    }
}
