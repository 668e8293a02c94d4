// Stands in for Compose UI's ModifierNodeElement under its short name: g() creates the element's node, h() updates one.
package unnamed;

public abstract class ModifierNodeElementBase extends AbstractStateHolder {
    public abstract ModifierNodeBase g();

    public abstract void h(ModifierNodeBase node);

    @Override
    public ModifierNode2 getState() {
        return g();
    }

    @Override
    public void setState(ModifierNode2 value) {
        h((ModifierNodeBase) value);
    }
}
