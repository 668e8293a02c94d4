// Stands in for Compose UI's ModifierNodeElement under its short name: g() creates the element's node, h() updates one.
package unnamed;

public abstract class u92 extends AbstractStateHolder {
    public abstract o92 g();

    public abstract void h(o92 node);

    @Override
    public ModifierNode2 getState() {
        return g();
    }

    @Override
    public void setState(ModifierNode2 value) {
        h((o92) value);
    }
}
