// Stands in for Compose UI's Modifier.Node under its short name: R0 and S0 are its attach and detach hooks.
package unnamed;

public abstract class ModifierNodeBase extends ModifierNode2 {
    public void R0() {
    }

    public void S0() {
    }

    @Override
    public void onAttach() {
        R0();
    }

    @Override
    public void onDetach() {
        S0();
    }
}
