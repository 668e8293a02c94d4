/*
 * An element that implements MotionDurationScaleElement, in which only F depends on caseIndex: F
 * returns 0.0f for case 0 and 1.0f for any other value. E, o and u pass this element and their
 * argument on to TypeIntrinsicsHelpers.t0, x0 and g0. y calls operation.g with the initial value
 * and this element.
 */
package unnamed;

public final class ModifierElement implements MotionDurationScaleElement {
    public static final ModifierElement DEFAULT;
    /**
     * DEFAULT uses 0. Every nonzero index behaves the same as any other nonzero one.
     */
    public final int caseIndex;

    static {
        ModifierElement modifierElement = new ModifierElement(0);
        DEFAULT = modifierElement;
    }

    public ModifierElement(int i) {
        this.caseIndex = i;
    }

    /**
     * Both switch arms are identical here and in o, u and y, so F is the only method where
     * caseIndex changes the result.
     */
    @Override
    public final CoroutineContextValue E(ContextElementKey key) {
        switch (this.caseIndex) {
            case 0:
                return TypeIntrinsicsHelpers.t0(this, key);
            default:
                return TypeIntrinsicsHelpers.t0(this, key);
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
    public final CoroutineContextValue o(CoroutineContextValue other) {
        switch (this.caseIndex) {
            case 0:
                return TypeIntrinsicsHelpers.x0(this, other);
            default:
                return TypeIntrinsicsHelpers.x0(this, other);
        }
    }

    @Override
    public final ContextElementRef u(ContextElementKey key) {
        switch (this.caseIndex) {
            case 0:
                return TypeIntrinsicsHelpers.g0(this, key);
            default:
                return TypeIntrinsicsHelpers.g0(this, key);
        }
    }

    @Override
    public final Object y(Invokable2 operation, Object initial) {
        switch (this.caseIndex) {
            case 0:
                return operation.g(initial, this);
            default:
                return operation.g(initial, this);
        }
    }
}
