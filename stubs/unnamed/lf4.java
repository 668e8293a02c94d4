// Stands in for Kotlin's TypeIntrinsics under its short name.
package unnamed;

public final class lf4 {
    private lf4() {
    }

    /** Checks, before a cast to a function type, that obj takes arity arguments; other objects pass unchecked. */
    public static void V(int arity, Object obj) {
        if (obj instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) obj).getArity() != arity) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
