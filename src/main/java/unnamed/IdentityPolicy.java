package unnamed;

/** Merges two alignment-line positions by keeping the larger: the last baseline's merger. */
public final class IdentityPolicy extends FunctionReferenceImpl implements TwoArgFunction {
    public static final IdentityPolicy INSTANCE = new IdentityPolicy(2, TimelineUiUtils.class, "max", "max(II)I", 1);

    public IdentityPolicy(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
