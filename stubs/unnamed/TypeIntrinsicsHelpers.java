// Stands in for Kotlin's TypeIntrinsics under its short name, and the CoroutineContext.Element defaults (get, minusKey,
// plus) the obfuscated elements (MotionDurationScaleElement) call.
package unnamed;

public final class TypeIntrinsicsHelpers {
    /** A mutable copy of the map (toMutableMap). */
    public static java.util.Map S(java.util.Map map) {
        return new java.util.LinkedHashMap(map);
    }

    private TypeIntrinsicsHelpers() {
    }

    /** The empty context (EmptyCoroutineContext): holds no element. */
    public static final CoroutineContextValue EMPTY = new CoroutineContextValue() {
    };

    /** Element.get: the element itself under its own key, else null. */
    public static ContextElementRef g0(MotionDurationScaleElement element, ContextElementKey key) {
        return key == MotionDurationScaleElement.KEY ? element : null;
    }

    /** Element.minusKey: empty without the element's own key, else the element. */
    public static CoroutineContextValue t0(MotionDurationScaleElement element, ContextElementKey key) {
        return key == MotionDurationScaleElement.KEY ? EMPTY : element;
    }

    /** Element.plus: the other context wins; with an empty one the element stays alone. */
    public static CoroutineContextValue x0(MotionDurationScaleElement element, CoroutineContextValue other) {
        return other == EMPTY ? element : other;
    }

    /** Checks, before a cast to a function type, that obj takes arity arguments; other objects pass unchecked. */
    public static void V(int arity, Object obj) {
        if (obj instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) obj).getArity() != arity) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
