package unnamed;

/**
 * A modifier block of ActionLambda2 9 (the 用当前位置 button), told apart by kind; the modifier keeps it.
 */
public final class LambdaFactoryOne {
    public final int kind;

    public LambdaFactoryOne(int kind) {
        this.kind = kind;
    }
}
