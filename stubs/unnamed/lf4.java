// Stands in for Kotlin's TypeIntrinsics under its short name, and the CoroutineContext.Element defaults (get, minusKey,
// plus) the obfuscated elements (bb2) call.
package unnamed;

public final class lf4 {
    /** A mutable copy of the map (toMutableMap). */
    public static java.util.Map S(java.util.Map map) {
        return new java.util.LinkedHashMap(map);
    }

    private lf4() {
    }

    /** The empty context (EmptyCoroutineContext): holds no element. */
    public static final za0 EMPTY = new za0() {
    };

    /** Element.get: the element itself under its own key, else null. */
    public static xa0 g0(bb2 element, ya0 key) {
        return key == bb2.KEY ? element : null;
    }

    /** Element.minusKey: empty without the element's own key, else the element. */
    public static za0 t0(bb2 element, ya0 key) {
        return key == bb2.KEY ? EMPTY : element;
    }

    /** Element.plus: the other context wins; with an empty one the element stays alone. */
    public static za0 x0(bb2 element, za0 other) {
        return other == EMPTY ? element : other;
    }

    /** Checks, before a cast to a function type, that obj takes arity arguments; other objects pass unchecked. */
    public static void V(int arity, Object obj) {
        if (obj instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) obj).getArity() != arity) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
