package unnamed;

/**
 * A single element type whose methods all behave the same in every case, except F(). DEFAULT is
 * case 0.
 */
public final class ModifierElement implements bb2 {
    public static final ModifierElement DEFAULT;
    public final int caseIndex;

    static {
        ModifierElement modifierElement = new ModifierElement(0);
        DEFAULT = modifierElement;
    }

    public ModifierElement(int i) {
        this.caseIndex = i;
    }

    @Override
    public final za0 E(ya0 key) {
        switch (this.caseIndex) {
            case 0:
                return lf4.t0(this, key);
            default:
                return lf4.t0(this, key);
        }
    }

    @Override
    public final float F() {
        switch (this.caseIndex) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final za0 o(za0 other) {
        switch (this.caseIndex) {
            case 0:
                return lf4.x0(this, other);
            default:
                return lf4.x0(this, other);
        }
    }

    @Override
    public final xa0 u(ya0 key) {
        switch (this.caseIndex) {
            case 0:
                return lf4.g0(this, key);
            default:
                return lf4.g0(this, key);
        }
    }

    @Override
    public final Object y(c61 operation, Object initial) {
        switch (this.caseIndex) {
            case 0:
                return operation.g(initial, this);
            default:
                return operation.g(initial, this);
        }
    }
}
