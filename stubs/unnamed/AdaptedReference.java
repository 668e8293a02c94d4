// Stands in for Kotlin's AdaptedFunctionReference (a `::function` reference adapted to another function type).
package unnamed;

public class AdaptedReference extends kotlin.jvm.internal.AdaptedFunctionReference {
    public AdaptedReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
